package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity that drives the inventory upgrade slots and the crafting panel by toggling views found
 * by id; every method assumes the current layout contains all of them.
 */
public class PlayerInventory extends Activity {

	Combatant resources;
	Combatant character;
	/**
	 * setUpgradeCosts stores the ore cost of the selected tier here (1000, 10000 or 100000), not a
	 * list position.
	 */
	int listIndex = 0;
	/**
	 * setUpgradeCosts sets this to 100 only for tier 5.
	 */
	int cpCost = 0;
	Combatant craftData;
	Combatant accessoryData;
	Combatant cardStats;
	
	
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
					((TextView)findViewById(R.id.UItQty1)).setText(resources.dn());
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
					((TextView)findViewById(R.id.UItQty2)).setText(resources.dp());
					((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
					((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
					
					break;
					
				case 7://Cosmic bar do you have enough ore?
					
					((ImageView)findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcp);
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000"));
					((TextView)findViewById(R.id.UItQty1)).setText(resources.dn());
					// dp() must return a plain integer string, or parseInt throws
					// NumberFormatException. The 100 matches the particle cost set in tier 5. For
					// example, "40" gives two red slots and the combined message, while "250"
					// shows the required 100 in white and blames ore alone.
					if (Integer.parseInt(resources.dp()) < 100){	
						((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000"));
						((TextView)findViewById(R.id.UItQty2)).setText(resources.dp());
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
			setPanelVisible2(2);

		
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
			setPanelVisible2(1);
			
			
			break;
			
		
		}//end switch
		
		
	}//end method
	
	

}
