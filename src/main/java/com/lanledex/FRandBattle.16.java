package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Battle screen activity. The enemy lists below are read in parallel by slot index 0 to 3, so each
 * one needs at least four entries before refreshEnemyButtons runs, or a get call will throw.
 */
public class FRandBattle extends Activity
{
	
	Combatant enemyUnit;
	Combatant battleLog;
	Combatant itemPanel;
	
	/**
	 * Holds drawable resource ids as Integers. A Goblin Soldier button always takes the entry at
	 * index 5, so this list needs at least six entries once a goblin is shown.
	 */
	ArrayList goblinFrames = new ArrayList();
	
	/**
	 * Names are Strings, while health and flags are Integers. A null or a value of another type
	 * throws at the cast or at equals.
	 */
	ArrayList enemyNames = new ArrayList();
	ArrayList enemyHealth = new ArrayList();
	ArrayList enemyAvailableFlags = new ArrayList();
	
	/**
	 * Set only by computeActionCode, with the action in the tens digit and battleStarted in the
	 * ones digit.
	 */
	int actionCode;
	int lastSlot;
	
	int battleStarted;
	
	int actionIndex = 0;
	int actionCount;
	
    /**
     * Steps one frame of the hit effect on the armor slot that was struck. The frame follows
     * actionCount: 1 and 2 show the two effect images, 3 clears to blank, 4 leaves blank showing,
     * and 5 wraps the count to 0. This method only resets actionCount and never increments it, so
     * the caller has to advance it between calls.
     */
    public void updatePlayerEffect(int armorSlot)
    {
    	// Nothing happens when the same slot as lastSlot is hit again, or while actionIndex is not
    	// 0. A slot outside 0 to 3 also does nothing.
    	if (armorSlot != lastSlot && actionIndex == 0)
    	{
    		//Figure which slot got hit.  Activate that slots effect
        	switch (armorSlot)
        	{
	    		// Slots 0 and 1 use the fr drawables and slots 2 and 3 use the br ones. Keep that
	    		// pairing if frames are added.
	    		case 0:

	        		if (actionCount == 1)
	    			{
			        	((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.fceseffect1fr);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.fceseffect2fr);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
	    			}
	    			
	    			// The wrap to 0 happens on the same call that sees 5, so no frame is drawn for
	    			// counts 4 or 5.
	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}
	
	    			break;
	        		
	    		case 1:
	    			
	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.fceseffect1fr);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.fceseffect2fr);
	                }
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
	    		case 2:

	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.fceseffect1br);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.fceseffect2br);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
	    		case 3:
	    	
	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.fceseffect1br);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.fceseffect2br);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
        	}
    	}
    }
    
    /**
     * Redraws each of the four enemy buttons from its name. This happens only when that slot's
     * health or available flag is exactly 1. Otherwise only a "No HP" slot changes, to the grave
     * image, and its enabled state is left as it was.
     */
    public void refreshEnemyButtons()
    {
    	//Enemy button states
		if (((Integer) enemyHealth.get(0)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(0)).intValue() == 1)
        {
			// Matching is exact and case sensitive. A name that matches none of the branches
			// leaves the button's background unchanged. The "None" and "No HP" branches disable
			// the button, and nothing in this method enables it again.
			if (((String)enemyNames.get(0)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(0)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(0)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(0)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(0)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(0)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(0)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(0)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(0)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(1)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(1)).intValue() == 1)
        {
			// Only this second slot checks the boss names. They use contains rather than equals,
			// so a longer name that includes the boss text still gets the portrait.
			if (((String)enemyNames.get(1)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(1)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(1)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(1)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(1)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(1)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(1)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(1)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
			
			//boss rounds.
			else if (((String)enemyNames.get(1)).contains("Zombie General WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomgport);
			}
			
			else if (((String)enemyNames.get(1)).contains("Zombie WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomport);
			}
			
			else if (((String)enemyNames.get(1)).contains("Ogre WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bossogreport);
			}
		}
		
		else if (((String)enemyNames.get(1)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(2)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(2)).intValue() == 1)
        {
			// Only this third slot accepts the Champion names, which reuse the ordinary button art
			// for that enemy.
			if (((String)enemyNames.get(2)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(2)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(2)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Boar Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Claw Beast Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Acid Worm Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(2)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(2)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(2)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(2)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(3)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(3)).intValue() == 1)
        {
			// The fourth slot accepts the same set of names as the first.
			if (((String)enemyNames.get(3)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(3)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(3)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(3)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(3)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(3)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(3)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(3)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(3)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
			}

			else if (((String)enemyNames.get(3)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(3)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(3)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
		}
    }

        
    /**
     * Combines the action with battleStarted into a two-digit code. For example, Action 2 with
     * battleStarted 3 gives 23.
     */
    public void computeActionCode(int Action)
    {
		// An Action other than 1, 2 or 3 leaves actionCode at its previous value.
		switch (Action)
		{
			case 1:
				// A battleStarted value outside 1 to 3, including 0, also leaves actionCode
				// unchanged.
				if (battleStarted == 1)
				{
					actionCode = 11;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 12;
				}

				else if (battleStarted == 3)
				{
					actionCode = 13;
				}

				break;

			case 2:
				if (battleStarted == 1)
				{
					actionCode = 21;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 22;
				}

				else if (battleStarted == 3)
				{
					actionCode = 23;
				}

				break;

			case 3:
				if (battleStarted == 1)
				{
					actionCode = 31;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 32;
				}

				else if (battleStarted == 3)
				{
					actionCode = 33;
				}
				
				break;

		}
    }
}
