/*
 * Confirms an EnergySphere level-up. It hides the button, reparses the resource strings, subtracts
 * the upgrade costs, and raises both buildingLevel and the unit's level. It stores the new level
 * and a cost text of 50 per level, for example "250" when level 4 becomes 5. It then saves the
 * level, building and unit records, closes the database, sets phase 3 and posts pollTask after 250
 * ms.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class SphereConfirmClickListener implements View.OnClickListener {
	final EnergySphere sphere;

	private final ImageButton button;

	SphereConfirmClickListener(EnergySphere sphere, ImageButton button) {
		this.sphere = sphere;

		this.button = button;
	}

	@Override
	public void onClick(View view) {
		// remove the button
		button.setVisibility(View.INVISIBLE);

		// read the current platinum, ore, and energy
		sphere.platinum = Integer.parseInt(sphere.building.getPlatinum());
		sphere.ore = Integer.parseInt(sphere.building.getOre());
		sphere.energy = Integer.parseInt(sphere.building.getEnergy());

		// upgradeType 1 later makes SphereAnimationTask call applyBuildingLevel and makes the
		// restore listener start the upgrade animation.
		sphere.upgradeType = 1;
		sphere.successSound.start();

		sphere.building.setPlatinum(Integer.toString(sphere.platinum - sphere.upgradePlatCost));
		sphere.building.setOre(Integer.toString(sphere.ore - sphere.upgradeOreCost));
		sphere.building.setEnergy(Integer.toString(sphere.energy - sphere.upgradeEnergyCost));
		sphere.buildingLevel++;
		sphere.rewardAmount = 100;
		sphere.unitInfo.setLevel(sphere.unitInfo.getLevel() + 1);
		sphere.levelInfo.setEnergyWellLevel("" + sphere.buildingLevel);
		sphere.building.setCostText("" + (sphere.buildingLevel * 50));
		sphere.database.updateLevelRecord(sphere.levelInfo);
		sphere.database.saveBuilding(sphere.building);
		sphere.database.updateUnitRecord(sphere.unitInfo, 1);
		sphere.closeDatabase();
		// Phase 3 is the value SphereAnimationTask uses to run its upgrade frames.
		sphere.phase = 3;
		sphere.setExpBoxVisibility(1);
		sphere.showResultPanel(3);
		sphere.cancelPendingTasks();
		sphere.handler.postDelayed(sphere.pollTask, 250);
	}
}
