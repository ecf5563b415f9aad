package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for one PVP battle screen. It loads a stored power value for the current cell, or the
 * special slot in mode 4, splits it over eight unit slots and switches the slot images and
 * buttons. The lists below are indexed 0 to 7, one entry per slot. They must already hold eight
 * elements before assignSlots or the enable methods run, because ArrayList.get and set throw on a
 * missing index.
 */
public class PVPWar extends Activity
{
	Combatant coreInventory;
	Combatant equipInventory;
	Combatant battleStore;
	Combatant firstPlayer;
	Combatant backupUnits;
	Combatant secondaryChoice;
	Combatant leftBoard;
	Combatant armyData;
	Random random = new Random();
	GameDatabase battleHelper = new GameDatabase(PVPWar.this);
	int roll = 0;
	/**
	 * Selects one of the 24 stored cell powers. A value outside 1 to 24 makes readPower leave
	 * finalScore unchanged and makes commitPower store no cell, though the record is still saved.
	 */
	int cellNumber = 1;
	/**
	 * Mode 4 switches to the special power. Every other value is passed to updateCombatant as it
	 * stands.
	 */
	int battleMode = 1;
	int battlePosition;
	/**
	 * Shared by readPower, assignSlots and commitPower. assignSlots divides it by 8 in place, so a
	 * commitPower after assignSlots stores the per-slot share, not the value that was read.
	 */
	int finalScore = 0;
	String archer;
	String defender;
	String cavalry;
	String dragRide;
	String faction5Name;
	String dryad;
	String faction7Name;
	String faction8Name;
    ArrayList unitCounts = new ArrayList();
    ArrayList configCounts = new ArrayList();
    ArrayList configUnitNames = new ArrayList();
    ArrayList slotDrawables = new ArrayList();
    
    public void initViews()
    {
    	// The screen starts with every config button disabled. The buttons are enabled later
    	// through setConfigButtonsEnabled(1).
    	setScreensVisible(2);
    	((ImageView) findViewById(R.id.PvpETitle)).setVisibility(View.INVISIBLE);
    	setConfigButtonsEnabled(2);
        setActionLayout(3);
        setActionLayout(2);
    }
    
    /**
     * Integer.parseInt throws NumberFormatException when the stored string is null or not a plain
     * integer.
     */
    public void readPower()
    {
    	if (battleMode != 4)
    	{
	    	switch (cellNumber)
	    	{
	    	case 1:
	    		finalScore = Integer.parseInt(armyData.getCell1Power());
	    		break;
	    	case 2:
	    		finalScore = Integer.parseInt(armyData.getCell2Power());
	    		break;
	    	case 3:
	    		finalScore = Integer.parseInt(armyData.getCell3Power());
	    		break;
	    	case 4:
	    		finalScore = Integer.parseInt(armyData.getCell4Power());
	    		break;
	    	case 5:
	    		finalScore = Integer.parseInt(armyData.getCell5Power());
	    		break;
	    	case 6:
	    		finalScore = Integer.parseInt(armyData.getCell6Power());
	    		break;
	    	case 7:
	    		finalScore = Integer.parseInt(armyData.getCell7Power());
	    		break;
	    	case 8:
	    		finalScore = Integer.parseInt(armyData.getCell8Power());
	    		break;
	    	case 9:
	    		finalScore = Integer.parseInt(armyData.getCell9Power());
	    		break;
	    	case 10:
	    		finalScore = Integer.parseInt(armyData.getCell10Power());
	    		break;
	    	case 11:
	    		finalScore = Integer.parseInt(armyData.getCell11Power());
	    		break;
	    	case 12:
	    		finalScore = Integer.parseInt(armyData.getCell12Power());
	    		break;
	    	case 13:
	    		finalScore = Integer.parseInt(armyData.getCell13Power());
	    		break;
	    	case 14:
	    		finalScore = Integer.parseInt(armyData.getCell14Power());
	    		break;
	    	case 15:
	    		finalScore = Integer.parseInt(armyData.getCell15Power());
	    		break;
	    	case 16:
	    		finalScore = Integer.parseInt(armyData.getCell16Power());
	    		break;
	    	case 17:
	    		finalScore = Integer.parseInt(armyData.getCell17Power());
	    		break;
	    	case 18:
	    		finalScore = Integer.parseInt(armyData.getCell18Power());
	    		break;
	    	case 19:
	    		finalScore = Integer.parseInt(armyData.getCell19Power());
	    		break;
	    	case 20:
	    		finalScore = Integer.parseInt(armyData.getCell20Power());
	    		break;
	    	case 21:
	    		finalScore = Integer.parseInt(armyData.getCell21Power());
	    		break;
	    	case 22:
	    		finalScore = Integer.parseInt(armyData.getCell22Power());
	    		break;
	    	case 23:
	    		finalScore = Integer.parseInt(armyData.getCell23Power());
	    		break;
	    	case 24:
	    		finalScore = Integer.parseInt(armyData.getCell24Power());
	    		break;
	    	}
    	}
    	else if (battleMode == 4)
    	{
    		finalScore = Integer.parseInt(armyData.getSpecialPower());
    	}
    }
    
    /**
     * Stores finalScore as a decimal string, the same form readPower parses, then saves armyData.
     */
    public void commitPower()
    {
    	if (battleMode != 4)
    	{
	    	switch (cellNumber)
	    	{
	    	case 1:
	    		// At stage 5 the cell 1 value is left untouched, but the record is still saved
	    		// below.
	    		if (leftBoard.getStage() != 5)
	    		{
	    			armyData.setCell1Power(finalScore + "");
	    		}
	    		break;
	    	case 2:
	    		armyData.setCell2Power(finalScore + "");
	    		break;
	    	case 3:
	    		armyData.setCell3Power(finalScore + "");
	    		break;
	    	case 4:
	    		armyData.setCell4Power(finalScore + "");
	    		break;
	    	case 5:
	    		armyData.setCell5Power(finalScore + "");
	    		break;
	    	case 6:
	    		armyData.setCell6Power(finalScore + "");
	    		break;
	    	case 7:
	    		armyData.setCell7Power(finalScore + "");
	    		break;
	    	case 8:
	    		armyData.setCell8Power(finalScore + "");
	    		break;
	    	case 9:
	    		armyData.setCell9Power(finalScore + "");
	    		break;
	    	case 10:
	    		armyData.setCell10Power(finalScore + "");
	    		break;
	    	case 11:
	    		armyData.setCell11Power(finalScore + "");
	    		break;
	    	case 12:
	    		armyData.setCell12Power(finalScore + "");
	    		break;
	    	case 13:
	    		armyData.setCell13Power(finalScore + "");
	    		break;
	    	case 14:
	    		armyData.setCell14Power(finalScore + "");
	    		break;
	    	case 15:
	    		armyData.setCell15Power(finalScore + "");
	    		break;
	    	case 16:
	    		armyData.setCell16Power(finalScore + "");
	    		break;
	    	case 17:
	    		armyData.setCell17Power(finalScore + "");
	    		break;
	    	case 18:
	    		armyData.setCell18Power(finalScore + "");
	    		break;
	    	case 19:
	    		armyData.setCell19Power(finalScore + "");
	    		break;
	    	case 20:
	    		armyData.setCell20Power(finalScore + "");
	    		break;
	    	case 21:
	    		armyData.setCell21Power(finalScore + "");
	    		break;
	    	case 22:
	    		armyData.setCell22Power(finalScore + "");
	    		break;
	    	case 23:
	    		armyData.setCell23Power(finalScore + "");
	    		break;
	    	case 24:
	    		armyData.setCell24Power(finalScore + "");
	    		break;
	    	}
    	}
    	else if (battleMode == 4)
    	{
    		armyData.setSpecialPower(finalScore + "");
    	}
    	
    	if (battleMode != 4)
    	{
    		battleHelper.updateCombatant(armyData, battleMode);
    		releaseDatabase();
    	}
    	else if (battleMode == 4)
    	{
    		// Mode 4 records are saved under mode 5, not 4.
    		battleHelper.updateCombatant(armyData, 5);
    		releaseDatabase();
    	}
    }
    
    public void assignSlots()
    {
    	readPower();
    	
   		// The fixed roll of 0 happens only while stage 5 is unfinished. Every other case draws a
   		// random roll.
   		if (leftBoard.getStage() == 5 && !leftBoard.getStageStatus().contains("Complete"))
    	{
    		roll = 0;
    	}
    	else
    	{
    		// nextInt(199) yields 0 to 198, so roll is 1 to 199 and never 200. The first layout
    		// covers 50 of the 199 values, about twice as likely as each middle layout. The last
    		// covers only 176 to 199, 24 values.
    		roll = random.nextInt(199) + 1;
    	}
    	
    	// Integer division drops the remainder. For example, 100 gives 12 per slot and 4 is lost.
    	// Any power under 8 gives 0, and setConfigButtonsEnabled(1) then enables no button.
    	finalScore = finalScore/8;
    	
    	// Every slot starts with the same share. The roll 0 branch overwrites these counts.
    	configCounts.set(0, finalScore);
    	configCounts.set(1, finalScore);
    	configCounts.set(2, finalScore);
    	configCounts.set(3, finalScore);
    	configCounts.set(4, finalScore);
    	configCounts.set(5, finalScore);
    	configCounts.set(6, finalScore);
    	configCounts.set(7, finalScore);
    	
    	// A roll of 0 gives a fixed setup: eight archers in the first slot, the rest empty
    	if (roll == 0)
    	{
        	configUnitNames.set(0, archer);
        	configUnitNames.set(1, "None");
        	configUnitNames.set(2, "None");
        	configUnitNames.set(3, "None");
        	configUnitNames.set(4, "None");
        	configUnitNames.set(5, "None");
        	configUnitNames.set(6, "None");
        	configUnitNames.set(7, "None");
        	
        	configCounts.set(0, 8);
        	configCounts.set(1, 0);
        	configCounts.set(2, 0);
        	configCounts.set(3, 0);
        	configCounts.set(4, 0);
        	configCounts.set(5, 0);
        	configCounts.set(6, 0);
        	configCounts.set(7, 0);
    	}
    	else if (roll > 0 && roll <= 50)
    	{ 
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(1, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(6, faction7Name);
        	configUnitNames.set(7, archer);
    	}
    	else if (roll <= 75)
    	{
        	configUnitNames.set(0, faction8Name);
        	configUnitNames.set(1, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, cavalry);
        	configUnitNames.set(6, archer);
        	configUnitNames.set(7, dragRide);
        	configUnitNames.set(4, faction7Name);
        	configUnitNames.set(5, archer);
    	}
    	else if (roll <= 100)
    	{
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(2, faction5Name);
        	configUnitNames.set(1, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(5, archer);
        	configUnitNames.set(4, dragRide);
        	configUnitNames.set(7, faction7Name);
        	configUnitNames.set(6, archer);
    	}
    	else if (roll <= 125)
    	{
        	configUnitNames.set(3, cavalry);
        	configUnitNames.set(2, faction5Name);
        	configUnitNames.set(0, defender);
        	configUnitNames.set(1, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(6, faction7Name);
        	configUnitNames.set(7, dryad);
    	}
    	else if (roll <= 150)
    	{
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(1, defender);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(6, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(4, dryad);
        	configUnitNames.set(7, archer);
    	}
    	else if (roll <= 175)
    	{
        	configUnitNames.set(0, archer);
        	configUnitNames.set(3, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(1, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(6, dragRide);
        	configUnitNames.set(5, faction7Name);
        	configUnitNames.set(7, dryad);
    	}
    	else if (roll <= 200)
    	{
        	configUnitNames.set(1, cavalry);
        	configUnitNames.set(3, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(0, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(6, dragRide);
        	configUnitNames.set(5, faction7Name);
        	configUnitNames.set(7, cavalry);
    	}
    	
    	// This runs before the loop below updates slotDrawables.
    	refreshSelectedIcons();
        
    	// Names are tested in a fixed order and the first match wins, so if two name fields hold
    	// equal strings the earlier test decides the drawable. A name that matches none of them
    	// leaves that slot's previous drawable in place.
    	for (int i = 0; i < 8; i++)
    	{
    		// A null entry in configUnitNames throws NullPointerException here.
    		if (((String) configUnitNames.get(i)).equals(archer))
    		{
    			slotDrawables.set(i, R.drawable.bliarcher);
    		}
    		else if (((String) configUnitNames.get(i)).equals(defender))
    		{
    			slotDrawables.set(i, R.drawable.blidefender);
    		}
    		else if (((String) configUnitNames.get(i)).equals(cavalry))
    		{
    			slotDrawables.set(i, R.drawable.blicavalry);
    		}
    		else if (((String) configUnitNames.get(i)).equals(dragRide))
    		{
    			slotDrawables.set(i, R.drawable.blidragride);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction5Name))
    		{
    			slotDrawables.set(i, R.drawable.blipoddra);
    		}
    		else if (((String) configUnitNames.get(i)).equals(dryad))
    		{
    			slotDrawables.set(i, R.drawable.blidryad);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction7Name))
    		{
    			slotDrawables.set(i, R.drawable.bliphoenix);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction8Name))
    		{
    			slotDrawables.set(i, R.drawable.blirhino);
    		}
    		else if (((String) configUnitNames.get(i)).equals("None"))
    		{
    			slotDrawables.set(i, R.drawable.blank);
    		}
    	}
    }
    
    /**
     * id 1 shows the deploy, action and target images for all eight slots, and 2 hides them. Any
     * other id changes nothing. INVISIBLE keeps the images' layout space.
     */
    public void setBattleImagesVisible(int id)
    {
    	switch (id)
    	{
    	case 1:
			((ImageView) findViewById(R.id.PvpCDTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8DepImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8ActImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8TarImg)).setVisibility(View.VISIBLE);
	    	break;
    	case 2:
    		((ImageView) findViewById(R.id.PvpCDTitle)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU1DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU2DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU3DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU4DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU5DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU6DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU7DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU8DepImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU1ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU2ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU3ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU4ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU1TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8TarImg)).setVisibility(View.INVISIBLE);
            break;
    	}
    }
    
    /**
     * id 1 only enables buttons and never disables them. A slot whose count has dropped to 0 keeps
     * whatever state it had, so call with 2 first to reset all eight. Any other id changes
     * nothing.
     */
    public void setAttackButtonsEnabled(int id)
    {
    	switch(id)
    	{
    	case 1:
    		// Counts are read as Integer, so every entry must be a boxed int.
    		if ((Integer) unitCounts.get(0) > 0)
        	{
    			((ImageButton) findViewById(R.id.aU1Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(1) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU2Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(2) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU3Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(3) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU4Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(4) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU5Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(5) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU6Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(6) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU7Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(7) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU8Config)).setEnabled(true);
        	}
    		break;
    	case 2:
    		((ImageButton) findViewById(R.id.aU1Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU2Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU3Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU4Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU5Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU6Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU7Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU8Config)).setEnabled(false);
            break;
    	}
    }
    
    /**
     * Same rules as setAttackButtonsEnabled, driven by configCounts. id 1 only enables, 2 disables
     * all eight, and other ids do nothing.
     */
    public void setConfigButtonsEnabled(int id)
    {
    	switch(id)
    	{
    	case 1:
    		// A slot whose share is 0, such as the empty slots of the roll 0 layout, is not
    		// enabled here.
    		if ((Integer) configCounts.get(0) > 0)
        	{
    			((ImageButton) findViewById(R.id.cfgSelU1)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(1) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU2)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(2) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU3)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(3) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU4)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(4) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU5)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(5) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU6)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(6) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU7)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(7) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU8)).setEnabled(true);
        	}
    		break;
    	case 2:
    		((ImageButton) findViewById(R.id.cfgSelU1)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU2)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU3)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU4)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU5)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU6)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU7)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU8)).setEnabled(false);
            break;
    	}
    }
}
