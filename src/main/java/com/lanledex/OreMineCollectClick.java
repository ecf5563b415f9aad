/*
 * Buys the next building level: reads stock from the building record, subtracts the level costs,
 * raises the level, saves the records and starts the phase 3 status animation.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class OreMineCollectClick implements View.OnClickListener {
    final OreMine mine;
    private final ImageButton button;

    OreMineCollectClick(OreMine mine, ImageButton button) {
        this.mine = mine;
        this.button = button;
    }

    public void onClick(View arg0) {
        button.setVisibility(ImageButton.INVISIBLE);
        // parseInt throws NumberFormatException if a stored amount is not a plain integer.
        mine.platinum = Integer.parseInt(mine.building.getPlatinum());
        mine.ore = Integer.parseInt(mine.building.getOre());
        mine.energy = Integer.parseInt(mine.building.getEnergy());
        // upgradeType 1 makes tick 5 of the phase 3 branch in OreMineTickRunnable call
        // applyBuildingLevel.
        mine.upgradeType = 1;
        mine.completeSound.start();
        mine.building.setPlatinum(Integer.toString(mine.platinum - mine.levelPlatCost));
        mine.building.setOre(Integer.toString(mine.ore - mine.levelOreCost));
        mine.building.setEnergy(Integer.toString(mine.energy - mine.levelEnergyCost));
        mine.buildingLevel = mine.buildingLevel + 1;
        mine.unitRecord.setUpgradeCount(mine.unitRecord.getUpgradeCount() + 1);
        mine.memberReward = 100;
        mine.levelRecord.setOreMineLevel(mine.buildingLevel + "");
        // Output is the new level times 75; going from level 2 to 3 stores "225".
        mine.building.setOreMineOutput((mine.buildingLevel * 75) + "");
        mine.database.updateOreMineLevel(mine.levelRecord);
        mine.database.updateBuilding(mine.building);
        mine.database.updateStats(mine.unitRecord, 4);
        mine.closeDatabase();
        mine.researchPhase = 3;
        mine.setExpBoxes(1);
        mine.setRewardPanels(3);
        mine.cancelBlink();
        mine.handler.postDelayed(mine.blinkTask, 250);
    }
}
