package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inventory screen for the party. Upgrade, craft and description panels are switched by view
 * visibility here, and party stats are written back through helper.
 */
public class PlayerInventory extends Activity {


	int lastCount;
	int lastIndex;
	Combatant equipment;
	Combatant itemRecord;
	Combatant craftData;
	Combatant accessoryData;
	Combatant cardStats;
	Combatant dryadCharacter;
	Combatant backupStats;
	/**
	 * helper is built while the Activity object is constructed, so it exists before onCreate runs.
	 */
	GameDatabase helper = new GameDatabase(this);
	/**
	 * setScreenState(1) resets this to 0, and nothing else in this class changes it.
	 */
	int listPending = 0;
	/**
	 * These four lists run in parallel and are indexed by party slot 0 to 3. Slot i's name is in
	 * equipNames, and its stats sit at the same index in the other three lists. equipNames must
	 * hold String entries and the others Integer entries, or the casts in applyUnitStats throw
	 * ClassCastException.
	 */
	ArrayList equipNames = new ArrayList();
	ArrayList baseHealth = new ArrayList();
	ArrayList baseDefense = new ArrayList();
	ArrayList bonusValue = new ArrayList();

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
		setPanelVisible2(2);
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
			// The description views are shown first, then setPanelVisible2(1) is called;
			// hideInventoryViews calls it with 2 instead.
			setPanelVisible2(1);
			break;
		}

	}

}
