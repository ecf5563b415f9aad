/*
 * Shows a screen for messaging the GM for one game entry, chosen by the "Position" extra. onCreate
 * loads that entry's entry, message and status records from GameDatabase and resets the ten
 * message slots when the status is "0". It then builds a random message id, and when the status is
 * "3" it asks Parse for the stored message's reply. The buttons are handed to separate listener
 * classes. onDestroy and onBackPressed close the database, tear down the views and return to
 * BasePage.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.parse.ParseQuery;

import java.util.Random;

public class Social extends Activity {

	Random random = new Random();
	/**
	 * The database helper is built at field initialisation with this activity as its context.
	 */
	GameDatabase database = new GameDatabase(this);	
	Combatant entry;
	Combatant status;
	Combatant message;	
	String messagePrefix;
	int randomSuffix;
	int position;
	String messageId;

	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);		
		setContentView(R.layout.social);

		Intent intent = getIntent();
		// A missing extra falls back to 2, and the long is narrowed to int for every record
		// lookup.
		Long passedPosition = intent.getLongExtra("Position", 2);
		Button noButton = (Button) findViewById(R.id.buttonNo);
		TextView gmResponse = (TextView) findViewById(R.id.gmResponse);
		EditText msgToGM = (EditText) findViewById(R.id.msgToGM);
		ImageButton basePage = (ImageButton) findViewById(R.id.eRanHome);
		Button refresh = (Button) findViewById(R.id.buttonRef);
		gmResponse.setText("Type your message in the green text field then click submit to message GM.");
		messageId = "";

		entry = database.getEntry(passedPosition.intValue());
		message = database.getMessageRecord(passedPosition.intValue());
		status = database.getStatusRecord(passedPosition.intValue());
		position = passedPosition.intValue();

		// Status "0": clear the stored message fields, then mark the status as "1"
		if (status.getMessageState().equals("0")){

			message.setMessageSlot1("0");
			message.setMessageSlot2("0");
			message.setMessageSlot3("0");
			message.setMessageSlot4("0");
			message.setMessageSlot5("0");
			message.setMessageSlot6("0");
			message.setMessageSlot7("0");
			message.setMessageSlot8("0");
			message.setMessageSlot9("0");
			message.setMessageSlot10("0");
			database.updateMessageRecord(message);
			if (database.isOpen()) {database.close();}
			status.setMessageState("1");
			database.updateStatusRecord(status);
			if (database.isOpen()) {database.close();}

		}

		messagePrefix = entry.getIdPrefix();	
		// nextInt(899999) yields 0 to 899998, so the suffix is always six digits, from 100000 to
		// 999998.
		randomSuffix = random.nextInt(899999)+100000;
		messageId = messagePrefix + randomSuffix;

		if (status.getMessageState().equals("3")){

			// The query matches the id already stored in the message record, not the messageId
			// just generated.
			ParseQuery query = ParseQuery.getQuery("gmMessages");
			query.whereEqualTo("msgID", message.getMessageId());
			query.findInBackground(new SocialMessageFindCallback(this, gmResponse));

		}

		refresh.setOnClickListener(new SocialEmptyListener(this));
		basePage.setOnClickListener(new SocialBasePageListener(this, passedPosition));	
		noButton.setOnClickListener(new SocialSendMessageListener(this, msgToGM, gmResponse));

	}

	@Override
	public void onDestroy(){

		super.onDestroy();	
		if (database.isOpen()) {database.close();}
		View removeFocus = findViewById(R.id.socialView);
		this.clearViews(removeFocus);
		System.gc();

	}	

	/**
	 * Children are cleared recursively before removeAllViews, so every descendant's background
	 * callback is detached.
	 */
	private void clearViews(View v){

		if (v.getBackground() != null){

			v.getBackground().setCallback(null);

		}

		if (v instanceof ViewGroup){	

			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++){

				clearViews(((ViewGroup)v).getChildAt(i));

			}

			((ViewGroup)v).removeAllViews();

		}

	}

	@Override
	public void onBackPressed(){

		Intent intent = new Intent(this, BasePage.class);
		// Position is sent back as a long, the type this activity itself reads with getLongExtra.
		intent.putExtra("Position", (long)position);
		startActivity(intent);
		finish();

	}

}
