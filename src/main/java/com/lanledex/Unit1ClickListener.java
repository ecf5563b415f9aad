/*
 * Opens the Cavalry detail panel in panelMode 1 with a zero quantity and zero cost. It loads the
 * unit, building and research records for the same position. Base attack, defense and health are
 * scaled by pasture level and research levels, and the per-unit rates that the quantity listeners
 * use are set.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Handles clicks on the Cavalry (unit 1) entry.
 * Loads the existing unit record, calculates stats, configures the detail panel.
 */
class Unit1ClickListener implements View.OnClickListener {
	final Pasture owner;
	private final Long position;

	Unit1ClickListener(Pasture owner, Long position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Resetting the quantity and costs makes sure an earlier order from another unit does not
		// carry over.
		owner.panelMode = 1;
		owner.unitQuantity = 0;
		owner.unitCostPlatinum = 0;
		owner.unitCostOre = 0;
		owner.unitCostEnergy = 0;
		// Integer.parseInt throws NumberFormatException if a stored count or balance is not
		// numeric.
		owner.unitRecord = owner.database.getUnits(position.intValue());
		owner.storedUnitCount = Integer.parseInt(owner.unitRecord.getCavalryCount());
		owner.platinum = Integer.parseInt(owner.playerRecord.getPlatinum());
		owner.ore      = Integer.parseInt(owner.playerRecord.getOre());
		owner.energy   = Integer.parseInt(owner.playerRecord.getEnergy());
		// The costs were just set to 0, so this check passes for any non-negative balances.
		if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
			owner.buildingRecord = owner.database.getBuilding(position.intValue());
			owner.statRecord = owner.database.getResearch(position.intValue());
			double bL1 = Integer.parseInt(owner.buildingRecord.getPastureLevel());
			// Each pasture level adds 10% and each attack research level adds 5%. Example: pasture
			// level 3 gives 0.3 and attack level 2 gives 0.1.
			double rL1 = (bL1 * 10d) / 100d;
			double cL1 = Integer.parseInt(owner.statRecord.getHeavyUnitAdLevel());
			double dL1 = (cL1 * 5d) / 100d;
			double hL1 = Integer.parseInt(owner.statRecord.getHeavyUnitHlLevel());
			// Each health research level adds 10%, so level 4 gives 0.4.
			double healthL1 = (hL1 * 10d) / 100d;
			owner.showTrainingPanel();
			((ImageView) owner.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.udarcher);
			// With those figures, attack is (int)(4 × 1.4) = 5 and defense is also 5. Health is
			// (int)(20 × 1.7) = 34. The int cast truncates.
			owner.baseAttack = (int) (4d * (1d + (rL1 + dL1)));
			owner.baseDefense = (int) (4d * ((dL1 + rL1) + 1d));
			owner.baseHealth = (int) (20d * ((rL1 + healthL1) + 1d));
			((TextView) owner.findViewById(R.id.INVDesTxt)).setText("Cavalry are quick mounted units.  They can cover the gap quickly on the battlefield.  Effective against infantry units.");
			((ImageView) owner.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blicavalry);
			owner.refreshPanelNumbers();
			// These are the Cavalry per-unit rates: 150 platinum, 150 ore and 100 energy. They are
			// set only when this branch runs.
			owner.pendingSlotIndex = 150;
			owner.pendingTotal = 150;
			owner.reserveFlag = 100;
		}
	}
}
