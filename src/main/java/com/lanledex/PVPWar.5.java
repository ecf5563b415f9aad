package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Every findViewById here needs the id to be in the layout currently set as content. An id that is
 * not found returns null, and the chained call then throws NullPointerException.
 */
public class PVPWar extends Activity 
{
	
	// Faction names, matched against the names stored for each army slot
	
	String archer;
	String defender;
	String cavalry;
	String dragRide; 
	String faction5Name;
	String dryad;
	String faction7Name;
	String faction8Name;
  
	// Background resources for the action row
	
	int attackButtonBackground;
	int defendButtonBackground;
	int autoButtonBackground;
	int skillButtonBackground;
	int circleATitleBackground;
	int circleTmBackground;
	int bottomNoneIconId;
	
	// Stored armies
	
	Combatant playerArmy; // Loaded when the active side is 1
	Combatant battleStore; // Loaded when the active side is 2
	Combatant firstPlayer;
	Combatant backupUnits;
	Combatant extraUnits;

	/**
	 * Passed unchanged to getSideOneArmy or getSideTwoArmy.
	 */
	int battlePosition; // Index of the army to load
	
	DatabaseHelper battleHelper = new DatabaseHelper(PVPWar.this);
	/**
	 * Only 1 and 2 select an army in loadUnitStats.
	 */
	int activeSide = 0;
	int archerValue = 0;
	int defenderValue = 0;
	int cavalryValue = 0;
	int deadUnitCount = 0; // Number of slots whose unit count is zero or less
	int dragRiderValue = 0;
	int podDraValue = 0;
	int opponentMaxScore = 0; // Sum of all eight configCounts slots
	int firstTeamTotal = 0; // Sum of all eight unitCounts slots
	int dryadValue = 0;
	int phoenixValue = 0;
	int rhinoValue = 0;
	
	// Per-slot arrays (eight slots)
													  
	ArrayList depDrawables = new ArrayList();
	/**
	 * These lists are only written with set(), which replaces an existing element, so each list
	 * must already hold eight entries before loadUnitStats runs; on a shorter list set throws
	 * IndexOutOfBoundsException.
	 */
	ArrayList unitCounts = new ArrayList();
	ArrayList factionNames = new ArrayList();
	ArrayList configCounts = new ArrayList();
	ArrayList enemyLosses = new ArrayList();
	
	/**
	 * x selects show (1), hide (2) or restyle (3). Any other value changes nothing.
	 */
	public void setActionLayout(int x) 
	{	
		switch (x) 
		{
			// PvpSATitle stays invisible even when the rest of the row is shown.
			case 1: // Show the action layout
				
				((ImageView) findViewById(R.id.PvpSATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirTm)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvpCirATitle)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvpCircBm)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActAtk)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActDef)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActSkill)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActAuto)).setVisibility(View.VISIBLE);

				break;
			case 2: // Hide the action layout
			
				((ImageView) findViewById(R.id.PvpSATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirTm)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCircBm)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActAtk)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActDef)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActSkill)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActAuto)).setVisibility(View.INVISIBLE);
				
				break;
			// Only backgrounds change here, and visibility is left as it is. A background field
			// still at its default of 0 clears that view's background, because
			// setBackgroundResource(0) removes it.
			case 3: // Apply the stored backgrounds to the action layout
			
				((ImageView) findViewById(R.id.PvpCirTm)).setBackgroundResource(circleTmBackground);
				((ImageView) findViewById(R.id.PvpCirATitle)).setBackgroundResource(circleATitleBackground);
				((ImageView) findViewById(R.id.PvpCircBm)).setBackgroundResource(bottomNoneIconId);
				((ImageButton) findViewById(R.id.PvpActAtk)).setBackgroundResource(attackButtonBackground);
				((ImageButton) findViewById(R.id.PvpActDef)).setBackgroundResource(defendButtonBackground);
				((ImageButton) findViewById(R.id.PvpActSkill)).setBackgroundResource(skillButtonBackground);
				((ImageButton) findViewById(R.id.PvpActAuto)).setBackgroundResource(autoButtonBackground);
					
				break;
		}// END SWITCH
	}//END FUNCTION
	
	/**
	 * Fills the per-slot lists from the army at battlePosition for the active side, then derives
	 * the faction values, the dead-slot count and both totals. Only sides 1 and 2 load an army.
	 * For any other activeSide the lists keep their previous contents and the totals are
	 * recomputed from them.
	 */
	public void loadUnitStats() 
	{	
		// Load the unit counts and faction names of the active side's army
		if(activeSide == 1) 
		{
			playerArmy = battleHelper.getSideOneArmy(battlePosition);
			
			// Integer.parseInt throws NumberFormatException for a count that is not a plain
			// decimal integer, such as "" or "12a". The slots after the failing one then keep
			// their previous values.
			unitCounts.set(0, Integer.parseInt(playerArmy.getSideOneCount1()));
			unitCounts.set(1, Integer.parseInt(playerArmy.getSideOneCount2()));
			unitCounts.set(2, Integer.parseInt(playerArmy.getSideOneCount3()));
			unitCounts.set(3, Integer.parseInt(playerArmy.getSideOneCount4()));		  
			unitCounts.set(4, Integer.parseInt(playerArmy.getSideOneCount5()));
			unitCounts.set(5, Integer.parseInt(playerArmy.getSideOneCount6()));
			unitCounts.set(6, Integer.parseInt(playerArmy.getSideOneCount7()));
			unitCounts.set(7, Integer.parseInt(playerArmy.getSideOneCount8()));
			
			factionNames.set(0, playerArmy.getSideOneFaction1()); 
			factionNames.set(1, playerArmy.getSideOneFaction2());
			factionNames.set(2, playerArmy.getSideOneFaction3());
			factionNames.set(3, playerArmy.getSideOneFaction4());
			factionNames.set(4, playerArmy.getSideOneFaction5());
			factionNames.set(5, playerArmy.getSideOneFaction6());
			factionNames.set(6, playerArmy.getSideOneFaction7());
			factionNames.set(7, playerArmy.getSideOneFaction8());
			
		} else if(activeSide == 2) {
			
			battleStore = battleHelper.getSideTwoArmy(battlePosition);
			
			unitCounts.set(0, Integer.parseInt(battleStore.getSideTwoCount1()));
			unitCounts.set(1, Integer.parseInt(battleStore.getSideTwoCount2())); 
			unitCounts.set(2, Integer.parseInt(battleStore.getSideTwoCount3())); 
			unitCounts.set(3, Integer.parseInt(battleStore.getSideTwoCount4())); 
			unitCounts.set(4, Integer.parseInt(battleStore.getSideTwoCount5())); 
			unitCounts.set(5, Integer.parseInt(battleStore.getSideTwoCount6())); 
			unitCounts.set(6, Integer.parseInt(battleStore.getSideTwoCount7()));
			unitCounts.set(7, Integer.parseInt(battleStore.getSideTwoCount8()));
			
			factionNames.set(0, battleStore.getSideTwoFaction1());
			factionNames.set(1, battleStore.getSideTwoFaction2());
			factionNames.set(2, battleStore.getSideTwoFaction3());
			factionNames.set(3, battleStore.getSideTwoFaction4());
			factionNames.set(4, battleStore.getSideTwoFaction5());
			factionNames.set(5, battleStore.getSideTwoFaction6());
			factionNames.set(6, battleStore.getSideTwoFaction7());
			factionNames.set(7, battleStore.getSideTwoFaction8());
		
		}// END IF
		
		// Unboxing throws NullPointerException if any slot holds null. Example: counts 10, 5, 0,
		// 0, 0, 0, 0, 0 give a firstTeamTotal of 15.
		firstTeamTotal = ((Integer) unitCounts.get(0) + (Integer) unitCounts.get(1) + (Integer) unitCounts.get(2) + (Integer) unitCounts.get(3) + (Integer) unitCounts.get(4) + (Integer) unitCounts.get(5) + (Integer) unitCounts.get(6) + (Integer) unitCounts.get(7));
		
		// Pick the drawable for each slot from its faction and record that faction's unit count
		for(int i = 0; i < 8; i++) 
		{
			// Branches are tried in order and the first equal name wins. A slot that matches no
			// faction and is not "None" keeps the drawable it already had. If two slots hold the
			// same faction, the later slot's count overwrites the earlier one. equals is called on
			// the list element, so a null name in a slot throws NullPointerException, while a null
			// faction field simply never matches.
			if(factionNames.get(i).equals(archer)) 
			{
				depDrawables.set(i, R.drawable.bliarcher);
				
				archerValue = (Integer) unitCounts.get(i);
			}else if(factionNames.get(i).equals(defender)) 
			{
				defenderValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blidefender);
			}else if(factionNames.get(i).equals(cavalry)) 
			{
				cavalryValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blicavalry);
			}else if(factionNames.get(i).equals(dragRide)) 
			{
				dragRiderValue = (Integer) unitCounts.get(i); 
				
				depDrawables.set(i, R.drawable.blidragride);
			}else if(factionNames.get(i).equals(faction5Name)) 
			{
				podDraValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blipoddra);
			} else if(factionNames.get(i).equals(dryad)) { 
				dryadValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blidryad);
			}else if(factionNames.get(i).equals(faction7Name)) 
			{
				phoenixValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.bliphoenix);
			}else if(factionNames.get(i).equals(faction8Name)) 
			{
				rhinoValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blirhino);
			}else if(factionNames.get(i).equals("None")) 
			{
				depDrawables.set(i, R.drawable.blank);
			}// END IF
			
			// Both zero and negative counts mark a slot as dead.
			if((Integer) unitCounts.get(i) <= 0) 
			{
				deadUnitCount = deadUnitCount + 1;
			}// END IF
			
		}// END LOOP
		
		// A faction value of zero is replaced by one
		
		if(archerValue == 0)
		{
			// Only an exact zero becomes one. A negative stored count such as -3 stays -3, so
			// these faction values are not guaranteed to be positive.
			archerValue = 1;
		}
		
		if(defenderValue == 0)
		{
			defenderValue = 1;
		}
		if(cavalryValue== 0)
		{
			cavalryValue = 1;
		}
		if(dragRiderValue == 0)
		{
			dragRiderValue = 1;
		}
		if(podDraValue == 0)
		{
			podDraValue = 1;
		}
		if(dryadValue == 0)
		{
			dryadValue = 1;
		}
		if(phoenixValue == 0)
		{
			phoenixValue = 1;
		}
		if(rhinoValue == 0)
		{
			rhinoValue = 1;
		}
		
		// configCounts is read only after assignSlots() returns, so the copy and the sum below see
		// whatever that call leaves in it.
		assignSlots();
		
		// enemyLosses starts as a slot-by-slot copy of configCounts. Integer objects are
		// immutable, so later set() calls on enemyLosses never change configCounts.
		enemyLosses.set(0,(Integer) configCounts.get(0));
		enemyLosses.set(1,(Integer)  configCounts.get(1));
		enemyLosses.set(2,(Integer) configCounts.get(2));
		enemyLosses.set(3,(Integer) configCounts.get(3));
		enemyLosses.set(4,(Integer) configCounts.get(4));
		enemyLosses.set(5,(Integer) configCounts.get(5));
		enemyLosses.set(6,(Integer) configCounts.get(6));
		enemyLosses.set(7,(Integer) configCounts.get(7));
		
		// Example: config counts 4, 4, 2, 0, 0, 0, 0, 0 give an opponentMaxScore of 10. A null
		// slot throws NullPointerException on unboxing.
		opponentMaxScore = (Integer)configCounts.get(0) + (Integer)configCounts.get(1) + (Integer)configCounts.get(2) + (Integer)configCounts.get(3) + 
		(Integer)configCounts.get(4) + (Integer)configCounts.get(5) + (Integer)configCounts.get(6) + (Integer)configCounts.get(7);
		
	}// END FUNCTION
	
	/**
	 * Only 1 and 2 act, and other values do nothing. INVISIBLE hides the views but keeps their
	 * layout space, so the arrangement of the screen does not shift.
	 */
	public void setScreensVisible(int set) 
	{
		switch(set) 
		{
			case 1: // Show the battle screens
			
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
				
				((ImageView) findViewById(R.id.PvPRightScr1)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr2)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr3)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr4)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr5)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr6)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr7)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr8)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr9)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr10)).setVisibility(View.VISIBLE);
				
				((ImageView) findViewById(R.id.PvPLeftScr1)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr2)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr3)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr4)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr5)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr6)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr7)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr8)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr9)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr10)).setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.PvPDivision)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPCount)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPTurnTitle)).setVisibility(View.VISIBLE);
				
				break;
			case 2: // Hide the battle screens
			
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
				
				((ImageView) findViewById(R.id.PvPRightScr1)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr2)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr3)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr4)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr5)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr6)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr7)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr8)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr9)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr10)).setVisibility(View.INVISIBLE);
				
				((ImageView) findViewById(R.id.PvPLeftScr1)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr2)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr3)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr4)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr5)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr6)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr7)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr8)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr9)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr10)).setVisibility(View.INVISIBLE);

				((ImageView) findViewById(R.id.PvPDivision)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPCount)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPTurnTitle)).setVisibility(View.INVISIBLE);
				
				break;
		}// END SWITCH
	}// END FUNCTION
	
	/**
	 * Only backgrounds are reset. Visibility set by setScreensVisible is left as it is.
	 */
	public void clearScreenImages() {
		
		// Reset every left and right screen to the blank image
		
		((ImageView) findViewById(R.id.PvPRightScr1)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr2)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr3)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr4)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr5)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr6)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr7)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr8)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr9)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr10)).setBackgroundResource(R.drawable.blank);
		
		((ImageView) findViewById(R.id.PvPLeftScr1)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr2)).setBackgroundResource(R.drawable.blank); 
		((ImageView) findViewById(R.id.PvPLeftScr3)).setBackgroundResource(R.drawable.blank); 
		((ImageView) findViewById(R.id.PvPLeftScr4)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr5)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr6)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr7)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr8)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr9)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr10)).setBackgroundResource(R.drawable.blank);
		
	}// END FUNCTION

}// END CLASS
