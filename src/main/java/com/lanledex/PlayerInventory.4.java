package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows what a held item needs for its next upgrade. The upgrade button is enabled only when the
 * stored counts cover that need.
 */
public class PlayerInventory extends Activity {

	GameDatabase helper = new GameDatabase(this);
	/**
	 * Every material count in setUpgradeLevel is read from here. It must be set before that method
	 * runs with a level of 139 or below, because each branch reads it.
	 */
	Combatant itemStore;

	int columnCount;
	/**
	 * Tier of the last level shown: 1 to 5 once setUpgradeLevel has matched a branch, and 0 before
	 * that.
	 */
	int tier = 0;
	/**
	 * Holds the last evolve level shown (20, 40, 80 or 120). Plain levels never change it, so
	 * after showing 20 and then 25 it still reads 20.
	 */
	int pendingCount = 0;
	/**
	 * Each of these three names holds the material's display name when stock covers that slot, or
	 * "None" when it does not. Plain levels assign only firstItemName, so the other two keep what
	 * the last evolve level left.
	 */
	String firstItemName;
	String accessoryName;
	String material3Name;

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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
				}else{((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
				}else{((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);}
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
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(4);
			}else{
				((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(0);
			}
		}
	}
	
}
