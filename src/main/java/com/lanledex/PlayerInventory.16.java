package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Inventory screen. The detail panel content depends on the pair tabIndex and pageIndex, not on
 * either value alone.
 */
public class PlayerInventory extends Activity {
	
	//Class used to hold player combatant data
	Combatant wallet;
		Combatant character;
		/**
		 * equipStats2 supplies the core counts for the crafting checks, and wallet supplies the
		 * fragment count.
		 */
		Combatant equipStats2;
		Combatant itemData;
	
	int tabState;
	int tabIndex; //selects which set of item pages is shown
	int categoryIndex; //Allows me to differentiate between each item listed within consumables and equipment
	/**
	 * Set only on crafting pages, which are tab 2 pages 11 to 19 and tab 1 page 1. Any other page
	 * leaves the value from the last crafting page shown.
	 */
	String activeCategory;
	int pageIndex; //item selected on the current page
    
    /**
     * Resets the detail panel for the current tabIndex and pageIndex. Every optional control is
     * hidden and the material quantities are blanked first, then the page switch shows what that
     * page needs. Calling it again with new indices always starts from the same hidden state. The
     * preview image and description are the exception, since nothing resets them.
     */
    public void hideDetailViews () {	    	
    	((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.INVISIBLE);
    	
    	((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.INVISIBLE);
    	
    	((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
    	((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
    		//hides the equip button
    	
    	((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.INVISIBLE);
    		//hides header that says "Materials required"
    	
    	((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
    		//hides upgrade button
    	
    	((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.INVISIBLE);
    	((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.INVISIBLE);
    	((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.INVISIBLE);
    	((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.INVISIBLE);
    		//hides upgrade materials
    	
    	((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
    	((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
    	((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
    	((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
    		//hides upgrade material images
    	
    	((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);
    		//hides header that says "upgrading equipment to" with grade
    	
    	 ((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
    	 ((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
    	 ((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
    	 ((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
    	 ((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
    	 ((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
    	 
    	((TextView) findViewById(R.id.UItQty1)).setText("");
    	((TextView) findViewById(R.id.UItQty2)).setText("");
    	((TextView) findViewById(R.id.UItQty3)).setText("");
    	((TextView) findViewById(R.id.UItQty4)).setText("");
    		//blank out upgrade numbers for materials required
    	
    	((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
    	((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
    	
    	((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
    		//statistics button hides unless we need to show it
    	
    	if (tabIndex==2) {
    		//cores and crystal crafting
    		switch (pageIndex) {
    		// Pages 11 to 19 of this tab are crystal crafting pages. All other pages, including
    		// unmatched values, take the default branch with 2.
    		case 11:
     		case 12:
     		case 13:
     		case 14:
     		case 15: 
     		case 16:
     		case 17:
     		case 18:
     		case 19: 
     			// The second material slot shows the fragments image, and the first quantity label
     			// reads 1.
     			setInventoryVisible(1); //for crafting its always item 1
     			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invfragments); 
     			((TextView) findViewById(R.id.UItQty1)).setText("1");
     			break;
    		default:
    			setInventoryVisible(2);
     		}
     		// This switch runs after the visibility switch above. If pageIndex matches no case,
     		// only that first switch has any effect, and the preview image and description keep
     		// whatever the last page set. The hiding steps never clear them. That happens on tab 2
     		// for 0 or 20 and up, and on tab 1 for 0 or 18 and up.
     		switch(pageIndex) {
    		
    		// On tab 2, pages 1 to 19 give categoryIndex the same value as pageIndex.
    		case 1:
    			//attack core page
    			categoryIndex = 1;
    			// The first switch's default branch already passed 2 for pages 1 to 10, so this
    			// call repeats the same argument.
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcoreatk1);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 1 Attack Core (combines into Rank 1 Attack Crystals).");
    			break;
    		case 2:
    			//attack core page
    			categoryIndex = 2;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcoreatk2);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 2 Attack Core (combines into Rank 2 Attack Crystals).");
    			break;
    		case 3:
    			//attack core page
    			categoryIndex = 3;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcoreatk3);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 3 Attack Core (combines into Rank 3 Attack Crystals).");
    			break;
    		case 4:
    			//attack core page
    			categoryIndex = 4;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcoreatk4);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 4 Attack Core (combines into Rank 4 Attack Crystals).");
    			break;
    		case 5:
    			//attack core page
    			categoryIndex = 5;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcoreatk5);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 5 Attack Core (combines into Rank 5 Attack Crystals).");
    			break;
    		case 6:
    			//regeneration core page
    			categoryIndex = 6;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcorerec1);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 1 Regeneration Core (combines into Rank 1 Regeneration Crystals).");
    			break;
    		case 7:
    			//regeneration core page
    			categoryIndex = 7;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcorerec2);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 2 Regeneration Core (combines into Rank 2 Regeneration Crystals).");
    			break;
    		case 8:
    			//regeneration core page
    			categoryIndex = 8;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcorerec3);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 3 Regeneration Core (combines into Rank 3 Regeneration Crystals).");
    			break;
    		case 9:
    			//regeneration core page
    			categoryIndex = 9;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcorerec4);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 4 Regeneration Core (combines into Rank 4 Regeneration Crystals).");
    			break;
    		case 10:
    			//regeneration core page
    			categoryIndex = 10;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcorerec5);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Rank 5 Regeneration Core (combines into Rank 5 Regeneration Crystals).");
    			break;
    		// Crafting cases set both categoryIndex and a label in activeCategory. The label is
    		// "AC" plus the rank for attack crystals and "RC" plus the rank for regeneration
    		// crystals.
    		case 11:
    			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcoreatk1);
    			categoryIndex = 11;
    			activeCategory = "AC 1";
    			// A crystal can be crafted only with at least one core of the matching rank and at
    			// least rank times 100 fragments. For Rank 3 that is one core and 300 fragments,
    			// so 299 fragments shows the "Not enough" text. equipStats2 and wallet must be
    			// non-null before a crafting page is shown.
    			if (equipStats2.getAttackCoreRank1() > 0 && wallet.getFragments() >= 100) { //you have enough materials to make it
					// The argument is 1 when the materials are enough and 2 when they are not,
					// always paired with the matching description text.
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Attack Power Crystal Rank 1.  If used in battle they provide +10% Attack Power to all units.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Attack Power Crystal Rank 1.  If used in battle they provide +10% Attack Power to all units.");
				}
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcatk1);
    				break;
    		case 12:
    			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcoreatk2);
      			categoryIndex = 12;
    			activeCategory = "AC 2";
    			if (equipStats2.getAttackCoreRank2() > 0 && wallet.getFragments() >= 200) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Attack Power Crystal Rank 2.  If used in battle they provide +20% Attack Power to all units.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Attack Power Crystal Rank 2.  If used in battle they provide +20% Attack Power to all units.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcatk2);
    				break;
    		case 13:
    			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcoreatk3);
      			categoryIndex = 13;
    			activeCategory = "AC 3";
    			if (equipStats2.getAttackCoreRank3() > 0 && wallet.getFragments() >= 300) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Attack Power Crystal Rank 3.  If used in battle they provide +30% Attack Power to all units.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Attack Power Crystal Rank 3.  If used in battle they provide +30% Attack Power to all units.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcatk3);
    				break;
    		case 14:
    			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcoreatk4);
      			categoryIndex = 14;
    			activeCategory = "AC 4";
    			if (equipStats2.getAttackCoreRank4() > 0 && wallet.getFragments() >= 400) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Attack Power Crystal Rank 4.  If used in battle they provide +50% Attack Power to all units.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Attack Power Crystal Rank 4.  If used in battle they provide +50% Attack Power to all units.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcatk1);
    				break;
    		case 15:
    			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcoreatk5);
      			categoryIndex = 15;
    			activeCategory = "AC 5";
    			if (equipStats2.getAttackCoreRank5() > 0 && wallet.getFragments() >= 500) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Attack Power Crystal Rank 5.  If used in battle they provide +75% Attack Power to all units.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Attack Power Crystal Rank 5.  If used in battle they provide +75% Attack Power to all units.");
				}
      			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcatk1);
    				break;
      		// Regeneration crafting uses the same fragment rule as attack crafting, 100 to 400 for
      		// Ranks 1 to 4. Rank 5 needs 500 and is on tab 1 page 1.
      		case 16:
      			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcorerec1);
      			categoryIndex = 16;
      			activeCategory = "RC 1";
      			if (equipStats2.getRegenCoreRank1() > 0 && wallet.getFragments() >= 100) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Regeneration Crystal Rank 1.  If used in battle 5% of lost units are restored to full health at the end of each round.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Regeneration Crystal Rank 1.  If used in battle 5% of lost units are restored to full health at the end of each round.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcrec1);
    				break;
      		case 17:
      			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcorerec2);
      			categoryIndex = 17;
      			activeCategory = "RC 2";
      			if (equipStats2.getRegenCoreRank2() > 0 && wallet.getFragments() >= 200) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Regeneration Crystal Rank 2.  If used in battle 10% of lost units are restored to full health at the end of each round.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Regeneration Crystal Rank 2.  If used in battle 10% of lost units are restored to full health at the end of each round.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcrec2);
    				break;
      		case 18:
      			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcorerec3);
      			categoryIndex = 18;
      			activeCategory = "RC 3";
      			if (equipStats2.getRegenCoreRank3() > 0 && wallet.getFragments() >= 300) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Regeneration Crystal Rank 3.  If used in battle 15% of lost units are restored to full health at the end of each round.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Regeneration Crystal Rank 3.  If used in battle 15% of lost units are restored to full health at the end of each round.");
				}
     			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcrec3);
    				break;
      		case 19:
      			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcorerec4);
      			categoryIndex = 19;
      			activeCategory = "RC 4";
      			if (equipStats2.getRegenCoreRank4() > 0 && wallet.getFragments() >= 400) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Regeneration Crystal Rank 4.  If used in battle 25% of lost units are restored to full health at the end of each round.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Regeneration Crystal Rank 4.    If used in battle 25% of lost units are restored to full health at the end of each round.");
				}
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcrec4);
    				break;
    		} //switch (pageIndex) consumables crafting
    		
    	} else if (tabIndex==1) {
    		//last crafting page followed by single use items
    		switch (pageIndex) {
    		// Tab 1 page 1 is the last crafting page, Rank 5 Regeneration Crystal, continued from
    		// tab 2. It gets the same material layout as tab 2 pages 11 to 19.
    		case 1: 
    			setInventoryVisible(1); //for crafting its always item 1
     			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invfragments); 
     			((TextView) findViewById(R.id.UItQty1)).setText("1");
     			break;
    		// Pages 2 to 17 here are single-use items, and each also passes 2 again inside its own
    		// case.
    		default:
    			setInventoryVisible(2);
     		}
     		switch(pageIndex) {
    		
    		case 1:
      			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcorerec5);
      			// This is 20, continuing the crafting numbering from tab 2's 11 to 19. It is not
      			// pageIndex minus one like the pages that follow.
      			categoryIndex = 20;
      			activeCategory = "RC 5";
      			// The Rank 5 threshold follows the same rule: one Rank 5 core and at least 500
      			// fragments.
      			if (equipStats2.getRegenCoreRank5() > 0 && wallet.getFragments() >= 500) { //you have enough materials to make it
					updateActionButtons(1);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("You have enough material to make an Regeneration Crystal Rank 5.  If used in battle 40% of lost units are restored to full health at the end of each round.");
				} else {
					updateActionButtons(2);
					 ((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough material to make Regeneration Crystal Rank 5.  If used in battle 40% of lost units are restored to full health at the end of each round.");
				}
      			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbcrec5);
    				break;
    		case 2:
    			//healing crystal page
    			categoryIndex = 1;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhc1);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Healing Crystal Rank 1.  Single use - Heals 20% of party HP or 20% of all wounded units.");
    			break;
    		case 3:
    			//healing crystal page
    			categoryIndex = 2;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhc2);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Healing Crystal Rank 2.  Single use - Heals 40% of party HP or 40% of all wounded units.");
    			break;
    		case 4:
    			//healing crystal page
    			categoryIndex = 3;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhc3);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Healing Crystal Rank 3.  Single use - Heals 60% of party HP or 60% of all wounded units.");
    			break;
    		case 5:
    			//healing crystal page
    			categoryIndex = 4;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhc4);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Healing Crystal Rank 4.  Single use - Heals 80% of party HP or 80% of all wounded units.");
    			break;
    		case 6:
    			//healing crystal page
    			categoryIndex = 5;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhc5);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Healing Crystal Rank 5.  Single use - Heals 100% of party HP or 100% of all wounded units.");
    			break;
    		case 7:
    			//recovery crystal page
    			categoryIndex = 6;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrecc1);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Recovery Crystal Rank 1.  Single use - Restores 20% of party FP and MP.");
    			break;
    		case 8:
    			//recovery crystal page
    			categoryIndex = 7;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrecc2);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Recovery Crystal Rank 2.  Single use - Restores 40% of party FP and MP.");
    			break;
    		case 9:
    			//recovery crystal page
    			categoryIndex = 8;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrecc3);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Recovery Crystal Rank 3.  Single use - Restores 60% of party FP and MP.");
    			break;
    		case 10:
    			//recovery crystal page
    			categoryIndex = 9;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrecc4);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Recovery Crystal Rank 4.  Single use - Restores 80% of party FP and MP.");
    			break;
    		case 11:
    			//recovery crystal page
    			categoryIndex = 10;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrecc5);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Recovery Crystal Rank 5.  Single use - Restores 100% of party FP and MP.  Resets cool down of all unit skills.");
    			break;
    		// Pages 12 to 14 are summoning cubes and pages 15 to 17 are collectors. They take
    		// categoryIndex 11 to 16 by the same minus-one rule.
    		case 12:
    			//Ancient Summoning Cube Flesh Devourer General
    			categoryIndex = 11;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invzomgbox);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Summoning Cube - Flesh Devourer General will permenantly join your party.  Will automatically be used after you Update for next EVENT.  Unique General only available during event!");
    			break;
     		case 13:
     			//Ancient Summoning Cube Zombies
     			categoryIndex = 12;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invzombox);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Summoning Cube - Receive 10 Flesh Devourer Units.  Will automatically be used after you Update for next EVENT.  Can get from Boss Event.");
    			break;
     		case 14:
     			//Ancient Summoning Cube Dryad
     			categoryIndex = 13;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invdryadbox);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Summoning Cube - Receive 10 Dryad Units.  Dryads can heal other units and themselves.  Can obtain from Zone Boss.");
    			break;
     		case 15:
     			//comibed zone collector V1
     			categoryIndex = 14;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcollect1);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Collector V.1 - allows you to extract from Exploration.  This takes up a slot but allows you to explore again.");
    			break;
     		case 16:
     			//comibed zone collector V2
     			categoryIndex = 15;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcollect2);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Collector V.2 - Same as V.1 but grants 5% bonus chance to fine Cosmic Particles (CP) and Temporal Energy (TE)");
    			break;
     		case 17:
     			//comibed zone collector V3
     			categoryIndex = 16;
    			setInventoryVisible(2);
    			((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcollect3);
    			((TextView) findViewById(R.id.INVDesTxt)).setText("Collector V.3 - Allows you to use them for Survey as well as Extract.  Grants 10% bonus on each to find CP and TE.");
    			break;
    		}//end switch of inventory consumables actual display
    		
    	}
    	
    }

}
