/*
 * Pays for and applies whichever research the selectors left chosen. It rereads the stock from
 * buildingData, subtracts the attack or health costs, raises that research level and writes it
 * into attackData, then saves both records and closes the database. It then recomputes the
 * research costs for the new levels and switches the page back to the building costs. Last, it
 * shows the reward panel and posts the page's refresh task in 250 ms, the same sequence the
 * building upgrade uses.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Completes the selected research: shownResearch 1 raises attack and defense, 2 raises health. It
 * pays the cost, saves, and starts the upgrade animation.
 */
class BarracksResearchClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final ImageButton button;

	BarracksResearchClickListener(Barracks barracks1, ImageButton button) {
		barracks = barracks1;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		// Hidden before anything is paid, so a quick second tap cannot pay for the research twice.
		button.setVisibility(View.INVISIBLE);
		// The stock comes from buildingData, the record that is saved below, so the subtraction
		// starts from the stored amounts.
		barracks.platinum = Integer.parseInt(barracks.buildingData.getPlatinum());
		barracks.ore = Integer.parseInt(barracks.buildingData.getOre());
		barracks.energy = Integer.parseInt(barracks.buildingData.getEnergy());
		if (barracks.shownResearch == 1) {
			// upgradeType 2 marks an attack research and 3 a health research; the building upgrade
			// uses 1.
			barracks.upgradeType = 2;
			barracks.buildingData.setPlatinum(Integer.toString(barracks.platinum - barracks.attackPlatCost));
			barracks.buildingData.setOre(Integer.toString(barracks.ore - barracks.attackOreCost));
			barracks.buildingData.setEnergy(Integer.toString(barracks.energy - barracks.attackEnergyCost));
			barracks.attackLevel++;
			barracks.attackData.setInfantryAdLevel("" + barracks.attackLevel);
		} else if (barracks.shownResearch == 2) {
			barracks.upgradeType = 3;
			barracks.buildingData.setPlatinum(Integer.toString(barracks.platinum - barracks.healthPlatCost));
			barracks.buildingData.setOre(Integer.toString(barracks.ore - barracks.healthOreCost));
			barracks.buildingData.setEnergy(Integer.toString(barracks.energy - barracks.healthEnergyCost));
			barracks.healthLevel++;
			barracks.attackData.setInfantryHlLevel("" + barracks.healthLevel);
		} else {
			// With no research selected, nothing is paid, raised or saved.
			return;
		}
		barracks.successSound.start();
		// Each research grants a reward of 100 and sets the bonus to 1.
		barracks.rewardAmount = 100;
		barracks.bonusAmount = 1;
		barracks.database.saveResearchData(barracks.attackData);
		barracks.database.saveBuildingData(barracks.buildingData);
		barracks.closeDatabase();
		// Recomputed after the level has risen, so the next research of either kind is priced at
		// the new levels.
		barracks.computeResearchCosts();
		// The page falls back to the building upgrade costs.
		barracks.applyLevelStats();
		barracks.upgradePlatCost = barracks.buildingPlatCost;
		barracks.upgradeOreCost = barracks.buildingOreCost;
		barracks.upgradeEnergyCost = barracks.buildingEnergyCost;
		barracks.refreshState = 3;
		barracks.setExpBoxVisibility(1);
		barracks.setRewardPanelVisibility(3);
		barracks.cancelPendingRefresh();
		barracks.handler.postDelayed(barracks.refreshTask, 250L);
	}
}
