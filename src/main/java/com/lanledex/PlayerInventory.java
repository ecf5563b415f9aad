package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inventory screen that shows the preview, description and panels for one item, chosen by
 * pageIndex. resources supplies the ore and cosmic particle counts that gate bar crafting.
 */
@SuppressWarnings("unchecked")
public class PlayerInventory extends Activity  {

    
    //Tracks what page/tab the user is currently looking at
    /**
     * One-based page within the current tab. Pages 1 to 19 are handled in tab 2, and pages 1 to 10
     * carry items in tab 1. The same number names a different item in each tab, so page 6 is
     * Soldier Bracers in tab 2 but Elemental Knight Boots in tab 1.
     */
    //item selected on the current page
    /**
     * Item selector read by resetPanels: 1 to 19 pick an item, 20 clears the description, and any
     * other value only hides the panels.
     */
    int pageIndex;

    /**
     * Set only on crafting pages, which are tab 2 pages 11 to 19 and tab 1 page 1. Any other page
     * leaves the value from the last crafting page shown.
     */
    String activeCategory;

	/**
	 * The gender string here picks between the male and female preview images.
	 */
	//Character Data
	Combatant character;

	Combatant resources;

	Combatant craftData;

	Combatant equipHelper;

    /**
     * Set to 1 for the five sword-line weapons (weapon pages 1 to 5) and to 2 for the Dragon Blade
     * (page 6). Blank pages leave it unchanged.
     */
    /**
     * Every page that selects an item assigns this the same value as selectedSlot2 and passes that
     * value as the first argument to updateEquipSlot. Keep all three in step when adding or moving
     * a page.
     */
    //Allows me to differentiate between each item listed within consumables and equipment
    // selected inventory category within the active tab
    int categoryIndex;

	
	 /**
	  * Hides every panel widget, resets the equip button image and clears the four quantity
	  * labels, then shows only what the item picked by pageIndex needs. The hiding must come
	  * first: cases 12 to 20 show nothing themselves, so they rely on it to leave those panels
	  * hidden.
	  */
	 public void resetPanels()
	 {
	    	
	    ((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.INVISIBLE);
	    
	    
	    ((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.INVISIBLE);
	    
	    ((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
	    ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
	    
	    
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
	    
	    ((TextView) findViewById(R.id.UItQty1)).setText("");
	    ((TextView) findViewById(R.id.UItQty2)).setText("");
	    ((TextView) findViewById(R.id.UItQty3)).setText("");
	    ((TextView) findViewById(R.id.UItQty4)).setText("");
	    
	    
	    ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
	    ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
	    ((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
	  
		    // For pages 1 to 19, categoryIndex is set equal to pageIndex. Case 20 and any other
		    // value leave categoryIndex and activeCategory unchanged.
		    switch(pageIndex) 
   		 {
		case 1: 
				//Red Flower
				 categoryIndex = 1;
			       setInventoryVisible(2);
				 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invredflow);  
				 ((TextView) findViewById(R.id.INVDesTxt)).setText("Red Flowers are used to make HP Potions.  Craft Potion using the skill if you have obtained it.");
				break;
		case 2: 
			//Blue Flower
			 categoryIndex = 2;
		       setInventoryVisible(2);
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbluef);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Blue Flowers are used to make MP Potions.  Craft Potion using the skill if you have obtained it.");  
				break;
		case 3: 
			//Yellow Flower
			 categoryIndex = 3;
		       setInventoryVisible(2);
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invyellowf);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Yellow Flowers are used to make FP Potions.  Craft Potion using the skill if you have obtained it.");  
				break;
		case 4: 
			//Wood Logs
			 categoryIndex = 4;
		       setInventoryVisible(2);
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invwoodlog);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Logs are used to upgrade Camp and in Crafting.");  
				break;
		case 5: 
			//Beast Hide
			 categoryIndex = 5;
		       setInventoryVisible(2);
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbhide);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Beast Hide is used to upgrade armor.  Can be obtained from beast type creatures.");  
				break;
		case 6: 
			//Beast Claws
			 categoryIndex = 6;
		       setInventoryVisible(2);
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invbclaw);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Beast Claws are used to enhance weapons.  Can be obtained from beast type creatures.");
				break;
		case 7: 
			//Copper Bar
			 categoryIndex = 7;
			 // activeCategory is set only in the bar cases 7 to 11. After any other item is
			 // viewed, it still names the last bar shown.
			 activeCategory = "Copper Bar";
		       // Bars use inventory layout 1. Flowers, logs, hide and claws (cases 1 to 6) use
		       // layout 2. Cases 12 to 20 call setInventoryVisible with neither.
		       setInventoryVisible(1);
		       // getTotalOre must return a plain decimal integer. Integer.parseInt throws
		       // NumberFormatException for null, blank, non-numeric or out-of-int-range text, and
		       // nothing here catches it. The test is inclusive, so exactly 1000 ore is enough.
		       if(Integer.parseInt(resources.getTotalOre()) >= 1000)
			   {
		    	   // Cost code 2 is the shared "not enough ore" choice for Copper, Iron, Steel and
		    	   // Mithril. Codes 1, 3 and 4 are the affordable choices for Copper or Iron,
		    	   // Steel and Mithril.
		    	   setUpgradeCosts(1);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Copper Bars are used to upgrade weapons and armor.  You have enough Ore to make Copper Bars, click Craft Button.  Copper is the very common. "); 
			   }
		       else
		       {
		    	   	setUpgradeCosts(2);
		    	   	((TextView) findViewById(R.id.INVDesTxt)).setText("Copper Bars are used to upgrade weapons and armor.  You do not have enough Ore to make Copper Bars!  1, 000 Total Ore is needed."); 
		       }
		       ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcopperbar);
				break;
		case 8: 
			//Iron Bar
			 categoryIndex = 8;
			 activeCategory = "Iron Bar";
		       setInventoryVisible(1);
		       if(Integer.parseInt(resources.getTotalOre()) >= 1000)
			   {
		    	   setUpgradeCosts(1);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Iron Bars are used to upgrade weapons and armor.  You have enough Ore to make Iron Bars, click Craft Button.  Iron is fairly common."); 
			   }
		       else
		       {
		    	   setUpgradeCosts(2);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Iron Bars are used to upgrade weapons and armor.  You do not have enough Ore to make Iron Bars!  1, 000 Total Ore is needed."); 
		       }
		       ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invironbar);
				break;
		case 9: 
			//Steel Bar
			 categoryIndex = 9; 
			 activeCategory = "Steel Bar";
		       setInventoryVisible(1);
		       // Ore thresholds rise by tier: 1000 for Copper and Iron, 10000 for Steel, and
		       // 100000 for Mithril and Cosmic.
		       if(Integer.parseInt(resources.getTotalOre()) >= 10000)
			   {
		    	   setUpgradeCosts(3);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Steel Bars are used to upgrade weapons and armor.  You have enough Ore to make Steel Bars, click Craft Button.  Steel is made by combining Iron and Carbon."); 
			   }
		       else
		       {
		    	   setUpgradeCosts(2);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Steel Bars are used to upgrade weapons and armor.  You do not have enough Ore to make Steel Bars!  10, 000 Total Ore is needed."); 
		       }
		       ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invsteelbar);
		    	break;
		case 10: 
			//Mithril Bar
			categoryIndex = 10; 
			activeCategory = "Mithril Bar";
		       setInventoryVisible(1);
		       if(Integer.parseInt(resources.getTotalOre()) >= 100000)
			   {
		    	   setUpgradeCosts(4);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Mithril Bars are used to upgrade weapons and armor.  You have enough Ore to make Mithril Bars, click Craft Button.  Mithril is very rare."); 
			   }
		       else
		       {
		    	   setUpgradeCosts(2);
		    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Mithril Bars are used to upgrade weapons and armor.  You do not have enough Ore to make Mithril Bars!  100, 000 Total Ore is needed."); 
		       }
		       ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invmithril);
				break;	
				
		case 11: 
			//Cosmic Bar
			categoryIndex = 11;
			activeCategory = "Cosmic Bar";
		       setInventoryVisible(1);
		       // Cosmic Bars need both checks in order: at least 100000 ore, then at least 100
		       // cosmic particles. Cost code 5 means both are met, 6 means the ore is met but the
		       // particles are short, and 7 means the ore is short whatever the particle count.
		       if(Integer.parseInt(resources.getTotalOre()) >= 100000)
			   {
		    	    if(Integer.parseInt(resources.getCosmicParticles()) >= 100)
			    	   {
		    	    	   setUpgradeCosts(5);
		    	    	   ((TextView) findViewById(R.id.INVDesTxt)).setText("Cosmic Bars are used to upgrade weapons and armor.  Cosmic particles combine with other metals in ore and change them into Cosmic Bars.  Cosmic Bars are extremely rare!");  
			    	   }
		    	    else
		    	    {
		    	    	setUpgradeCosts(6);
		    	    	  ((TextView) findViewById(R.id.INVDesTxt)).setText("Cosmic Bars are used to upgrade weapons and armor.  You do not have enough Cosmic Particles to make Cosmic Bars!");
		    	    }
		    	   
			   }
		       else
		       {
		    	   setUpgradeCosts(7);
		       }
		     ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invcosmic);
				break;	
				
		case 12: 
				//Upgrade Hammer
				categoryIndex = 12;
				 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invuchammer);
				 ((TextView) findViewById(R.id.INVDesTxt)).setText("Upgrade Hammer.  Can upgrade from * to **.  Item must be upgraded to max level before upgrading.");
					break;	
					
		case 13: 
			//Upgrade Hammer
			categoryIndex = 13;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invrhammer);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Upgrade Hammer.  Can upgrade from ** to ***.  Item must be upgraded to max level before upgrading.");
					break;	
						
		case 14: 
			//Upgrade Hammer
			categoryIndex = 14;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invehammer);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Upgrade Hammer.  Can upgrade from *** to ****.  Item must be upgraded to max level before upgrading.");
					break;	
					
			
		case 15:			
			//Upgrade Hammer
			categoryIndex = 15;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlhammer);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Upgrade Hammer.  Can upgrade from **** to *****.  Item must be upgraded to max level before upgrading.");
					break;	
					
		case 16:
				// Leather
				categoryIndex = 16;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invsoftl);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Leather is used to upgrade armor.  Can be obtained from some beast type creatures.");  
				break;	
					
		case 17: 
			//Tough Leather
			categoryIndex = 17;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invtoughl);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Tough Leather is used to upgrade armor.  Can be obtained from a few beast type creatures."); 
					break;	
					
		case 18: 
			//Scale Plate
			categoryIndex = 18;
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invscale);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Scale Plate is used to upgrade armor.  Can be obtained from reptile type creatures."); 
					break;	
					
		case 19: 
			//Dragon Scale Plate
			categoryIndex = 19; 
			 ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invdragscale);
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("Dragon Scale Plate is used to upgrade armor.  Can be obtained from Dragons."); 
					break;	
					
		// Only the description text is cleared here; the preview image keeps its last background.
		case 20: 
			//Clear description
			 ((TextView) findViewById(R.id.INVDesTxt)).setText("");
					break;	
					
		default:
					break;
		 }
    		
    	
    	
    }

    /**
     * Inventory screen. pageIndex picks the entry shown on the current tab, and each show*Panel method
     * fills the shared preview area (INPrevImg, INVDesTxt) for that entry.
     */

    //item type of the selected potion
    int bagFlag;                                        //Code of the item currently selected

    /**
     * Only the value 0 enables the use button in updateEquipButton. Any other value disables
     * it.
     */
    int lastCount;                                      //1 when the user owns none of the selected potion, otherwise 0

    /**
     * Supplies the defense and level shown for the selected piece. Militia through Knight pieces
     * of one slot all read the same getter pair, while Elemental Knight pieces read their own
     * Elemental getters.
     */
    //Armor Data
    /**
     * Must be non-null before updateInventoryView runs with tab 1 or 2, because every branch there
     * reads it.
     */
    Combatant armorData;

    Combatant accessoryData;

    // player records
    /**
     * Must be non-null before primeInventory or refreshItemSlots runs, since both read weapon data
     * from it.
     */
    Combatant equipStats;                            //Used for loading item information, such as current level of an item.

    /**
     * itemData has no initializer and is read directly in showInventoryView, so it must be
     * assigned before that method runs or a NullPointerException follows.
     */
    Combatant itemData;                              //Used for loading the number of owned items

    Combatant playerInfo;

    // layout information
    int layoutMode;

    // random class
    Random random = new Random();

    /**
     * Built in a field initializer, so this runs when the activity object is constructed, before
     * onCreate.
     */
    /**
     * Built at field initialization with this activity as its context, so each activity instance
     * owns one helper.
     */
    /**
     * helper is built while the Activity object is constructed, so it exists before onCreate runs.
     */
    /**
     * Built during field initialisation, before any lifecycle callback, with this activity passed
     * in.
     */
    GameDatabase helper = new GameDatabase(this);   //Open a database instance

    /**
     * This default is what a slot receives if applyPendingItem() runs before itemName is set.
     */
    /**
     * "None" matches no weapon name, so selectCurrentWeapon does nothing until a weapon name is
     * set.
     */
    /**
     * Stays "None" until a page that names an item is shown, and keeps the last assigned name when
     * a page that sets no name is shown.
     */
    String itemName = "None";                           //Name of the item shown in the preview

    /**
     * slotValues and itemLevels are parallel by slot index and both start empty. refreshItemSlots
     * uses set and get on indexes 0 to 5, which throw unless each list already holds at least six
     * entries, and entries are read back as Integer.
     */
    ArrayList itemLevels = new ArrayList<>();           //Used to track current and max level of an item


    /*------------------------------------------------------\
    | Function:                                             |
    | showPotionPanel()                                     |
    | Purpose:                                              |
    | Show details for a selected potion.                   |
    \-----------------------------------------------------*/
    public void showPotionPanel() {
        loadEquippedItems();
        ((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);

        ((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
        ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
        ((ImageView) findViewById(R.id.INMatTit)).setBackgroundResource(R.drawable.intseltarget);

        // Pages 1 to 9 are real potions. bagFlag packs the tier in the tens digit (1 basic, 2
        // normal, 3 greater) and the stat in the ones digit (1 HP, 2 MP, 3 FP). For example,
        // Greater Mana Potion on page 8 is tier 3, stat 2, so it gets 32. The equip button is
        // disabled above for every page, whether the potion is owned or not.
        switch (pageIndex) {
            case 1: //basic health potion
                // The test is <= 0 rather than == 0, so a negative count is treated the same as
                // owning none.
                if (itemData.getBasicHpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhpotion);
                bagFlag = 11;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Health Potion recovers HP.  Recovers 25% of Max. HP (minimum 50HP).");
                break;
            case 2: //basic mana potion
                if (itemData.getBasicMpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invmpotion);
                bagFlag = 12;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Mana Potion recovers MP.  Recovers 25% of Max. MP (minimum 10MP).");
                break;
            case 3: //basic fatigue potion
                if (itemData.getBasicFpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invfpotion);
                bagFlag = 13;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Fatigue Potion recovers FP.  Recovers 25% of Max. FP (minimum 10FP).");
                break;
            case 4: //health potion
                if (itemData.getMidHealthPotions() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpothp);
                bagFlag = 21;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Health Potion recovers HP.  Recovers 50% of Max. HP (minimum 100HP).");
                break;
            case 5: //mana potion
                if (itemData.getMidManaPotions() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpotmp);
                bagFlag = 22;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Mana Potion recovers MP.  Recovers 50% of Max. MP (minimum 20MP).");
                break;
            case 6: //fatigue potion
                if (itemData.getMidFatiguePotions() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpotfp);
                bagFlag = 23;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Fatigue Potion recovers FP.  Recovers 50% of Max. FP (minimum 20FP).");
                break;
            case 7: //greater health potion
                if (itemData.getGreaterHpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlghp);
                bagFlag = 31;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Health Potion recovers HP.  Recovers 75% of Max. HP (minimum 200HP).");
                break;
            case 8: //greater mana potion
                if (itemData.getGreaterMpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlgmp);
                bagFlag = 32;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Mana Potion recovers MP.  Recovers 75% of Max. MP (minimum 40MP).");
                break;
            case 9: //greater fatigue potion
                if (itemData.getGreaterFpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlgfp);
                bagFlag = 33;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Fatigue Potion recovers FP.  Recovers 75% of Max. FP (minimum 40FP).");
                break;
            // Pages 10 to 20 only clear the description. bagFlag, lastCount and the preview image
            // keep whatever the previously shown potion set, so they can still describe a real
            // potion. A pageIndex outside 1 to 20 matches no case and changes neither value nor
            // text.
            case 10: //blank potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 11: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 12: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 13: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 14: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 15: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 16: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 17: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 18: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 19: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 20: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
        }   //End switch
    }   //End method


    /*------------------------------------------------------\
    | Function:                                             |
    | showWeaponPanel()                                     |
    | Purpose:                                              |
    | Show details about weapons.                           |
    \-----------------------------------------------------*/
    public void showWeaponPanel() {
        ((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);

        // Weapon pages 1 to 6 read slotValues and itemLevels at index pageIndex - 1. For example,
        // page 3 (Wind Blade) reads index 2. All five sword-line pages show the same sword attack
        // and level getters, and only the image, text and list index differ between them. Moving a
        // weapon to another page means changing its list index to match.
        switch (pageIndex) {
            case 1: //short sword
                itemName = "Short Sword";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv0sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Short Sword.  Attack: +1 Per Level.  Special Properties: 0, Sockets: 0.  Evolves to Broadsword at Level 20.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                // The argument is the slot entry at index 0, the first weapon page. An
                // IndexOutOfBoundsException is thrown here if slotValues has not been filled yet.
                refreshEquipmentView((int) slotValues.get(0));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(0));
                break;
            case 2: //broadsword
                itemName = "Broadsword";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv20sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Broadsword.  Attack: +2 Per Level.  Special Properties: 1, Sockets: 0.  Evolves to Wind Blade at Level 40.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(1));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(1));
                break;
            case 3: //wind blade
                itemName = "Wind Blade";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv40sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Wind Blade.  Attack: +3 Per Level.  Skill Gained: Wind Strike, Special Properties: 2, Sockets: 1.  Evolves to Scimitar of Earth at Level 80.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(2));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(2));
                break;
            case 4: //scimitar of earth
                itemName = "Scimitar of Earth";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv80sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Scimitar of Earth.  Attack: +4 Per Level.  Skill Gained: Impact Strike, Special Properties: 3, Sockets: 2.  Evolves to Greatsword of Light at Level 120.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(3));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(3));
                break;
            case 5: //greatsword of light
                itemName = "Greatsword of Light";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv120sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greatsword of Light.  Attack: +5 Per Level.  Skill Gained: Light Strike, Special Properties: 4, Slots: 3.  Can be upgraded to level 140.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(4));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(4));
                break;
            case 6: //dragonblade
                // The Dragon Blade is the only shown weapon with layoutMode and categoryIndex 2.
                // It reads its own attack and level getters instead of the shared sword ones.
                layoutMode = 2;
                categoryIndex = 2;
                itemName = "Dragon Blade";
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getDragonBladeAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getDragonBladeLevel());

                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv150sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Dragon Blade.  Attack: +8 Per Level.  Skill Gained: Dragon's Breath Strike, Special Properties: 5, Slots: 5.  Can be upgraded to level 140.");

                refreshEquipmentView((int) slotValues.get(5));

                updateUpgradePanel(equipStats.getDragonBladeLevel(), (int) itemLevels.get(5));
                break;
            // Only page 7 resets the preview image to the blank drawable. Pages 8 to 20 clear just
            // the description, and itemName, layoutMode, categoryIndex and the level header made
            // visible above all keep their previous values.
            case 7: //blank weapon
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invblank);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 8: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 9: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 10: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 11: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 12: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 13: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 14: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 15: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 16: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 17: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 18: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 19: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 20: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
        }
    }

    /**
     * Activity holding the inventory's upgrade panel. The level passed in picks which materials are
     * required and whether the button offers an upgrade or an evolve.
     */

    int currentValue;


    /**
     * Each of these three names holds the material's display name when stock covers that slot, or
     * "None" when it does not. Plain levels assign only firstItemName, so the other two keep what
     * the last evolve level left.
     */
    /**
     * consumeMaterials compares these three names with exact, case-sensitive equals, so they must
     * match its literals letter for letter. "None" until an upgrade panel names a material, since
     * single-material panels set only firstItemName.
     */
    // names of the materials currently available for the upgrade slots
    String firstItemName = "None";

    String accessoryName = "None";

    String material3Name = "None";


    /**
     * Every material count in setUpgradeLevel is read from here. It must be set before that method
     * runs with a level of 139 or below, because each branch reads it.
     */
    /**
     * itemStore must be assigned before setupInventoryView or updateItemCounts runs, or the count
     * getters throw NullPointerException.
     */
    /**
     * Must be assigned before updateUpgradePanel runs. Every branch that matches reads counts from
     * it, and a null here throws a NullPointerException.
     */
    Combatant itemStore;

    /**
     * Tier of the last level shown: 1 to 5 once setUpgradeLevel has matched a branch, and 0 before
     * that.
     */
    /**
     * Holds 0 until the first call with a level of 140 or less, then 1 to 5 as set by the branch
     * that matched.
     */
    int tier = 0;

    /**
     * Holds the last evolve level shown (20, 40, 80 or 120). Plain levels never change it, so
     * after showing 20 and then 25 it still reads 20.
     */
    /**
     * Holds 0 until a milestone level is shown, then the last milestone level: 20, 40, 80 or 120.
     */
    int pendingCount = 0;


    // ***************************    Update the Upgrade panel  ***************************

    // Fills the upgrade panel with the materials the item level needs and enables the
    // upgrade button only when the player holds all of them.
    public void updateUpgradePanel(int itemTier, int showButton)
    {
        // Branch order sets the ranges. Each "<=" test only sees levels above the milestone before
        // it, so 21 to 39 reach tier 2, 41 to 79 reach tier 3, 81 to 119 reach tier 4 and 121 to
        // 140 reach tier 5. Zero and negative levels also land here as tier 1. Levels above 140
        // match no branch, so the panel, the button and every field keep whatever the last
        // matching call left. Reordering these tests shifts those ranges.
        if (itemTier <= 19) {
            tier = 1;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcopperbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // The quantity text "2" and this ">= 2" threshold must stay in step. Changing one
            // without the other shows a requirement the check does not enforce.
            if (itemStore.getCopperBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                // Single-slot branches write only firstItemName. accessoryName and material3Name
                // keep the values from an earlier milestone call.
                firstItemName = "Copper Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                // "None" replaces the material name whenever the count is short, so anything
                // reading these names can tell a met slot from an unmet one.
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            // Visibility is set apart from the enabled state. A value of 0 hides the button but
            // keeps whatever enabled state was set above, and any other value shows it.
            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 20) {
            // pendingCount is written only in the milestone branches (20, 40, 80, 120). Ordinary
            // levels leave it alone, so after a milestone call followed by an ordinary one it
            // still holds the milestone level.
            pendingCount = 20;
            // The milestone level shares tier 1 with the levels below it. The milestone branch
            // differs only in showing three slots and the evolve button art.
            tier = 1;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcopperbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invuchammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // Each slot is checked on its own, so its indicator and name show that material's
            // state even when the other two fall short. Whether the button is enabled is decided
            // separately below.
            if (itemStore.getCopperBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Copper Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            // The second slot is filled only at milestone levels. Its name is written here and in
            // the other milestone branches, and nowhere else.
            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Iron Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank2Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 2 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // The button is enabled only when all three requirements hold at once. This test must
            // name the same materials and thresholds as the three slot checks above, or the
            // indicators and the button will disagree.
            if ((itemStore.getIronBars() >= 2) && (itemStore.getCopperBars() >= 2) && (itemStore.getRank2Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 39) {
            // Levels 21 to 39 need two iron bars, the same material as the first slot of the
            // level-20 milestone's successor row.
            tier = 2;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Iron Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 40) {
            // The level-40 milestone raises the second material to steel and the hammer to rank 3,
            // while keeping iron in the first slot.
            pendingCount = 40;
            tier = 2;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invrhammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // check content and set display accordingly
            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Iron Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Steel Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank3Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 3 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // Same rule as the other milestones: every slot's requirement must hold before evolve
            // is offered. Keep this test in step with the slot checks above.
            if ((itemStore.getIronBars() >= 2) && (itemStore.getSteelBars() >= 2) && (itemStore.getRank3Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier <= 79) {
            tier = 3;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Steel Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 80) {
            // The level-80 milestone adds mithril and a rank 4 hammer to the steel already needed
            // by levels 41 to 79.
            pendingCount = 80;
            tier = 3;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invehammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Steel Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Mithril Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank4Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 4 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // The material order in this test differs from the slot order, which is harmless
            // because all three tests must pass.
            if ((itemStore.getMithrilBars() >= 2) && (itemStore.getSteelBars() >= 2) && (itemStore.getRank4Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 119) {
            tier = 4;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Mithril Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 120) {
            // The level-120 milestone adds cosmic bars and a rank 5 hammer to the mithril needed
            // by levels 81 to 119.
            pendingCount = 120;
            tier = 4;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcosmic);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invlhammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // check content and set display accordingly
            if (itemStore.getCosmicBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Cosmic Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            // At this level the accessory slot is checked before the first slot. Each check writes
            // only its own views and name, so the order has no effect on the result.
            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Mithril Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getRank5Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 5 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            if ((itemStore.getMithrilBars() >= 2) && (itemStore.getCosmicBars() >= 2) && (itemStore.getRank5Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 140) {
            // The last range the panel handles. It covers 121 to 140 and needs only cosmic bars.
            tier = 5;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcosmic);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getCosmicBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Cosmic Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                // Here the name is written after the icons. The order does not matter, and the end
                // state matches the other single-slot branches.
                firstItemName = "None";
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        }
    }

    // ***************************    Update the Upgrade panel  ***************************

    /**
     * Shows what a held item needs for its next upgrade. The upgrade button is enabled only when the
     * stored counts cover that need.
     */


	int columnCount;


	//Upgrade Selection and Interaction
	public void setUpgradeLevel(int itemLevel, int upgradeButton){
		// The else-if chain tests ranges in rising order, so each "<=" test only catches levels
		// above the previous bound. Each exact evolve level (20, 40, 80, 120) must stay ahead of
		// the range test after it, or that range would swallow it. Levels below 0 fall into this
		// first branch. Levels above 139 match nothing, which leaves the views and fields as they
		// were.
		if (itemLevel <= 19){
			resetUpgradeSlots();
			// Plain levels need two of one material. For level 25 that is tier 2 and two Leather.
			// With one Leather in stock, the button stays disabled and firstItemName becomes
			// "None".
			tier = 1;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invbhide);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			// The threshold here must match the quantity text written into UItQty1 above. Change
			// both together, or the screen will show one amount and require another.
			if (itemStore.getBeastHideCount()>=2){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invbhide);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Beast Hide";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invbhide);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
				firstItemName = "None";}
			// Visibility 4 is View.INVISIBLE, which hides the button but keeps its space in the
			// layout; 0 is View.VISIBLE. Any upgradeButton other than 0 shows the button, even
			// while it is disabled.
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel == 20){
			// Assigned before resetUpgradeSlots() is called, so that call already sees the new
			// evolve level.
			pendingCount=20;
			resetUpgradeSlots();
			tier = 1;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invbhide);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invsoftl);
			((TextView) findViewById(R.id.UItQty2)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invuchammer);
			((TextView) findViewById(R.id.UItQty3)).setText("1");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			// Each of the three checks sets only its slot's mark and name. Whether the button is
			// enabled is decided separately by the combined test further down.
			if (itemStore.getBeastHideCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invbhide);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Beast Hide";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invbhide);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (itemStore.getLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
				accessoryName = "Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
				accessoryName = "None";}
			if (itemStore.getRank2HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
				material3Name = "Rank 2 Smithing Hammer";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
				material3Name = "None";}
			// Evolving needs all three at once: two Beast Hide, two Leather and one Rank 2
			// Smithing Hammer. With counts of 2, 2 and 0, two slots show as met, but the button
			// stays disabled.
			if (itemStore.getLeatherCount()>=2 && itemStore.getBeastHideCount()>=2 && itemStore.getRank2HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);}
			// Runs after the enable state is set, so hiding the button does not change whether it
			// is enabled.
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel <= 39){
			resetUpgradeSlots();
			tier = 2;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsoftl);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
			}
		}else if (itemLevel == 40){
			// Same three-slot layout as level 20, one material step higher: two Leather, two Tough
			// Leather and one Rank 3 Smithing Hammer.
			pendingCount=40;
			resetUpgradeSlots();
			tier = 2;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsoftl);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invtoughl);
			((TextView) findViewById(R.id.UItQty2)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invrhammer);
			((TextView) findViewById(R.id.UItQty3)).setText("1");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsoftl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (itemStore.getToughLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
				accessoryName = "Tough Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
				accessoryName = "None";}
			if (itemStore.getRank3HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
				material3Name = "Rank 3 Smithing Hammer";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
				material3Name = "None";}
			// The slot quantities "2", "2" and "1" written above must stay in step with these
			// three thresholds.
			if (itemStore.getLeatherCount()>=2 && itemStore.getToughLeatherCount()>=2 && itemStore.getRank3HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel <= 79){
			resetUpgradeSlots();
			tier = 3;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invtoughl);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getToughLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Tough Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
				}else{((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel == 80){
			// Evolve level for tier 3: two Tough Leather, two Mithril Bar and one Rank 4 Smithing
			// Hammer.
			pendingCount=80;
			resetUpgradeSlots();
			tier = 3;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invtoughl);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invmithril);
			((TextView) findViewById(R.id.UItQty2)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invehammer);
			((TextView) findViewById(R.id.UItQty3)).setText("1");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getToughLeatherCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Tough Leather";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invtoughl);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (itemStore.getMithrilBarCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
				accessoryName = "Mithril Bar";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
				accessoryName = "None";}
			if (itemStore.getRank4HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
				material3Name = "Rank 4 Smithing Hammer";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
				material3Name = "None";}
			if (itemStore.getMithrilBarCount()>=2 && itemStore.getToughLeatherCount()>=2 && itemStore.getRank4HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
			}
		}else if (itemLevel <= 119){
			resetUpgradeSlots();
			tier = 4;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getMithrilBarCount()>=2){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Mithril Bar";
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
				}else{((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel == 120){
			// Evolve level for tier 4: two Mithril Bar, two Cosmic Bar and one Rank 5 Smithing
			// Hammer.
			pendingCount=120;
			resetUpgradeSlots();
			tier = 4;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcosmic);
			((TextView) findViewById(R.id.UItQty2)).setText("2");
			((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invlhammer);
			((TextView) findViewById(R.id.UItQty3)).setText("1");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			// Slot 2 is checked before slot 1 here. The checks are independent, so this order does
			// not change the result.
			if (itemStore.getCosmicBarCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
				accessoryName = "Cosmic Bar";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
				((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
				accessoryName = "None";}
			if (itemStore.getMithrilBarCount()>=2){
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Mithril Bar";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (itemStore.getRank5HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
				material3Name = "Rank 5 Smithing Hammer";
			}else{
				((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
				((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
				material3Name = "None";}
			// All three counts are read again here rather than reusing the slot results, so each
			// getter runs twice per call.
			if (itemStore.getMithrilBarCount()>=2 && itemStore.getCosmicBarCount()>=2 && itemStore.getRank5HammerCount()>=1){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);}
		}else if (itemLevel <= 139){
			// This is the last range handled. A level of 140 or more reaches no branch, so the
			// tier stays at its previous value.
			resetUpgradeSlots();
			tier = 5;
			((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcosmic);
			((TextView) findViewById(R.id.UItQty1)).setText("2");
			((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
			((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
			if (itemStore.getCosmicBarCount()>=2){
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
				firstItemName = "Cosmic Bar";
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
				((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
				((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
				((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
				firstItemName = "None";}
			if (upgradeButton==0){
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
			}
		}
	}


	/**
	 * Each slot getter on this record must return a non-null name, where "None" marks an empty
	 * slot. A null name throws at the equals or contains call.
	 */
	Combatant equipment;

	Combatant backupStats;

	
	//1 = boots, 2 = bracers, 3 = upper armor, 4 = lower armor, 5 = cape, 6 = helm, 7 = belt.
	int selectedSlot2;

	int equipTier;

	
	// when player confirms item
	public void applyPendingItem() {
		// selectedSlot2 runs 1 to 9: 1-7 are armour slots and 8-9 the two weapon hands. Any other
		// value changes no slot, but the combatant is still written and the database closed below.
		switch(selectedSlot2) {
		case 1:
			equipment.setBoots(itemName);
			updateEquipSlot(1, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 2:
			equipment.setGloves(itemName);
			updateEquipSlot(2, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 3:
			equipment.setUpperArmor(itemName);
			updateEquipSlot(3, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 4:
			equipment.setLowerArmor(itemName);
			updateEquipSlot(4, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 5:
			equipment.setCape(itemName);
			updateEquipSlot(5, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 6:
			equipment.setHelm(itemName);
			updateEquipSlot(6, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 7:
			equipment.setBelt(itemName);
			updateEquipSlot(7, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 8:
			// Weapon slots refresh through refreshEquipmentView(0) and refreshItemSlots() instead
			// of updateEquipSlot, unlike slots 1-7.
			equipment.setMainWeapon(itemName);	
			refreshEquipmentView(0);
			subtractStat(0);
			refreshItemSlots();
			break;
		case 9:
			equipment.setOffhandWeapon(itemName);	
			refreshEquipmentView(0);
			subtractStat(0);
			refreshItemSlots();
			break;
		}
		// Runs after the switch, so the write sees whichever slot name was just set.
		helper.updateCombatant(equipment);
		closeDatabase();
	}

	
	// upgrades item equipment
	public void upgradeEquipmentTier() {
		// pendingCount must equal exactly 20, 40, 80 or 120. Any other value, such as 30, upgrades
		// nothing but still persists and closes.
		switch (pendingCount) {
		case 20:
			// Each count moves an item only one step, and only from the tier just below it. For
			// example, Militia Boots with pendingCount 40 stay Militia Boots, because the check
			// looks for "Soldier".
			switch (selectedSlot2) {
			case 1:
				// contains() is a case-sensitive substring match, so any name holding "Militia"
				// qualifies, not only "Militia Boots".
				if(equipment.getBoots().contains("Militia")) {
					equipment.setBoots("Soldier Boots");
				}
				// Runs whether or not the name changed.
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Militia")) {
					equipment.setGloves("Soldier Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Militia")) {
					equipment.setUpperArmor("Soldier Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Militia")) {
					equipment.setLowerArmor("Soldier Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Militia")) {
					equipment.setCape("Soldier Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Militia")) {
					equipment.setHelm("Soldier Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Militia")) {
					equipment.setBelt("Soldier Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				// Weapons follow their own chain: Short Sword, Broadsword, Wind Blade, Scimitar of
				// Earth, Greatsword of Light.
				if(equipment.getMainWeapon().contains("Short Sword")) {
					equipment.setMainWeapon("Broadsword");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Short Sword")) {
					equipment.setOffhandWeapon("Broadsword");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		// Armour chain: Militia, Soldier, Warrior, Champion, Knight, matched on the tier word
		// alone.
		case 40:	
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Soldier")) {
					equipment.setBoots("Warrior Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Soldier")) {
					equipment.setGloves("Warrior Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Soldier")) {
					equipment.setUpperArmor("Warrior Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Soldier")) {
					equipment.setLowerArmor("Warrior Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Soldier")) {
					equipment.setCape("Warrior Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Soldier")) {
					equipment.setHelm("Warrior Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Soldier")) {
					equipment.setBelt("Warrior Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Broadsword")) {
					equipment.setMainWeapon("Wind Blade");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Broadsword")) {
					equipment.setOffhandWeapon("Wind Blade");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		case 80:
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Warrior")) {
					equipment.setBoots("Champion Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Warrior")) {
					equipment.setGloves("Champion Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Warrior")) {
					equipment.setUpperArmor("Champion Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Warrior")) {
					equipment.setLowerArmor("Champion Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Warrior")) {
					equipment.setCape("Champion Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Warrior")) {
					equipment.setHelm("Champion Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Warrior")) {
					equipment.setBelt("Champion Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Wind Blade")) {
					equipment.setMainWeapon("Scimitar of Earth");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Wind Blade")) {
					equipment.setOffhandWeapon("Scimitar of Earth");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		case 120:	
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Champion")) {
					equipment.setBoots("Knight Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Champion")) {
					equipment.setGloves("Knight Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Champion")) {
					equipment.setUpperArmor("Knight Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Champion")) {
					equipment.setLowerArmor("Knight Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Champion")) {
					equipment.setCape("Knight Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Champion")) {
					equipment.setHelm("Knight Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Champion")) {
					equipment.setBelt("Knight Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Scimitar of Earth")) {
					equipment.setMainWeapon("Greatsword of Light");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Scimitar of Earth")) {
					equipment.setOffhandWeapon("Greatsword of Light");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		}
		// Always reached, even when no upgrade applied, so an unchanged combatant is rewritten.
		helper.updateCombatant(equipment);
		closeDatabase();
	}

    /**
     * Inventory screen that shows the preview for one equipment slot. The layout holding INPrevEq and
     * INBEquip must already be set as the content view before updateEquipSlot runs. Otherwise
     * findViewById returns null and the calls on the cast views throw.
     */


    // Shows the preview image of the chosen equipment slot and enables the equip button
    // only when the slot is empty and an item is selected.
    public void updateEquipSlot(int slot, int iIndex)
	{
				// Slots 1 to 7 are boots, gloves, upper armor, lower armor, cape, helmet and belt.
				// Any other value goes to default and leaves both the preview and the equip button
				// as they were.
				switch(slot)
				{
				case 1: //Boots
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piboots);
					// This is an exact, case-sensitive test for "None". Only an empty slot can
					// offer the equip button; a filled slot always shows it disabled here.
					if(equipment.getBoots().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piboots);
						// An iIndex of 0 or less counts as no item selected. For example, iIndex 0
						// shows invbeqno with the button disabled, while iIndex 3 shows invbeqok
						// with it enabled.
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Item names are matched by substring, so the first tier word found in
						// this chain wins. If no tier word appears in the name, the generic slot
						// image set at the top of the case stays visible.
						if(equipment.getBoots().contains("Militia"))
						{
							// The check is case-sensitive, so "Female" does not match "Male"
							// because its m is lower case. That is why the Male test can safely
							// come first. A gender in any other casing matches neither branch and
							// keeps the generic image.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0boots);
							}
						}
						else if(equipment.getBoots().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20boots);
							}
						}
						else if(equipment.getBoots().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40boots);
							}
						}
						else if(equipment.getBoots().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80boots);
							}
						}
						else if(equipment.getBoots().contains("Knight") && !equipment.getBoots().contains("Elemental Knight"))
						{
							// This branch is reached only for Knight names without "Elemental
							// Knight". The condition above excludes Elemental Knight because
							// contains("Knight") is true for those names as well. Without that
							// exclusion, Elemental Knight items would show the plain Knight image.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120boots);
							}
						}
						else if(equipment.getBoots().contains("Elemental Knight"))
						{
							// Reached for any name containing "Elemental Knight", since the branch
							// above steps aside for it.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140boots);
							}
						}
					}
					// Without this break, control would fall into the gloves case and overwrite
					// the boots preview.
					break;
				// The gloves slot reads getBracers and uses the bracers images, with the same tier
				// order and gender rules as boots.
				case 2: //Gloves
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pigloves);
					if(equipment.getBracers().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pigloves);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getBracers().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0bracers);
							}
						}
						else if(equipment.getBracers().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20bracers);
							}
						}
						else if(equipment.getBracers().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40bracers);
							}
						}
						else if(equipment.getBracers().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80bracers);
							}
						}
						else if(equipment.getBracers().contains("Knight") && !equipment.getBracers().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120bracers);
							}
						}
						else if(equipment.getBracers().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140bracers);
							}
						}
					}
					break;
				// Upper armor follows the same tier chain as boots, using the uarmor images.
				case 3: //Armor (Upper)
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorupper);
					if(equipment.getUpperArmor().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorupper);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getUpperArmor().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Knight") && !equipment.getUpperArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140uarmor);
							}
						}
					}
					break;
				// Lower armor follows the same tier chain, using the larmor images.
				case 4: //Armor (Lower)
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorlower);
					if(equipment.getLowerArmor().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorlower);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getLowerArmor().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Knight") && !equipment.getLowerArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140larmor);
							}
						}
					}
					break;
				case 5: //Cape
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.picape);
					if(equipment.getCape().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.picape);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Only cape names containing "Warrior" have a preview image. Any other
						// filled cape keeps the generic cape image, while the button stays
						// disabled.
						if(equipment.getCape().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40cape);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40cape);
							}
						}
					}
					break;
				case 6: //Helmet
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pihelmet);
					if(equipment.getHelmet().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pihelmet);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Helmets have previews only for Warrior, Knight and Elemental Knight
						// names. Every other helmet keeps the generic helmet image.
						if(equipment.getHelmet().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40helm);
							}
						}
						else if(equipment.getHelmet().contains("Knight") && !equipment.getHelmet().contains("Elemental Knight"))
						{
							// The exclusion in the condition above is what lets Elemental Knight
							// helmets reach the next branch.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120helm);
							}
						}
						else if(equipment.getHelmet().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140helm);
							}
						}
					}
					break;
				case 7: //Belt
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pibelt);
					// As in the other slots, an empty belt slot shows the generic belt image, with
					// the button state following iIndex.
					if(equipment.getBelt().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pibelt);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						// Only belt names containing "Champion" get a preview image. Any other
						// filled belt keeps the generic belt image.
						if(equipment.getBelt().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80belt);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80belt);
							}
						}
					}
					break;
				// An out-of-range slot, including 0 or a negative value, changes nothing on
				// screen.
				default:
					break;
				}
		}

    /**
     * Inventory screen that previews the two weapon slots, sets the equip and paging buttons, and
     * picks the player model from the equipped gear sets.
     */

    // The weapon slot shown: 1 the first (INBackB hidden), 2 the second; the tab opens on slot 1.
    int navPosition = 1;

    /**
     * Running total filled by countItemMatches, which never resets it. Every caller must zero it
     * before counting, or earlier matches carry over.
     */
    int cartCount = 0;

    /**
     * These raw lists are read with an (int) cast, so every element must be a non-null Integer. A
     * null element throws NullPointerException on unboxing, and any other type throws
     * ClassCastException. The weapon panel reads indexes 0 to 5, so both lists need at least six
     * entries.
     */
    //Used to hold available values in slots while upgrading item
    /**
     * Raw list read by position and cast to Integer, at index pageIndex - 1 in both tabs. It must
     * hold an Integer at every index the active tab can reach, up to index 18 for page 19 of tab
     * 2, or get() throws IndexOutOfBoundsException and a non-Integer element throws
     * ClassCastException.
     */
    // Create arraylists for the slotValues and itemLevels
    // per-slot values, indices 0..20
    /**
     * updateInventoryView only calls set and get on this list and on itemFlags. Both throw
     * IndexOutOfBoundsException unless the list already holds enough elements: 19 for tab 2 (slots
     * 0-18) and 10 for tab 1 (slots 0-9).
     */
    // values per weapon, passed on when refreshing the equipment view
    ArrayList <Integer> slotValues = new ArrayList<Integer>();


    /**
     * Passes the slotValues entry for the named weapon: Short Sword uses index 0, up to Dragon
     * Blade at index 5. slotValues needs that many entries or get throws. A name outside the six
     * skips the refresh entirely.
     */
    public void selectCurrentWeapon(){
        // Exact, case-sensitive match, unlike the substring checks made on the slots.
        if (itemName.equals("Short Sword"))
            refreshEquipmentView(slotValues.get(0));
        else if (itemName.equals("Broadsword"))
            refreshEquipmentView(slotValues.get(1));
        else if (itemName.equals("Wind Blade"))
            refreshEquipmentView(slotValues.get(2));
        else if (itemName.equals("Scimitar of Earth"))
            refreshEquipmentView(slotValues.get(3));
        else if (itemName.equals("Greatsword of Light"))
            refreshEquipmentView(slotValues.get(4));
        else if (itemName.equals("Dragon Blade"))
            refreshEquipmentView(slotValues.get(5));
    }


    // subroutine that will update the views in the equipment review
    public void refreshEquipmentView( int count)
    {
        // Only positions 1 and 2 are handled. Position 1 hides back and position 2 hides forward.
        // Any other value leaves both paging buttons and the preview untouched.
        if (navPosition == 1){
            ((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
            ((ImageButton)findViewById(R.id.INBackB)).setEnabled(false);
            ((ImageButton)findViewById(R.id.INForB)).setVisibility(View.VISIBLE);
            ((ImageButton)findViewById(R.id.INForB)).setEnabled(true);
        }
        else if (navPosition == 2){
            ((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
            ((ImageButton)findViewById(R.id.INBackB)).setEnabled(true);
            ((ImageButton)findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
            ((ImageButton)findViewById(R.id.INForB)).setEnabled(false);
        }
        // layoutMode values other than 1 or 2 change nothing beyond the paging buttons.
        switch(layoutMode)
        {
            // Mode 1 allows equipping only into an empty slot, or over a Dragon Blade, and only
            // while count is positive.
            case 1:
                ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                if (navPosition == 1){
                    // 8 goes with slot one here, and 9 with slot two below.
                    selectedSlot2 = 8;
                    // An empty slot is the exact string "None". Any other text, including an
                    // unknown name, takes the occupied branch.
                    if (equipment.getWeaponSlotOne().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                        ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        // contains is a substring test on the slot text, and the first matching
                        // name wins.
                        if( equipment.getWeaponSlotOne().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            // Turns the button back on after the occupied branch disabled it, so
                            // in mode 1 a Dragon Blade slot can be replaced while count is
                            // positive.
                            if( count > 0)
                            {
                                ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                                ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                            }
                        }
                    }
                }
                else if (navPosition == 2){
                    selectedSlot2 = 9;
                    if (equipment.getWeaponSlotTwo().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                        ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        if( equipment.getWeaponSlotTwo().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            if( count > 0)
                            {
                                ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                                ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                            }
                        }
                    }
                }
                break;
            // Mode 2 allows equipping whenever count is positive, whatever the slot holds, except
            // over a Dragon Blade.
            case 2:
                ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                if (navPosition == 1){
                    selectedSlot2 = 8;
                    if (equipment.getWeaponSlotOne().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        // Checked first so that it overrides the enable set just above. In this
                        // mode a Dragon Blade slot is never equippable, whatever count is.
                        if (equipment.getWeaponSlotOne().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
                        ((ImageButton) findViewById(R.id.INBackB)).setEnabled(true);
                        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.VISIBLE);
                        ((ImageButton) findViewById(R.id.INForB)).setEnabled(true);
                    }
                }
                else if (navPosition == 2){
                    selectedSlot2 = 9;
                    if (equipment.getWeaponSlotTwo().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        // As with slot one, Dragon Blade goes first so it turns off the button
                        // that a positive count has just turned on.
                        if( equipment.getWeaponSlotTwo().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
                        ((ImageButton) findViewById(R.id.INForB)).setEnabled(true);
                        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
                        ((ImageButton) findViewById(R.id.INBackB)).setEnabled(true);
                    }
                }
                break;
        }
    }


    /**
     * Adds one for each of the seven gear slots whose text contains name, so one call adds 0 to 7.
     * A null slot throws.
     */
    public void countItemMatches(String name){
        if(equipment.getGearSlotOne().contains(name))
            cartCount++;
        if(equipment.getGearSlotTwo().contains(name))
            cartCount++;
        if(equipment.getGearSlotThree().contains(name))
            cartCount++;
        if(equipment.getGearSlotFour().contains(name))
            cartCount++;
        if(equipment.getGearSlotFive().contains(name))
            cartCount++;
        if(equipment.getGearSlotSix().contains(name))
            cartCount++;
        if(equipment.getGearSlotSeven().contains(name))
            cartCount++;
    }


    // if at least four pieces of a set are equipped,
    // set the matching player model, then save the record
    public void applyLevelSets(){
        // check soldier sets
        countItemMatches("Soldier");
        // Seven gear slots cannot hold four of each of two sets unless one slot name contains both
        // set names, so normally at most one set applies. If several sets do reach four, the later
        // check wins, since each overwrites the model.
        if(cartCount >= 4){
            // Female is tested first because "Female" also contains "Male". Swapping the two tests
            // would give female players the male model. A gender that matches neither leaves the
            // model unchanged.
            if(craftData.getGender().contains("Female"))
               craftData.setModel("FSet1Lv20 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv20 Male Player");
        }
        // reset count
        cartCount = 0;
        // check warrior sets
        countItemMatches("Warrior");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv40 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv40 Male Player");
        }
        // reset count
        cartCount = 0;
        // check champion sets
        countItemMatches("Champion");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv80 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv80 Male Player");
        }
        // reset count
        cartCount = 0;
        // check knight sets
        countItemMatches("Knight");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv120 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv120 Male Player");
        }
        // reset count
        cartCount = 0;
        // check elemental sets
        countItemMatches("Elemental");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv140 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv140 Male Player");
        }
        // reset count
        cartCount = 0;
        // Saves on every call, even when no set reached four and the model is unchanged.
        helper.savePlayer(craftData);
        closeDatabase();
    }

    /**
     * Screen that shows one armor piece at a time, chosen by tabIndex and pageIndex. refreshView()
     * redraws the detail panel for that choice. Each piece has a description, a male or female preview
     * image, a defense value and level from armorData, and equip and upgrade state from slotValues and
     * itemFlags.
     */


	//Variables
	//selects which set of item pages is shown
	// currently active tab (1 and 2 are handled here)
	/**
	 * Picks the branch in updateInventoryView. Only 1 and 2 do anything beyond clearSlots.
	 */
	/**
	 * Only 2 and 1 are handled. Tab 2 holds the Militia, Soldier, Warrior and Champion pieces, and
	 * tab 1 the Knight and Elemental Knight pieces. Any other value runs only the shared show/hide
	 * reset in refreshView() and leaves the panel's item-specific content untouched.
	 */
	int tabIndex;

	/**
	 * For each slot this holds 1 when the quantity read was 2, and otherwise the quantity itself.
	 * A quantity of 1 and a quantity of 2 therefore both leave 1 here.
	 */
	/**
	 * Indexed exactly like slotValues (pageIndex - 1), so both lists must be laid out for the same
	 * tab at the same time. For example, tab 2 page 9 (Warrior Boots) reads index 8 of each, and
	 * tab 1 page 9 (Elemental Knight Lower Armor) reads that same index 8.
	 */
	ArrayList itemFlags = new ArrayList();

	Combatant itemRecord;


	/**
	 * Redraws the detail panel for the current tabIndex and pageIndex. Requires character and
	 * armorData to be non-null, and character's gender to be non-null, whenever a page that names
	 * an item is shown, since every such page dereferences them.
	 */
	public void refreshView() {
		
		// Runs before any armorData value is read below, so whatever it changes on those objects
		// shows up in this same redraw.
		applyLevelSets();
		
		((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
		((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.VISIBLE);
		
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
		((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
		
			// The shared show/hide and text reset above runs before this branch. Anything the
			// per-item calls below set on those same views is applied on top of the reset rather
			// than undone by it.
			if (tabIndex == 2) {
			// Pages step through the tiers in groups of four slot pieces: 1 to 4 Militia, 5 to 8
			// Soldier, 9 to 12 Warrior, then Warrior cape and helm at 13 and 14, 15 to 18
			// Champion, and Champion belt at 19.
			switch(pageIndex) {
	
			case 1:
				itemName = "Militia Boots"; //Militia Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Boots.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Boots at level 20.");
				
				// "Male" is tested first, and "Female" does not contain "Male" because contains()
				// is case-sensitive. A gender matching neither leaves INPrevImg showing whatever
				// background it had before, since nothing above resets it.
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0boots);					
				}
				
				// Slot code 1 (boots), matching the table on selectedSlot2. Every boots page,
				// whatever its tier, sets this same code.
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				// The second argument is this page's entry, index pageIndex - 1, here 0 for page
				// 1.
				updateEquipSlot(1, (Integer) slotValues.get(0));
				// The level passed here is the shared boots level, not a per-tier one, so every
				// boots page from Militia to Champion passes the same number.
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(0));

				break;		
			case 2:
				
				itemName = "Militia Bracers"; //Militia Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Bracers.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Bracers at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(1));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(1));
				
				break;
			case 3:
				
				itemName = "Militia Upper Armor"; //Militia Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Upper Armor.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Upper Armor at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(2));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(2));
				
				break;
			case 4:
				
				itemName = "Militia Lower Armor"; //Militia Lower Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Lower Armor.  Defense: +1 Per Level, 3 Set " +
						"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Lower Armor at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(3));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(3));
				
				break;
			case 5:
				
				itemName = "Soldier Boots"; //Soldier Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Boots.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Boots at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(4));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(4));
				
				break;		
			case 6:

				
				itemName = "Soldier Bracers"; //Soldier Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Bracers.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Bracers at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(5));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(5));
				
				break;
			case 7:
				
				itemName = "Soldier Upper Armor"; //Soldier Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Upper Armor.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Upper Armor at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(6));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(6));
				
				break;
			case 8:

				
				itemName = "Soldier Lower Armor"; //Soldier Lower Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Lower Armor.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Lower Armor at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(7));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(7));
				
				break;
			case 9:

				
				itemName = "Warrior Boots"; //Warrior Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Boots.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Boots at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(8));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(8));
				
				break;		
			case 10:
				
				itemName = "Warrior Bracers"; //Warrior Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Bracers.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Bracers at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(9));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(9));
				
				break;
			case 11:
				
				itemName = "Warrior Upper Armor"; //Warrior Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Upper Armor.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Upper Armor at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(10));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(10));
				
				break;
			case 12: 

				
				itemName = "Warrior Lower Armor"; //Warrior Lower Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Lower Armor.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Lower Armor at level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(11));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(11));
				
				break;
			case 13:

				
				// Cape (slot 5) appears only on this page in either tab.
				itemName = "Warrior Cape"; //Warrior Cape
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Cape.  Defense: +3 Per Level, +20% HP & FP Regeneration.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40cape);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40cape);					
				}
				selectedSlot2 = 5;
				categoryIndex = 5;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getCapeDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getCapeLevel());
				
				updateEquipSlot(5, (Integer) slotValues.get(12));
				setUpgradeLevel(armorData.getCapeLevel(), (Integer) itemFlags.get(12));
				
				break;
			case 14:
				
				// Warrior Helm uses slot 6, the same code as the Knight and Elemental Knight helms
				// in tab 1, and shares getHelmDefense/getHelmLevel with Knight Helm.
				itemName = "Warrior Helm"; //Warrior Helm
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Helm.  Defense: +3 Per Level, +20% HP, +10% FP.  Evolved to Knight Helm at level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40helm);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40helm);					
				}
				
				selectedSlot2 = 6;
				categoryIndex = 6;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getHelmDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getHelmLevel());
				
				
				updateEquipSlot(6, (Integer) slotValues.get(13));
				setUpgradeLevel(armorData.getHelmLevel(), (Integer) itemFlags.get(13));
				
				break;
			case 15:
				

				
					
				itemName = "Champion Boots"; //Champion Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Boots.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Boots at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(14));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(14));
				
				break;		
			case 16:
				
				itemName = "Champion Bracers"; //Champion Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Bracers.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Bracers at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(15));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(15));
				
				break;
			case 17:
				
				itemName = "Champion Upper Armor"; //Champion Upper Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Upper Armor.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Upper Armor at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(16));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(16));
				
				break;
			case 18:

				
				itemName = "Champion Lower Armor"; //Champion Lower Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Lower Armor.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Lower Armor at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(17));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(17));
				
				break;
			case 19:

				
				// Belt (slot 7) appears only on this page in either tab.
				itemName = "Champion Belt"; //Champion Belt
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Belt.  Defense: +4 Per Level, +20% Attack Power, +10% Defense.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80belt);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80belt);					
				}
				
				selectedSlot2 = 7;
				categoryIndex = 7;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBeltDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBeltLevel());
				
				updateEquipSlot(7, (Integer) slotValues.get(18));
				setUpgradeLevel(armorData.getBeltLevel(), (Integer) itemFlags.get(18));
				break;	
				}
		}
			else if (tabIndex == 1) { //Knight and Elemental Knight equipment
				// Pages 1 to 5 are Knight pieces and 6 to 10 are Elemental Knight pieces.
				// slotValues and itemFlags are still read at pageIndex - 1, so index 4 here is
				// Knight Helm, while in tab 2 it is Soldier Boots.
				switch(pageIndex) {
				case 1:
					
					// Knight pieces read the same base getters as the tab 2 tiers for their slot,
					// so Knight Boots shows the same getBootsDefense/getBootsLevel values as
					// Militia to Champion Boots.
					itemName = "Knight Boots"; //Knight Boots
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Boots.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120boots);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120boots);					
					}
					
					selectedSlot2 = 1;
					categoryIndex = 1;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
					
					// Index 0 here belongs to Knight Boots, while in tab 2 the same index belongs
					// to Militia Boots. The lists must match the active tab.
					updateEquipSlot(1, (Integer) slotValues.get(0));
					setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(0));
					
					break;
				case 2:
					
					itemName = "Knight Bracers"; //Knight Bracers
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Bracers.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120bracers);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120bracers);					
					}
					
					selectedSlot2 = 2;
					categoryIndex = 2;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());
					
					updateEquipSlot(2, (Integer) slotValues.get(1));
					setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(1));
					
					break;
				case 3:
					
					itemName = "Knight Upper Armor"; //Knight Upper Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Upper Armor.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120uarmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120uarmor);					
					}
					
					selectedSlot2 = 3;
					categoryIndex = 3;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
					
					updateEquipSlot(3, (Integer) slotValues.get(2));
					setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(2));
					
					break;
				case 4:
					
					itemName = "Knight Lower Armor"; //Knight Lower Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Lower Armor.  Defense: +5 Per Level, Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120larmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120larmor);					
					}
					
					selectedSlot2 = 4;
					categoryIndex = 4;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
					
					updateEquipSlot(4, (Integer) slotValues.get(3));
					setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(3));
					
					break;
				case 5:
					
					itemName = "Knight Helm"; //Knight Helm
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Helm.  Defense: +5 Per Level, +50% HP, +30% FP.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120helm);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120helm);					
					}
					
					// Helm uses slot code 6 even though it sits at page 5, so the slot code cannot
					// be derived from the page number in this tab.
					selectedSlot2 = 6;
					categoryIndex = 6;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getHelmDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getHelmLevel());
					
					// The slot code (6) and the list index (4) differ here. The index always
					// follows pageIndex - 1, and the slot code follows the piece type.
					updateEquipSlot(6, (Integer) slotValues.get(4));
					setUpgradeLevel(armorData.getHelmLevel(), (Integer) itemFlags.get(4));
					
					break;
				case 6:
					
					// From here on the Elemental getters are used, so Elemental Knight pieces keep
					// a defense and level separate from the other tiers of the same slot.
					itemName = "Elemental Knight Boots"; //Elemental Knight Boots
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Boots.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140boots);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140boots);					
					}
					
					selectedSlot2 = 1;
					categoryIndex = 1;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalBootsDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalBootsLevel());
					
					// Slot 1 again, now read from index 5, which in tab 2 is Soldier Bracers'
					// index. Equip state for Elemental Knight Boots comes from whatever the list
					// holds at index 5 while tab 1 is active.
					updateEquipSlot(1, (Integer) slotValues.get(5));
					setUpgradeLevel(armorData.getElementalBootsLevel(), (Integer) itemFlags.get(5));
					
					break;
				case 7:
					
					itemName = "Elemental Knight Bracers"; //Elemental Knight Bracers
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Bracers.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140bracers);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140bracers);					
					}
					
					selectedSlot2 = 2;
					categoryIndex = 2;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalBracersDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalBracersLevel());
					
					updateEquipSlot(2, (Integer) slotValues.get(6));
					setUpgradeLevel(armorData.getElementalBracersLevel(), (Integer) itemFlags.get(6));
					
					break;
				case 8:
					
					itemName = "Elemental Knight Upper Armor"; //Elemental Knight Upper Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Upper Armor.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140uarmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140uarmor);					
					}
					
					selectedSlot2 = 3;
					categoryIndex = 3;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalUpperArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalUpperArmorLevel());
					
					updateEquipSlot(3, (Integer) slotValues.get(7));
					setUpgradeLevel(armorData.getElementalUpperArmorLevel(), (Integer) itemFlags.get(7));
					
					break;
				case 9:
					
					itemName = "Elemental Knight Lower Armor"; //Elemental Knight Lower Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Lower Armor.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140larmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140larmor);					
					}
					
					selectedSlot2 = 4;
					categoryIndex = 4;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalLowerArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalLowerArmorLevel());
					
					updateEquipSlot(4, (Integer) slotValues.get(8));
					setUpgradeLevel(armorData.getElementalLowerArmorLevel(), (Integer) itemFlags.get(8));
					
					break;
				case 10:
					
					itemName = "Elemental Knight Helm"; //Elemental Knight Helm
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Helm.  Defense: +8 Per Level, +100% HP, +75% FP.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140helm);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140helm);					
					}
					
					// Same slot code as Knight Helm (6), but level and defense come from
					// getElementalHelm*, so the two helms show independent values.
					selectedSlot2 = 6;
					categoryIndex = 6;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalHelmDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalHelmLevel());
					
					// Index 9 is the last one tab 1 reads. Pages 11 to 19 read neither list, so
					// tab 1 needs only ten entries in each.
					updateEquipSlot(6, (Integer) slotValues.get(9));
					setUpgradeLevel(armorData.getElementalHelmLevel(), (Integer) itemFlags.get(9));
					
					break;
				case 11:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 12:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 13:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 14:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 15:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 16:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 17:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 18:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 19:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				}
			}
	}


	int tabState;

	int nextLVXP;

	/**
	 * Only listIndex and cpCost are written out as 0. The other ints also start at 0 as Java field
	 * defaults.
	 */
	/**
	 * setUpgradeCosts stores the ore cost of the selected tier here (1000, 10000 or 100000), not a
	 * list position.
	 */
	int listIndex = 0;

	int lastPage;

	/**
	 * setUpgradeCosts sets this to 100 only for tier 5.
	 */
	int cpCost = 0;

	int equipMode;

	int playerSlot;

	int pendingSlot;

	String selectedItemName;

	Combatant EquipmentName, StatusInfo;

	/**
	 * These lists start empty, and updateEquipmentStats() only calls set(), which does not grow a
	 * list. Each list must already hold at least four entries before that method runs, or set()
	 * throws IndexOutOfBoundsException.
	 */
	/**
	 * These four lists run in parallel and are indexed by party slot 0 to 3. Slot i's name is in
	 * equipNames, and its stats sit at the same index in the other three lists. equipNames must
	 * hold String entries and the others Integer entries, or the casts in applyUnitStats throw
	 * ClassCastException.
	 */
	/**
	 * Indexed by slot, from 0 to 3 in loadEquippedItems and by playerSlot in updatePortrait.
	 */
	ArrayList equipNames = new ArrayList();

	// counts shown on tab 1 and tab 2
	Combatant cardStats, partyData;

	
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
		((TextView) findViewById(R.id.INVItem01T)).setText(String.valueOf(itemStore.getRedFlowers()));
		((TextView) findViewById(R.id.INVItem02T)).setText(String.valueOf(itemStore.getBlueFlowers()));
		((TextView) findViewById(R.id.INVItem03T)).setText(String.valueOf(itemStore.getYellowFlowers()));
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

    /**
     * Inventory screen for the party. Each unit's stats are kept in parallel raw lists indexed by unit
     * slot. Every element is read back with an Integer cast, so storing anything else, or a null,
     * fails when the value is read.
     */

        
        /**
         * Values go in as autoboxed Integers in raw lists, so a reader must cast each get() result
         * back before doing arithmetic.
         */
        /**
         * Max HP per unit slot. The same index refers to the same unit in maxHpValues, baseHealth,
         * maxMagicPoints, baseDefense, bonusValue and maxFatiguePoints.
         */
        ArrayList maxHpValues = new ArrayList();


        /**
         * Portrait resource per inventory slot. setInventorySlotImage only replaces entries with
         * set(), so the list must already hold at least four elements, or it throws
         * IndexOutOfBoundsException.
         */
        ArrayList slotIcons = new ArrayList();


        ArrayList baseHealth = new ArrayList(); //current HP of each unit

	/**
	 * Reset to 0 every time the armor page is opened.
	 */
	int selectedSlot; //index of the unit the potion is used on


        int playerPortrait; //portrait resource of the player unit

        Combatant combatantData;

        Combatant compareStats;

        /**
         * equipStats2 supplies the core counts for the crafting checks, and wallet supplies the
         * fragment count.
         */
        Combatant equipStats2;

        Combatant tempStats;



        //variables used when applying consumable items
        double goldAmount; //amount restored by the potion


        /**
         * Max minus current for the stat being restored, used to cap a restore so the stat never
         * goes past its maximum.
         */
        double healGap;


        //Sets the portrait image of an inventory slot from the unit name
        public void setInventorySlotImage(int slotNumber, String tmpUnitName)
        {           
           
            // Slots 0 to 3 map to the buttons INVBUItem1 to INVBUItem4. Any other slot number does
            // nothing. A name that matches none of the checks leaves both the button and slotIcons
            // unchanged.
            switch (slotNumber)
            {
                case 0:
                    // "Player" is checked first, so a name containing "Player" gets playerPortrait
                    // even if it also contains another unit's name.
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(playerPortrait);
                        slotIcons.set(0, playerPortrait);

                    }
                    else if (tmpUnitName.contains("Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(0, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton)findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(0, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(0, R.drawable.chnariport);

                    }
                    break;

                case 1:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(playerPortrait);
                        slotIcons.set(1, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(1, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(1, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(1, R.drawable.chnariport);
                    }
                    break;

                case 2:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(playerPortrait);
                        slotIcons.set(2, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(2, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(2, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(2, R.drawable.chnariport);
                    }
                    break;

                case 3:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(playerPortrait);
                        slotIcons.set(3, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(3, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(3, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(3, R.drawable.chnariport);
                    }
                    break;

                default:
                    break;

            }

            
        }

        
        
        
        
        /**
         * Sets the use button from lastCount. It is enabled only when lastCount is 0. Any other
         * value greys it out, disables it and shows the zero-potions message.
         */
        public void updateEquipButton()
        {

            if (lastCount == 0)
            {
                ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseyes);
                ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
            }
            else
            {
                ((TextView) findViewById(R.id.INVDesTxt)).setText("You have 0 potions!  To use this potion you must have at least 1 in inventory.");
                ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
                ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
            }

        }


       
        //CODE FOR USING CONSUMABLE POTION ITEMS
        public void usePotion()
        {
            // bagFlag encodes two things. The tens digit is the tier, restoring 25%, 50% or 75% of
            // the maximum. The units digit is the stat: 1 for HP, 2 for MP, 3 for FP. Each tier
            // and stat has a flat minimum restore. The amount restored is the larger of the
            // truncated percentage and that flat amount, capped at the stat's maximum. Any other
            // flag skips straight to applyUnitStats.
            switch (bagFlag)
            {
                case 11:
                    // Minor HP example. Max 400 gives 100.0, which clears the 51 threshold and
                    // restores 100. Max 120 gives 30.0, which falls back to the flat 50.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.25;//25% of max HP

                    // A potion is consumed only when current HP is strictly below max. At or above
                    // max, only the message is shown and the count is left alone.
                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        // The threshold is one above the flat amount. A percentage from 50 up to
                        // just under 51 (for example 50.5) takes the flat branch and restores
                        // exactly 50.
                        if (goldAmount >= 51)
                        {
                           
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            // The comparison is strict. When the gap equals the percentage amount,
                            // the else branch sets HP to max, which gives the same result.
                            if (healGap > goldAmount)
                            {
                                // The (int) cast truncates the fraction. Max HP 202 gives 50.5
                                // here. That is below 51, so the flat path is taken instead. A
                                // value such as 75.75 would add 75.
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            // goldAmount is reused here to hold the gap, not the percentage.
                            // Example: max 120, current 20 gives a gap of 100, which is above 50,
                            // so HP becomes 70. With current 90 the gap is 30, so HP is set to
                            // 120.
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                           
                            if (goldAmount <= 50)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 50);
                                updateHpBar(selectedSlot);
                            }
                        }

                        // The count is changed in memory first. Then updateItem writes itemData,
                        // and only after that is the database closed. This runs only on the path
                        // where the stat was actually raised.
                        itemData.setMinorHealthPotions(itemData.getMinorHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 12:
                    // Minor MP: 25% of max, with a 10 point flat minimum (threshold 11). Example:
                    // max 90 gives 22.5, which restores 22.
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.25;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 11)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);

                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));

                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                           
                            if (goldAmount <= 10)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));

                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 10);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMinorMagicPotions(itemData.getMinorMagicPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                    case 13:
                    // Minor FP: the same rule as minor MP, 25% of max with a 10 point flat
                    // minimum. bonusValue holds current FP.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.25;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {
                        if (goldAmount >= 11)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 10)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 10);
                                updateFatigueBar(selectedSlot);
                            }
                        }

                        itemData.setMinorFatiguePotions(itemData.getMinorFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                case 21:
                    // Standard HP: 50% of max with a 100 point flat minimum (threshold 101).
                    // Example: max 300 gives 150.0. From 100 HP the gap is 200, so HP becomes 250.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.5;

                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        if (goldAmount >= 101)
                        {
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                          
                            if (goldAmount <= 100)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 100);
                                updateHpBar(selectedSlot);
                            }
                        }

                        itemData.setMidHealthPotions(itemData.getMidHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 22:
                    // Standard MP: 50% of max with a 20 point flat minimum (threshold 21).
                    // Example: max 30 gives 15.0, which is below 21, so 20 is restored, capped at
                    // the gap.
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.5;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 21)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                           
                            if (goldAmount <= 20)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 20);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMidManaPotions(itemData.getMidManaPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                    case 23:
                    // Standard FP: 50% of max with a 20 point flat minimum. The structure is the
                    // same as the MP case.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.5;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {

                        if (goldAmount >= 21)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 20)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 20);
                                updateFatigueBar(selectedSlot);
                            }
                        }

                        itemData.setMidFatiguePotions(itemData.getMidFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                   

                    break;

                case 31:
                    // Major HP: 75% of max with a 200 point flat minimum (threshold 201). Example:
                    // max 400 gives 300.0. From 50 HP the gap is 350, so HP becomes 350.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.75;

                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        if (goldAmount >= 201)
                        {
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                          
                            if (goldAmount <= 200)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 200);
                                updateHpBar(selectedSlot);
                            }
                        }

                        itemData.setMajorHealthPotions(itemData.getMajorHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 32:
                    // Major MP: 75% of max with a 40 point flat minimum (threshold 41).
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.75;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 41)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                          
                            if (goldAmount <= 40)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 40);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMajorMagicPotions(itemData.getMajorMagicPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                   

                    break;

                    case 33:
                    // Major FP: 75% of max with a 40 point flat minimum, the same rule as major
                    // MP.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.75;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {
                        if (goldAmount >= 41)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 40)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 40);
                                updateFatigueBar(selectedSlot);
                            }

                        }

                        itemData.setMajorFatiguePotions(itemData.getMajorFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                default:
                    break;
                    

            }

            // Runs after every call, including when no potion was used and when bagFlag matched no
            // case.
            applyUnitStats();
        }



        /**
         * Chooses the HP bar image for the given slot. Whichever slot is passed, the image is
         * always drawn into the single view PM4HP.
         */
        public void updateHpBar(int unitSlot)
        {
                // Bands are 10% wide. The lower bound is exclusive and the upper bound inclusive.
                // Example: max 200, current 150 falls in the band above 140 and up to 160, so
                // fchp80 is shown. HP above max matches no band, and the image is left as it was.
                // HP of 0 or less shows fczero.
                if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .9 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot))
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp100);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .8 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .9)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp90);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .7 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .8)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp80);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .6 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .7)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp70);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .5 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .6)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp60);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .4 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .5)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp50);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .3 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .4)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp40);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .2 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .3)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp30);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .1 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .2)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp20);
                }
                else if ((Integer) baseHealth.get(unitSlot) > 0 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .1)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp10);
                }
                else if ((Integer) baseHealth.get(unitSlot) <= 0)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fczero);

                }
        }

    /**
     * Activity for the player's inventory, potions and the MP and FP bar images.
     */


	//Class used to hold player combatant data
	// holds the currency compared against the costs
	/**
	 * Holds the credit balance that applyPurchase debits and saves through helper.
	 */
	Combatant mpTracker, wallet;

	//current MP of each unit
	/**
	 * These lists start empty and are read by index, so they must be filled before either bar
	 * update runs.
	 */
	ArrayList<Integer> maxMagicPoints = new ArrayList<>(), baseDefense = new ArrayList<>();

	//current FP of each unit
	ArrayList<Integer> bonusValue = new ArrayList<>(), maxFatiguePoints = new ArrayList<>();


	/**
	 * Picks one of ten 10% band images for the PM4MP bar, or fczero, from baseDefense against
	 * maxMagicPoints at the same index. Both lists must hold an entry at type, or get() throws.
	 */
	public void updateMagicBar(int type) {
		// Each band excludes its lower bound and includes its upper one, so exactly 90% of the
		// maximum shows fcmp90, not fcmp100. With maxMagicPoints 200 and baseDefense 150, 150 >
		// 140 and 150 <= 160, so fcmp80 is shown. If baseDefense is above the maximum, no branch
		// matches and the image keeps its previous background.
		if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.9))) && (baseDefense.get(type) <= maxMagicPoints.get(type))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp100);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.8))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.9))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp90);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.7))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.8))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp80);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.6))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.7))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp70);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.5))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.6))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp60);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.4))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.5))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp50);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.3))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.4))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp40);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.2))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.3))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp30);
		} else if ((baseDefense.get(type) > ((maxMagicPoints.get(type) * 0.1))) && (baseDefense.get(type) <= (maxMagicPoints.get(type) * 0.2))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp20);
		} else if ((baseDefense.get(type) > 0) && (baseDefense.get(type) <= ((maxMagicPoints.get(type) * 0.1)))) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp10);
		} else if (baseDefense.get(type) <= 0) {
			((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fczero);
		}
	}


	/**
	 * Sets the PM4FP bar from bonusValue against maxFatiguePoints at index type. Both lists need
	 * an entry there.
	 */
	public void updateFatigueBar(int type) {
		// Uses the same bands as updateMagicBar. 0 or below always shows fczero, even when
		// maxFatiguePoints is 0. A positive value with a maximum of 0 matches no branch and leaves
		// the image unchanged.
		if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.9))) && (bonusValue.get(type) <= maxFatiguePoints.get(type))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp100);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.8))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.9))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp90);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.7))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.8))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp80);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.6))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.7))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp70);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.5))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.6))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp60);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.4))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.5))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp50);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.3))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.4))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp40);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.2))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.3))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp30);
		} else if ((bonusValue.get(type) > ((maxFatiguePoints.get(type) * 0.1))) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.2))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp20);
		} else if ((bonusValue.get(type) > 0) && (bonusValue.get(type) <= (maxFatiguePoints.get(type) * 0.1))) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp10);
		} else if (bonusValue.get(type) <= 0) {
			((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fczero);
		}
	}


	/**
	 * Closes the helper only while it reports open, so calling this twice does not close it again.
	 */
	public void closeDatabase() {
		if (helper.isOpen()) {
			helper.close();
		}
	}


	/**
	 * Switches the screen to the potion inventory page. The page is reset to 1, the list index and
	 * cost go back to 0, and the upgrade widgets are hidden. Slots 1 to 9 show potions with their
	 * counts, and slots 10 to 20 are blank.
	 */
	public void showInventoryView() {
		tabState = 2;
		pageIndex = 1;
		resetUpgradeSlots();
		// The setEnabled(false) calls on slots 10 to 20 come after this call, so they decide the
		// final enabled state of those slots. Moving them above it would let this call change
		// them.
		enableItemButtons();
		setPanelVisible(2);
		listIndex = 0;
		// The index and cost reset here, after the slot and panel calls, so the new page starts
		// from index 0 with no pending cost.
		cpCost = 0;

		((TextView) findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty3)).setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.UItQty4)).setTextColor(Color.parseColor("#ffffff"));
		((ImageView) findViewById(R.id.INVADSTop)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVADSBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVADStatIm)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.INVADSTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);

		((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.fcnotarget);
		((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invhpotion);
		((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invmpotion);
		((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invfpotion);
		((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invpothp);
		((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invpotmp);
		((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invpotfp);
		((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invlghp);
		((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invlgmp);
		((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invlgfp);
		((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
		((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invblank);
		((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource(R.drawable.invtpot);

		((TextView) findViewById(R.id.INVItem01T)).setText("" + itemData.getHpPotionCount());
		((TextView) findViewById(R.id.INVItem02T)).setText("" + itemData.getMpPotionCount());
		((TextView) findViewById(R.id.INVItem03T)).setText("" + itemData.getFpPotionCount());
		((TextView) findViewById(R.id.INVItem04T)).setText("" + itemData.getHpPotCount());
		((TextView) findViewById(R.id.INVItem05T)).setText("" + itemData.getMpPotCount());
		((TextView) findViewById(R.id.INVItem06T)).setText("" + itemData.getFpPotCount());
		((TextView) findViewById(R.id.INVItem07T)).setText("" + itemData.getLargeHpPotionCount());
		((TextView) findViewById(R.id.INVItem08T)).setText("" + itemData.getLargeMpPotionCount());
		((TextView) findViewById(R.id.INVItem09T)).setText("" + itemData.getLargeFpPotionCount());
		((TextView) findViewById(R.id.INVItem10T)).setText("");
		((TextView) findViewById(R.id.INVItem11T)).setText("");
		((TextView) findViewById(R.id.INVItem12T)).setText("");
		((TextView) findViewById(R.id.INVItem13T)).setText("");
		((TextView) findViewById(R.id.INVItem14T)).setText("");
		((TextView) findViewById(R.id.INVItem15T)).setText("");
		((TextView) findViewById(R.id.INVItem16T)).setText("");
		((TextView) findViewById(R.id.INVItem17T)).setText("");
		((TextView) findViewById(R.id.INVItem18T)).setText("");
		((TextView) findViewById(R.id.INVItem19T)).setText("");
		((TextView) findViewById(R.id.INVItem20T)).setText("");

		((ImageButton) findViewById(R.id.INVBItem10)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem11)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem12)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem13)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem14)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem15)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem16)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem17)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem18)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem19)).setEnabled(false);
		((ImageButton) findViewById(R.id.INVBItem20)).setEnabled(false);

		// Runs last, after every slot's image, count and enabled state has been set.
		showPotionPanel();
	}

    /**
     * Activity that edits the player's stored records one slot at a time. tabState picks the record: 1
     * is itemStore, 3 is equipStats and 4 is armorData. Any other tabState value changes nothing and
     * saves nothing. categoryIndex 1 to 20 picks the numbered slot. A categoryIndex outside that range
     * leaves every slot untouched, but the record chosen by tabState is still saved.
     */

	
	Combatant dryadCharacter;
	
	
	/**
	 * bonus is added to an equipment slot's bonus on every rank-up, so while it stays 0 an upgrade
	 * raises the rank only. cartStep is the value passed to saveProgress at the start of
	 * addResource and addStat.
	 */
	int bonus = 0, cartStep = 1;

	
	/**
	 * Raises one slot of the record chosen by tabState, then saves that record. In the item tab
	 * the slot grows by amount. In the equipment tabs amount is ignored: the rank rises by exactly
	 * one, bonus is added, and the upgrade materials are taken from the item store.
	 */
	public void addResource(int amount) {	
		// Progress is saved before any slot changes, so it is recorded even when tabState or
		// categoryIndex selects nothing.
		this.saveProgress(cartStep);
		switch(categoryIndex) {
			case 1:
				// For category 1 the item tab raises slot amount 1. For categories 2 to 20 it
				// raises the slot rank of the same number.
				if(tabState == 1)
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() + amount);
				else if(tabState == 3) {
					// Example: rank 2 with bonus 5 and a bonus field of 3 becomes rank 3 with
					// bonus 8. consumeMaterials saves only the item store, so this equipment
					// change is written after the switch.
					equipStats.setSlotRank1(equipStats.getSlotRank1() + 1);
					equipStats.setSlotBonus1(equipStats.getSlotBonus1() + bonus);
					// Materials are taken once per rank-up, after the rank and bonus have been
					// raised.
					consumeMaterials();
				} else if(tabState == 4){
					armorData.setSlotRank1(armorData.getSlotRank1() + 1);
					armorData.setSlotBonus1(armorData.getSlotBonus1() + bonus);
					consumeMaterials();
				}
				break;
			case 2:
				if(tabState == 1)
					itemStore.setSlotRank2(itemStore.getSlotRank2() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank2(equipStats.getSlotRank2() + 1);
					equipStats.setSlotBonus2(equipStats.getSlotBonus2() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank2(armorData.getSlotRank2() + 1);
					armorData.setSlotBonus2(armorData.getSlotBonus2() + bonus);
					consumeMaterials();
				}
				break;
			case 3:
				if(tabState == 1)
					itemStore.setSlotRank3(itemStore.getSlotRank3() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank3(equipStats.getSlotRank3() + 1);
					equipStats.setSlotBonus3(equipStats.getSlotBonus3() + bonus);
					consumeMaterials();
				} else if(tabState == 4){
					armorData.setSlotRank3(armorData.getSlotRank3() + 1);
					armorData.setSlotBonus3(armorData.getSlotBonus3() + bonus);
					consumeMaterials();
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotRank4(itemStore.getSlotRank4() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank4(equipStats.getSlotRank4() + 1);
					equipStats.setSlotBonus4(equipStats.getSlotBonus4() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank4(armorData.getSlotRank4() + 1);
					armorData.setSlotBonus4(armorData.getSlotBonus4() + bonus);				
					consumeMaterials();
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotRank5(itemStore.getSlotRank5() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank5(equipStats.getSlotRank5() + 1);
					equipStats.setSlotBonus5(equipStats.getSlotBonus5() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank5(armorData.getSlotRank5() + 1);
					armorData.setSlotBonus5(armorData.getSlotBonus5() + bonus);
					consumeMaterials();
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotRank6(itemStore.getSlotRank6() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank6(equipStats.getSlotRank6() + 1);
					equipStats.setSlotBonus6(equipStats.getSlotBonus6() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank6(armorData.getSlotRank6() + 1);
					armorData.setSlotBonus6(armorData.getSlotBonus6() + bonus);
					consumeMaterials();
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotRank7(itemStore.getSlotRank7() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank7(equipStats.getSlotRank7() + 1);
					equipStats.setSlotBonus7(equipStats.getSlotBonus7() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank7(armorData.getSlotRank7() + 1);
					armorData.setSlotBonus7(armorData.getSlotBonus7() + bonus);
					consumeMaterials();
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotRank8(itemStore.getSlotRank8() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank8(equipStats.getSlotRank8() + 1);
					equipStats.setSlotBonus8(equipStats.getSlotBonus8() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank8(armorData.getSlotRank8() + 1);
					armorData.setSlotBonus8(armorData.getSlotBonus8() + bonus);
					consumeMaterials();
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotRank9(itemStore.getSlotRank9() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank9(equipStats.getSlotRank9() + 1);
					equipStats.setSlotBonus9(equipStats.getSlotBonus9() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank9(armorData.getSlotRank9() + 1);
					armorData.setSlotBonus9(armorData.getSlotBonus9() + bonus);
					consumeMaterials();
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotRank10(itemStore.getSlotRank10() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank10(equipStats.getSlotRank10() + 1);
					equipStats.setSlotBonus10(equipStats.getSlotBonus10() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank10(armorData.getSlotRank10() + 1);
					armorData.setSlotBonus10(armorData.getSlotBonus10() + bonus);
					consumeMaterials();
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotRank11(itemStore.getSlotRank11() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank11(equipStats.getSlotRank11() + 1);
					equipStats.setSlotBonus11(equipStats.getSlotBonus11() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank11(armorData.getSlotRank11() + 1);
					armorData.setSlotBonus11(armorData.getSlotBonus11() + bonus);
					consumeMaterials();
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotRank12(itemStore.getSlotRank12() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank12(equipStats.getSlotRank12() + 1);
					equipStats.setSlotBonus12(equipStats.getSlotBonus12() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank12(armorData.getSlotRank12() + 1);
					armorData.setSlotBonus12(armorData.getSlotBonus12() + bonus);
					consumeMaterials();
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotRank13(itemStore.getSlotRank13() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank13(equipStats.getSlotRank13() + 1);
					equipStats.setSlotBonus13(equipStats.getSlotBonus13() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank13(armorData.getSlotRank13() + 1);
					armorData.setSlotBonus13(armorData.getSlotBonus13() + bonus);
					consumeMaterials();
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotRank14(itemStore.getSlotRank14() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank14(equipStats.getSlotRank14() + 1);
					equipStats.setSlotBonus14(equipStats.getSlotBonus14() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank14(armorData.getSlotRank14() + 1);
					armorData.setSlotBonus14(armorData.getSlotBonus14() + bonus);
					consumeMaterials();
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotRank15(itemStore.getSlotRank15() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank15(equipStats.getSlotRank15() + 1);
					equipStats.setSlotBonus15(equipStats.getSlotBonus15() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank15(armorData.getSlotRank15() + 1);
					armorData.setSlotBonus15(armorData.getSlotBonus15() + bonus);
					consumeMaterials();
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotRank16(itemStore.getSlotRank16() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank16(equipStats.getSlotRank16() + 1);
					equipStats.setSlotBonus16(equipStats.getSlotBonus16() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank16(armorData.getSlotRank16() + 1);
					armorData.setSlotBonus16(armorData.getSlotBonus16() + bonus);
					consumeMaterials();
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotRank17(itemStore.getSlotRank17() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank17(equipStats.getSlotRank17() + 1);
					equipStats.setSlotBonus17(equipStats.getSlotBonus17() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank17(armorData.getSlotRank17() + 1);
					armorData.setSlotBonus17(armorData.getSlotBonus17() + bonus);
					consumeMaterials();
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotRank18(itemStore.getSlotRank18() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank18(equipStats.getSlotRank18() + 1);
					equipStats.setSlotBonus18(equipStats.getSlotBonus18() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank18(armorData.getSlotRank18() + 1);
					armorData.setSlotBonus18(armorData.getSlotBonus18() + bonus);
					consumeMaterials();
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotRank19(itemStore.getSlotRank19() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank19(equipStats.getSlotRank19() + 1);
					equipStats.setSlotBonus19(equipStats.getSlotBonus19() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank19(armorData.getSlotRank19() + 1);
					armorData.setSlotBonus19(armorData.getSlotBonus19() + bonus);
					consumeMaterials();
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotRank20(itemStore.getSlotRank20() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank20(equipStats.getSlotRank20() + 1);
					equipStats.setSlotBonus20(equipStats.getSlotBonus20() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank20(armorData.getSlotRank20() + 1);
					armorData.setSlotBonus20(armorData.getSlotBonus20() + bonus);
					consumeMaterials();
				}
				break;
		}
		// Only tabs 1, 3 and 4 are saved. In tabs 3 and 4, consumeMaterials has already saved the
		// item store and closed the database, so this is a second, separate write. equipStats is
		// always saved with 1 and armorData with 2, and each record must keep its own number.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}			
	}

	
	// Takes the bars, hides and hammers used for an upgrade out of the item store.
	public void consumeMaterials() {
		// A bar or hide costs 2 units whether it is named in firstItemName, accessoryName or both.
		// If the two names are different materials, each one costs 2. Each name is tied to a fixed
		// item-store slot, such as Copper Bar to slot 7 and Leather to slot 16, so these numbers
		// must stay in step with where the items are stored. Nothing here checks the stock first,
		// so a count of 1 is set to -1.
		if(firstItemName.equals("Copper Bar") || accessoryName.equals("Copper Bar"))
			itemStore.setSlotAmount7(itemStore.getSlotAmount7() - 2);
		if(firstItemName.equals("Iron Bar") || accessoryName.equals("Iron Bar"))
			itemStore.setSlotAmount8(itemStore.getSlotAmount8() - 2);
		if(firstItemName.equals("Steel Bar") || accessoryName.equals("Steel Bar"))
			itemStore.setSlotAmount9(itemStore.getSlotAmount9() - 2);
		if(firstItemName.equals("Mithril Bar") || accessoryName.equals("Mithril Bar"))
			itemStore.setSlotAmount10(itemStore.getSlotAmount10() - 2);
		if(firstItemName.equals("Cosmic Bar") || accessoryName.equals("Cosmic Bar"))
			itemStore.setSlotAmount11(itemStore.getSlotAmount11() - 2);
		if(firstItemName.equals("Beast Hide") || accessoryName.equals("Beast Hide"))
			itemStore.setSlotAmount5(itemStore.getSlotAmount5() - 2);
		if(firstItemName.equals("Leather") || accessoryName.equals("Leather"))
			itemStore.setSlotAmount16(itemStore.getSlotAmount16() - 2);
		if(firstItemName.equals("Tough Leather") || accessoryName.equals("Tough Leather"))
			itemStore.setSlotAmount17(itemStore.getSlotAmount17() - 2);		
		// Only rank 2 to 5 hammers are used up, 1 unit each from slots 12 to 15. Any other third
		// material name deducts nothing.
		if(material3Name.equals("Rank 2 Smithing Hammer"))
			itemStore.setSlotAmount12(itemStore.getSlotAmount12() - 1);
		if(material3Name.equals("Rank 3 Smithing Hammer"))
			itemStore.setSlotAmount13(itemStore.getSlotAmount13() - 1);
		if(material3Name.equals("Rank 4 Smithing Hammer"))
			itemStore.setSlotAmount14(itemStore.getSlotAmount14() - 1);
		if(material3Name.equals("Rank 5 Smithing Hammer"))
			itemStore.setSlotAmount15(itemStore.getSlotAmount15() - 1);		
		
		// The item store is saved on every call, even when no name matched and nothing was
		// deducted.
		helper.saveItemRecord(itemStore, 2);
		this.closeDatabase();	
	}

	
	/**
	 * In the item tab, slot amount N grows by amount. In the equipment tabs amount is ignored and
	 * slot amount N is set to 2. Repeating the call therefore changes nothing further there, and
	 * no materials are taken.
	 */
	public void addStat(int amount) {
		
		// As in addResource, progress is saved before any slot changes.
		this.saveProgress(cartStep);
		switch(categoryIndex) {
			case 1:
				if(tabState == 1) {
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() + amount);
				} else if(tabState == 3) {
					// The fixed 2 replaces whatever the slot held, whatever amount was passed.
					equipStats.setSlotAmount1(2);
				} else if(tabState == 4){
					armorData.setSlotAmount1(2);
				}
				break;
			case 2:
				if(tabState == 1) {
					itemStore.setSlotAmount2(itemStore.getSlotAmount2() + amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount2(2);
				} else if(tabState == 4){
					armorData.setSlotAmount2(2);
				}
				break;
			case 3:
				if(tabState == 1) {
					itemStore.setSlotAmount3(itemStore.getSlotAmount3() + amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount3(2);
				} else if(tabState == 4){
					armorData.setSlotAmount3(2);
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotAmount4(itemStore.getSlotAmount4() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount4(2);
				} else if(tabState == 4){
					armorData.setSlotAmount4(2);
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotAmount5(itemStore.getSlotAmount5() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount5(2);
				} else if(tabState == 4){
					armorData.setSlotAmount5(2);
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotAmount6(itemStore.getSlotAmount6() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount6(2);
				} else if(tabState == 4){
					armorData.setSlotAmount6(2);
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotAmount7(itemStore.getSlotAmount7() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount7(2);
				} else if(tabState == 4){
					armorData.setSlotAmount7(2);
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotAmount8(itemStore.getSlotAmount8() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount8(2);
				} else if(tabState == 4){
					armorData.setSlotAmount8(2);
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotAmount9(itemStore.getSlotAmount9() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount9(2);
				} else if(tabState == 4){
					armorData.setSlotAmount9(2);
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotAmount10(itemStore.getSlotAmount10() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount10(2);
				} else if(tabState == 4){
					armorData.setSlotAmount10(2);
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotAmount11(itemStore.getSlotAmount11() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount11(2);
				} else if(tabState == 4){
					armorData.setSlotAmount11(2);
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotAmount12(itemStore.getSlotAmount12() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount12(2);
				} else if(tabState == 4){
					armorData.setSlotAmount12(2);
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotAmount13(itemStore.getSlotAmount13() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount13(2);
				} else if(tabState == 4){
					armorData.setSlotAmount13(2);
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotAmount14(itemStore.getSlotAmount14() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount14(2);
				} else if(tabState == 4){
					armorData.setSlotAmount14(2);
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotAmount15(itemStore.getSlotAmount15() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount15(2);
				} else if(tabState == 4){
					armorData.setSlotAmount15(2);
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotAmount16(itemStore.getSlotAmount16() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount16(2);
				} else if(tabState == 4){
					armorData.setSlotAmount16(2);
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotAmount17(itemStore.getSlotAmount17() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount17(2);
				} else if(tabState == 4){
					armorData.setSlotAmount17(2);
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotAmount18(itemStore.getSlotAmount18() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount18(2);
				} else if(tabState == 4){
					armorData.setSlotAmount18(2);
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotAmount19(itemStore.getSlotAmount19() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount19(2);
				} else if(tabState == 4){
					armorData.setSlotAmount19(2);
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotAmount20(itemStore.getSlotAmount20() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount20(2);
				} else if(tabState == 4){
					armorData.setSlotAmount20(2);
				}
				break;
		}
		// The save rule is the same as in addResource: only tabs 1, 3 and 4 are written, even when
		// categoryIndex matched no case.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}
	}

	
	/**
	 * Unlike addResource and addStat, this method does not call saveProgress first. In the item
	 * tab, slot amount N drops by amount and nothing here checks the result, so 3 minus 5 is set
	 * to -2; a negative amount adds. In the equipment tabs the slot is set to 2 exactly as addStat
	 * does, so both calls leave an equipment slot in the same state.
	 */
	public void subtractStat(int amount) {
		switch(categoryIndex) {
			case 1:
				if(tabState == 1) {
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() - amount);					
				} else if(tabState == 3) {
					equipStats.setSlotAmount1(2);
				} else if(tabState == 4){
					armorData.setSlotAmount1(2);
				}
				break;
			case 2:
				if(tabState == 1) {
					itemStore.setSlotAmount2(itemStore.getSlotAmount2() - amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount2(2);
				} else if(tabState == 4){
					armorData.setSlotAmount2(2);
				}
				break;
			case 3:
				if(tabState == 1) {
					itemStore.setSlotAmount3(itemStore.getSlotAmount3() - amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount3(2);
				} else if(tabState == 4){
					armorData.setSlotAmount3(2);
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotAmount4(itemStore.getSlotAmount4() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount4(2);
				} else if(tabState == 4){
					armorData.setSlotAmount4(2);
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotAmount5(itemStore.getSlotAmount5() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount5(2);
				} else if(tabState == 4){
					armorData.setSlotAmount5(2);
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotAmount6(itemStore.getSlotAmount6() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount6(2);
				} else if(tabState == 4){
					armorData.setSlotAmount6(2);
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotAmount7(itemStore.getSlotAmount7() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount7(2);
				} else if(tabState == 4){
					armorData.setSlotAmount7(2);
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotAmount8(itemStore.getSlotAmount8() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount8(2);
				} else if(tabState == 4){
					armorData.setSlotAmount8(2);
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotAmount9(itemStore.getSlotAmount9() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount9(2);
				} else if(tabState == 4){
					armorData.setSlotAmount9(2);
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotAmount10(itemStore.getSlotAmount10() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount10(2);
				} else if(tabState == 4){
					armorData.setSlotAmount10(2);
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotAmount11(itemStore.getSlotAmount11() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount11(2);
				} else if(tabState == 4){
					armorData.setSlotAmount11(2);
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotAmount12(itemStore.getSlotAmount12() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount12(2);
				} else if(tabState == 4){
					armorData.setSlotAmount12(2);
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotAmount13(itemStore.getSlotAmount13() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount13(2);
				} else if(tabState == 4){
					armorData.setSlotAmount13(2);
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotAmount14(itemStore.getSlotAmount14() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount14(2);
				} else if(tabState == 4){
					armorData.setSlotAmount14(2);
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotAmount15(itemStore.getSlotAmount15() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount15(2);
				} else if(tabState == 4){
					armorData.setSlotAmount15(2);
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotAmount16(itemStore.getSlotAmount16() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount16(2);
				} else if(tabState == 4){
					armorData.setSlotAmount16(2);
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotAmount17(itemStore.getSlotAmount17() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount17(2);
				} else if(tabState == 4){
					armorData.setSlotAmount17(2);
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotAmount18(itemStore.getSlotAmount18() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount18(2);
				} else if(tabState == 4){
					armorData.setSlotAmount18(2);
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotAmount19(itemStore.getSlotAmount19() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount19(2);
				} else if(tabState == 4){
					armorData.setSlotAmount19(2);
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotAmount20(itemStore.getSlotAmount20() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount20(2);
				} else if(tabState == 4){
					armorData.setSlotAmount20(2);
				}
				break;
		}
		// Only tabs 1, 3 and 4 are written, each record with its own fixed second argument.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}
	}

    /**
     * Activity behind the inventory screen. Every view lookup assumes the layout holding these ids is
     * the content view; otherwise findViewById returns null and the cast call throws.
     */


	// Resets the inventory screen and shows the weapons page
	public void primeInventory(){
		tabIndex = 0;
		resetUpgradeSlots ();
		enableItemButtons ();
		clearSlots ();

		pageIndex = 1;
		tabState = 3;
		listIndex = 0;
		cpCost = 0;
		System.out.println("In Prime After");

		((TextView)findViewById (R.id.UItQty1)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty2)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty3)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty4)).setTextColor (Color.parseColor("#ffffff"));
		((ImageView)findViewById (R.id.INVLvTop)).setVisibility (View.VISIBLE); // Show upgrades bar tabs
		((TextView)findViewById (R.id.INVLvTxt)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVLvBottom)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INBackB)).setVisibility (View.INVISIBLE); // Hide forward and back buttons
		((ImageButton)findViewById (R.id.INForB)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.INVPBack)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INPrevEq)).setVisibility (View.VISIBLE); // Show dlatk faces
		((ImageButton)findViewById (R.id.INBEquip)).setVisibility (View.VISIBLE); // Show equip button
		((ImageView)findViewById (R.id.INMatTit)).setVisibility (View.VISIBLE); // Show materials title
		((ImageButton)findViewById (R.id.INVBUpg)).setVisibility (View.VISIBLE); // Show U button
		((ImageButton)findViewById (R.id.INVBUItem1)).setVisibility (View.VISIBLE); // Show all upgrade slots
		((ImageButton)findViewById (R.id.INVBUItem2)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INVBUItem3)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INVBUItem4)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt1)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt2)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt3)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt4)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpTit)).setVisibility (View.VISIBLE);
		// Hide the party panel
		((ImageView)findViewById (R.id.PM4FPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4MPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4HPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4HP)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4FP)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4MP)).setVisibility (View.INVISIBLE);

		// Show Additional Statistics
		((ImageView)findViewById (R.id.INVADSTop)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVADSBot)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVADStatIm)).setVisibility (View.VISIBLE);
		((TextView)findViewById (R.id.INVADSTxt)).setVisibility (View.VISIBLE);
		((TextView)findViewById (R.id.INVADSTxt)).setText ("");
		((ImageView)findViewById (R.id.INVADStatIm)).setBackgroundResource(R.drawable.dlatkicon);
		
		// .................................WEAPONS:
		((ImageButton)findViewById (R.id.INVBItem1)).setBackgroundResource(R.drawable.inv0sword);
		((ImageButton)findViewById (R.id.INVBItem2)).setBackgroundResource(R.drawable.inv20sword);
		((ImageButton)findViewById (R.id.INVBItem3)).setBackgroundResource(R.drawable.inv40sword);
		((ImageButton)findViewById (R.id.INVBItem4)).setBackgroundResource(R.drawable.inv80sword);
		((ImageButton)findViewById (R.id.INVBItem5)).setBackgroundResource(R.drawable.inv120sword);
		((ImageButton)findViewById (R.id.INVBItem6)).setBackgroundResource(R.drawable.inv150sword); 		
		// Set the remaining slot buttons to invblank
		((ImageButton)findViewById (R.id.INVBItem7)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem8)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem9)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem10)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem18)).setBackgroundResource (R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem20)).setBackgroundResource(R.drawable.invblank);
		
		((ImageButton)findViewById (R.id.INVBItem7)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem8)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem9)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem10)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem11)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem12)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem13)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem14)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem15)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem16)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem17)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem18)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem19)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem20)).setEnabled(false);

		((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource (R.drawable.invtweap);


		// This runs after the six weapon images are set and slots 7 to 20 are blanked and
		// disabled. It calls clearSlots again, fills labels for slots 1 to 6 and empties labels 7
		// to 20.
		refreshItemSlots ();
		showWeaponPanel ();

	}


	// Updates the weapon slot labels from the equipped stats
	public void refreshItemSlots ()
	{

		// Clear slots:
		clearSlots ();

		// Update weapon slots by level range:
		if (equipStats.getWeaponLevel() >= 1 && equipStats.getWeaponLevel() <= 20)
		{
			// Weapon level picks one bracket: 1–20 uses slot 0, 21–40 slot 1, 41–80 slot 2, 81–120
			// slot 3 and 121–140 slot 4. Only that slot is reloaded from getWeaponSlot; the other
			// four keep and show their stored value. A level below 1 or above 140 reloads none of
			// them.
			slotValues.set (0,equipStats.getWeaponSlot());
			// A value of 2 marks an empty slot
			if (((Integer) slotValues.get (0)) == 2)
			{
				// An empty slot is stored as value 0 with level 1, so the two lists differ only
				// here. For example, at weapon level 30 a slot value of 2 gives slotValues[1] = 0,
				// itemLevels[1] = 1 and label "E", while a value of 5 gives 5 in both and label
				// "5".
				itemLevels.set (0, 1);
				slotValues.set (0, 0);
				((TextView) findViewById (R.id.INVItem01T)).setText ("E"); // show an e to indicate it is empty
			}
			else
			{
				// A filled slot's level mirrors its slot value.
				itemLevels.set (0, (Integer) slotValues.get (0));
				((TextView) findViewById (R.id.INVItem01T)).setText ("" + slotValues.get (0));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem01T)).setText ("" + slotValues.get (0));
		}
		// The lower bound is exclusive, so level 20 stays in slot 0 and level 21 is the first to
		// land here.
		if (equipStats.getWeaponLevel() > 20 && equipStats.getWeaponLevel() <= 40)
		{
			slotValues.set (1,equipStats.getWeaponSlot());
			if (((Integer) slotValues.get (1)) == 2)
			{
				itemLevels.set (1, 1);
				slotValues.set (1, 0);
				((TextView) findViewById (R.id.INVItem02T)).setText ("E");
			}
			else
			{
				itemLevels.set (1, (Integer) slotValues.get (1));
				((TextView) findViewById (R.id.INVItem02T)).setText ("" + slotValues.get (1));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem02T)).setText ("" + slotValues.get (1));
		}
		// Same pattern as the slot above: the bracket ends at 80 inclusive, and 2 still means
		// empty.
		if (equipStats.getWeaponLevel() > 40 && equipStats.getWeaponLevel() <= 80)
		{
			slotValues.set (2,equipStats.getWeaponSlot());
			if (((Integer) slotValues.get (2)) == 2)
			{
				itemLevels.set (2, 1);
				slotValues.set (2, 0);
				((TextView) findViewById (R.id.INVItem03T)).setText ("E");
			}
			else
			{
				itemLevels.set (2, (Integer) slotValues.get (2));
				((TextView) findViewById (R.id.INVItem03T)).setText ("" + slotValues.get (2));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem03T)).setText ("" + slotValues.get (2));
		}
		if (equipStats.getWeaponLevel() > 80 && equipStats.getWeaponLevel() <= 120)
		{
			slotValues.set (3,equipStats.getWeaponSlot());
			if (((Integer) slotValues.get (3)) == 2)
			{
				itemLevels.set (3, 1);
				slotValues.set (3, 0);
				((TextView) findViewById (R.id.INVItem04T)).setText ("E");
			}
			else
			{
				itemLevels.set (3, (Integer) slotValues.get (3));
				((TextView) findViewById (R.id.INVItem04T)).setText ("" + slotValues.get (3));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem04T)).setText ("" + slotValues.get (3));
		}
		// This bracket stops at 140, so a weapon level from 141 upward leaves slot 4 unchanged.
		if (equipStats.getWeaponLevel() > 120 && equipStats.getWeaponLevel() <= 140)
		{
			slotValues.set (4,equipStats.getWeaponSlot());
			if (((Integer) slotValues.get (4)) == 2)
			{
				itemLevels.set (4, 1);
				slotValues.set (4, 0);
				((TextView) findViewById (R.id.INVItem05T)).setText ("E");
			}
			else
			{
				itemLevels.set (4, (Integer) slotValues.get (4));
				((TextView) findViewById (R.id.INVItem05T)).setText ("" + slotValues.get (4));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem05T)).setText ("" + slotValues.get (4));
		}

		
		// Update remaining weapon slots:
		slotValues.set (5, equipStats.getSpecialWeaponSlot());
		// Slot 5 is reloaded from getSpecialWeaponSlot on every call, whatever the weapon level,
		// using the same rule that 2 marks an empty slot.
		if (((Integer) slotValues.get (5)) == 2)
		{
			itemLevels.set (5, 1);
			slotValues.set (5, 0);
			((TextView) findViewById (R.id.INVItem06T)).setText ("E");
		}
		else
		{
			itemLevels.set (5, (Integer) slotValues.get (5));
			((TextView) findViewById (R.id.INVItem06T)).setText ("" + slotValues.get (5));
		}

		// Clear the remaining slots
		((TextView) findViewById (R.id.INVItem07T)).setText ("");
		((TextView) findViewById (R.id.INVItem08T)).setText ("");
		((TextView) findViewById (R.id.INVItem09T)).setText ("");
		((TextView) findViewById (R.id.INVItem10T)).setText ("");
		((TextView) findViewById (R.id.INVItem11T)).setText ("");
		((TextView) findViewById (R.id.INVItem12T)).setText ("");
		((TextView) findViewById (R.id.INVItem13T)).setText ("");
		((TextView) findViewById (R.id.INVItem14T)).setText ("");
		((TextView) findViewById (R.id.INVItem15T)).setText ("");
		((TextView) findViewById (R.id.INVItem16T)).setText ("");
		((TextView) findViewById (R.id.INVItem17T)).setText ("");
		((TextView) findViewById (R.id.INVItem18T)).setText ("");
		((TextView) findViewById (R.id.INVItem19T)).setText ("");
		((TextView) findViewById (R.id.INVItem20T)).setText ("");
		

	}

    /**
     * Activity that shows each inventory page by switching views of one layout on and off, rather than
     * opening a new screen for each page.
     */

    int equipPageFlag;

    int selectedItem;

    int equipSlot;

    int statIndex;

    /**
     * 0 before the first call to showArmorPage; that call turns 0 into 2, so the first page is the
     * default.
     */
    int armorPage; // 2 = first armor page, 1 = second armor page

    int menuState;

    int itemCategory;

    int selectedUpgrade = 0;


    // Shows the armor page of the inventory for the character's gender
    public void showArmorPage()
    {
        // Hide and reset everything first so that the views set to VISIBLE below are the only
        // panels left showing. Doing it after would hide this page's own views.
        resetDetailPanel();
        clearSlots();
        enableItemButtons();
        // Clear the selection state each time the page opens, so a slot or upgrade picked on an
        // earlier page does not carry over.
        equipPageFlag = 1;
        selectedSlot = 0;
        selectedUpgrade = 0;
        // A page value of 0 is treated as the first armor page. Any other value is kept, so
        // reopening returns to the last page used.
        if (armorPage == 0) {
            armorPage = 2;
        }
        ((TextView) findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty3)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty4)).setTextColor(Color.parseColor("#ffffff"));
        ((ImageView) findViewById(R.id.INVADSTop)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADSBot)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADStatIm)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADStatIm)).setBackgroundResource(R.drawable.dldeficon);
        ((TextView) findViewById(R.id.INVADSTxt)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVADSTxt)).setText("");
        ((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource(R.drawable.invtarmor);
        // Set on every open, before the grid is filled, whichever gender branch runs.
        itemCategory = 4;
        // Requires character and its gender string to be non-null. contains is case-sensitive, so
        // "Female" never matches "Male" and the order of these checks does not send female
        // characters to the male images. The preview always starts on the tier-0 boots, whichever
        // page is shown. If the gender string contains neither word, the preview and the grid keep
        // whatever they showed before.
        if (character.getGender().contains("Male")) {
            ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0boots);
        } else if (character.getGender().contains("Female")) {
            ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0boots);
        }
        // There is one branch for each gender and page pair. If armorPage holds a value other than
        // 1 or 2, no branch runs and the grid is left unchanged. The first page fills slots 1 to
        // 19 with items, and slot 20 gets the page-turn image.
        if (character.getGender().contains("Male") && armorPage == 2) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invm0boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invm0bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invm0uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invm0larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invm20boots);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invm20bracers);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invm20uarmor);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invm20larmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invm40boots);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invm40bracers);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invm40uarmor);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invm40larmor);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invm40cape);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invm40helm);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invm80boots);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invm80bracers);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invm80uarmor);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invm80larmor);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invm80belt);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invnextp);
            // Labels are refreshed before slot 20's label is blanked. The later setText wins, so
            // slot 20 shows no text whatever updateInventoryView wrote for it.
            updateInventoryView();
            ((TextView) findViewById(R.id.INVItem20T)).setText("");
        } else if (character.getGender().contains("Female") && armorPage == 2) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invf0boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invf0bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invf0uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invf0larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invf20boots);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invf20bracers);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invf20uarmor);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invf20larmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invf40boots);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invf40bracers);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invf40uarmor);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invf40larmor);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invf40cape);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invf40helm);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invf80boots);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invf80bracers);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invf80uarmor);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invf80larmor);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invf80belt);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invnextp);
            // Same order as the male branch: refresh the labels first, then blank slot 20.
            updateInventoryView();
            ((TextView) findViewById(R.id.INVItem20T)).setText("");
        } else if (character.getGender().contains("Male") && armorPage == 1) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invm120boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invm120bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invm120uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invm120larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invm120helm);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invm140boots);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invm140bracers);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invm140uarmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invm140larmor);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invm140helm);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invback);
            // the second page only fills ten slots
            ((ImageButton) findViewById(R.id.INVBItem11)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem12)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem13)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem14)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem15)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem16)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem17)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem18)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem19)).setEnabled(false);
            // Labels are refreshed after slots 11 to 19 are blanked and disabled. Slot 20's label
            // is not cleared on this page.
            updateInventoryView();
        } else if (character.getGender().contains("Female") && armorPage == 1) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invf120boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invf120bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invf120uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invf120larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invf120helm);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invf140boots);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invf140bracers);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invf140uarmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invf140larmor);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invf140helm);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invback);
            // the second page only fills ten slots
            ((ImageButton) findViewById(R.id.INVBItem11)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem12)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem13)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem14)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem15)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem16)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem17)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem18)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem19)).setEnabled(false);
            // Same as the male second page: slots 11 to 19 are disabled before the labels are
            // refreshed.
            updateInventoryView();
        }
        // Runs on every call, after the grid has been filled. It also runs when no gender branch
        // matched.
        loadEquippedItems();
    }

    /**
     * Every lookup here casts the result of findViewById and uses it at once. The current content view
     * must therefore contain every id used, or that lookup yields null and the next call throws.
     */

    int selectedSlot3;


    /**
     * Returns the inventory screen to page 1 of the current tab. It zeroes the list and cost
     * counters, hides the advanced, material and upgrade panels and the stat bars, then redraws
     * the slot buttons for tab 1 or tab 2.
     */
    public void resetInventoryLayout() {
        pageIndex = 1;
        // A tabIndex of 0 is treated as tab 2. Only 1 and 2 have branches below; any other value
        // leaves the slot backgrounds as they were.
        if (tabIndex == 0)
            tabIndex = 2;

        listIndex = 0;
        // Both counters are zeroed before resetUpgradeSlots runs, so that call sees them at 0.
        cpCost = 0;
        resetUpgradeSlots();

        enableItemButtons();

        // pageIndex is set to 1 again after the helper calls, so the method always leaves it at 1,
        // whatever those helpers do with it.
        pageIndex = 1;

        // Reset quantity labels to default colour
        TextView tv;
        tv = (TextView) findViewById(R.id.UItQty1);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty2);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty3);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty4);
        tv.setTextColor(Color.parseColor("#ffffff"));

        ImageButton eq;
        ImageView invs;
        // These views are hidden rather than removed, so they keep their place in the layout.
        invs = (ImageView) findViewById(R.id.INVADSTop);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INVADSBot);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INVADStatIm);
        invs.setVisibility(View.INVISIBLE);
        tv = (TextView) findViewById(R.id.INVADSTxt);
        tv.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INBackB);
        eq.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INForB);
        eq.setVisibility(View.INVISIBLE);
        //CLEAR GCORE ADVANCED
        invs = (ImageView) findViewById(R.id.INVPBack);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INPrevEq);
        invs.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INBEquip);
        eq.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INMatTit);
        invs.setVisibility(View.INVISIBLE);
        //CLEAR MATERIAL MENU
        eq = (ImageButton) findViewById(R.id.INVBUpg);
        eq.setVisibility(View.INVISIBLE);
        //Slot 1
        eq = (ImageButton) findViewById(R.id.INVBUItem1);
        eq.setVisibility(View.INVISIBLE);
        //Slot 2
        eq = (ImageButton) findViewById(R.id.INVBUItem2);
        eq.setVisibility(View.INVISIBLE);
        //Slot 3
        eq = (ImageButton) findViewById(R.id.INVBUItem3);
        eq.setVisibility(View.INVISIBLE);
        //Slot 4
        eq = (ImageButton) findViewById(R.id.INVBUItem4);
        eq.setVisibility(View.INVISIBLE);
        //Item 1
        invs = (ImageView) findViewById(R.id.INVUpIt1);
        invs.setVisibility(View.INVISIBLE);
        //Item 2
        invs = (ImageView) findViewById(R.id.INVUpIt2);
        invs.setVisibility(View.INVISIBLE);
        //Item 3
        invs = (ImageView) findViewById(R.id.INVUpIt3);
        invs.setVisibility(View.INVISIBLE);
        //Item 4
        invs = (ImageView) findViewById(R.id.INVUpIt4);
        invs.setVisibility(View.INVISIBLE);
        //Upgrades
        invs = (ImageView) findViewById(R.id.INVUpTit);
        invs.setVisibility(View.INVISIBLE);
        //CLEAR UPGRADE MENU

        invs = (ImageView) findViewById(R.id.PM4FPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4MPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4HPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4HP);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4FP);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4MP);
        invs.setVisibility(View.INVISIBLE);


        // tabState and the page title image are set the same way for every tab.
        tabState = 6;
        ImageView pt;
        pt = (ImageView) findViewById(R.id.INVPageTi);
        pt.setBackgroundResource(R.drawable.intitemst);



        ImageButton im;

        // Tab 2 fills all 20 slots: slots 1 to 19 hold items and slot 20 moves to the next page.
        // Tab 1 uses slots 1 to 17, blanks 18 and 19, and makes slot 20 a back button.
        if (tabIndex == 2) {
            im = (ImageButton) findViewById(R.id.INVBItem1);
            im.setBackgroundResource(R.drawable.invcoreatk1);
            //Slot 2
            im = (ImageButton) findViewById(R.id.INVBItem2);
            im.setBackgroundResource(R.drawable.invcoreatk2);
            //Slot 3
            im = (ImageButton) findViewById(R.id.INVBItem3);
            im.setBackgroundResource(R.drawable.invcoreatk3);
            //Slot 4
            im = (ImageButton) findViewById(R.id.INVBItem4);
            im.setBackgroundResource(R.drawable.invcoreatk4);
            //Slot 5
            im = (ImageButton) findViewById(R.id.INVBItem5);
            im.setBackgroundResource(R.drawable.invcoreatk5);
            //Slot 6
            im = (ImageButton) findViewById(R.id.INVBItem6);
            im.setBackgroundResource(R.drawable.invcorerec1);
            //Slot 7
            im = (ImageButton) findViewById(R.id.INVBItem7);
            im.setBackgroundResource(R.drawable.invcorerec2);
            //Slot 8
            im = (ImageButton) findViewById(R.id.INVBItem8);
            im.setBackgroundResource(R.drawable.invcorerec3);
            //Slot 9
            im = (ImageButton) findViewById(R.id.INVBItem9);
            im.setBackgroundResource(R.drawable.invcorerec4);
            //Slot 10
            im = (ImageButton) findViewById(R.id.INVBItem10);
            im.setBackgroundResource(R.drawable.invcorerec5);
            //Slot 11
            im = (ImageButton) findViewById(R.id.INVBItem11);
            im.setBackgroundResource(R.drawable.invbcatk1);
            //Slot 12
            im = (ImageButton) findViewById(R.id.INVBItem12);
            im.setBackgroundResource(R.drawable.invbcatk2);
            //Slot 13
            im = (ImageButton) findViewById(R.id.INVBItem13);
            im.setBackgroundResource(R.drawable.invbcatk3);
            //Slot 14
            im = (ImageButton) findViewById(R.id.INVBItem14);
            im.setBackgroundResource(R.drawable.invbcatk4);
            //Slot 15
            im = (ImageButton) findViewById(R.id.INVBItem15);
            im.setBackgroundResource(R.drawable.invbcatk5);

            im = (ImageButton) findViewById(R.id.INVBItem16);
            im.setBackgroundResource(R.drawable.invbcrec1);
            im = (ImageButton) findViewById(R.id.INVBItem17);
            im.setBackgroundResource(R.drawable.invbcrec2);
            im = (ImageButton) findViewById(R.id.INVBItem18);
            im.setBackgroundResource(R.drawable.invbcrec3);
            im = (ImageButton) findViewById(R.id.INVBItem19);
            im.setBackgroundResource(R.drawable.invbcrec4);
            // Next page button
            im = (ImageButton) findViewById(R.id.INVBItem20);
            im.setBackgroundResource(R.drawable.invnextp);
            refreshItemLabels();
            // This label is cleared after refreshItemLabels, so anything that call writes for slot
            // 20 is overwritten. On this tab slot 20 is the next-page button.
            tv = (TextView) findViewById(R.id.INVItem20T);
            tv.setText("");
        } else if (tabIndex == 1) {
            im = (ImageButton) findViewById(R.id.INVBItem1);
            im.setBackgroundResource(R.drawable.invbcrec5);

            im = (ImageButton) findViewById(R.id.INVBItem2);
            im.setBackgroundResource(R.drawable.invhc1);
            im = (ImageButton) findViewById(R.id.INVBItem3);
            im.setBackgroundResource(R.drawable.invhc2);
            im = (ImageButton) findViewById(R.id.INVBItem4);
            im.setBackgroundResource(R.drawable.invhc3);
            im = (ImageButton) findViewById(R.id.INVBItem5);
            im.setBackgroundResource(R.drawable.invhc4);
            im = (ImageButton) findViewById(R.id.INVBItem6);
            im.setBackgroundResource(R.drawable.invhc5);

            im = (ImageButton) findViewById(R.id.INVBItem7);
            im.setBackgroundResource(R.drawable.invrecc1);
            im = (ImageButton) findViewById(R.id.INVBItem8);
            im.setBackgroundResource(R.drawable.invrecc2);
            im = (ImageButton) findViewById(R.id.INVBItem9);
            im.setBackgroundResource(R.drawable.invrecc3);
            im = (ImageButton) findViewById(R.id.INVBItem10);
            im.setBackgroundResource(R.drawable.invrecc4);
            im = (ImageButton) findViewById(R.id.INVBItem11);
            im.setBackgroundResource(R.drawable.invrecc5);

            im = (ImageButton) findViewById(R.id.INVBItem12);
            im.setBackgroundResource(R.drawable.invzomgbox);
            im = (ImageButton) findViewById(R.id.INVBItem13);
            im.setBackgroundResource(R.drawable.invzombox);
            im = (ImageButton) findViewById(R.id.INVBItem14);
            im.setBackgroundResource(R.drawable.invdryadbox);
            im = (ImageButton) findViewById(R.id.INVBItem15);
            im.setBackgroundResource(R.drawable.invcollect1);
            im = (ImageButton) findViewById(R.id.INVBItem16);
            im.setBackgroundResource(R.drawable.invcollect2);
            im = (ImageButton) findViewById(R.id.INVBItem17);
            im.setBackgroundResource(R.drawable.invcollect3);
            im = (ImageButton) findViewById(R.id.INVBItem18);
            im.setBackgroundResource(R.drawable.invblank);
            // Slots 18 and 19 are disabled only after enableItemButtons has run earlier in this
            // method. Moving that call below this point would re-enable these blank slots.
            im.setEnabled(false);

            im = (ImageButton) findViewById(R.id.INVBItem19);
            im.setBackgroundResource(R.drawable.invblank);
            im.setEnabled(false);

            // Back button
            im = (ImageButton) findViewById(R.id.INVBItem20);
            im.setBackgroundResource(R.drawable.invback);

            // Labels
            refreshItemLabels();

        }

        // Runs last, after every slot has been redrawn for the chosen tab.
        hideDetailViews();
    }

    /**
     * Inventory screen. The detail panel content depends on the pair tabIndex and pageIndex, not on
     * either value alone.
     */

    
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

    /**
     * Inventory screen for tabs 1 and 2. Views are looked up with findViewById and used with no null
     * check, so the layout holding the INVItem, UItQty and INBEquip ids must be the content view
     * before either refresh method runs. cardStats, equipStats2 and wallet must also be set by then.
     */

	
	// Refresh the per-slot count labels for the current tab
	public void refreshItemLabels()
	{
		// Tab 2 fills labels 01..19 from equipStats2 slots 01..19 and blanks label 20. Tab 1 shows
		// equipStats2 slot 01 in label 01, then shifts cardStats by one: label 02 shows slot 01
		// and label 18 shows slot 17. Labels 19 and 20 are blanked. Any other tabIndex leaves
		// every label as it was.
		if(tabIndex==2)
		{
			((TextView)findViewById(R.id.INVItem01T)).setText(""+equipStats2.getSlot01Count());
			((TextView)findViewById(R.id.INVItem02T)).setText(""+equipStats2.getSlot02Count());
			((TextView)findViewById(R.id.INVItem03T)).setText(""+equipStats2.getSlot03Count());
			((TextView)findViewById(R.id.INVItem04T)).setText(""+equipStats2.getSlot04Count());
			((TextView)findViewById(R.id.INVItem05T)).setText(""+equipStats2.getSlot05Count());
			((TextView)findViewById(R.id.INVItem06T)).setText(""+equipStats2.getSlot06Count());
			((TextView)findViewById(R.id.INVItem07T)).setText(""+equipStats2.getSlot07Count());
			((TextView)findViewById(R.id.INVItem08T)).setText(""+equipStats2.getSlot08Count());
			((TextView)findViewById(R.id.INVItem09T)).setText(""+equipStats2.getSlot09Count());
			((TextView)findViewById(R.id.INVItem10T)).setText(""+equipStats2.getSlot10Count());
			((TextView)findViewById(R.id.INVItem11T)).setText(""+equipStats2.getSlot11Count());
			((TextView)findViewById(R.id.INVItem12T)).setText(""+equipStats2.getSlot12Count());
			((TextView)findViewById(R.id.INVItem13T)).setText(""+equipStats2.getSlot13Count());
			((TextView)findViewById(R.id.INVItem14T)).setText(""+equipStats2.getSlot14Count());
			((TextView)findViewById(R.id.INVItem15T)).setText(""+equipStats2.getSlot15Count());
			((TextView)findViewById(R.id.INVItem16T)).setText(""+equipStats2.getSlot16Count());
			((TextView)findViewById(R.id.INVItem17T)).setText(""+equipStats2.getSlot17Count());
			((TextView)findViewById(R.id.INVItem18T)).setText(""+equipStats2.getSlot18Count());
			((TextView)findViewById(R.id.INVItem19T)).setText(""+equipStats2.getSlot19Count());
			((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
		else if(tabIndex==1)
		{			
			((TextView)findViewById(R.id.INVItem01T)).setText(""+equipStats2.getSlot01Count());
			((TextView)findViewById(R.id.INVItem02T)).setText(""+cardStats.getSlot01Count());
			((TextView)findViewById(R.id.INVItem03T)).setText(""+cardStats.getSlot02Count());
			((TextView)findViewById(R.id.INVItem04T)).setText(""+cardStats.getSlot03Count());
			((TextView)findViewById(R.id.INVItem05T)).setText(""+cardStats.getSlot04Count());
			((TextView)findViewById(R.id.INVItem06T)).setText(""+cardStats.getSlot05Count());
			((TextView)findViewById(R.id.INVItem07T)).setText(""+cardStats.getSlot06Count());
			((TextView)findViewById(R.id.INVItem08T)).setText(""+cardStats.getSlot07Count());
			((TextView)findViewById(R.id.INVItem09T)).setText(""+cardStats.getSlot08Count());
			((TextView)findViewById(R.id.INVItem10T)).setText(""+cardStats.getSlot09Count());
			((TextView)findViewById(R.id.INVItem11T)).setText(""+cardStats.getSlot10Count());
			((TextView)findViewById(R.id.INVItem12T)).setText(""+cardStats.getSlot11Count());
			((TextView)findViewById(R.id.INVItem13T)).setText(""+cardStats.getSlot12Count());
			((TextView)findViewById(R.id.INVItem14T)).setText(""+cardStats.getSlot13Count());
			((TextView)findViewById(R.id.INVItem15T)).setText(""+cardStats.getSlot14Count());
			((TextView)findViewById(R.id.INVItem16T)).setText(""+cardStats.getSlot15Count());
			((TextView)findViewById(R.id.INVItem17T)).setText(""+cardStats.getSlot16Count());
			((TextView)findViewById(R.id.INVItem18T)).setText(""+cardStats.getSlot17Count());
			((TextView)findViewById(R.id.INVItem19T)).setText("");
			((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
	}

	
	// Refresh the equip/craft button, qty text, and cost colouring for the current selection
	public void updateActionButtons(int flag)
	{
		// Only tabs 1 and 2 are handled. Other tabIndex values, and any flag other than 1 or 2,
		// change nothing on screen.
		if(tabIndex==2){
		switch(flag)
		{
		case 1: // show the cost and enable the button
			// The cost for categories 11..15 is 100 times (category - 10). It starts again at 100
			// for 16..19, so category 13 costs 300 and category 17 costs 200. These strings must
			// match the thresholds in the flag 2 branch. A category outside 11..19 leaves the
			// button and texts untouched.
			switch(categoryIndex)
			{
			// Only the cost text and the button change here. A red colour left on UItQty2 by flag
			// 2 stays until flag 2 runs again with enough currency.
			case 11:
				((TextView)findViewById(R.id.UItQty2)).setText("100");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 12:
				((TextView)findViewById(R.id.UItQty2)).setText("200");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 13:
				((TextView)findViewById(R.id.UItQty2)).setText("300");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 14:
				((TextView)findViewById(R.id.UItQty2)).setText("400");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 15:
				((TextView)findViewById(R.id.UItQty2)).setText("500");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 16:
				((TextView)findViewById(R.id.UItQty2)).setText("100");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 17:
				((TextView)findViewById(R.id.UItQty2)).setText("200");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 18:
				((TextView)findViewById(R.id.UItQty2)).setText("300");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 19:
				((TextView)findViewById(R.id.UItQty2)).setText("400");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			}
			
			break;
		case 2: // disable the button and show the requirements
			((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
			((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
			
			((TextView)findViewById(R.id.UItQty1)).setText("1");
			((TextView)findViewById(R.id.UItQty2)).setText(""+wallet.getCurrency());
			// The defaults set just above are overwritten per category. The owned-count check
			// reads equipStats2 slot (category - 10), so category 14 checks slot 04. A failing
			// check shows the actual value in red: the owned count, or the currency held. A
			// passing check shows the requirement in white: "1" or the cost. The checks use "<",
			// so currency exactly equal to the cost counts as enough.
			switch(categoryIndex)
			{
			// Currency 80 against category 11 leaves UItQty2 showing "80" in red. Currency 150
			// shows "100" in white.
			case 11:
				
				// owned count
				if(equipStats2.getSlot01Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot01Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<100)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("100");					
				}
				break;
				
			case 12:
				// owned count
				if(equipStats2.getSlot02Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot02Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<200)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("200");					
				}
				break;
				
			case 13:
				// owned count
				if(equipStats2.getSlot03Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot03Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<300)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("300");					
				}
				break;
				
			case 14:
				// owned count
				if(equipStats2.getSlot04Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot04Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<400)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("400");					
				}
				break;
				
			case 15:
				// owned count
				if(equipStats2.getSlot05Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot05Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<500)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("500");					
				}
				break;

			// Categories 16..19 read slots 06..09 and reuse the costs of 11..14.
			case 16:
				
				// owned count
				if(equipStats2.getSlot06Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot06Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<100)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("100");					
				}
				break;
				
			case 17:
				// owned count
				if(equipStats2.getSlot07Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot07Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<200)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("200");					
				}
				break;
				
			case 18:
				// owned count
				if(equipStats2.getSlot08Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot08Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<300)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("300");					
				}
				break;
				
			case 19:
				// owned count
				if(equipStats2.getSlot09Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot09Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<400)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("400");					
				}
				break;
			}
			
			break;
		}}
		else if(tabIndex==1){
		// Tab 1 has a single craftable category, 20. It costs 500 and its owned count comes from
		// equipStats2 slot 10.
		switch(flag)
		{
		case 1:
			switch(categoryIndex)
			{
			case 20:
				((TextView)findViewById(R.id.UItQty2)).setText("500");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			default:
				break;
			}
			
			break;
		// Unlike tab 2, this branch does not disable the button and does not pre-fill UItQty1 or
		// UItQty2. When the count check passes, UItQty1 keeps its earlier text. When the currency
		// check fails, UItQty2 keeps its earlier text.
		case 2:
			switch(categoryIndex)
			{
			case 20:
				// owned count
				if(equipStats2.getSlot10Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot10Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<500)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("500");					
				}
				break;
			default:
				break;
			}
			
			break;
		}}
	}

	
	// Reset the first 21 entries of slotValues, itemLevels, and itemFlags to 0
	public void clearSlots()
	{
		// ArrayList.set only replaces existing entries. Each of the three lists must already hold
		// at least 21 elements (indices 0..20), or this throws IndexOutOfBoundsException. The
		// lists start empty, so they must be filled before this runs. The zeros are stored as
		// boxed Integer values.
		for(int i=0;i<21;i++)
		{
			slotValues.set(i, 0);
			itemLevels.set(i, 0);
			itemFlags.set(i, 0);
		}		
	}

    /**
     * Screen that shows item quantities in the text views INVItem01T to INVItem20T. Slot index n in
     * slotValues and itemFlags belongs to view INVItem(n+1)T.
     */

	


	/**
	 * Redraws the slot texts for the current tab. Tab 2 fills slots 0-18 from four position bands
	 * and never writes slot 19. Tab 1 fills slots 0-9 and blanks the text of slots 10-19, leaving
	 * their list values unchanged.
	 */
	public void updateInventoryView(){
		// This runs first because the else branches print slotValues as it stands. A slot whose
		// item falls outside its band shows whatever value is left there at that point.
		clearSlots();
				
		// Each item's position range decides the slot that shows its quantity
		//Slots 1-19 populated
		if (tabIndex == 2)
		{
					
	// Item 1
			if ((armorData.getFirstItemPosition() >= 0) && (armorData.getFirstItemPosition() <= 20)){
				// Band 0..20, both ends inclusive, covers the first four items and fills slots
				// 0-3. Position 20 lands here, while 21 goes to slots 4-7. A negative position
				// matches no band.
				slotValues.set(0, armorData.getFirstItemQuantity());
				// Unboxing comparison, so a null element throws NullPointerException. A quantity
				// of 2 is shown as "E" instead of a number.
				if (slotValues.get(0) == 2)
				{
					// The flag is set before the slot value is zeroed. Afterwards slotValues reads
					// 0 and only itemFlags still records that the quantity was 2.
					itemFlags.set(0, 1);
					slotValues.set(0, 0);
					((TextView)findViewById(R.id.INVItem01T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
					// For every quantity other than 2, the flag mirrors the quantity.
					itemFlags.set(0, slotValues.get(0));
				}
			}else{
				((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
			}
			// Item 2
			if ((armorData.getSecondItemPosition() >= 0) && (armorData.getSecondItemPosition() <= 20)){
				slotValues.set(1, armorData.getSecondItemQuantity());

				if (slotValues.get(1) == 2)
				{
					itemFlags.set(1, 1);
					slotValues.set(1, 0);
					((TextView)findViewById(R.id.INVItem02T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
					itemFlags.set(1, slotValues.get(1));


				}
			}else{
					((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));

		
			}
			// Item 3
			if ((armorData.getThirdItemPosition() >= 0) && (armorData.getThirdItemPosition() <= 20)){
				slotValues.set(2, armorData.getThirdItemQuantity());

				if (slotValues.get(2) == 2)
				{
					slotValues.set(2, 0);
					itemFlags.set(2, 1);
					((TextView)findViewById(R.id.INVItem03T)).setText("E");


				}
				else
				{
					((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
					itemFlags.set(2, slotValues.get(2));
					
				}
				
			
			}else{
					((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));				
			}
			// Item 4
			if ((armorData.getFourthItemPosition() >= 0) && (armorData.getFourthItemPosition() <= 20)){
				slotValues.set(3, armorData.getFourthItemQuantity());

				if (slotValues.get(3) == 2)
				{
					itemFlags.set(3, 1);
					slotValues.set(3, 0);
					((TextView)findViewById(R.id.INVItem04T)).setText("E");



				}
				else
				{
					((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
					itemFlags.set(3, slotValues.get(3));
					

				}
	
			}
			else
			{
				((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
	
			}
		
	// Item 5	
			if ((armorData.getFirstItemPosition() > 20) && (armorData.getFirstItemPosition() <= 40)){
						// Band 21..40 fills slots 4-7 from the same four items. Each position
						// falls into at most one band, so each of these items fills at most one
						// slot per pass.
						slotValues.set(4, armorData.getFirstItemQuantity());
						if (slotValues.get(4) == 2)
						{
							itemFlags.set(4, 1);
							slotValues.set(4, 0);
							((TextView)findViewById(R.id.INVItem05T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
							itemFlags.set(4, slotValues.get(4));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
		
			}
	// Item 6
			if ((armorData.getSecondItemPosition() > 20) && (armorData.getSecondItemPosition() <= 40)){	
						slotValues.set(5, armorData.getSecondItemQuantity());
						if (slotValues.get(5) == 2)
						{
							itemFlags.set(5, 1);
							slotValues.set(5, 0);
							((TextView)findViewById(R.id.INVItem06T)).setText("E");


						}
						else
						{
							((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));	
							itemFlags.set(5, slotValues.get(5));
				
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));
		
			}
	// Item 7
			if ((armorData.getThirdItemPosition() > 20) && (armorData.getThirdItemPosition() <= 40)){
						slotValues.set(6, armorData.getThirdItemQuantity());
						System.out.println("Quantity:" + slotValues.get(6));
						if (slotValues.get(6) == 2)
						{
							itemFlags.set(6, 1);
							slotValues.set(6, 0);
							((TextView)findViewById(R.id.INVItem07T)).setText("E");


		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
							itemFlags.set(6, slotValues.get(6));

						
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
		
			}
	// Item 8
			if ((armorData.getFourthItemPosition() > 20) && (armorData.getFourthItemPosition() <= 40)){
						slotValues.set(7, armorData.getFourthItemQuantity());
						if (slotValues.get(7) == 2)
						{
							itemFlags.set(7, 1);
							slotValues.set(7, 0);
							((TextView)findViewById(R.id.INVItem08T)).setText("E");
		

						}
						else
						{
							((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));
							itemFlags.set(7, slotValues.get(7));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));
				
			}
	// Item 9
			if ((armorData.getFirstItemPosition() > 40) && (armorData.getFirstItemPosition() <= 80)){
						// Band 41..80 is twice as wide and also takes the fifth and sixth items,
						// filling slots 8-13. Position 80 lands here, while 81 moves on to slot
						// 14.
						slotValues.set(8, armorData.getFirstItemQuantity());
						if (slotValues.get(8) == 2)
						{
							itemFlags.set(8, 1);
							slotValues.set(8, 0);
							((TextView)findViewById(R.id.INVItem09T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
							itemFlags.set(8, slotValues.get(8));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
		
			}
	// Item 10
			if ((armorData.getSecondItemPosition() > 40) && (armorData.getSecondItemPosition() <= 80)){
						slotValues.set(9, armorData.getSecondItemQuantity());
						if (slotValues.get(9) == 2)
						{
							itemFlags.set(9, 1);
							slotValues.set(9, 0);
							((TextView)findViewById(R.id.INVItem10T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
							itemFlags.set(9, slotValues.get(9));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
		
			}
	// Item 11
			if ((armorData.getThirdItemPosition() > 40) && (armorData.getThirdItemPosition() <= 80)){
						slotValues.set(10, armorData.getThirdItemQuantity());
						if (slotValues.get(10) == 2)
						{
							itemFlags.set(10, 1);
							slotValues.set(10, 0);
							((TextView)findViewById(R.id.INVItem11T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem11T)).setText(""+slotValues.get(10));
							itemFlags.set(10, slotValues.get(10));

		
						}
			}
			else{
				((TextView)findViewById(R.id.INVItem11T)).setText(""+slotValues.get(10));
				
			}
	// Item 12
			if ((armorData.getFourthItemPosition() > 40) && (armorData.getFourthItemPosition() <= 80)){
						slotValues.set(11, armorData.getFourthItemQuantity());
						if (slotValues.get(11) == 2)
						{
							itemFlags.set(11, 1);
							slotValues.set(11, 0);
							((TextView)findViewById(R.id.INVItem12T)).setText("E");


						}
						else
						{
							((TextView)findViewById(R.id.INVItem12T)).setText(""+slotValues.get(11));
							itemFlags.set(11, slotValues.get(11));

		
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem12T)).setText(""+slotValues.get(11));
				
			}
	// Item 13
			if ((armorData.getFifthItemPosition() > 40) && (armorData.getFifthItemPosition() <= 80)){
				// On tab 2 the fifth and sixth items are placed only in this band. At any other
				// position they do not show on this tab.
				slotValues.set(12, armorData.getFifthItemQuantity());
				if (slotValues.get(12) == 2)
				{
					itemFlags.set(12, 1);
					slotValues.set(12, 0);
					((TextView)findViewById(R.id.INVItem13T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem13T)).setText(""+slotValues.get(12));
					itemFlags.set(12, slotValues.get(12));

		
				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem13T)).setText(""+slotValues.get(12));
				
			}
	// Item 14
			if ((armorData.getSixthItemPosition() > 40) && (armorData.getSixthItemPosition() <= 80)){
				slotValues.set(13, armorData.getSixthItemQuantity());
				if (slotValues.get(13) == 2)
				{
					itemFlags.set(13, 1);
					slotValues.set(13, 0);
					((TextView)findViewById(R.id.INVItem14T)).setText("E");
				}
				else
				{
					itemFlags.set(13, slotValues.get(13));
					((TextView)findViewById(R.id.INVItem14T)).setText(""+slotValues.get(13));


				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem14T)).setText(""+slotValues.get(13));
				
			}
					
	// Item 15
			if ((armorData.getFirstItemPosition() > 80) && (armorData.getFirstItemPosition() <= 120)){
				// Band 81..120 fills slots 14-18, with the seventh item in slot 18 where the fifth
				// and sixth are absent.
				slotValues.set(14, armorData.getFirstItemQuantity());
				if (slotValues.get(14) == 2)
				{
					itemFlags.set(14, 1);
					slotValues.set(14, 0);
					((TextView)findViewById(R.id.INVItem15T)).setText("E");
				}
				else
				{
					itemFlags.set(14, slotValues.get(14));
					((TextView)findViewById(R.id.INVItem15T)).setText(""+slotValues.get(14));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem15T)).setText(""+slotValues.get(14));

				
			}			
		
		// Item 16
			if ((armorData.getSecondItemPosition() > 80) && (armorData.getSecondItemPosition() <= 120)){
				slotValues.set(15, armorData.getSecondItemQuantity());
				if (slotValues.get(15) == 2)
				{
					itemFlags.set(15, 1);
					slotValues.set(15, 0);
					((TextView)findViewById(R.id.INVItem16T)).setText("E");
				}
				else
				{
					itemFlags.set(15, slotValues.get(15));
					((TextView)findViewById(R.id.INVItem16T)).setText(""+slotValues.get(15));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem16T)).setText(""+slotValues.get(15)); 
				
			}
		
		// Item 17
			if ((armorData.getThirdItemPosition() > 80) && (armorData.getThirdItemPosition() <= 120)){
				slotValues.set(16, armorData.getThirdItemQuantity());
				if (slotValues.get(16) == 2)
				{
					itemFlags.set(16, 1);
					slotValues.set(16, 0);
					((TextView)findViewById(R.id.INVItem17T)).setText("E");
				}
				else
				{
					itemFlags.set(16, slotValues.get(16));
					((TextView)findViewById(R.id.INVItem17T)).setText(""+slotValues.get(16));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem17T)).setText(""+slotValues.get(16));
				
			}
		
		// Item 18
			if ((armorData.getFourthItemPosition() > 80) && (armorData.getFourthItemPosition() <= 120)){
				slotValues.set(17, armorData.getFourthItemQuantity());
				if (slotValues.get(17) == 2)
				{
					itemFlags.set(17, 1);
					slotValues.set(17, 0);
					((TextView)findViewById(R.id.INVItem18T)).setText("E");
				}
				else
				{
					itemFlags.set(17, slotValues.get(17));
					((TextView)findViewById(R.id.INVItem18T)).setText(""+slotValues.get(17));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem18T)).setText(""+slotValues.get(17));

				
			}
		
		// Item 19
			if ((armorData.getSeventhItemPosition() > 80) && (armorData.getSeventhItemPosition() <= 120)){
				slotValues.set(18, armorData.getSeventhItemQuantity());
				if (slotValues.get(18) == 2)
				{
					itemFlags.set(18, 1);
					slotValues.set(18, 0);
					((TextView)findViewById(R.id.INVItem19T)).setText("E");
		
				}
				else
				{
					itemFlags.set(18, slotValues.get(18));
					((TextView)findViewById(R.id.INVItem19T)).setText(""+slotValues.get(18));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem19T)).setText(""+slotValues.get(18));
	
			}	
		}
					
		//Slots 1-10 populated, the rest cleared
		else if (tabIndex == 1)
		{
	// Item 1
			if ((armorData.getFirstItemPosition() > 120) && (armorData.getFirstItemPosition() <= 140)){
						// Tab 1 uses band 121..140 for the first four items (slots 0-3) and the
						// sixth item (slot 4). Position 140 lands here. Anything above 140 matches
						// no band on either tab.
						slotValues.set(0, armorData.getFirstItemQuantity());
						if (slotValues.get(0) == 2)
						{
							itemFlags.set(0, 1);
							slotValues.set(0, 0);
							((TextView)findViewById(R.id.INVItem01T)).setText("E");
		
						}
						else
						{
							itemFlags.set(0, slotValues.get(0));
							((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));

			}
	// Item 2
			if ((armorData.getSecondItemPosition() > 120) && (armorData.getSecondItemPosition() <= 140)){
						slotValues.set(1, armorData.getSecondItemQuantity());
						if (slotValues.get(1) == 2)
						{
							itemFlags.set(1, 1);
							slotValues.set(1, 0);
							((TextView)findViewById(R.id.INVItem02T)).setText("E");
		
						}
						else
						{
							itemFlags.set(1, slotValues.get(1));
							((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
		
			
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
				
			}
	// Item 3
			if ((armorData.getThirdItemPosition() > 120) && (armorData.getThirdItemPosition() <= 140)){
						slotValues.set(2, armorData.getThirdItemQuantity());
						if (slotValues.get(2) == 2)
						{
							itemFlags.set(2, 1);
							slotValues.set(2, 0);
							((TextView)findViewById(R.id.INVItem03T)).setText("E");
		
						}
						else
						{
							itemFlags.set(2, slotValues.get(2));
							((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
		
			
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
				
			}
	// Item 4
			if ((armorData.getFourthItemPosition() > 120) && (armorData.getFourthItemPosition() <= 140)){
						slotValues.set(3, armorData.getFourthItemQuantity());
						if (slotValues.get(3) == 2)
						{
							itemFlags.set(3, 1);
							slotValues.set(3, 0);
							((TextView)findViewById(R.id.INVItem04T)).setText("E");
		
						}
						else
						{
							itemFlags.set(3, slotValues.get(3));
							((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
			}
	// Item 5
			if ((armorData.getSixthItemPosition() > 120) && (armorData.getSixthItemPosition() <= 140)){
						slotValues.set(4, armorData.getSixthItemQuantity());
						if (slotValues.get(4) == 2)
						{
							itemFlags.set(4, 1);
							slotValues.set(4, 0);
							((TextView)findViewById(R.id.INVItem05T)).setText("E");
		
						}
						else
						{
							itemFlags.set(4, slotValues.get(4));
							((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
		
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
				
			}
	// Item 6
						slotValues.set(5, armorData.getEighthItemQuantity());
						// Slots 5-9 take the eighth through twelfth quantities with no position
						// check. They are refilled on every tab 1 pass, whatever those items'
						// positions are.
						if (slotValues.get(5) == 2)
						{
							itemFlags.set(5, 1);
							slotValues.set(5, 0);
							((TextView)findViewById(R.id.INVItem06T)).setText("E");

						}
						else
						{
							itemFlags.set(5, slotValues.get(5));
							((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));
		
						}
			
			
			// Item 7
						slotValues.set(6, armorData.getNinthItemQuantity());
						if (slotValues.get(6) == 2)
						{
							itemFlags.set(6, 1);
							slotValues.set(6, 0);
							((TextView)findViewById(R.id.INVItem07T)).setText("E");

		
						}
						else
						{
							itemFlags.set(6, slotValues.get(6));
							((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
		
						}
			
			// Item 8
						slotValues.set(7, armorData.getTenthItemQuantity());
						if (slotValues.get(7) == 2)
						{
							itemFlags.set(7, 1);
							slotValues.set(7, 0);
							((TextView)findViewById(R.id.INVItem08T)).setText("E");
		
						}
						else
						{
							itemFlags.set(7, slotValues.get(7));
							((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));


						}
			
		// Item 9
						slotValues.set(8, armorData.getEleventhItemQuantity());
						if (slotValues.get(8) == 2)
						{
							itemFlags.set(8, 1);
							slotValues.set(8, 0);
							((TextView)findViewById(R.id.INVItem09T)).setText("E");

						}
						else
						{
							itemFlags.set(8, slotValues.get(8));
							((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
		
						}
			
			// Item 10
						slotValues.set(9, armorData.getTwelfthItemQuantity());
						if (slotValues.get(9) == 2)
						{
							itemFlags.set(9, 1);
							slotValues.set(9, 0);
							((TextView)findViewById(R.id.INVItem10T)).setText("E");
		
						}
						else
						{
							itemFlags.set(9, slotValues.get(9));
							((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
		
						}
			
			// Item 11
						((TextView)findViewById(R.id.INVItem11T)).setText("");
			
			// Item 12
						((TextView)findViewById(R.id.INVItem12T)).setText("");
		
			// Item 13
						((TextView)findViewById(R.id.INVItem13T)).setText("");

			// Item 14
						((TextView)findViewById(R.id.INVItem14T)).setText("");
		
			// Item 15
						((TextView)findViewById(R.id.INVItem15T)).setText("");
			
			// Item 16
						((TextView)findViewById(R.id.INVItem16T)).setText("");
		
			// Item 17
						((TextView)findViewById(R.id.INVItem17T)).setText("");
		
			// Item 18
						((TextView)findViewById(R.id.INVItem18T)).setText("");
	
			// Item 19
						((TextView)findViewById(R.id.INVItem19T)).setText("");
	
			// Item 20
						((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
			
			
	}

    /**
     * Inventory screen. The stat lists below run in parallel: index 0 to 3 of each one holds equipment
     * slot 1 to 4. Every list must be written at the same index for a given slot.
     */

	int emptySlotIcon;

	/**
	 * Puts the screen back on the accessory tab. All twenty item buttons are blanked and disabled,
	 * the upgrade and equip controls are hidden, and counts are shown for the first eight
	 * accessories only. itemRecord must be set before this runs, because its getters are called
	 * directly.
	 */
	public void resetInventoryView(){
		tabIndex = 0;
		// These helper calls run first. The explicit visibility, background and enabled changes
		// below come after them, so they decide the final state of any view both touch.
		resetUpgradeSlots();
		enableItemButtons();
		tabState = 5;
		pageIndex = 1;
		resetDetailPanel();
		listIndex = 0;
		cpCost = 0;
		ImageButton imgb;
		// Both paging arrows are hidden on reset, so the view starts on page 1 with no arrow shown
		// for paging.
		imgb = (ImageButton) this.findViewById(R.id.INBackB);
		imgb.setVisibility(ImageButton.INVISIBLE);
		imgb = (ImageButton) this.findViewById(R.id.INForB);
		imgb.setVisibility(ImageButton.INVISIBLE);
		TextView tv = (TextView) this.findViewById(R.id.UItQty1);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty2);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty3);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty4);
		tv.setTextColor(Color.parseColor("#ffffff"));
		ImageView i = (ImageView) this.findViewById(R.id.INVPBack);
		i.setVisibility(ImageView.INVISIBLE);
		ImageView i2 = (ImageView) this.findViewById(R.id.INPrevEq); //Preview Equip
		i2.setVisibility(ImageView.INVISIBLE);
		ImageButton ib = (ImageButton) this.findViewById(R.id.INBEquip);
		ib.setVisibility(ImageButton.INVISIBLE);
		ImageView i3 = (ImageView) this.findViewById(R.id.INMatTit);
		i3.setVisibility(ImageView.INVISIBLE);
		ImageButton ib2 = (ImageButton) this.findViewById(R.id.INVBUpg);
		ib2.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib3 = (ImageButton) this.findViewById(R.id.INVBUItem1);
		ib3.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib4 = (ImageButton) this.findViewById(R.id.INVBUItem2);
		ib4.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib5 = (ImageButton) this.findViewById(R.id.INVBUItem3);
		ib5.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib6 = (ImageButton) this.findViewById(R.id.INVBUItem4);
		ib6.setVisibility(ImageButton.INVISIBLE);
		ImageView ivu = (ImageView) this.findViewById(R.id.INVUpIt1);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt2);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt3);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt4);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpTit);
		ivu.setVisibility(ImageView.INVISIBLE);
		
		ivu = (ImageView) this.findViewById(R.id.PM4FPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4MPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4HPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4HP);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4FP);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4MP);
		ivu.setVisibility(ImageView.INVISIBLE);
		// INPrevEq and INBEquip were hidden above. A background set while hidden is kept, so these
		// are the images that appear when the views are next made visible.
		ImageView im2 = (ImageView) this.findViewById(R.id.INPrevEq);
		im2.setBackgroundResource(R.drawable.pinecklace);
		ImageButton im5 = (ImageButton) this.findViewById(R.id.INBEquip);
		im5.setBackgroundResource(R.drawable.invbeqno);
		ImageView im3 = (ImageView) this.findViewById(R.id.INPrevImg);
		im3.setBackgroundResource(R.drawable.fcnotarget);
		TextView tvize2 = (TextView) this.findViewById(R.id.INVDesTxt);
		tvize2.setText("No Accessories available in this chapter.");
		ImageButton imb = (ImageButton) this.findViewById(R.id.INVBItem1);
		imb.setBackgroundResource(R.drawable.invblank);
		ImageButton imb2 = (ImageButton) this.findViewById(R.id.INVBItem2);
		imb2.setBackgroundResource(R.drawable.invblank);
		ImageButton imb3 = (ImageButton) this.findViewById(R.id.INVBItem3);
		imb3.setBackgroundResource(R.drawable.invblank);
		ImageButton imb4 = (ImageButton) this.findViewById(R.id.INVBItem4);
		imb4.setBackgroundResource(R.drawable.invblank);
		ImageButton imb5 = (ImageButton) this.findViewById(R.id.INVBItem5);
		imb5.setBackgroundResource(R.drawable.invblank);
		ImageButton imb6 = (ImageButton) this.findViewById(R.id.INVBItem6);
		imb6.setBackgroundResource(R.drawable.invblank);
		ImageButton imb7 = (ImageButton) this.findViewById(R.id.INVBItem7);
		imb7.setBackgroundResource(R.drawable.invblank);
		ImageButton imb8 = (ImageButton) this.findViewById(R.id.INVBItem8);
		imb8.setBackgroundResource(R.drawable.invblank);
		ImageButton imb9 = (ImageButton) this.findViewById(R.id.INVBItem9);
		imb9.setBackgroundResource(R.drawable.invblank);
		ImageButton imb10 = (ImageButton) this.findViewById(R.id.INVBItem10);
		imb10.setBackgroundResource(R.drawable.invblank);
		ImageButton imb11 = (ImageButton) this.findViewById(R.id.INVBItem11);
		imb11.setBackgroundResource(R.drawable.invblank);
		ImageButton imb12 = (ImageButton) this.findViewById(R.id.INVBItem12);
		imb12.setBackgroundResource(R.drawable.invblank);
		ImageButton imb13 = (ImageButton) this.findViewById(R.id.INVBItem13);
		imb13.setBackgroundResource(R.drawable.invblank);
		ImageButton imb14 = (ImageButton) this.findViewById(R.id.INVBItem14);
		imb14.setBackgroundResource(R.drawable.invblank);
		ImageButton imb15 = (ImageButton) this.findViewById(R.id.INVBItem15);
		imb15.setBackgroundResource(R.drawable.invblank);
		ImageButton imb16 = (ImageButton) this.findViewById(R.id.INVBItem16);
		imb16.setBackgroundResource(R.drawable.invblank);
		ImageButton imb17 = (ImageButton) this.findViewById(R.id.INVBItem17);
		imb17.setBackgroundResource(R.drawable.invblank);
		ImageButton imb18 = (ImageButton) this.findViewById(R.id.INVBItem18);
		imb18.setBackgroundResource(R.drawable.invblank);
		ImageButton imb19 = (ImageButton) this.findViewById(R.id.INVBItem19);
		imb19.setBackgroundResource(R.drawable.invblank);
		ImageButton imb20 = (ImageButton) this.findViewById(R.id.INVBItem20);
		imb20.setBackgroundResource(R.drawable.invblank);
		// This disabling runs after enableItemButtons() at the top of the method, so all twenty
		// item buttons end up disabled after a reset, whatever that call set.
		imb = (ImageButton) this.findViewById(R.id.INVBItem1);
		imb.setEnabled(false);
		imb2 = (ImageButton) this.findViewById(R.id.INVBItem2);
		imb2.setEnabled(false);
		imb3 = (ImageButton) this.findViewById(R.id.INVBItem3);
		imb3.setEnabled(false);
		imb4 = (ImageButton) this.findViewById(R.id.INVBItem4);
		imb4.setEnabled(false);
		imb5 = (ImageButton) this.findViewById(R.id.INVBItem5);
		imb5.setEnabled(false);
		imb6 = (ImageButton) this.findViewById(R.id.INVBItem6);
		imb6.setEnabled(false);
		imb7 = (ImageButton) this.findViewById(R.id.INVBItem7);
		imb7.setEnabled(false);
		imb8 = (ImageButton) this.findViewById(R.id.INVBItem8);
		imb8.setEnabled(false);
		imb9 = (ImageButton) this.findViewById(R.id.INVBItem9);
		imb9.setEnabled(false);
		imb10 = (ImageButton) this.findViewById(R.id.INVBItem10);
		imb10.setEnabled(false);
		imb11 = (ImageButton) this.findViewById(R.id.INVBItem11);
		imb11.setEnabled(false);
		imb12 = (ImageButton) this.findViewById(R.id.INVBItem12);
		imb12.setEnabled(false);
		imb13 = (ImageButton) this.findViewById(R.id.INVBItem13);
		imb13.setEnabled(false);
		imb14 = (ImageButton) this.findViewById(R.id.INVBItem14);
		imb14.setEnabled(false);
		imb15 = (ImageButton) this.findViewById(R.id.INVBItem15);
		imb15.setEnabled(false);
		imb16 = (ImageButton) this.findViewById(R.id.INVBItem16);
		imb16.setEnabled(false);
		imb17 = (ImageButton) this.findViewById(R.id.INVBItem17);
		imb17.setEnabled(false);
		imb18 = (ImageButton) this.findViewById(R.id.INVBItem18);
		imb18.setEnabled(false);
		imb19 = (ImageButton) this.findViewById(R.id.INVBItem19);
		imb19.setEnabled(false);
		imb20 = (ImageButton) this.findViewById(R.id.INVBItem20);
		imb20.setEnabled(false);
		ImageView iview = (ImageView) this.findViewById(R.id.INVPageTi);
		iview.setBackgroundResource(R.drawable.invtacc); //replace the icon displaying inventory tab
		TextView item01 = (TextView) this.findViewById(R.id.INVItem01T);
		// The empty-string concatenation turns the count into text. Passing the int straight to
		// setText() would make TextView treat it as a string resource id.
		item01.setText(""+itemRecord.getAccessoryQty1());
		TextView item02 = (TextView) this.findViewById(R.id.INVItem02T);
		item02.setText(""+itemRecord.getAccessoryQty2());
		TextView item03 = (TextView) this.findViewById(R.id.INVItem03T);
		item03.setText(""+itemRecord.getAccessoryQty3());
		TextView item04 = (TextView) this.findViewById(R.id.INVItem04T);
		item04.setText(""+itemRecord.getAccessoryQty4());
		TextView item05 = (TextView) this.findViewById(R.id.INVItem05T);
		item05.setText(""+itemRecord.getAccessoryQty5());
		TextView item06 = (TextView) this.findViewById(R.id.INVItem06T);
		item06.setText(""+itemRecord.getAccessoryQty6());
		TextView item07 = (TextView) this.findViewById(R.id.INVItem07T);
		item07.setText(""+itemRecord.getAccessoryQty7());
		TextView item08 = (TextView) this.findViewById(R.id.INVItem08T);
		item08.setText(""+itemRecord.getAccessoryQty8());
		TextView item09 = (TextView) this.findViewById(R.id.INVItem09T);
		// Only eight accessory counts are filled, so labels 9 to 20 are cleared and nothing shows
		// past the eighth slot.
		item09.setText("");
		TextView item10 = (TextView) this.findViewById(R.id.INVItem10T);
		item10.setText("");
		TextView item11 = (TextView) this.findViewById(R.id.INVItem11T);
		item11.setText("");
		TextView item12 = (TextView) this.findViewById(R.id.INVItem12T);
		item12.setText("");
		TextView item13 = (TextView) this.findViewById(R.id.INVItem13T);
		item13.setText("");
		TextView item14 = (TextView) this.findViewById(R.id.INVItem14T);
		item14.setText("");
		TextView item15 = (TextView) this.findViewById(R.id.INVItem15T);
		item15.setText("");
		TextView item16 = (TextView) this.findViewById(R.id.INVItem16T);
		item16.setText("");
		TextView item17 = (TextView) this.findViewById(R.id.INVItem17T);
		item17.setText("");
		TextView item18 = (TextView) this.findViewById(R.id.INVItem18T);
		item18.setText("");
		TextView item19 = (TextView) this.findViewById(R.id.INVItem19T);
		item19.setText("");
		TextView item20 = (TextView) this.findViewById(R.id.INVItem20T);
		item20.setText("");
	}

	// Refreshes the stat lists for the four equipment slots from the character that owns each equipped item
	public void updateEquipmentStats(){
		// getEquipSlot1Name() must not return null, since equals() is called on its result
		// directly. Any name other than "None" is copied into equipNames even when none of the
		// keywords below match. In that case the slot's six stat entries keep whatever they held
		// before.
		if(!character.getEquipSlot1Name().equals("None")){
			equipNames.set(0, character.getEquipSlot1Name());
			// The source combatant is picked by substring, and the first match wins in the order
			// Player, Archer, Dryad, Nari. A name containing both "Player" and "Dryad" reads
			// craftData. Reordering these checks changes which combatant's stats a slot gets.
			if(((String)equipNames.get(0)).contains("Player")){
				// The stored max values include boosts: getHp() of 120 with getHpBoost() of 30
				// stores 150. The same holds for MP and FP. Base health, base defense and bonus
				// are copied without any boost added.
				maxHpValues.set(0, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(0, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(0, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(0, craftData.getBaseHealth());
				baseDefense.set(0, craftData.getBaseDefense());
				bonusValue.set(0, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Archer")){
				maxHpValues.set(0, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(0, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(0, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(0, accessoryData.getBaseHealth());
				baseDefense.set(0, accessoryData.getBaseDefense());
				bonusValue.set(0, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Dryad")){
				maxHpValues.set(0, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(0, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(0, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(0, dryadCharacter.getBaseHealth());
				baseDefense.set(0, dryadCharacter.getBaseDefense());
				bonusValue.set(0, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Nari")){
				maxHpValues.set(0, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(0, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(0, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(0, backupStats.getBaseHealth());
				baseDefense.set(0, backupStats.getBaseDefense());
				bonusValue.set(0, backupStats.getBonusValue());
			}
		}
		else{
			// Reached only when the name equals "None", so the nested equals check passes and all
			// six stats for the slot become 0. The name "None" is still written into equipNames.
			equipNames.set(0, character.getEquipSlot1Name());
			if(((String)equipNames.get(0)).equals("None")){
				maxHpValues.set(0,0);
				baseHealth.set(0,0);
				maxMagicPoints.set(0,0);
				baseDefense.set(0,0);
				maxFatiguePoints.set(0,0);
				bonusValue.set(0,0);
			}
		}
		// Slot 2 follows the slot 1 rules at index 1, including the keyword order and the zeroing
		// for "None". Change all four slot blocks together so the slots stay consistent.
		if(!character.getEquipSlot2Name().equals("None")){
			equipNames.set(1, character.getEquipSlot2Name());
			if(((String)equipNames.get(1)).contains("Player")){
				maxHpValues.set(1, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(1, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(1, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(1, craftData.getBaseHealth());
				baseDefense.set(1, craftData.getBaseDefense());
				bonusValue.set(1, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Archer")){
				maxHpValues.set(1, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(1, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(1, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(1, accessoryData.getBaseHealth());
				baseDefense.set(1, accessoryData.getBaseDefense());
				bonusValue.set(1, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Dryad")){
				maxHpValues.set(1, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(1, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(1, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(1, dryadCharacter.getBaseHealth());
				baseDefense.set(1, dryadCharacter.getBaseDefense());
				bonusValue.set(1, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Nari")){
				maxHpValues.set(1, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(1, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(1, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(1, backupStats.getBaseHealth());
				baseDefense.set(1, backupStats.getBaseDefense());
				bonusValue.set(1, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(1, character.getEquipSlot2Name());
			if(((String)equipNames.get(1)).equals("None")){
				maxHpValues.set(1,0);
				baseHealth.set(1,0);
				maxMagicPoints.set(1,0);
				baseDefense.set(1,0);
				maxFatiguePoints.set(1,0);
				bonusValue.set(1,0);
			}
		}
		// Slot 3 at index 2. getEquipSlot3Name() must likewise be non-null.
		if(!character.getEquipSlot3Name().equals("None")){
			equipNames.set(2, character.getEquipSlot3Name());
			if(((String)equipNames.get(2)).contains("Player")){
				maxHpValues.set(2, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(2, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(2, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(2, craftData.getBaseHealth());
				baseDefense.set(2, craftData.getBaseDefense());
				bonusValue.set(2, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Archer")){
				maxHpValues.set(2, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(2, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(2, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(2, accessoryData.getBaseHealth());
				baseDefense.set(2, accessoryData.getBaseDefense());
				bonusValue.set(2, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Dryad")){
				maxHpValues.set(2, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(2, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(2, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(2, dryadCharacter.getBaseHealth());
				baseDefense.set(2, dryadCharacter.getBaseDefense());
				bonusValue.set(2, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Nari")){
				maxHpValues.set(2, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(2, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(2, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(2, backupStats.getBaseHealth());
				baseDefense.set(2, backupStats.getBaseDefense());
				bonusValue.set(2, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(2, character.getEquipSlot3Name());
			if(((String)equipNames.get(2)).equals("None")){
				maxHpValues.set(2,0);
				baseHealth.set(2,0);
				maxMagicPoints.set(2,0);
				baseDefense.set(2,0);
				maxFatiguePoints.set(2,0);
				bonusValue.set(2,0);
			}
		}
		// Slot 4 at index 3, the last entry each list must already hold.
		if(!character.getEquipSlot4Name().equals("None")){
			equipNames.set(3, character.getEquipSlot4Name());
			if(((String)equipNames.get(3)).contains("Player")){
				maxHpValues.set(3, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(3, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(3, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(3, craftData.getBaseHealth());
				baseDefense.set(3, craftData.getBaseDefense());
				bonusValue.set(3, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Archer")){
				maxHpValues.set(3, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(3, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(3, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(3, accessoryData.getBaseHealth());
				baseDefense.set(3, accessoryData.getBaseDefense());
				bonusValue.set(3, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Dryad")){
				maxHpValues.set(3, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(3, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(3, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(3, dryadCharacter.getBaseHealth());
				baseDefense.set(3, dryadCharacter.getBaseDefense());
				bonusValue.set(3, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Nari")){
				maxHpValues.set(3, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(3, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(3, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(3, backupStats.getBaseHealth());
				baseDefense.set(3, backupStats.getBaseDefense());
				bonusValue.set(3, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(3, character.getEquipSlot4Name());
			if(((String)equipNames.get(3)).equals("None")){
				maxHpValues.set(3,0);
				baseHealth.set(3,0);
				maxMagicPoints.set(3,0);
				baseDefense.set(3,0);
				maxFatiguePoints.set(3,0);
				bonusValue.set(3,0);
			}
		}
	}

    /**
     * Inventory screen for the party. Upgrade, craft and description panels are switched by view
     * visibility here, and party stats are written back through helper.
     */

	int lastIndex;

	/**
	 * setScreenState(1) resets this to 0, and nothing else in this class changes it.
	 */
	int listPending = 0;


	// Copies the stats of the four party slots onto their characters and stores them
	public void applyUnitStats() {
		// Each slot is matched by a case-sensitive substring test, tried in the order Player,
		// Archer, Dryad, Nari. A name that contains two of these goes to the first one, so "Player
		// Archer" sets only craftData. A name that contains none of them changes no character. All
		// four lists need at least four entries, or get(3) throws IndexOutOfBoundsException.
		if (((String) equipNames.get(0)).contains("Player")) {
			craftData.setBaseHealth(((Integer) baseHealth.get(0)).intValue());
			craftData.setBaseDefense(((Integer) baseDefense.get(0)).intValue());
			craftData.setBonusValue(((Integer) bonusValue.get(0)).intValue());
		} else if (((String) equipNames.get(0)).contains("Archer")) {
			accessoryData.setBaseHealth(((Integer) baseHealth.get(0)).intValue());
			accessoryData.setBaseDefense(((Integer) baseDefense.get(0)).intValue());
			accessoryData.setBonusValue(((Integer) bonusValue.get(0)).intValue());
		} else if (((String) equipNames.get(0)).contains("Dryad")) {
			dryadCharacter.setBaseHealth(((Integer) baseHealth.get(0)).intValue());
			dryadCharacter
					.setBaseDefense(((Integer) baseDefense.get(0)).intValue());
			dryadCharacter.setBonusValue(((Integer) bonusValue.get(0)).intValue());
		} else if (((String) equipNames.get(0)).contains("Nari")) {
			backupStats.setBaseHealth(((Integer) baseHealth.get(0)).intValue());
			backupStats.setBaseDefense(((Integer) baseDefense.get(0)).intValue());
			backupStats.setBonusValue(((Integer) bonusValue.get(0)).intValue());
		}
		// Slots are applied in order from 0 to 3, so if two slots name the same character, the
		// later slot's stats win.
		if (((String) equipNames.get(1)).contains("Player")) {
			craftData.setBaseHealth(((Integer) baseHealth.get(1)).intValue());
			craftData.setBaseDefense(((Integer) baseDefense.get(1)).intValue());
			craftData.setBonusValue(((Integer) bonusValue.get(1)).intValue());
		} else if (((String) equipNames.get(1)).contains("Archer")) {
			accessoryData.setBaseHealth(((Integer) baseHealth.get(1)).intValue());
			accessoryData.setBaseDefense(((Integer) baseDefense.get(1)).intValue());
			accessoryData.setBonusValue(((Integer) bonusValue.get(1)).intValue());
		} else if (((String) equipNames.get(1)).contains("Dryad")) {
			dryadCharacter.setBaseHealth(((Integer) baseHealth.get(1)).intValue());
			dryadCharacter
					.setBaseDefense(((Integer) baseDefense.get(1)).intValue());
			dryadCharacter.setBonusValue(((Integer) bonusValue.get(1)).intValue());
		} else if (((String) equipNames.get(1)).contains("Nari")) {
			backupStats.setBaseHealth(((Integer) baseHealth.get(1)).intValue());
			backupStats.setBaseDefense(((Integer) baseDefense.get(1)).intValue());
			backupStats.setBonusValue(((Integer) bonusValue.get(1)).intValue());
		}
		if (((String) equipNames.get(2)).contains("Player")) {
			craftData.setBaseHealth(((Integer) baseHealth.get(2)).intValue());
			craftData.setBaseDefense(((Integer) baseDefense.get(2)).intValue());
			craftData.setBonusValue(((Integer) bonusValue.get(2)).intValue());
		} else if (((String) equipNames.get(2)).contains("Archer")) {
			accessoryData.setBaseHealth(((Integer) baseHealth.get(2)).intValue());
			accessoryData.setBaseDefense(((Integer) baseDefense.get(2)).intValue());
			accessoryData.setBonusValue(((Integer) bonusValue.get(2)).intValue());
		} else if (((String) equipNames.get(2)).contains("Dryad")) {
			dryadCharacter.setBaseHealth(((Integer) baseHealth.get(2)).intValue());
			dryadCharacter
					.setBaseDefense(((Integer) baseDefense.get(2)).intValue());
			dryadCharacter.setBonusValue(((Integer) bonusValue.get(2)).intValue());
		} else if (((String) equipNames.get(2)).contains("Nari")) {
			backupStats.setBaseHealth(((Integer) baseHealth.get(2)).intValue());
			backupStats.setBaseDefense(((Integer) baseDefense.get(2)).intValue());
			backupStats.setBonusValue(((Integer) bonusValue.get(2)).intValue());
		}
		if (((String) equipNames.get(3)).contains("Player")) {
			craftData.setBaseHealth(((Integer) baseHealth.get(3)).intValue());
			craftData.setBaseDefense(((Integer) baseDefense.get(3)).intValue());
			craftData.setBonusValue(((Integer) bonusValue.get(3)).intValue());
		} else if (((String) equipNames.get(3)).contains("Archer")) {
			accessoryData.setBaseHealth(((Integer) baseHealth.get(3)).intValue());
			accessoryData.setBaseDefense(((Integer) baseDefense.get(3)).intValue());
			accessoryData.setBonusValue(((Integer) bonusValue.get(3)).intValue());
		} else if (((String) equipNames.get(3)).contains("Dryad")) {
			dryadCharacter.setBaseHealth(((Integer) baseHealth.get(3)).intValue());
			dryadCharacter
					.setBaseDefense(((Integer) baseDefense.get(3)).intValue());
			dryadCharacter.setBonusValue(((Integer) bonusValue.get(3)).intValue());
		} else if (((String) equipNames.get(3)).contains("Nari")) {
			backupStats.setBaseHealth(((Integer) baseHealth.get(3)).intValue());
			backupStats.setBaseDefense(((Integer) baseDefense.get(3)).intValue());
			backupStats.setBonusValue(((Integer) bonusValue.get(3)).intValue());
		}
		// The player row is always written, even when no slot names Player. In that case craftData
		// keeps whatever stats it already had. Every write here is followed by closeDatabase().
		helper.updatePlayer(craftData);
		closeDatabase();
		// A companion is written only when some slot names it, so a companion outside the party
		// keeps its stored row. Presence is decided by the same substring test used above.
		if (((String) equipNames.get(0)).contains("Archer")
				|| ((String) equipNames.get(1)).contains("Archer")
				|| ((String) equipNames.get(2)).contains("Archer")
				|| ((String) equipNames.get(3)).contains("Archer")) {
			helper.updateCompanion(accessoryData, 1);
			closeDatabase();
		}
		if (((String) equipNames.get(0)).contains("Dryad")
				|| ((String) equipNames.get(1)).contains("Dryad")
				|| ((String) equipNames.get(2)).contains("Dryad")
				|| ((String) equipNames.get(3)).contains("Dryad")) {
			helper.updateCompanion(dryadCharacter, 1);
			closeDatabase();
		}
		if (((String) equipNames.get(0)).contains("Nari")
				|| ((String) equipNames.get(1)).contains("Nari")
				|| ((String) equipNames.get(2)).contains("Nari")
				|| ((String) equipNames.get(3)).contains("Nari")) {
			helper.updateCompanion(backupStats, 1);
			closeDatabase();
		}
	}


	// MAKE THESE PANELS INVISIBLE
	public void hideInventoryViews() {
		((TextView) findViewById(R.id.INVADSTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVADSTop))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.INVADSBot))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.INVADStatIm))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPLeftFrame))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPAtkF))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPDefF))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPBonT))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPBonTxt))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.crRightFr))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRSteel))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRIron))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRCopper))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.blgITR2T))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.hpPercentTxt))
				.setVisibility(TextView.INVISIBLE);
		((ImageView) findViewById(R.id.blgIBR2T))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.crITop))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.crITMid)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.crIBot))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.crStTop))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.crStMid)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.crStBot))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRMithril))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRCosmic))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.crCoTop))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.crCoMid)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.crCoBot))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.crMiTop))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.crMiMid)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.crMiBot))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRCraftSuc1))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRCraftSuc2))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.CRCraftSuc3))
				.setVisibility(ImageView.INVISIBLE);
		((ImageButton) findViewById(R.id.CRTapB))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.UPGuageI))
				.setVisibility(ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.INVLvTop))
				.setVisibility(ImageView.INVISIBLE);
		((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.INVLvBottom))
				.setVisibility(ImageView.INVISIBLE);
		// These calls run after the views above are hidden. setCraftPanelVisible(1) also hides
		// INBEquip and the craft quantity views, which the list above leaves out. CRCraftSuc1 to 3
		// end up hidden by both.
		setPanelVisible(2);
		setCraftPanelVisible(1);
	}


	/**
	 * 1 hides the craft panel and 2 shows it; any other value changes nothing.
	 */
	public void setCraftPanelVisible(int i) {
		switch (i) {
		case 1:
			((ImageView) findViewById(R.id.crBord2))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.dlOreIm))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc1))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc2))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc3))
					.setVisibility(ImageView.INVISIBLE);
			((ImageButton) findViewById(R.id.cr1KB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.dlUQtyT))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.dlUQtyB))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.blgU1TxT))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.u1QtyTxt))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.blgU1TxB))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRSPTop))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.CRSPTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.CRSPBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRSPUp)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.CRSuccessTxt))
					.setVisibility(ImageView.INVISIBLE);
			((ImageButton) findViewById(R.id.INBEquip))
					.setVisibility(View.INVISIBLE);
			break;
		// Showing the panel does not touch CRCraftSuc1 to 3 or INBEquip, so they keep their
		// current visibility and must be shown elsewhere.
		case 2:
			((ImageView) findViewById(R.id.crBord2)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.dlOreIm))
					.setVisibility(ImageView.VISIBLE);
			((ImageButton) findViewById(R.id.cr1KB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.dlUQtyT))
					.setVisibility(ImageView.VISIBLE);
			((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.dlUQtyB))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.blgU1TxT))
					.setVisibility(ImageView.VISIBLE);
			((TextView) findViewById(R.id.u1QtyTxt))
					.setVisibility(TextView.VISIBLE);
			((ImageView) findViewById(R.id.blgU1TxB))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.CRSPTop))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.CRSPTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.CRSPBot))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.CRSPUp)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.CRSuccessTxt))
					.setVisibility(ImageView.VISIBLE);
			break;
		}
	}


	/**
	 * 1 sets up the upgrade screen and 2 the item description screen; any other value changes
	 * nothing. Case 1 does not touch the INVLv level views, so they stay as they were.
	 */
	public void setScreenState(int i) {
		switch (i) {
		// Besides showing the upgrade frames, this hides every craft and description view and
		// re-enables CRTapB. It also puts the frame backgrounds back on their first images (the
		// ...0 drawables) and the gauge on uguageok, so each entry starts from the same look.
		case 1: // UPGRADE SCREEN SETTINGS
			listPending = 0;
			((ImageView) findViewById(R.id.UPLeftFrame))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.UPAtkF))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.UPDefF))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.UPBonT))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.UPBonTxt))
					.setVisibility(ImageView.VISIBLE);

			((ImageView) findViewById(R.id.crRightFr))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRSteel))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRIron))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCopper))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.blgITR2T))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.hpPercentTxt))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.blgIBR2T))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.crITop))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.crITMid))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.crIBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.crStTop))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.crStMid))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.crStBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRMithril))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCosmic))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.crCoTop))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.crCoMid))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.crCoBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.crMiTop))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.crMiMid))
					.setVisibility(TextView.INVISIBLE);
			((ImageView) findViewById(R.id.crMiBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc1))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc2))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.CRCraftSuc3))
					.setVisibility(ImageView.INVISIBLE);

			((ImageView) findViewById(R.id.INVDesT))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesB))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesL))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesR))
					.setVisibility(ImageView.INVISIBLE);
			((TextView) findViewById(R.id.INVDesTxt))
					.setVisibility(TextView.INVISIBLE);
			((ImageButton) findViewById(R.id.CRTapB))
					.setVisibility(ImageButton.VISIBLE);
			((ImageButton) findViewById(R.id.CRTapB)).setEnabled(true);
			((TextView) findViewById(R.id.INVADSTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.INVADSTop))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVADSBot))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVADStatIm))
					.setVisibility(ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.UPGuageI))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.UPGuageI))
					.setBackgroundResource(R.drawable.uguageok);
			((ImageView) findViewById(R.id.UPBonTxt))
					.setBackgroundResource(R.drawable.upanimbon0);
			((ImageView) findViewById(R.id.UPAtkF))
					.setBackgroundResource(R.drawable.upanimatk0);
			((ImageView) findViewById(R.id.UPDefF))
					.setBackgroundResource(R.drawable.upanimdef0);
			((ImageView) findViewById(R.id.UPLeftFrame))
					.setBackgroundResource(R.drawable.upaniml0);
			break;
		case 2:
			((ImageView) findViewById(R.id.INVDesT))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesB))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesL))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesR))
					.setVisibility(ImageView.VISIBLE);
			((TextView) findViewById(R.id.INVDesTxt))
					.setVisibility(TextView.VISIBLE);
			((ImageView) findViewById(R.id.INVLvTop))
					.setVisibility(ImageView.VISIBLE);
			((TextView) findViewById(R.id.INVLvTxt))
					.setVisibility(TextView.VISIBLE);
			((ImageView) findViewById(R.id.INVLvBottom))
					.setVisibility(ImageView.VISIBLE);
			((TextView) findViewById(R.id.INVADSTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.INVADSTop))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVADSBot))
					.setVisibility(ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVADStatIm))
					.setVisibility(ImageView.VISIBLE);
			// The description views are shown first, then setPanelVisible(1) is called;
			// hideInventoryViews calls it with 2 instead.
			setPanelVisible(1);
			break;
		}

	}

    /**
     * Activity that drives the inventory upgrade slots and the crafting panel by toggling views found
     * by id; every method assumes the current layout contains all of them.
     */

	
	
	/**
	 * Resets all four cost slots to empty, with white text and the enabled craft button, before
	 * the switch. This is what clears a red shortfall colour left by an earlier setUpgradeCosts
	 * call. A state other than 1 or 2 still resets the slots but leaves visibility unchanged.
	 */
	public void setInventoryVisible(int state){

		((ImageView)findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.fcnotarget);
		((TextView)findViewById(R.id.UItQty1)).setText("");
		((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff"));
		((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.fcnotarget);
		((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.UItQty2)).setText("");
		((ImageView)findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.fcnotarget);
		((TextView)findViewById(R.id.UItQty3)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.UItQty3)).setText("");
		((ImageView)findViewById(R.id.INVUpIt4)).setBackgroundResource(R.drawable.fcnotarget);
		((TextView)findViewById(R.id.UItQty4)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.UItQty4)).setText("");
		((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
		((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);

		switch(state){
		
		case 1:
			
			((ImageView)findViewById(R.id.INVUpIt1)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVUpIt2)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVUpIt3)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVUpIt4)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
			break;
			
		case 2:
			
			((ImageView)findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);	
			break;
		
		
		}
		
		
	}

	
	
	/**
	 * Slot 1 always shows ore. Tiers 2, 6 and 7 are shortfall views: they show the player's
	 * current amount in red and disable the craft button. Only tiers 1, 3, 4 and 5 write
	 * listIndex, so after a shortfall tier the previous cost is still stored.
	 */
	public void setUpgradeCosts(int tier){

		((ImageView)findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invore);
		switch(tier){
		
				// Tiers 1, 3, 4 and 5 set no text colour. Call setInventoryVisible first, or red
				// text from a shortfall tier stays.
				case 1://Ore
					
					((TextView)findViewById(R.id.UItQty1)).setText("1000");
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
					this.listIndex = 1000;
					
					break;
					
				case 2:
					
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000"));
					((TextView)findViewById(R.id.UItQty1)).setText(resources.getOre());
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
					
					break;
					
				case 3:
					
					((TextView)findViewById(R.id.UItQty1)).setText("10K");
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
					this.listIndex = 10000;
					
					break;
					
				case 4:
					
					((TextView)findViewById(R.id.UItQty1)).setText("100K");
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
					this.listIndex = 100000;
					
					break;
					
				// Tier 5 is the only tier that costs two inputs: 100000 ore plus 100 Cosmic
				// Particles in slot 2.
				case 5://Cosmic bar
					
					((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcp);
					((TextView)findViewById(R.id.UItQty1)).setText("100K");
					((TextView)findViewById(R.id.UItQty2)).setText("100");
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
					this.listIndex = 100000;
					this.cpCost = 100;
					break;
					
				// Ore is enough here, so slot 1 shows the fixed 100K and only the particle count
				// is marked short.
				case 6://Cosmic bar do you have enough Cosmic particles
					
					((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcp);
					((TextView)findViewById(R.id.UItQty1)).setText("100K");
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000"));
					((TextView)findViewById(R.id.UItQty2)).setText(resources.getCosmicParticles());
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
					
					break;
					
				case 7://Cosmic bar do you have enough ore?
					
					((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcp);
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000"));
					((TextView)findViewById(R.id.UItQty1)).setText(resources.getOre());
					// dp() must return a plain integer string, or parseInt throws
					// NumberFormatException. The 100 matches the particle cost set in tier 5. For
					// example, "40" gives two red slots and the combined message, while "250"
					// shows the required 100 in white and blames ore alone.
					if (Integer.parseInt(resources.getCosmicParticles()) < 100){	
						((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000"));
						((TextView)findViewById(R.id.UItQty2)).setText(resources.getCosmicParticles());
						((TextView)findViewById(R.id.INVDesTxt)).setText("Cosmic Bars are used to upgrade weapons and armor.  You do not have enough Cosmic Particles or Ore to make Cosmic Bars!  100, 000 Ore and 100  CP are needed.");
					}else{						
						((TextView)findViewById(R.id.INVDesTxt)).setText("Cosmic Bars are used to upgrade weapons and armor.  You do not have enough Ore to make Cosmic Bars!  100, 000 Total Ore is needed.");
						((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
						((TextView)findViewById(R.id.UItQty2)).setText("100");
					}
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
					
					break;
					
					
		}
		
	}

	
	/**
	 * Stage 1 opens the crafting view and stage 2 closes it. Any other value changes nothing.
	 */
	public void setCraftStage(int stage){
		
		
		switch(stage){
		
		// Upgrade-only frames are hidden so they do not overlap the crafting frame. The four count
		// texts are cleared so no amounts from a previous craft remain. The success image and the
		// left frame go back to their starting drawables.
		case 1:
			((ImageView)findViewById(R.id.UPLeftFrame)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.UPAtkF)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.UPDefF)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.UPBonT)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.UPBonTxt)).setVisibility(View.INVISIBLE);
			
			((ImageView)findViewById(R.id.crRightFr)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRSteel)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRIron)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRCopper)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.blgITR2T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.hpPercentTxt)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.blgIBR2T)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crITop)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.crITMid)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crIBot)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crStTop)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.crStMid)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crStBot)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRMithril)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRCosmic)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crCoTop)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.crCoMid)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crCoBot)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crMiTop)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.crMiMid)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.crMiBot)).setVisibility(View.VISIBLE);
			
			((ImageButton)findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
			
			((TextView)findViewById(R.id.hpPercentTxt)).setText("");
			((TextView)findViewById(R.id.crITMid)).setText("");
			((TextView)findViewById(R.id.crStMid)).setText("");
			((TextView)findViewById(R.id.crMiMid)).setText("");
			((TextView)findViewById(R.id.crCoMid)).setText("");
			((ImageButton)findViewById(R.id.CRTapB)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succok);
			((ImageView)findViewById(R.id.UPLeftFrame)).setBackgroundResource(R.drawable.cranim0);
			// Stage 1 is paired with panel state 2, and stage 2 with panel state 1 below.
			setPanelVisible(2);

		
		break;
		
		// Hides exactly the crafting views that stage 1 made visible. The tap button, the equip
		// button and the upgrade-only frames are left in the state stage 1 gave them.
		case 2:
			
			((ImageView)findViewById(R.id.UPLeftFrame)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crRightFr)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.CRSteel)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.CRIron)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.CRCopper)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.blgITR2T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.hpPercentTxt)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.blgIBR2T)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crITop)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.crITMid)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crIBot)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crStTop)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.crStMid)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crStBot)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.CRMithril)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.CRCosmic)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crCoTop)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.crCoMid)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crCoBot)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crMiTop)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.crMiMid)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.crMiBot)).setVisibility(View.INVISIBLE);
			setPanelVisible(1);
			
			
			break;
			
		
		}//end switch
		
		
	}//end method



    int sortMode, cardMode;

	
	/**
	 * Purchase key compared in applyPurchase. Recognised values are "AC 1" to "AC 5" and "RC 1" to
	 * "RC 5", with the space. Must be set before applyPurchase runs.
	 */
	String equipTarget;


    /**
     * Mode 1 shows the sorting panel, the upgrade slots and the 20-item grid. Mode 2 hides them.
     * Any other value changes nothing. Every lookup here throws NullPointerException if the
     * current layout lacks one of these ids.
     */
    public void setPanelVisible(int mode) {
		switch (mode) {
		// The 20 buttons INVBItem1..20 pair with the labels INVItem01T..20T. When adding a grid
		// slot, add it to both cases and to enableItemButtons.
		case 1: // Sorting panel and item grid on
			((ImageButton)findViewById(R.id.INVBWeap)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBArm)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItems)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBPot)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBMat)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBAcc)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVBUI1OK)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVBUI2OK)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVBUI3OK)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVBUI4OK)).setVisibility(View.VISIBLE);
			
			((ImageView)findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INForB)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
			
			((ImageButton)findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
			
			((ImageButton)findViewById(R.id.INVBItem1)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem2)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem3)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem4)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem5)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem6)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem7)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem8)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem9)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem10)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem11)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem12)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem13)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem14)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem15)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem16)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem17)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem18)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem19)).setVisibility(View.VISIBLE);
			((ImageButton)findViewById(R.id.INVBItem20)).setVisibility(View.VISIBLE);
			
			
			((ImageView)findViewById(R.id.INVPageTi)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem01T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem02T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem03T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem04T)).setVisibility(View.VISIBLE);
			
			((TextView)findViewById(R.id.INVItem01T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem02T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem03T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem04T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem05T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem06T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem07T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem08T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem09T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem10T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem11T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem12T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem13T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem14T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem15T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem16T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem17T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem18T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem19T)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.INVItem20T)).setVisibility(View.VISIBLE);
			break;
		// INVISIBLE keeps each view's layout space, so the screen does not reflow when the panel
		// is hidden and later shown again.
		case 2: // Sorting panel and item grid off
			((ImageButton)findViewById(R.id.INVBWeap)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBArm)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItems)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBPot)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBMat)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBAcc)).setVisibility(View.INVISIBLE);
			
			((ImageView)findViewById(R.id.INMatTit)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INPrevEq)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INBEquip)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVPBack)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVBUI1OK)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVBUI2OK)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVBUI3OK)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.INVBUI4OK)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem1)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem2)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem3)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBUItem4)).setVisibility(View.INVISIBLE);
			
			((ImageButton)findViewById(R.id.INVBItem1)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem2)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem3)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem4)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem5)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem6)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem7)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem8)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem9)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem10)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem11)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem12)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem13)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem14)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem15)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem16)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem17)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem18)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem19)).setVisibility(View.INVISIBLE);
			((ImageButton)findViewById(R.id.INVBItem20)).setVisibility(View.INVISIBLE);
			
			((ImageView)findViewById(R.id.INVPageTi)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem01T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem02T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem03T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem04T)).setVisibility(View.INVISIBLE);
			
			((TextView)findViewById(R.id.INVItem01T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem02T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem03T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem04T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem05T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem06T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem07T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem08T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem09T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem10T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem11T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem12T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem13T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem14T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem15T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem16T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem17T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem18T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem19T)).setVisibility(View.INVISIBLE);
			((TextView)findViewById(R.id.INVItem20T)).setVisibility(View.INVISIBLE);
			
		// Case 2 has no break of its own and reaches this default, which only breaks, so the
		// result is the same.
		default:
			break;
		}
    	
    }


    
    
	/**
	 * Re-enables only the 20 grid buttons. Visibility is left as it is, so hidden buttons stay
	 * hidden until setPanelVisible(1).
	 */
	public void enableItemButtons() {
		((ImageButton)findViewById(R.id.INVBItem1)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem2)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem3)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem4)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem5)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem6)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem7)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem8)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem9)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem10)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem11)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem12)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem13)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem14)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem15)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem16)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem17)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem18)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem19)).setEnabled(true);
		((ImageButton)findViewById(R.id.INVBItem20)).setEnabled(true);
	}

    
	/**
	 * Returns all four upgrade slots to their empty look. Each slot has a button and an image with
	 * the no-target drawable, an OK marker set blank, and a cleared quantity label. The slots are
	 * numbered 1 to 4, matching INVBUI1OK..4OK in setPanelVisible.
	 */
	public void resetUpgradeSlots() {
        ((ImageButton)findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageView)findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.blank);
    	((ImageView)findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.fcnotarget);
    	((TextView)findViewById(R.id.UItQty1)).setText("");
        
        ((ImageButton)findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageView)findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.blank);
    	((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.fcnotarget);
    	((TextView)findViewById(R.id.UItQty2)).setText("");
        
        ((ImageButton)findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageView)findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.blank);
    	((ImageView)findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.fcnotarget);
    	((TextView)findViewById(R.id.UItQty3)).setText("");
        
        
        ((ImageButton)findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageView)findViewById(R.id.INVBUI4OK)).setBackgroundResource(R.drawable.blank);
    	((ImageView)findViewById(R.id.INVUpIt4)).setBackgroundResource(R.drawable.fcnotarget);
    	((TextView)findViewById(R.id.UItQty4)).setText("");
	}


	// Moves one unit of the selected gear from stock to owned and charges its price
	public void applyPurchase() {
		// Stays 0 when equipTarget matches none of the ten keys. The credits and gear rows below
		// are then still written, but unchanged, since 0 is subtracted and no counter moved.
		int purchasePrice = 0;
		// String.equals is exact and case sensitive, so "ac 1" or "AC1" falls through every
		// branch. A null equipTarget throws NullPointerException here, before anything is charged
		// or saved.
		if (equipTarget.equals("AC 1")) { 
			// Each branch changes stock and owned by one in opposite directions, so one purchase
			// moves exactly one unit. Stock is not checked, so it can drop below zero.
			equipStats2.setAc1Stock((equipStats2.getAc1Stock() - 1));
			equipStats2.setAc1Owned((equipStats2.getAc1Owned() + 1));
			// Price is the tier number times 100 in both families: tier 1 costs 100 and tier 5
			// costs 500. "AC n" and "RC n" of the same tier cost the same.
			purchasePrice = 100;
		}    	
		else if (equipTarget.equals("AC 2")) { 
			equipStats2.setAc2Stock((equipStats2.getAc2Stock() - 1));
			equipStats2.setAc2Owned((equipStats2.getAc2Owned() + 1));
			purchasePrice = 200;
		}    	
		else if (equipTarget.equals("AC 3")) { 
			equipStats2.setAc2Stock((equipStats2.getAc3Stock() - 1));
			equipStats2.setAc3Owned((equipStats2.getAc3Owned() + 1));
			purchasePrice = 300;
		}    	
		else if (equipTarget.equals("AC 4")) { 
			equipStats2.setAc4Stock((equipStats2.getAc4Stock() - 1));
			equipStats2.setAc4Owned((equipStats2.getAc4Owned() + 1));
			purchasePrice = 400;
		}    	
		else if (equipTarget.equals("AC 5")) { 
			equipStats2.setAc5Stock((equipStats2.getAc5Stock() - 1));
			equipStats2.setAc5Owned((equipStats2.getAc5Owned() + 1));
			purchasePrice =500;
		}  
		else if (equipTarget.equals("RC 1")) { 
			equipStats2.setRc1Stock((equipStats2.getRc1Stock() - 1));
			equipStats2.setRc1Owned((equipStats2.getRc1Owned() + 1));
			purchasePrice = 100;
		}    	
		else if (equipTarget.equals("RC 2")) { 
			equipStats2.setRc2Stock((equipStats2.getRc2Stock() - 1));
			equipStats2.setRc2Owned((equipStats2.getRc2Owned() + 1));
			purchasePrice = 200;
		}    	
		else if (equipTarget.equals("RC 3")) { 
			equipStats2.setRc3Stock((equipStats2.getRc3Stock() - 1));
			equipStats2.setRc3Owned((equipStats2.getRc3Owned() + 1));
			purchasePrice = 300;
		}    	
		else if (equipTarget.equals("RC 4")) { 
			equipStats2.setRc4Stock((equipStats2.getRc4Stock() - 1));
			equipStats2.setRc4Owned((equipStats2.getRc4Owned() + 1));
			purchasePrice = 400;
		}    	
		else if (equipTarget.equals("RC 5")) { 
			equipStats2.setRc5Stock((equipStats2.getRc5Stock() - 1));
			equipStats2.setRc5Owned((equipStats2.getRc5Owned() + 1));
			purchasePrice = 500;
		}  
		
		// There is no lower bound, so credits can go negative. Example: "RC 4" with 300 credits
		// leaves -100, and "AC 5" with 1000 leaves 500.
		wallet.setCredits((wallet.getCredits() - purchasePrice));
		// The wallet is written first, and closeDatabase runs after each write. Keep that pairing
		// if the order of the writes changes.
		helper.updateCombatant(wallet);
		closeDatabase();
		// The gear counters are saved to row 3 as a second, separate write after the wallet. If a
		// failure happens between the two, the credits are already stored.
		helper.updateCombatantRow(equipStats2, 3);
		closeDatabase();
	}

    /**
     * Crafting screen that rolls bar rewards, tracks crafting experience and level, and writes them
     * back through the equipment record.
     */

	
	Handler uiHandler;

	final Runnable refreshTask;

    int filterIndex, craftMax, level, armorLevel, roll, hpPercent, dragState, confirmState, mithrilBonus, rareBonus, craftBonus, gainedXp, lastTab;

  
    public PlayerInventory() {
        this.uiHandler = new Handler();
        this.random = new Random();
        this.helper = new GameDatabase(this);
        this.filterIndex = 0;
        this.craftMax = 0;
        this.tier = 0;
        this.bonus = 0;
        // A cartStep of 1 makes saveProgress copy level and experience into the record before
        // writing it.
        this.cartStep = 1;
        this.pendingCount = 0;
        this.refreshTask = new InventoryAnimationTicker(this);
    }


    // Rolls the crafted bar's rewards for the current crafting level and shows the result
    public void craftItem() {
    	// Every craft earns 2 base experience, plus 1 for a mithril hit and 2 for a rare hit, so
    	// one craft adds 2 to 5 on top of whatever gainedXp already held.
    	gainedXp = gainedXp + 2;
    	// activeCategory must be non-null here. A name matching none of the five bars rolls
    	// nothing and still shows and saves the old values.
    	if(activeCategory.equals("Copper Bar"))
		{
			// Tiers are level 1-5, 6-10, 11-20 and 21-40. Above 40 no branch runs and the reward
			// fields keep their earlier values.
			if(level <= 5) 
			{
				hpPercent = random.nextInt(3)+2;	
				// nextInt(1) always returns 0, so this is always 1.
				dragState =  random.nextInt(1)+1;
				confirmState = 1;
				// nextInt(199)+1 gives 1..199, so "roll <= 10" hits 10 times in 199, about 5%.
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					// mithrilBonus and rareBonus are only assigned on a hit. A miss leaves the
					// value from an earlier craft in place.
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Each bar adds craftBonus to its own field, times the tier number 1 to 4: Copper
				// to hpPercent, Iron to dragState, Steel to confirmState, Mithril to mithrilBonus,
				// Cosmic to rareBonus.
				hpPercent = hpPercent + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = 1;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = 1;	
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				roll= random.nextInt(199)+1;
				confirmState = 1;
				if(roll <= 40)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 16)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 4);
			}
			
		} 
    	else if (activeCategory.equals("Iron Bar")) 
		{		
			if(level <= 5) 
			{
				hpPercent = random.nextInt(3)+2;	
				dragState = random.nextInt(1)+1;
				confirmState = 1;	
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Iron puts the bonus on dragState, not hpPercent as Copper does.
				dragState = dragState + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = 2;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = 3;	
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				confirmState = 4;
				roll= random.nextInt(199)+1;
				if(roll <= 40)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 16)
				{
					rareBonus = 1;
					gainedXp =gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 4);
			}
			
		}
		else if (activeCategory.equals("Steel Bar")) 
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(6)+4;
				dragState = random.nextInt(2)+2;
				// nextInt(1)+1 is always 1, so at this tier the roll is fixed before the bonus is
				// added.
				confirmState = random.nextInt(1)+1;
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Steel puts the bonus on confirmState.
				confirmState = confirmState + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = random.nextInt(3)+1;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 2;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 2;
					gainedXp = gainedXp + 2;
				}
				confirmState = confirmState + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = random.nextInt(4)+2;
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 3;
					gainedXp = gainedXp + 2;
				}
				confirmState = confirmState + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				confirmState = random.nextInt(5)+3;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					mithrilBonus = 4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 25)
				{
					rareBonus = 4;
					gainedXp += 2;
				}
				confirmState = confirmState + (craftBonus * 4);
			}
			
		} 

		else if (activeCategory.equals("Mithril Bar")) 
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(55) + 20;
				dragState = random.nextInt(25) + 15;
				confirmState = random.nextInt(13) + 7;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					// From here on the hit amounts are large and, from level 6, random. With
					// craftBonus 2 at tier 2 a hit gives 4..11 plus 4, so 8..15.
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 30)
				{
					rareBonus = 2;
					gainedXp = gainedXp + 2;
				}
				// This adds to mithrilBonus after the roll, so the bonus applies on a miss too, on
				// top of any earlier value.
				mithrilBonus = mithrilBonus + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(95) + 30;
				dragState = random.nextInt(37) + 23;
				confirmState = random.nextInt(18) + 12;
				roll= random.nextInt(199)+1;
				if(roll <= 90)
				{
					mithrilBonus = random.nextInt(8)+4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 40)
				{
					rareBonus = 4;
					gainedXp = gainedXp + 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(125) + 50;
				dragState = random.nextInt(50) + 30;
				confirmState = random.nextInt(30) + 20;
				roll= random.nextInt(199)+1;
				if(roll <= 120)
				{
					mithrilBonus = random.nextInt(14)+6;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 50)
				{
					rareBonus = random.nextInt(4) + 4;
					gainedXp = gainedXp + 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(175) + 50;
				dragState = random.nextInt(45) + 35;				
				confirmState = random.nextInt(28) + 22;
				roll= random.nextInt(199)+1;
				if(roll <= 150)
				{
					mithrilBonus = random.nextInt(25)+10;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					rareBonus = random.nextInt(7) + 5;
					gainedXp += 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 4);
			}
			
		} 
		else if (activeCategory.equals("Cosmic Bar"))
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(55) + 20;
				dragState = random.nextInt(25) + 15;
				confirmState = random.nextInt(13) + 7;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					rareBonus = random.nextInt(7) + 3;
					gainedXp = gainedXp + 2;
				}
				// The Cosmic branches add their bonus to rareBonus.
				rareBonus = rareBonus + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(95) + 30;
				dragState = random.nextInt(37) + 23;
				confirmState = random.nextInt(18) + 12;
				roll= random.nextInt(199)+1;
				if(roll <= 90)
				{
					mithrilBonus = random.nextInt(8)+4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 80)
				{
					rareBonus = random.nextInt(10) + 5;
					gainedXp = gainedXp + 2;
				}
				rareBonus = rareBonus + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(125) + 50;
				dragState = random.nextInt(50) + 30;
				confirmState = random.nextInt(30) + 20;
				roll= random.nextInt(199)+1;
				if(roll <= 120)
				{
					mithrilBonus = random.nextInt(14)+6;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 110)
				{
					rareBonus = random.nextInt(12) + 8;
					gainedXp = gainedXp + 2;
				}
				rareBonus = rareBonus + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(175) + 50;
				dragState = random.nextInt(45) + 35;				
				confirmState = random.nextInt(28) + 22;
				roll= random.nextInt(199)+1;
				if(roll <= 150)
				{
					mithrilBonus = random.nextInt(25)+10;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 140)
				{
					rareBonus = random.nextInt(20) + 10;
					gainedXp += 2;
				}
				rareBonus = rareBonus + (craftBonus * 4);
			}
			
		} 
					
		setCraftPanelVisible(2);
		TextView ActLVLTxt = ((TextView)findViewById(R.id.dlUQty));
		ActLVLTxt.setText( "LV: " + level);
		TextView ActNextLVLTxt = ((TextView)findViewById(R.id.u1QtyTxt));
		// The progress text uses armorLevel and level from before this craft's experience is added
		// further down.
		ActNextLVLTxt.setText( armorLevel + "/" + (level * 5));					
		TextView ActGainedXp = ((TextView)findViewById(R.id.CRSPTxt));
		ActGainedXp.setText("+" + gainedXp);			
		TextView hpBIT = ((TextView)findViewById(R.id.hpPercentTxt));
		hpBIT.setText(""+hpPercent);					
		TextView itemBIT = ((TextView)findViewById(R.id.crITMid));
		itemBIT.setText(""+dragState);				
		TextView stoneBIT = ((TextView)findViewById(R.id.crStMid));
		stoneBIT.setText(""+confirmState);				
		TextView mithBIT = ((TextView)findViewById(R.id.crMiMid));
		mithBIT.setText(""+mithrilBonus);				
		TextView CoinBIT = ((TextView)findViewById(R.id.crCoMid));
		CoinBIT.setText(""+rareBonus);				
		System.out.println("Crafting Bonus Val" + craftBonus);			
		if(craftBonus == 0){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succok);
		}
		else if(craftBonus <= (craftMax * 4 * 0.33)){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succgood);
		}
		else if(craftBonus <= (craftMax * 4 * 0.66)){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succgreat);
		}
		else if(craftBonus <= craftMax * 4){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succperfect);
		}
		
		
		
			// Experience is applied only after the screen shows the earlier totals.
			armorLevel = armorLevel + gainedXp;
			// Integer division gives five experience per level, e.g. 23 gives level 4.
			level = armorLevel / 5;
			// saveProgress also closes the database, so nothing below uses it.
			saveProgress(cartStep);
			
			// These reset after saving so the next craft starts from zero experience and bonus.
			gainedXp = 0;
			craftBonus = 0;
			lastTab = 0;
		
    	
	}


/**
 * Mode 1 shows the upgrade stat panel. Mode 2 hides it together with the compare button. Mode 3
 * shows the button and hides the bar and container, but leaves the exp box as it is. Any other
 * mode does nothing.
 */
public void setPanelVisibility(int mode) {
        switch (mode) {
            case 1:
                ImageView upStatBox = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatBox.setVisibility(View.VISIBLE);

                ImageView upStatFrame = (ImageView) findViewById(R.id.blgUpStatCon);
                upStatFrame.setVisibility(View.VISIBLE);

                ImageView expBar = (ImageView) findViewById(R.id.blgExpBoxO);
                expBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                ImageButton invButton = (ImageButton) findViewById(R.id.INVCrCompa);
                invButton.setVisibility(View.INVISIBLE);
                ImageView startUpBox = (ImageView) findViewById(R.id.blgUpStatBar);
                startUpBox.setVisibility(View.INVISIBLE);
                ImageView startUpContainer = (ImageView) findViewById(R.id.blgUpStatCon);
                startUpContainer.setVisibility(View.INVISIBLE);
                ImageView startExpBar = (ImageView) findViewById(R.id.blgExpBoxO);
                startExpBar.setVisibility(View.INVISIBLE);
                return;
            case 3:
                ImageButton compactButton = (ImageButton) findViewById(R.id.INVCrCompa);
                compactButton.setVisibility(View.VISIBLE);
                ImageView endUpBox = (ImageView) findViewById(R.id.blgUpStatBar);
                endUpBox.setVisibility(View.INVISIBLE);
                ImageView endUpContainer = (ImageView) findViewById(R.id.blgUpStatCon);
                endUpContainer.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }


    /**
     * Simpler result path. It adds the base 2 experience, may upgrade the equipment tier, saves,
     * and shows a success image for craftBonus 0 to 5.
     */
    public void showCraftResult() {
        setCraftPanelVisible(2);
        gainedXp += 2;
        if (pendingCount > 0) {
            upgradeEquipmentTier();
        }
        armorLevel += gainedXp;
        level = armorLevel / 5;
        saveProgress(cartStep);
        TextView levelText = (TextView) findViewById(R.id.dlUQty);
        levelText.setText("LV: " + level);
        TextView xpText = (TextView) findViewById(R.id.u1QtyTxt);
        // The target shown here is always "/10", unlike the level*5 used by craftItem.
        xpText.setText(armorLevel + "/10");
        TextView gainedXpText = (TextView) findViewById(R.id.CRSPTxt);
        gainedXpText.setText("+" + gainedXp);
        saveProgress(cartStep);
        // bonus must be read before craftBonus is reset below.
        bonus = craftBonus + tier;
        if (craftBonus == 0) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succok);
        } else if (craftBonus <= 1) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succok);
        } else if (craftBonus == 2) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgood);
        } else if (craftBonus == 3) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgood);
        } else if (craftBonus == 4) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgreat);
        } else if (craftBonus == 5) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succperfect);
        }
        craftBonus = 0;
    }


    /**
     * Draws the gauge and bonus text for craftBonus 0 to 5. Negative values match no branch and
     * leave the images unchanged.
     */
    public void updateUpgradeGauge() {
        if (craftBonus == 0) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguage0);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon0);
        } else if (craftBonus == 1) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguageok);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon1);
        } else if (craftBonus == 2) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagego);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon2);
        } else if (craftBonus == 3) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagegr);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon3);
        } else if (craftBonus == 4) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguageex);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon4);
        } else if (craftBonus >= 5) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagepe);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon5);
            // Clamping happens only after the top frame is drawn, so any value of 5 or more shows
            // as 5 and is stored as 5.
            if (craftBonus > 5) {
                craftBonus = 5;
            }
        }
    }


    /**
     * Only mode 1 copies level and experience into equipHelper. Every mode writes the record with
     * 4 and closes the database.
     */
    public void saveProgress(int mode) {
        switch (mode) {
            case 1:
                equipHelper.setCraftLevel(level);
                equipHelper.setCraftExp(armorLevel);
                break;
        }
        this.helper.updateRecord(this.equipHelper, 4);
        closeDatabase();
    }


    /**
     * A null token removes every callback and message on this handler, so the ticker cannot run
     * against torn-down views.
     */
    public void cancelPendingUpdates() {
        this.uiHandler.removeCallbacks(this.refreshTask);
        this.uiHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Stops the ticker, closes the helper only if it is still open, and detaches drawables from
     * the view tree.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPendingUpdates();
        if (this.helper.isOpen()) {
            this.helper.close();
        }
        releaseViews(findViewById(R.id.pInvView));
        System.gc();
    }


    /**
     * Clearing each background's callback keeps drawables from holding on to the views. Children
     * are visited before removeAllViews, while they can still be reached by index.
     */
    private void releaseViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    
	/**
	 * Sequence run by refreshTask (1 craft, 2 upgrade, 3 level-up frames, 4 tutorial arrow), its
	 * frame counters, and the tap target it moves: InventoryCraftListener scores a tap while
	 * selectedTab is 1.
	 */
	int questStep, questCount, cartIndex, selectedTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playerinventory);

		// Position arrives as a long, 2 when absent; onBackPressed hands it back to PlayerStatus.
		Long p = getIntent().getLongExtra("Position", 2L);
		equipTier = p.intValue();

		character = helper.getPlayer(equipTier);
		craftData = helper.getPlayer(equipTier);
		wallet = helper.getPlayer(equipTier);
		accessoryData = helper.getCompanion(equipTier, 1);
		dryadCharacter = helper.getCompanion(equipTier, 5);
		backupStats = helper.getCompanion(equipTier, 6);
		resources = helper.getPlayerData(equipTier);
		mpTracker = helper.getTutorialState(equipTier);
		itemData = helper.getPotionInventory(equipTier);
		itemStore = helper.getMaterialInventory(equipTier);
		itemRecord = helper.getItemRecord(equipTier);
		equipment = helper.getEquipment(equipTier);
		equipHelper = helper.getEquipment(equipTier);
		equipStats = helper.getEquipmentRecord(equipTier, 1);
		armorData = helper.getEquipmentRecord(equipTier, 2);
		cardStats = helper.getCombatantRow(equipTier, 2);
		equipStats2 = helper.getCombatantRow(equipTier, 3);
		// Crafting level and experience, which saveProgress writes back.
		level = equipHelper.getCraftLevel();
		armorLevel = equipHelper.getCraftExp();

		// Lists that the page methods only set(), never grow.
		for (int i = 0; i < 21; i++) {
			slotValues.add(0);
			itemLevels.add(0);
			itemFlags.add(0);
		}
		for (int i = 0; i < 4; i++) {
			slotIcons.add(0);
			equipNames.add("None");
			maxHpValues.add(0);
			baseHealth.add(0);
			maxMagicPoints.add(0);
			baseDefense.add(0);
			bonusValue.add(0);
			maxFatiguePoints.add(0);
		}
		// The party's names and stats from the player record, which the potion panel reads.
		updateEquipmentStats();

		((ImageButton) findViewById(R.id.INVBItem1)).setOnClickListener(new SetTypeOneClick(this));
		((ImageButton) findViewById(R.id.INVBItem2)).setOnClickListener(new SetTypeTwoClick(this));
		((ImageButton) findViewById(R.id.INVBItem3)).setOnClickListener(new SetTypeThreeClick(this));
		((ImageButton) findViewById(R.id.INVBItem4)).setOnClickListener(new SetTypeFourClick(this));
		((ImageButton) findViewById(R.id.INVBItem5)).setOnClickListener(new SetTypeFiveClick(this));
		((ImageButton) findViewById(R.id.INVBItem6)).setOnClickListener(new SetTypeSixClick(this));
		((ImageButton) findViewById(R.id.INVBItem7)).setOnClickListener(new SetTypeSevenClick(this));
		((ImageButton) findViewById(R.id.INVBItem8)).setOnClickListener(new SetTypeEightClick(this));
		((ImageButton) findViewById(R.id.INVBItem9)).setOnClickListener(new SetTypeNineClick(this));
		((ImageButton) findViewById(R.id.INVBItem10)).setOnClickListener(new InventoryMode10Listener(this));
		((ImageButton) findViewById(R.id.INVBItem11)).setOnClickListener(new InventoryMode11Listener(this));
		((ImageButton) findViewById(R.id.INVBItem12)).setOnClickListener(new InventoryMode12Listener(this));
		((ImageButton) findViewById(R.id.INVBItem13)).setOnClickListener(new InventoryMode13Listener(this));
		((ImageButton) findViewById(R.id.INVBItem14)).setOnClickListener(new InventoryMode14Listener(this));
		((ImageButton) findViewById(R.id.INVBItem15)).setOnClickListener(new InventoryMode15Listener(this));
		((ImageButton) findViewById(R.id.INVBItem16)).setOnClickListener(new InventoryMode16Listener(this));
		((ImageButton) findViewById(R.id.INVBItem17)).setOnClickListener(new InventoryMode17Listener(this));
		((ImageButton) findViewById(R.id.INVBItem18)).setOnClickListener(new InventoryMode18Listener(this));
		((ImageButton) findViewById(R.id.INVBItem19)).setOnClickListener(new InventoryMode19Listener(this));
		((ImageButton) findViewById(R.id.INVBItem20)).setOnClickListener(new InventoryStateToggleListener(this));
		((ImageButton) findViewById(R.id.INVBUItem1)).setOnClickListener(new InventoryEquipSlot0Listener(this));
		((ImageButton) findViewById(R.id.INVBUItem2)).setOnClickListener(new InventoryEquipSlot1Listener(this));
		((ImageButton) findViewById(R.id.INVBUItem3)).setOnClickListener(new InventoryEquipSlot2Listener(this));
		((ImageButton) findViewById(R.id.INVBUItem4)).setOnClickListener(new InventoryEquipSlot3Listener(this));
		// Tabs: weapons, armor, items, potions, materials, accessories.
		((ImageButton) findViewById(R.id.INVBWeap)).setOnClickListener(new MailArrowClick(this));
		((ImageButton) findViewById(R.id.INVBArm)).setOnClickListener(new MenuButtonClick(this));
		((ImageButton) findViewById(R.id.INVBItems)).setOnClickListener(new ResetLayoutClick(this));
		((ImageButton) findViewById(R.id.INVBPot)).setOnClickListener(new ShowInventoryClick(this));
		((ImageButton) findViewById(R.id.INVBMat)).setOnClickListener(new SetupInventoryClick(this));
		((ImageButton) findViewById(R.id.INVBAcc)).setOnClickListener(new ResetViewClick(this));
		ImageButton actionButton = (ImageButton) findViewById(R.id.INBEquip);
		actionButton.setOnClickListener(new ActionButtonClick(this, actionButton));
		ImageButton tapButton = (ImageButton) findViewById(R.id.CRTapB);
		tapButton.setOnClickListener(new InventoryCraftListener(this, tapButton));
		((ImageButton) findViewById(R.id.cr1KB)).setOnClickListener(new InventoryConfirmListener(this));
		((ImageButton) findViewById(R.id.INVCrCompa)).setOnClickListener(new InventoryAction2Listener(this));
		((ImageButton) findViewById(R.id.INVBUpg)).setOnClickListener(new StartBattleClick(this));
		((ImageButton) findViewById(R.id.INBackB)).setOnClickListener(new ViewModeOneClick(this));
		((ImageButton) findViewById(R.id.INForB)).setOnClickListener(new ViewModeTwoClick(this));
		((ImageButton) findViewById(R.id.HBButton)).setOnClickListener(new OpenPositionClick(this, p));

		// Tutorial 10 (equip the sword): the arrow blinks on the weapons tab until the quest is done.
		((ImageView) findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
		if (mpTracker.getTutorialStep() == 10 && !mpTracker.getTutorialStatus().contains("Complete")) {
			questStep = 4;
			filterIndex = 0;
			uiHandler.postDelayed(refreshTask, 250);
		}

		setupInventoryView();
	}

	/**
	 * Redraws the detail panel of the current tab for the pageIndex just chosen.
	 */
	public void refreshTab() {
		switch (tabState) {
			case 1:
				resetPanels();
				break;
			case 2:
				showPotionPanel();
				break;
			case 3:
				showWeaponPanel();
				break;
			case 4:
				refreshView();
				break;
			case 6:
				hideDetailViews();
				break;
		}
	}

	public void refreshSlots() {
		refreshTab();
	}

	/**
	 * Opens the armor tab. Its two pages are drawn by tabIndex (2 the first page, 1 the second),
	 * which updateInventoryView and refreshView read.
	 */
	public void handleMenuButton() {
		tabState = 4;
		tabIndex = armorPage == 1 ? 1 : 2;
		showArmorPage();
	}

	/**
	 * Opens the status screen with equipTier widened to long as "Position", then finishes so this
	 * screen leaves the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent midtown = new Intent(PlayerInventory.this, PlayerStatus.class);
		midtown.putExtra("Position", (long)equipTier);
		startActivity(midtown);
		this.finish();
	}
}   //End class
