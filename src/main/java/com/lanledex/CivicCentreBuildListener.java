/*
 * Click handler that buys the next building level. It hides its button, reloads the three stocks
 * from the player record and writes them back less the upgrade costs. Then it raises
 * buildingLevel, stores the new level and level points, saves both records, and starts the upgrade
 * animation.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class CivicCentreBuildListener implements View.OnClickListener {
    final CivicCentre centre;
    private final ImageButton button;

    CivicCentreBuildListener(CivicCentre centre, ImageButton button) {
        this.centre = centre;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.setVisibility(View.INVISIBLE);
        // Stocks are parsed from the record's strings, so a non-numeric value throws
        // NumberFormatException before anything is charged.
        centre.platinumStock = Integer.parseInt(centre.playerRecord.getPlatinum());
        centre.oreStock = Integer.parseInt(centre.playerRecord.getOre());
        centre.energyStock = Integer.parseInt(centre.playerRecord.getEnergy());
        // pendingUpgrade 1 is the value the animator's final frame checks before it calls
        // applyBuildingLevel.
        centre.pendingUpgrade = 1;
        centre.soundPlayer.start();
        centre.playerRecord.setPlatinum(Integer.toString(centre.platinumStock - centre.upgradePlatinumCost));
        centre.playerRecord.setOre(Integer.toString(centre.oreStock - centre.upgradeOreCost));
        centre.playerRecord.setEnergy(Integer.toString(centre.energyStock - centre.upgradeEnergyCost));
        centre.buildingLevel++;
        centre.rewardAmount = 100;
        centre.buildingRecord.setPalaceLevel("" + centre.buildingLevel);
        // Level points are the level times 100, e.g. level 4 gives "400".
        centre.playerRecord.setLevelPoints("" + centre.buildingLevel * 100);
        centre.dataStore.updateBuilding(centre.buildingRecord);
        centre.dataStore.updatePlayer(centre.playerRecord);
        // Both records are saved before closeDatabase is called.
        centre.closeDatabase();
        // researchState 3 selects the upgrade frames in the animator; retryTask is posted 250 ms
        // later, after cancelPendingChecks.
        centre.researchState = 3;
        centre.setExpBoxVisible(1);
        centre.setRewardPanel(3);
        centre.cancelPendingChecks();
        centre.uiHandler.postDelayed(centre.retryTask, 250);
    }
}
