/*
 * Confirms the chosen research. It hides the confirm button and reloads the three stocks from
 * playerRecord. For selection 1 it charges the diplomacy platinum cost and writes the raised
 * attackLevel into diplomacyLevel; for selection 2 it charges the ore and energy costs and writes
 * the raised healLevel into platProdLevel. Any other selection returns with the button already
 * hidden and nothing charged. After a purchase both records are saved, the database is closed, the
 * costs are refreshed and retryTask is posted to run 250 ms later.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Completes the selected research: researchSelection 1 raises Diplomacy, 2 raises Platinum
 * Production. It pays the cost, saves, and starts the upgrade animation.
 */
class CivicCentreBuildConfirmListener implements View.OnClickListener {
    final CivicCentre centre;
    private final ImageButton button;

    CivicCentreBuildConfirmListener(CivicCentre centre, ImageButton button) {
        this.centre = centre;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.setVisibility(View.INVISIBLE);
        // Stocks are reread from the stored record, so the charge starts from the saved text. A
        // non-numeric value there throws NumberFormatException before any cost is deducted.
        centre.platinumStock = Integer.parseInt(centre.playerRecord.getPlatinum());
        centre.oreStock = Integer.parseInt(centre.playerRecord.getOre());
        centre.energyStock = Integer.parseInt(centre.playerRecord.getEnergy());
        if (centre.researchSelection == 1) {
            centre.pendingUpgrade = 2;
            centre.playerRecord.setPlatinum(Integer.toString(centre.platinumStock - centre.diplomacyPlatinumCost));
            centre.attackLevel++;
            centre.upgradeRecord.setDiplomacyLevel("" + centre.attackLevel);
        } else if (centre.researchSelection == 2) {
            centre.pendingUpgrade = 3;
            centre.playerRecord.setOre(Integer.toString(centre.oreStock - centre.healOreCost));
            centre.playerRecord.setEnergy(Integer.toString(centre.energyStock - centre.healEnergyCost));
            centre.healLevel++;
            centre.upgradeRecord.setPlatProdLevel("" + centre.healLevel);
        } else {
            return;
        }
        centre.soundPlayer.start();
        centre.rewardAmount = 100;
        centre.bonusReward = 1;
        centre.dataStore.updateResearch(centre.upgradeRecord);
        centre.dataStore.updatePlayer(centre.playerRecord);
        centre.closeDatabase();
        centre.applyBuildingLevel();
        centre.cachedPlatinumCost = centre.upgradePlatinumCost;
        centre.cachedOreCost = centre.upgradeOreCost;
        centre.cachedEnergyCost = centre.upgradeEnergyCost;
        centre.researchState = 3;
        centre.setExpBoxVisible(1);
        centre.setRewardPanel(3);
        centre.cancelPendingChecks();
        centre.uiHandler.postDelayed(centre.retryTask, 250);
    }
}
