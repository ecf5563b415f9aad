/*
 * Shows two command options for the building record at the given position and highlights the one
 * already set. onCreate loads that record and hands each button to its own listener class, passing
 * this activity and the position. A one-shot refreshTask draws the highlight, and back stores a
 * choice in place of the default back step.
 */
package com.lanledex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class SelectCommand extends Activity{

	Combatant selectedTerritory;
	Handler handler =new Handler();
	GameDatabase database = new GameDatabase(this);
	int selectedSlot = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selecthero);
		
		ImageButton triggerLeft = (ImageButton) findViewById(R.id.SHBHero1);
		ImageButton triggerRight = (ImageButton) findViewById(R.id.SHBHero2);
		
    	// Position is read as a long, 2 when absent, and narrowed to int for the load.
    	Long longVal = getIntent().getLongExtra("Position", 2);
    	// Posted before the load on the next line. The handler runs on this thread's looper, so
    	// the task starts only after onCreate returns, when selectedTerritory is set.
    	handler.postDelayed(refreshTask, 50);
        selectedTerritory = database.getBuildingData(longVal.intValue());
		
		// Each choice is saved and the player goes back to BasePage.
		triggerRight.setOnClickListener(new SelectCommandSelect2Listener(this, longVal));
		triggerLeft.setOnClickListener(new SelectCommandSelect1Listener(this, longVal));
	}
	
	private final Runnable refreshTask = new Runnable() {
    	public void run() {
        	// Highlights the left button when getCommandChoice() is "1", otherwise the right when
        	// getSecondCommandChoice() is "1".
        	// Left wins if both are set.
        	if(selectedTerritory.getCommandChoice().equals("1")){
        		ImageButton selectLeft = (ImageButton) findViewById(R.id.SHBHero1);
        		selectLeft.setBackgroundResource(R.drawable.skillexpbar2);
        	}
        	else if(selectedTerritory.getSecondCommandChoice().equals("1")){
        		ImageButton selectRight = (ImageButton) findViewById(R.id.SHBHero2);
        		selectRight.setBackgroundResource(R.drawable.skillexpbar2);
        	}
        	// One pass is enough, so the task removes itself and anything else still queued.
        	cancelRefresh();
    	}
	};
	
	public void cancelRefresh(){
    	handler.removeCallbacks(refreshTask);
    	handler.removeCallbacksAndMessages(null);
    }
	
	@Override
    public void onDestroy() {
        // After the base teardown it closes the database, clears queued tasks and detaches the
        // views under selHeroView.
        super.onDestroy();
		if (database.isOpen()) {
			database.close();
	    }
        cancelRefresh();

    	recycleViews(findViewById(R.id.selHeroView));

        System.gc();
    }
    private void recycleViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }
    
    /**
     * Writes "1" through setCommandChoice and saves. super is not called, so back keeps this screen open.
     */
    @Override
    public void onBackPressed() {
		selectedTerritory.setCommandChoice("1");
		database.updateSettings(selectedTerritory);
		if (database.isOpen()) {
			database.close();
	    }
    }
}
