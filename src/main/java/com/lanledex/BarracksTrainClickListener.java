/*
 * Completes a training order built with the unit selectors and the +1, x10, x100 and max buttons.
 * It subtracts the order's stage-one or stage-two totals from the stock held in the page fields.
 * It adds unitCount to the archer or defender count in healthData and shows the new count. It
 * marks tutorial 3 completed when that is the current step, saves the stock and unit counts, then
 * empties the order and returns the page to its building upgrade view.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Trains the order: pays its cost, adds the units to the archers (mode 1) or defenders (mode 2),
 * saves, and returns to the building upgrade view.
 */
class BarracksTrainClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksTrainClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		if (barracks.researchMode == 1) {
			// The platinum, ore and energy fields were read when the unit was selected, and stage1
			// totals are unitCount times the per-unit prices, as the max button sets them.
			barracks.buildingData.setPlatinum(Integer.toString(barracks.platinum - barracks.stage1Plat));
			barracks.buildingData.setOre(Integer.toString(barracks.ore - barracks.stage1Ore));
			barracks.buildingData.setEnergy(Integer.toString(barracks.energy - barracks.stage1Energy));
			// Counts are stored as text, so the old count is parsed, increased by the order and
			// written back as a string.
			barracks.healthData.setArcherCount("" + (Integer.parseInt(barracks.healthData.getArcherCount()) + barracks.unitCount));
			((TextView) barracks.findViewById(R.id.u1QtyTxt)).setText(barracks.healthData.getArcherCount());
		} else if (barracks.researchMode == 2) {
			barracks.buildingData.setPlatinum(Integer.toString(barracks.platinum - barracks.stage2Plat));
			barracks.buildingData.setOre(Integer.toString(barracks.ore - barracks.stage2Ore));
			barracks.buildingData.setEnergy(Integer.toString(barracks.energy - barracks.stage2Energy));
			barracks.healthData.setDefenderCount("" + (Integer.parseInt(barracks.healthData.getDefenderCount()) + barracks.unitCount));
			((TextView) barracks.findViewById(R.id.u2QtyTxt)).setText(barracks.healthData.getDefenderCount());
		} else {
			// With neither unit selected, nothing is paid or saved.
			return;
		}
		// Training units is tutorial 3: its status is saved with the unit counts.
		if (barracks.healthData.getQuestStep() == 3) {
			barracks.healthData.setQuestStatus("Completed");
		}
		barracks.database.saveBuildingData(barracks.buildingData);
		barracks.database.saveUnitQuantities(barracks.healthData);
		barracks.closeDatabase();
		// The order is reset to 0 so a later selection or count button starts from an empty order.
		barracks.unitCount = 0;
		barracks.hideResearchPanel();
		// Level, attack and health stats are all reapplied and the building costs restored before
		// showing them, leaving the page in its upgrade view.
		barracks.applyLevelStats();
		barracks.applyAttackStats();
		barracks.applyHealthStats();
		barracks.upgradePlatCost = barracks.buildingPlatCost;
		barracks.upgradeOreCost = barracks.buildingOreCost;
		barracks.upgradeEnergyCost = barracks.buildingEnergyCost;
		barracks.showUpgradeCost();
	}
}
