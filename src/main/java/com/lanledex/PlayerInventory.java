package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Inventory screen that shows the preview, description and panels for one item, chosen by
 * pageIndex. resources supplies the ore and cosmic particle counts that gate bar crafting.
 */
public class PlayerInventory extends Activity  {
    
    /**
     * Item selector read by resetPanels: 1 to 19 pick an item, 20 clears the description, and any
     * other value only hides the panels.
     */
    int pageIndex;
    String activeCategory;
	PlayerRecord character;
	PlayerRecord resources;
	PlayerRecord craftData;
	PlayerRecord equipHelper;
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
}
