package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for the player's inventory, potions and the MP and FP bar images.
 */
public class PlayerInventory extends Activity {

	/**
	 * itemData has no initializer and is read directly in showInventoryView, so it must be
	 * assigned before that method runs or a NullPointerException follows.
	 */
	PlayerRecord mpTracker, armorData, itemData, backupStats, wallet;
	Random random = new Random();
	/**
	 * Built at field initialization with this activity as its context, so each activity instance
	 * owns one helper.
	 */
	DatabaseHelper helper = new DatabaseHelper(this);
	/**
	 * Only listIndex and cpCost are written out as 0. The other ints also start at 0 as Java field
	 * defaults.
	 */
	int listIndex = 0, cpCost = 0, pageIndex, equipMode, tabState, columnCount;
	/**
	 * These lists start empty and are read by index, so they must be filled before either bar
	 * update runs.
	 */
	ArrayList<Integer> maxMagicPoints = new ArrayList<>(), baseDefense = new ArrayList<>();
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
}
