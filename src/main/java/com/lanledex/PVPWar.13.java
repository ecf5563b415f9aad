package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity for a PvP battle. updateBattleView fills the result screen from the per-slot lists
 * below.
 */
public class PVPWar extends Activity {

	// Local player's army and the stored army used for the other side of the battle.
	Combatant playerArmy;
	/**
	 * When activeSide is 2, the player's starting counts come from this object's stored caps
	 * instead of from playerArmy.
	 */
	Combatant battleStore;
	Combatant playerStore;
	Combatant opponentStore;

	int pendingSlot = 0;
	int battlePhase = 0;
	/**
	 * Chooses where the player's starting counts come from: 1 reads playerArmy caps and 2 reads
	 * battleStore's stored caps. Any other value skips the switch, so every percentage label keeps
	 * the text it already had.
	 */
	int activeSide = 0;
	/**
	 * Shown in rewCat2Val; firstTeamTotal is shown in rewCat1Val.
	 */
	int opponentMaxScore = 0;
	int firstTeamTotal = 0;

	//BATTLE
	ArrayList<Integer> unitCounts = new ArrayList<>();
	/**
	 * These lists are read at indexes 0 to 7 for the eight unit slots, so each needs at least
	 * eight entries or get() throws IndexOutOfBoundsException. Screen slot N always maps to index
	 * N-1. configCounts holds the enemy's starting count per slot and unitCounts the player's
	 * units remaining.
	 */
	ArrayList<Integer> configCounts = new ArrayList<>();
	/**
	 * Used below as the enemy's units remaining per slot. It is subtracted from configCounts to
	 * get units lost and summed into the enemy remaining total, and a value of zero or less marks
	 * the slot with a grave.
	 */
	ArrayList<Integer> enemyLosses = new ArrayList<>();

	// Fills the battle-result screen: remaining units, rewards and per-unit win/loss percentages.
	public void updateBattleView()
	{
		// This runs before the grave checks at the end, so for a slot with nothing left the grave
		// background set below is the last one this method applies.
		applyUnitIcons();
		hideDeployLayout();
		hideSliderLayout();

        TextView pText4 = (TextView) findViewById(R.id.GTextBrTxt);
        pText4.setText("Continue Battle?");
		
        // Player units still standing across all eight slots. unitCounts holds remaining counts,
        // which the percentage blocks subtract from the starting counts.
        int placement = unitCounts.get(0) + unitCounts.get(1) + 
    			unitCounts.get(2) + unitCounts.get(3) + unitCounts.get(4) + 
    			unitCounts.get(5) + unitCounts.get(6) + unitCounts.get(7);
    	
    	// Enemy units still standing across all eight slots, shown in remEVal next to the player's
    	// total.
    	int loseplacement = enemyLosses.get(0) + enemyLosses.get(1) + 
    			enemyLosses.get(2) + enemyLosses.get(3) + enemyLosses.get(4) + 
    			enemyLosses.get(5) + enemyLosses.get(6) + enemyLosses.get(7);
    	
    	((TextView) findViewById(R.id.rewCat2Val)).setText(""+opponentMaxScore);
    	((TextView) findViewById(R.id.rewCat1Val)).setText(""+firstTeamTotal);
    	
    	((TextView) findViewById(R.id.remVal)).setText(""+placement);
    	((TextView) findViewById(R.id.remEVal)).setText(""+loseplacement); 
    	    	
		// Of the units lost, 75% count as losses and the rest as wins, shown as a share of the starting count.
		switch(activeSide)
		{
		case 1:
			// Integer.parseInt throws NumberFormatException for an empty or non-numeric cap
			// string, which ends the update with the remaining labels unset. The > 0 test keeps
			// the divisions below from using a zero starting count; a zero or negative cap shows
			// "--" in both labels.
			if(Integer.parseInt(playerArmy.getUnitCap1()) > 0)
			{
				// Worked example: a starting count of 10 with 3 left gives p1 = 7 lost, p2 =
				// (int)(7 × 0.75) = 5 losses and p3 = 2 wins, shown as 20% won and 50% lost. The
				// two percentages add up to the share lost, not to 100%, and a slot that lost
				// nothing shows 0% and 0%.
				int p1 = Integer.parseInt(playerArmy.getUnitCap1())-(unitCounts.get(0));
				// The cast truncates toward zero, so the rounding remainder always goes to the
				// wins: with one unit lost, p2 is 0 and that unit counts as a win. If more units
				// are left than the starting count, p1 is negative and the percentages can come
				// out negative.
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap1());
				p4 *= 100;
				// The percentage is truncated, not rounded: 2 wins out of 3 gives 66%, so the two
				// labels can add to slightly less than the exact share lost.
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText(""+p5+"%");
                // p4 is reused for the loss share. Both shares divide by the starting count, not
                // by the number of units lost.
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap1());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText("--");
			}
			
			// The enemy side always takes its starting counts from configCounts, whatever value
			// activeSide has, and uses the same 75/25 split and truncation as the player block
			// above.
			if(configCounts.get(0) > 0)
			{
				// enemyLosses is the enemy's remaining count here, so p1 is the number of enemy
				// units lost in this slot.
				int p1 = configCounts.get(0)-(enemyLosses.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(0);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(0);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText("--");
			}
			
			// Slots 2 to 8 repeat the slot 1 pattern: getUnitCapN pairs with unitCounts index N-1
			// and the PvPUnitN view IDs. A change to one slot's arithmetic has to be made in all
			// sixteen blocks of each case to keep the screen consistent.
			if(Integer.parseInt(playerArmy.getUnitCap2()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap2())-(unitCounts.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap2());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap2());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(1) > 0)
			{
                int p1 = configCounts.get(1)-(enemyLosses.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(1);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(1);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap3()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap3())-(unitCounts.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap3());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap3());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(2) > 0)
			{
                int p1 = configCounts.get(2)-(enemyLosses.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(2);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(2);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap4()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap4())-(unitCounts.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap4());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap4());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(3) > 0)
			{
                int p1 = configCounts.get(3)-(enemyLosses.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(3);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(3);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap5()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap5())-(unitCounts.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap5());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap5());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(4) > 0)
			{
                int p1 = configCounts.get(4)-(enemyLosses.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(4);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(4);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap6()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap6())-(unitCounts.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap6());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap6());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(5) > 0)
			{
                int p1 = configCounts.get(5)-(enemyLosses.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(5);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(5);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap7()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap7())-(unitCounts.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap7());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap7());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(6) > 0)
			{
                int p1 = configCounts.get(6)-(enemyLosses.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(6);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(6);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap8()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap8())-(unitCounts.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap8());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap8());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(7) > 0)
			{
                int p1 = configCounts.get(7)-(enemyLosses.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(7);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(7);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText("--");
			}
			// Without this break, case 1 would fall through into case 2 and overwrite the player
			// percentages with battleStore's caps.
			break;
			
		// Same layout as case 1, but the player's starting counts come from battleStore's stored
		// caps. unitCounts still supplies what is left.
		case 2:
			// The same NumberFormatException and zero-cap rules apply to the stored caps.
			if(Integer.parseInt(battleStore.getStoredUnitCap1()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap1())-(unitCounts.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap1());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap1());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText("--");
			}
			
			// The enemy block is identical to the one in case 1.
			if(configCounts.get(0) > 0)
			{
                int p1 = configCounts.get(0)-(enemyLosses.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(0);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(0);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap2()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap2())-(unitCounts.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap2());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap2());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(1) > 0)
			{
                int p1 = configCounts.get(1)-(enemyLosses.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(1);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(1);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap3()) > 0)
			{

                int p1 = Integer.parseInt(battleStore.getStoredUnitCap3())-(unitCounts.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap3());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap3());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(2) > 0)
			{
                int p1 = configCounts.get(2)-(enemyLosses.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(2);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(2);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap4()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap4())-(unitCounts.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap4());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap4());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(3) > 0)
			{
                int p1 = configCounts.get(3)-(enemyLosses.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(3);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(3);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap5()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap5())-(unitCounts.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap5());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap5());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(4) > 0)
			{
                int p1 = configCounts.get(4)-(enemyLosses.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(4);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(4);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap6()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap6())-(unitCounts.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap6());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap6());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(5) > 0)
			{
                int p1 = configCounts.get(5)-(enemyLosses.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(5);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(5);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap7()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap7())-(unitCounts.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap7());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap7());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(6) > 0)
			{
                int p1 = configCounts.get(6)-(enemyLosses.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(6);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(6);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap8()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap8())-(unitCounts.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap8());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap8());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(7) > 0)
			{
                int p1 = configCounts.get(7)-(enemyLosses.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(7);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(7);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText("--");
			}
			// There is no default branch.
			break;
		}
        
        // Units with nothing left get a grave icon.
        if(unitCounts.get(0) <= 0)
        {
        	// A count of zero or less gets a grave. A slot whose starting count was zero also has
        	// nothing left, so it shows a grave beside its "--" labels. This method leaves slots
        	// with units left unchanged.
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU1DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(1) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU2DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(2) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU3DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(3) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU4DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(4) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU5DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(5) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU6DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(6) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU7DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(7) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU8DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        // Enemy graves are driven by enemyLosses, the enemy's remaining count, not by
        // configCounts.
        if(enemyLosses.get(0) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU1TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(1) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU2TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(2) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU3TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(3) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU4TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(4) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU5TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(5) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU6TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(6) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU7TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(7) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU8TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
	}
	
}
