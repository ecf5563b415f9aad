/*
 * Confirms a building level-up on DragonMountain. It hides the pressed button, reloads resource
 * counts from buildingData, subtracts the level-1 requirements and raises buildingLevel. It then
 * saves the level record and the building, recomputes research costs, sets refreshState 3 and
 * posts TickFunct to run 250 ms later.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class ConfirmUnitClickListener implements View.OnClickListener {
    final DragonMountain mountain;

    private final ImageButton button;

    ConfirmUnitClickListener(DragonMountain mountain, ImageButton button) {
        this.mountain = mountain;

        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // erase the button
        button.setVisibility(View.INVISIBLE);

        // The counts are stored as strings; a non-numeric value makes parseInt throw
        // NumberFormatException before anything is charged or saved.
        mountain.platinum = Integer.parseInt(mountain.buildingData.getPlatinum());
        mountain.ore = Integer.parseInt(mountain.buildingData.getOre());
        mountain.energy = Integer.parseInt(mountain.buildingData.getEnergy());

        // upgradeType 1 marks a building level-up, in contrast to the values 2 and 3 that
        // UpgradeFinishClickListener sets for research.
        mountain.upgradeType = 1;
        mountain.successSound.start();

        mountain.buildingData.setPlatinum(Integer.toString(mountain.platinum - mountain.reqPlatinumLevel1));
        mountain.buildingData.setOre(Integer.toString(mountain.ore - mountain.reqOreLevel1));
        mountain.buildingData.setEnergy(Integer.toString(mountain.energy - mountain.reqEnergyLevel1));
        mountain.buildingLevel++;
        mountain.rewardAmount = 100;
        // The level is stored as a string, so the int is concatenated onto an empty string before
        // it is saved.
        mountain.buildingLevelData.setDragonMountainLevel("" + mountain.buildingLevel);
        mountain.database.updateLevelRecord(mountain.buildingLevelData);
        mountain.database.saveBuilding(mountain.buildingData);
        mountain.closeDatabase();
        mountain.computeResearchCosts();
        mountain.refreshState = 3;
        mountain.setExpBoxVisibility(1);
        mountain.setRewardVisibility(3);
        mountain.cancelPendingRefresh();
        mountain.handler.postDelayed(mountain.TickFunct, 250);

    }
}
