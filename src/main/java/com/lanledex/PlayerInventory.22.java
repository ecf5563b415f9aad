package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class PlayerInventory extends Activity  {

    int sortMode, cardMode, columnCount;
	
	/**
	 * Purchase key compared in applyPurchase. Recognised values are "AC 1" to "AC 5" and "RC 1" to
	 * "RC 5", with the space. Must be set before applyPurchase runs.
	 */
	String equipTarget;
	
	Combatant cardStats;
	Combatant equipStats2;
	Combatant backupStats;
	/**
	 * Holds the credit balance that applyPurchase debits and saves through helper.
	 */
	Combatant wallet;
	
	/**
	 * Built during field initialisation, before any lifecycle callback, with this activity passed
	 * in.
	 */
	GameDatabase helper = new GameDatabase(this);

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
	
}
