/*
 * Upgrades the Barracks building itself. It rereads the stock from buildingData, subtracts the
 * building upgrade costs, raises buildingLevel and stores it in levelData, then saves the level
 * and the stock and closes the database. Finally it recomputes the research costs and starts the
 * same reward panel and 250 ms refresh that research uses.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Pays the building upgrade cost, raises the Barracks level, saves, and starts the upgrade
 * animation.
 */
class BarracksUpgradeClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final ImageButton button;

	BarracksUpgradeClickListener(Barracks barracks1, ImageButton button) {
		barracks = barracks1;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		// Hidden first, so one tap pays only once.
		button.setVisibility(View.INVISIBLE);
		barracks.platinum = Integer.parseInt(barracks.buildingData.getPlatinum());
		barracks.ore = Integer.parseInt(barracks.buildingData.getOre());
		barracks.energy = Integer.parseInt(barracks.buildingData.getEnergy());
		// upgradeType 1 sets a building upgrade apart from research, which uses 2 for attack and 3
		// for health.
		barracks.upgradeType = 1;
		barracks.successSound.start();
		barracks.buildingData.setPlatinum(Integer.toString(barracks.platinum - barracks.buildingPlatCost));
		barracks.buildingData.setOre(Integer.toString(barracks.ore - barracks.buildingOreCost));
		barracks.buildingData.setEnergy(Integer.toString(barracks.energy - barracks.buildingEnergyCost));
		barracks.buildingLevel++;
		// The reward is 100, the same amount research grants.
		barracks.rewardAmount = 100;
		barracks.levelData.setBuildingLevel("" + barracks.buildingLevel);
		barracks.database.saveLevelData(barracks.levelData);
		barracks.database.saveBuildingData(barracks.buildingData);
		barracks.closeDatabase();
		// The unit stats follow the new level.
		barracks.computeResearchCosts();
		// refreshState 3, reward panel 3 and the 250 ms delay match the research button, so both
		// kinds of upgrade end the same way.
		barracks.refreshState = 3;
		barracks.setExpBoxVisibility(1);
		barracks.setRewardPanelVisibility(3);
		barracks.cancelPendingRefresh();
		barracks.handler.postDelayed(barracks.refreshTask, 250L);
	}
}
