package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Random;

/**
 * The lists below are raw, so every read casts; an element of the wrong type throws
 * ClassCastException at the cast.
 */
@SuppressWarnings("unchecked")
public class FRandBattle extends Activity {
	PlayerRecord enemyDeck;
    PlayerRecord partyDeck;
	int battleId;
	int currentSlot;
	int activeSlot;
	PlayerRecord player;
    PlayerRecord battleData;
	PlayerRecord activeDeck;
	Handler uiHandler = new Handler();
    Random random = new Random();
	DatabaseHelper helper = new DatabaseHelper(this);
	ArrayList playerImages = new ArrayList();
	ArrayList archerImages = new ArrayList();
	ArrayList dryadImages = new ArrayList();
	ArrayList nariImages = new ArrayList();
	ArrayList enemyAvailableFlags = new ArrayList();
	ArrayList partyNames = new ArrayList();

	/**
	 * Kept as one final instance because removeCallbacks only drops posts of this same object.
	 */
	private final Runnable refreshRunnable =
            new FRandBattleTicker(this);

	/**
	 * Needs at least four names in partyNames, and index 5 in each image list.
	 */
	public void refreshPartyButtons() {
		((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(true);
		// Every button is enabled first, so only slots named "None" or "No HP" end up disabled. A
		// name that matches no branch stays enabled with its previous background.
		if (((String)partyNames.get(0)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(0)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(0)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(false);
		} else if (((String)partyNames.get(0)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(0)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(0)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(false);
		}
		if (((String)partyNames.get(1)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(1)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(1)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(false);
		} else if (((String)partyNames.get(1)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(1)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(1)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(false);
		}
		if (((String)partyNames.get(2)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(2)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(2)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(false);
		} else if (((String)partyNames.get(2)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(2)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(2)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(false);
		}
		if (((String)partyNames.get(3)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(3)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(3)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(false);
		} else if (((String)partyNames.get(3)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(3)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(3)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(false);
		}
	}
	  
	
	
	/**
	 * Only records the value; the buttons are not updated until onPhaseChanged is called.
	 */
	public void setPhase(int phase) {
		currentSlot = phase;
    }
        
    /**
     * Only phases 1 and 2 act; any other value leaves activeSlot and the buttons as they are. Each
     * flag must be a non-null Integer, because unboxing a null throws. Only the value 1 counts.
     */
    public void onPhaseChanged(int phase) {  
    	switch(phase)
        {
            case(1): {
                activeSlot = 0;
                if ((Integer)enemyAvailableFlags.get(0) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    setEnemyButtonImage(0);
                }
                if ((Integer)enemyAvailableFlags.get(1) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    setEnemyButtonImage(1);
                }
                if ((Integer)enemyAvailableFlags.get(2) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    setEnemyButtonImage(2);
                }
                if ((Integer)enemyAvailableFlags.get(3) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    setEnemyButtonImage(3);
                }
                break;
            }            
            case(2): {
                activeSlot = 1;
                if ((Integer)enemyAvailableFlags.get(0) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(1) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(2) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(3) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                break;
            }
            default:
            	break;
        }
    }
	
	@Override
	public void onDestroy() { 
		super.onDestroy();
		// The callbacks are removed before the helper closes and the views are released, so a
		// queued tick does not run against them.
		uiHandler.removeCallbacks(refreshRunnable);
	    // A null token removes every pending callback and message on this handler, not just the
	    // ticker.
	    uiHandler.removeCallbacksAndMessages(null);
		if (helper.isOpen()) {
			helper.close();
		}	
		releaseViews(findViewById(R.id.FBView));
	    clearLists();
	    // This is only a request; the runtime may ignore it.
	    System.gc();
	 }
		
	// Detaches drawable callbacks and empties view groups so the view tree can be collected
	private void releaseViews(View v) {
	    if(v.getBackground() != null)
	    v.getBackground().setCallback(null);

	    if(v instanceof ViewGroup){
	      // Children are visited before removeAllViews, because after it getChildCount returns 0
	      // and they would be skipped.
	      for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++){
	        releaseViews(((ViewGroup) v).getChildAt(i));
	      }
	      ((ViewGroup) v).removeAllViews();
	    }
	}
	
	@Override
	 public void onBackPressed() {
		Intent intent = new Intent(this, InariRiftQuest.class);
		// The cast selects the long overload, so the extra is stored as a long and not as an int.
		intent.putExtra("Position", (long)battleId);
        startActivity(intent);
		// Finishing after the start keeps this battle off the back stack, so back does not return
		// to it.
		finish(); 
	}
}
