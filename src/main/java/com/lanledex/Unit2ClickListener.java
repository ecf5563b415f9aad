/*
 * Opens the Stompers detail panel in panelMode 2. The research cost fields are zeroed because this
 * mode prices its orders there. It reads the same pasture level and HeavyUnit research levels as
 * the Cavalry entry, computes base stats with larger multipliers, and sets this unit's per-unit
 * rates.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Handles clicks on the Stompers (unit 2) entry.
 * Loads the existing unit record, calculates stats, configures the detail panel.
 */
class Unit2ClickListener implements View.OnClickListener {
	final Pasture owner;
	private final Long position;

	Unit2ClickListener(Pasture owner, Long position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only the researchCost fields are zeroed here. The unitCost fields keep whatever they
		// held before.
		owner.panelMode = 2;
		owner.unitQuantity = 0;
		owner.researchCostPlatinum = 0;
		owner.researchCostOre = 0;
		owner.researchCostEnergy = 0;
		owner.unitRecord = owner.database.getUnits(position.intValue());
		// The WarRhino count read here is the base that TrainClickListener adds the trained
		// quantity to.
		owner.storedUnitCount = Integer.parseInt(owner.unitRecord.getWarRhinoCount());
		owner.platinum = Integer.parseInt(owner.playerRecord.getPlatinum());
		owner.ore      = Integer.parseInt(owner.playerRecord.getOre());
		owner.energy   = Integer.parseInt(owner.playerRecord.getEnergy());
		if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
			owner.buildingRecord = owner.database.getBuilding(position.intValue());
			owner.statRecord = owner.database.getResearch(position.intValue());
			double bL2 = Integer.parseInt(owner.buildingRecord.getPastureLevel());
			// Each pasture level adds 10% to all three stats, and each attack research level adds
			// 5% to attack and defense.
			double aL2 = (bL2 * 10d) / 100d;
			double cL2 = Integer.parseInt(owner.statRecord.getHeavyUnitAdLevel());
			double dL2 = (cL2 * 5d) / 100d;
			double hL2 = Integer.parseInt(owner.statRecord.getHeavyUnitHlLevel());
			double healthL2 = (hL2 * 10d) / 100d;
			owner.showTrainingPanel();
			((ImageView) owner.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.uddefend);
			((ImageView) owner.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blirhino);
			// Example with pasture 3, attack 2 and health 4: attack is (int)(6 × 1.4) = 8 and
			// defense is (int)(8 × 1.4) = 11. Health is (int)(60 × 1.7) = 102.
			owner.baseAttack = (int) (6d * (aL2 + dL2 + 1d));
			owner.baseDefense = (int) (8d * ((dL2 + aL2) + 1d));
			owner.baseHealth = (int) (60 * ((aL2 + healthL2) + 1d));
			((TextView) owner.findViewById(R.id.INVDesTxt)).setText("Stompers are slow and have armored skin.  They are mainly used defensively but can attack effectively once they reach their target.");
			owner.refreshPanelNumbers();
			// These are the Stompers per-unit rates: 350 platinum, 200 ore and 150 energy.
			// MaxUnitsClickListener divides the balances by them.
			owner.pendingSlotIndex = 350;
			owner.pendingTotal = 200;
			owner.reserveFlag = 150;
		}
	}
}
