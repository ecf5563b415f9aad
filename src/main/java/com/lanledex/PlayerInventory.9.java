package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class PlayerInventory extends Activity {

	// random class
	Random random = new Random();

	//Variables
	int tabIndex;
	int tabState;
	int nextLVXP;
	int listIndex = 0;
	int pageIndex;
	int lastPage;
	int cpCost = 0;
	int equipMode;
	int playerSlot;
	int pendingSlot;
	String selectedItemName;
	Combatant EquipmentName, StatusInfo;
	/**
	 * Indexed by slot, from 0 to 3 in loadEquippedItems and by playerSlot in updatePortrait.
	 */
	ArrayList equipNames = new ArrayList();
	/**
	 * itemStore must be assigned before setupInventoryView or updateItemCounts runs, or the count
	 * getters throw NullPointerException.
	 */
	Combatant itemStore, craftData, cardStats, accessoryData, partyData;
	
	/**
	 * Hides the detail and upgrade views. setupInventoryView repeats the same list of hides, so a
	 * view added here also needs adding there.
	 */
	public void resetDetailPanel(){
		//Turn of All Animation and Views
		((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);

		//Reset Description Box
		switch(pageIndex){
		// Only pageIndex values 1 to 20 clear the description. Any other value, including the
		// default 0 before setupInventoryView has run, leaves the old text in place.
		case 1: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 2: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 3: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 4: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 5: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 6: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 7: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 8: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 9: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 10: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 11: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 12: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 13: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 14: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 15: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 16: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 17: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 18: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 19: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;
		case 20: ((TextView) findViewById(R.id.INVDesTxt)).setText(""); break;

		}

	}

	/**
	 * Resets the screen to the first tab and first page, then redraws all twenty item buttons.
	 * itemStore must already be set, because updateItemCounts reads from it.
	 */
	public void setupInventoryView(){
		tabIndex = 0;

		// The upgrade slots and item buttons are reset before any counters change, so the views
		// start from a known state.
		resetUpgradeSlots();

		enableItemButtons();

		// Page 1 keeps the description reset in resetDetailPanel inside its handled range of 1 to
		// 20.
		pageIndex = 1;
		listIndex = 0;
		// cpCost starts at zero each time the view is set up, so no cost from an earlier visit
		// carries over.
		cpCost = 0;

		((TextView) findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty3)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty4)).setTextColor(Color.parseColor("#ffffff"));

		((ImageView) findViewById(R.id.INVADSTop)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVADSBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVADStatIm)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.INVADSTxt)).setVisibility(View.INVISIBLE);

		((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
		//Turn of All Animation and Views
		((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);

		// tabState is set before the backgrounds are drawn, and only this method sets it to 1.
		tabState = 1;
		//Set BackGrounds
		//Set it right with Item Values
		((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invredflow);//Red Flower
		((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invbluef);//Blue Flower
		((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invyellowf);//Yellow Flower
		((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invwoodlog);///Wood Log
		((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invbhide);//Beast Hide
		((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invbclaw);//Beast Claw
		((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invcopperbar);//Copper Bar
		((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invironbar);//Iron Bar
		((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invsteelbar);//Steel Bar
		((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invmithril);//Mithril
		((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invcosmic);//Cosmic 
		((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invuchammer);
		((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invrhammer);
		((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invehammer);
		((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invlhammer);
		((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invsoftl);//Soft Leather
		((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invtoughl);//Tough Leather
		((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invscale);//Scales
		((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invdragscale);//Dragon Scale

		((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invblank);

		((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource(R.drawable.invtmat);//Title

		// Counts are written after the backgrounds, and resetPanels runs last, so it acts on a
		// view that is already filled.
		updateItemCounts();
		resetPanels();
	}

	/**
	 * Fills counts 1 to 19 from itemStore. Slot 20 gets empty text and its button is disabled, so
	 * it can never be selected. Can be called again after counts change, without a full setup.
	 */
	public void updateItemCounts(){
		//Set and Update Item Counts
		((TextView) findViewById(R.id.INVItem01T)).setText(String.valueOf(itemStore.getRedFlowerCount()));
		((TextView) findViewById(R.id.INVItem02T)).setText(String.valueOf(itemStore.getBlueFlowerCount()));
		((TextView) findViewById(R.id.INVItem03T)).setText(String.valueOf(itemStore.getYellowFlowerCount()));
		((TextView) findViewById(R.id.INVItem04T)).setText(String.valueOf(itemStore.getWoodLogCount()));
		((TextView) findViewById(R.id.INVItem05T)).setText(String.valueOf(itemStore.getBeastHideCount()));
		((TextView) findViewById(R.id.INVItem06T)).setText(String.valueOf(itemStore.getBeastClawCount()));
		((TextView) findViewById(R.id.INVItem07T)).setText(String.valueOf(itemStore.getCopperBarCount()));
		((TextView) findViewById(R.id.INVItem08T)).setText(String.valueOf(itemStore.getIronBarCount()));
		((TextView) findViewById(R.id.INVItem09T)).setText(String.valueOf(itemStore.getSteelBarCount()));
		((TextView) findViewById(R.id.INVItem10T)).setText(String.valueOf(itemStore.getMithrilCount()));
		((TextView) findViewById(R.id.INVItem11T)).setText(String.valueOf(itemStore.getCosmicCount()));
		((TextView) findViewById(R.id.INVItem12T)).setText(String.valueOf(itemStore.getUcHammerCount()));
		((TextView) findViewById(R.id.INVItem13T)).setText(String.valueOf(itemStore.getRHammerCount()));
		((TextView) findViewById(R.id.INVItem14T)).setText(String.valueOf(itemStore.getEHammerCount()));
		((TextView) findViewById(R.id.INVItem15T)).setText(String.valueOf(itemStore.getLHammerCount()));
		((TextView) findViewById(R.id.INVItem16T)).setText(String.valueOf(itemStore.getSoftLeatherCount()));
		((TextView) findViewById(R.id.INVItem17T)).setText(String.valueOf(itemStore.getToughLeatherCount()));
		((TextView) findViewById(R.id.INVItem18T)).setText(String.valueOf(itemStore.getScaleCount()));
		((TextView) findViewById(R.id.INVItem19T)).setText(String.valueOf(itemStore.getDragonScaleCount()));
		((TextView) findViewById(R.id.INVItem20T)).setText("");

		//Disable the blank slot
		((ImageButton) findViewById(R.id.INVBItem20)).setEnabled(false);
	}
	
	/**
	 * Needs equipNames to hold at least four String entries, with "None" marking an empty slot.
	 * Fewer entries throw IndexOutOfBoundsException, a non-String entry throws ClassCastException,
	 * and a null entry throws NullPointerException on equals.
	 */
	public void loadEquippedItems(){
		//Load Equipped Items

		//Slot 1
		if(!(((String)equipNames.get(0)).equals("None"))){
			// selectedItemName is overwritten slot by slot, so after the method it holds the last
			// non-"None" name in slot order 1 to 4.
			selectedItemName = (String) equipNames.get(0);
			setInventorySlotImage(0, selectedItemName);
		}else{
			((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.fcnotarget);
			((ImageButton) findViewById(R.id.INVBUItem1)).setEnabled(false);
			((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
			((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
		}

		//Slot 2
		if(!(((String)equipNames.get(1)).equals("None"))){
			selectedItemName = (String) equipNames.get(1);
			setInventorySlotImage(1, selectedItemName);
		}else{
			((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.fcnotarget);
			((ImageButton) findViewById(R.id.INVBUItem2)).setEnabled(false);
			((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
			((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
		}

		//Slot 3
		if(!(((String)equipNames.get(2)).equals("None"))){
			selectedItemName = (String) equipNames.get(2);
			setInventorySlotImage(2, selectedItemName);
		}else{
			((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.fcnotarget);
			((ImageButton) findViewById(R.id.INVBUItem3)).setEnabled(false);
			((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
			((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
		}

		//Slot 4
		if(!(((String)equipNames.get(3)).equals("None"))){
			selectedItemName = (String) equipNames.get(3);
			setInventorySlotImage(3, selectedItemName);
		}else{
			((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.fcnotarget);
			((ImageButton) findViewById(R.id.INVBUItem4)).setEnabled(false);
			((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
			((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
		}
		// Runs once after all four slots are set, so it sees the final state of every slot.
		updateEquipmentStats();

	}

	
	/**
	 * Picks the portrait drawable for the entry at playerSlot, which must be a valid index into
	 * equipNames. The result is a drawable resource id stored in pendingSlot. If no pattern
	 * matches, pendingSlot keeps whatever value it had before.
	 */
	public void updatePortrait(){
		//if female
		if (((String)equipNames.get(playerSlot)).contains("FSet1Lv0")){
			// contains() matches substrings, so any name holding this text counts, not only an
			// exact name.
			pendingSlot = R.drawable.chfem0port;
		}else if (((String)equipNames.get(playerSlot)).contains("FSet1Lv20")){
			pendingSlot = R.drawable.chfem20port;
		}else if (((String)equipNames.get(playerSlot)).contains("FSet1Lv40")){
			pendingSlot = R.drawable.chfem40port;
		}else if (((String)equipNames.get(playerSlot)).contains("FSet1Lv80")){
			pendingSlot = R.drawable.chfem80port;
		}else if (((String)equipNames.get(playerSlot)).contains("FSet1Lv120")){
			pendingSlot = R.drawable.chfem120port;
		}else if (((String)equipNames.get(playerSlot)).contains("FSet1Lv140")){
			pendingSlot = R.drawable.chfem140port;
		}
		//if male
		if (((String)equipNames.get(playerSlot)).contains("MSet1Lv0")){
			// The male checks run after the female chain and are not chained to it, so a name
			// matching both patterns ends with the male portrait.
			pendingSlot = R.drawable.chmal0port;
		}else if (((String)equipNames.get(playerSlot)).contains("MSet1Lv20")){
			pendingSlot = R.drawable.chmal20port;
		}else if (((String)equipNames.get(playerSlot)).contains("MSet1Lv40")){
			pendingSlot = R.drawable.chmal40port;
		}else if (((String)equipNames.get(playerSlot)).contains("MSet1Lv80")){
			pendingSlot = R.drawable.chmal80port;
		}else if (((String)equipNames.get(playerSlot)).contains("MSet1Lv120")){
			pendingSlot = R.drawable.chmal120port;
		}else if (((String)equipNames.get(playerSlot)).contains("MSet1Lv140")){
			pendingSlot = R.drawable.chmal140port;
		}
	}


}
