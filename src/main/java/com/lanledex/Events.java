/*
 * Shows the events page for the save slot passed in the "Position" extra and hands that position
 * to the listeners on both buttons. On destroy it detaches background drawables from the whole
 * view tree. Back opens BasePage with the same position.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class Events extends Activity {

	GameDatabase database = new GameDatabase(this);

	long position;
	int positionInt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eventspage);

		Intent intent = getIntent();
		// A missing extra falls back to position 2.
		Long position = intent.getLongExtra("Position", 2);
		this.position = position;
		positionInt = (int) position.longValue();

		ImageButton b1 = (ImageButton) findViewById(R.id.EVSpecP);
		ImageButton b2 = (ImageButton) findViewById(R.id.eRanHome);

		b1.setOnClickListener( new OpenSpecPurchasesListener(this, position) );
		b2.setOnClickListener( new OpenBasePageFromEventsListener(this, position) );
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		//Unbind the background drawable.
		releaseViewTree(findViewById(R.id.eventsPage));

		//Garbage collector.
		System.gc();

	}

	/**
	 * Recurses depth first: clears each view's background callback, visits every child, then
	 * empties each ViewGroup once its children are done.
	 */
	private void releaseViewTree(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				releaseViewTree(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

	@Override
    public void onBackPressed() {
       // The position is put back as a long, matching the getLongExtra read in onCreate.
       Intent intent = new Intent(this, BasePage.class);
       intent.putExtra("Position", position);
       startActivity(intent);
       finish();
    }
}
