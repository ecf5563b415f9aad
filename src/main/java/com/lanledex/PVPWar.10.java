package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity for the PvP battle screen. The view helpers assume eight slots, and list index i drives
 * the views numbered i + 1. findViewById returns null for an id missing from the current content
 * view, so every helper needs the layout holding these ids to be set first.
 */
public class PVPWar extends Activity {

	/**
	 * phase starts at 1, where the enemy side takes the losses. buffLevel starts at 0, which gives
	 * no refund until it is set to 6 through 10.
	 */
	int phase = 1, buffLevel = 0;
	Combatant playerTwoArmy, battleArmy, playerStore, repairState,
			equipInventory, battleStore, configState;
	/**
	 * These lists are raw, and the (int) and (double) casts on their elements unbox Integer and
	 * Double. unitCounts, enemyLosses and both drawable lists must hold Integer, while
	 * attackValues, basePrice, countFactor and slotDamageC must hold Double. A boxed value of the
	 * other type throws ClassCastException.
	 */
	ArrayList depDrawables = new ArrayList();
	ArrayList unitCounts = new ArrayList();
	ArrayList attackValues = new ArrayList();
	ArrayList basePrice = new ArrayList();
	ArrayList enemyLosses = new ArrayList();
	ArrayList countFactor = new ArrayList();
	ArrayList slotDamageC = new ArrayList();
	ArrayList slotDrawables = new ArrayList();
	
	/**
	 * Hides the eight per-slot action images and the PvpCDTitle image. INVISIBLE keeps each view's
	 * layout space, so the views around them do not shift.
	 */
	public void hideActionImages() {
        ImageView actionImg = (ImageView) findViewById(R.id.PvpU1ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU2ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU3ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU4ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU5ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU6ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU7ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU8ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpCDTitle);
        actionImg.setVisibility(android.view.View.INVISIBLE);
	} 
	
	public void applyUnitIcons() {
        ImageView unitImg = (ImageView) findViewById(R.id.PvpU1TarImg);
        // Index i of slotDrawables sets the target image of slot U(i+1), and index i of
        // depDrawables sets its dep image. Both lists need at least eight Integer resource ids, or
        // get throws.
        unitImg.setBackgroundResource((Integer) slotDrawables.get(0));
        unitImg = (ImageView) findViewById(R.id.PvpU1DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(0));
        unitImg = (ImageView) findViewById(R.id.PvpU2TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(1));
        unitImg = (ImageView) findViewById(R.id.PvpU2DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(1));
        unitImg = (ImageView) findViewById(R.id.PvpU3TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(2));
        unitImg = (ImageView) findViewById(R.id.PvpU3DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(2));
        unitImg = (ImageView) findViewById(R.id.PvpU4TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(3));
        unitImg = (ImageView) findViewById(R.id.PvpU4DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(3));
        unitImg = (ImageView) findViewById(R.id.PvpU5TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(4));
        unitImg = (ImageView) findViewById(R.id.PvpU5DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(4));
        unitImg = (ImageView) findViewById(R.id.PvpU6TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(5));
        unitImg = (ImageView) findViewById(R.id.PvpU6DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(5));
        unitImg = (ImageView) findViewById(R.id.PvpU7TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(6));
        unitImg = (ImageView) findViewById(R.id.PvpU7DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(6));
        unitImg = (ImageView) findViewById(R.id.PvpU8TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(7));
        unitImg = (ImageView) findViewById(R.id.PvpU8DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(7));
	} 
	
	/**
	 * Hides all eight unit config buttons, the eight selection buttons, and the borders of both
	 * rows. Nothing in this method shows them again.
	 */
	public void hideConfigControls() {
        ImageButton unitBtn = (ImageButton) findViewById(R.id.aU1Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU2Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU3Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU4Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU5Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU6Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU7Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU8Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU1);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU2);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU3);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU4);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU5);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU6);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU7);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU8);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        ImageView unitBord = (ImageView) findViewById(R.id.aU1Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU2Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU3Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU4Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU5Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU6Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU7Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU8Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU1Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU2Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU3Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU4Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU5Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU6Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU7Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU8Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
	} 
	
	// 1 shows the battle result screen, 2 hides it
	public void setResultVisibility(int state) {
        // Values other than 1 and 2 do nothing.
        switch (state) {
            case 1:
                ImageView statImg = (ImageView) findViewById(R.id.PvPPlayerWU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPPlayerLU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPEnemyWU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPEnemyLU);
                statImg.setVisibility(android.view.View.VISIBLE);
                ImageButton repB = (ImageButton) findViewById(R.id.PvPRepYes);
                repB.setVisibility(android.view.View.VISIBLE);
                repB = (ImageButton) findViewById(R.id.PvPRepNo);
                repB.setVisibility(android.view.View.VISIBLE);
                TextView statText = (TextView) findViewById(R.id.PvPUnit1WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit1LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit1WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit1LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit2WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit2LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit2WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit2LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit3WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit3LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit3WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit3LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit4WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit4LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit4WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit4LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit5WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit5LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit5WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit5LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit6WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit6LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit6WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit6LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit7WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit7LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit7WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit7LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit8WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit8LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit8WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit8LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat2Val);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat2);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat1Val);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat1);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remainT);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remainET);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remVal);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remEVal);
                statText.setVisibility(android.view.View.VISIBLE);
                // The action markers are hidden only after the result stats are shown. Case 2 does
                // not bring them back.
                hideActionImages();
                break;
	            case 2:
	            	// The battle title is hidden here, but case 1 never shows it. Once the results
	            	// are hidden, the title stays hidden until other code shows it.
	            	ImageView battleTitle = (ImageView) findViewById(R.id.PvpCBTitle);
	            	battleTitle.setVisibility(android.view.View.INVISIBLE);
	                // statImg, repB and statText are declared in case 1 and reused here through
	                // the shared switch scope. Putting braces around case 1 would break this case.
	                statImg = (ImageView) findViewById(R.id.PvPPlayerWU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPPlayerLU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPEnemyWU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPEnemyLU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                repB = (ImageButton) findViewById(R.id.PvPRepYes);
	                repB.setVisibility(android.view.View.INVISIBLE);
	                repB = (ImageButton) findViewById(R.id.PvPRepNo);
	                repB.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit1WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit1LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit1WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit1LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit2WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit2LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit2WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit2LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit3WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit3LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit3WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit3LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit4WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit4LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit4WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit4LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit5WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit5LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit5WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit5LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit6WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit6LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit6WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit6LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit7WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit7LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit7WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit7LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit8WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit8LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit8WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit8LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat2Val);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat2);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat1Val);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat1);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remainT);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remainET);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remVal);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remEVal);
	                statText.setVisibility(android.view.View.INVISIBLE);
                    break;
	            default: 
	            	break;
        	} 
    } 
	
	public void setUpgradeStatVisibility(int state) {
        // 1 shows the upgrade stat container and bar, 2 hides them, and any other value does
        // nothing.
        switch (state) {
            case 1:
                ImageView statsCon = (ImageView) findViewById(R.id.blgUpStatCon);
                statsCon.setVisibility(android.view.View.VISIBLE);
                ImageView upStatsBar = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatsBar.setVisibility(android.view.View.VISIBLE);
                break;
            case 2:
                statsCon = (ImageView) findViewById(R.id.blgUpStatCon);
                statsCon.setVisibility(android.view.View.INVISIBLE);
                upStatsBar = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatsBar.setVisibility(android.view.View.INVISIBLE);
                break;
            default: 
            	break;
        } 
    } 
	
	// Part of the lost units given back, scaled by the buff level (6 to 10)
	public int computeScaledGap(int amount, int index) {
        int scaled = 0;
		     switch (buffLevel) { 
		     case 6: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.05);
		    	 break;
		     case 7: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.10);
		         break; 
		     case 8: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.15);
		         break;
		     case 9: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.25);
		         break;
		     case 10: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.40);
		     break;
		     default: 
		    	 break; 
		 } 
		 return scaled;
	 } 
	
	/**
	 * Applies one exchange between slot attacker and slot defender and writes the surviving count
	 * into the list of the side that was hit. Both indexes must be valid for every list the
	 * current phase reads.
	 */
	public void applyUnitLoss(int attacker, int defender) {
        double dmgMitPriceTN = 0.0;
		// phase picks which side takes the losses. Any value other than 1 or 2 leaves every list
		// unchanged.
		switch (phase) {
        case 1:
            // In phase 1, attacker indexes the player lists (unitCounts, attackValues) and
            // defender indexes the enemy lists. The enemy slot's pool is its per-unit value times
            // the count held in enemyLosses, e.g. 10.0 * 50 = 500.
            double attackTN = (double) slotDamageC.get(defender) * (int) enemyLosses.get(defender);
            double dmgCount = (int) unitCounts.get(attacker) * (double) attackValues.get(attacker);
            double leftTN = attackTN - dmgCount;
            // Clamping keeps the pool at zero when the damage exceeds it, so the stored count
            // never goes below 0.
            if (leftTN < 0) {
            	leftTN = 0;
			}
            // The remaining pool is turned back into a unit count and written over enemyLosses, so
            // that list holds units left, not units lost. With 20 attackers at 12.0, the pool
            // drops from 500 to 260, which leaves 26 units. If the per-unit value is 0.0 and the
            // damage is not negative, this divides 0.0 by 0.0. The NaN result casts to 0.
            int loss = (int) (leftTN / (double) slotDamageC.get(defender));
            enemyLosses.set(defender, loss);
            break;
        case 2:
        	// Phase 2 runs the other way. attacker indexes the enemy-side lists (countFactor,
        	// enemyLosses) and defender indexes the player-side lists (basePrice, unitCounts). The
        	// defender's pool is its price times its count, e.g. 5.0 * 40 = 200.
        	double attackPriceTN = (double) basePrice.get(defender) * (int) unitCounts.get(defender);
            double dmgMitCountTN = (double) countFactor.get(attacker) * (int) enemyLosses.get(attacker);
			dmgMitPriceTN = attackPriceTN - dmgMitCountTN;
			// The count bottoms out at 0 here, but the refund added below is still taken from the
			// whole old count. A slot of 40 that is wiped out at buffLevel 10 comes back with 16.
			if (dmgMitPriceTN < 0) {
            	dmgMitPriceTN = 0;
			}
            // Survivors are the leftover pool divided by the per-unit price, truncated toward
            // zero. A pool of 200 minus mitigation 3.0 * 30 = 90 leaves 110, and 110 / 5.0 gives
            // 22 units. loss is declared in case 1, and both cases share the switch block's scope.
            // Wrapping case 1 in braces would stop this assignment from compiling.
            loss = (int) (dmgMitPriceTN / (double) basePrice.get(defender));
            // computeScaledGap must run before unitCounts.set below. It measures the gap against
            // the defender's old count, so the refund is a share of the units just lost. Storing
            // the new count first would make the gap zero. With 40 units, 22 survivors and
            // buffLevel 9, the gap is 18; 18 * 0.25 = 4.5 truncates to 4, so 26 is stored.
            loss = loss + computeScaledGap(loss, defender);
            unitCounts.set(defender, loss);
            break; 
	    } 
	} 
}
