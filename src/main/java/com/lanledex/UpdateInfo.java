package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

/**
 * Page showing update information, with a button back to BasePage and a toggle button.
 */
public class UpdateInfo extends Activity {
	int questPosition;
	int resetFlag;
	
	//On create method for the update info page
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		//Output view to screen layout
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newupdate);

		//Get the position passed in the intent
		Long quPosition = getIntent().getLongExtra("Position", 2);
		// A missing "Position" extra falls back to 2. The long value is narrowed to int and passed
		// back as a long on back.
		questPosition = quPosition.intValue();
		resetFlag = 0;
		
		ImageButton INBackB = (ImageButton) findViewById(R.id.INBackB);
		
		ImageButton HBButton = (ImageButton) findViewById(R.id.HBButton);
		
		HBButton.setOnClickListener(new UpdateInfoBasePageListener(this, quPosition)); 	
		
		INBackB.setOnClickListener(new UpdateInfoToggleListener(this));
	}

	// Called when the activity is exiting
    @Override
    public void onDestroy() {
        super.onDestroy();               
        
        // Detaches drawable callbacks and empties the view tree so drawables don't keep the views
        // reachable.
        releaseViews(findViewById(R.id.nUpdateView));
		
		System.gc();
    }

	private void releaseViews(View v) {
		/*
		 * Release the resources held by the contained views
		 */
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
				releaseViews(((ViewGroup)v).getChildAt(i));
			}
			((ViewGroup)v).removeAllViews();
		}
	}
    
    @Override
    public void onBackPressed() {    	
    		// Back always returns to BasePage with the same position and finishes this page.
    		Intent i = new Intent(this, BasePage.class );
			i.putExtra( "Position", (long) questPosition );
			startActivity(i);
			finish();    	
    }
}
