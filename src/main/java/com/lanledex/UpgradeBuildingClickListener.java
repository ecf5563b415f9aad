/*
 * Buys the next pasture building level. It re-reads the balances, deducts the building costs,
 * raises buildingLevel, and saves the building and player records before closing the database. It
 * then recomputes unit stats and hands off to retryRunnable after 250 ms.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class UpgradeBuildingClickListener implements View.OnClickListener {
    final Pasture owner;
    private final ImageButton button;

    UpgradeBuildingClickListener(Pasture owner, ImageButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Once the button is invisible it takes no more taps, so this upgrade cannot be charged
        // twice from it.
        button.setVisibility(View.INVISIBLE);
        owner.platinum = Integer.parseInt(owner.playerRecord.getPlatinum());
        owner.ore      = Integer.parseInt(owner.playerRecord.getOre());
        owner.energy   = Integer.parseInt(owner.playerRecord.getEnergy());
        owner.upgradeType = 1;
        owner.successSound.start();
        owner.playerRecord.setPlatinum(Integer.toString(owner.platinum - owner.buildingPlatinumCost));
        owner.playerRecord.setOre(Integer.toString(owner.ore - owner.buildingOreCost));
        owner.playerRecord.setEnergy(Integer.toString(owner.energy - owner.buildingEnergyCost));
        owner.buildingLevel = owner.buildingLevel + 1;
        owner.rewardAmount = 100;
        // PastureLevel is the value the unit listeners read, and each level adds 10% to their base
        // stats.
        owner.buildingRecord.setPastureLevel(owner.buildingLevel + "");
        owner.database.updateBuilding(owner.buildingRecord);
        owner.database.updatePlayer(owner.playerRecord);
        owner.closeDatabase();
        // Unit stats are recomputed after the new level is saved.
        owner.updateUnitStats();
        owner.retryStage = 3;
        owner.setExpBoxVisibility(1);
        owner.setDetailsDisplay(3);
        owner.stopFlashing();
        owner.handler.postDelayed(owner.retryRunnable, 250);
    }
}
