/*
 * Completes the research that is currently selected: attack when rewardBase is 1, health when it
 * is 2. It deducts that research's cost from the stored resources, raises the matching level and
 * saves the research and player records. It then closes the database, makes the building costs
 * current again, shows the experience box and posts retryRunnable after 250 ms. When rewardBase is
 * 0, only the button hiding, the resource reload and updateUnitStats take effect.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BuildingResClickListener implements View.OnClickListener {
    final Pasture owner;
    private final ImageButton button;

    BuildingResClickListener(Pasture owner, ImageButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // An invisible button gets no more taps, so this purchase cannot be started a second time
        // from it.
        button.setVisibility(View.INVISIBLE);
        // Balances are re-read from the player record strings. Integer.parseInt throws
        // NumberFormatException if a stored value is not a decimal integer.
        owner.platinum = Integer.parseInt(owner.playerRecord.getPlatinum());
        owner.ore      = Integer.parseInt(owner.playerRecord.getOre());
        owner.energy   = Integer.parseInt(owner.playerRecord.getEnergy());
        if (owner.rewardBase == 1) {
            owner.upgradeType = 2;
            owner.successSound.start();
            // The new balance is stored as a decimal string. For example, 5000 platinum minus a
            // 1200 cost is saved as "3800".
            owner.playerRecord.setPlatinum(Integer.toString(owner.platinum - owner.attackPlatinumCost));
            owner.playerRecord.setOre(Integer.toString(owner.ore - owner.attackOreCost));
            owner.playerRecord.setEnergy(Integer.toString(owner.energy - owner.attackEnergyCost));
            owner.attackLevel = owner.attackLevel + 1;
            owner.rewardAmount = 100;
            owner.rewardBonus = 1;
            // The attack level is saved as HeavyUnitAdLevel, which Unit1ClickListener and
            // Unit2ClickListener later read to scale attack and defense.
            owner.statRecord.setHeavyUnitAdLevel(owner.attackLevel + "");
            owner.database.updateResearch(owner.statRecord);
            owner.database.updatePlayer(owner.playerRecord);
            // Both records are written before closeDatabase is called.
            owner.closeDatabase();
            owner.updateBuildingLevel();
            owner.currentPlatinumCost = owner.buildingPlatinumCost;
            owner.currentOreCost = owner.buildingOreCost;
            owner.currentEnergyCost = owner.buildingEnergyCost;
            // retryStage 3 and the 250 ms postDelayed hand control to retryRunnable on the owner's
            // handler after the display changes below.
            owner.retryStage = 3;
            owner.setExpBoxVisibility(1);
            owner.setDetailsDisplay(3);
            owner.stopFlashing();
            owner.handler.postDelayed(owner.retryRunnable, 250);
        } else if (owner.rewardBase == 2) {
            owner.upgradeType = 3;
            owner.successSound.start();
            owner.playerRecord.setPlatinum(Integer.toString(owner.platinum - owner.healPlatinumCost));
            owner.playerRecord.setOre(Integer.toString(owner.ore - owner.healOreCost));
            owner.playerRecord.setEnergy(Integer.toString(owner.energy - owner.healEnergyCost));
            owner.healthLevel = owner.healthLevel + 1;
            owner.rewardAmount = 100;
            owner.rewardBonus = 1;
            owner.statRecord.setHeavyUnitHlLevel(owner.healthLevel + "");
            owner.database.updateResearch(owner.statRecord);
            owner.database.updatePlayer(owner.playerRecord);
            owner.closeDatabase();
            owner.updateBuildingLevel();
            owner.currentPlatinumCost = owner.buildingPlatinumCost;
            owner.currentOreCost = owner.buildingOreCost;
            owner.currentEnergyCost = owner.buildingEnergyCost;
            owner.retryStage = 3;
            owner.setExpBoxVisibility(1);
            owner.setDetailsDisplay(3);
            owner.stopFlashing();
            owner.handler.postDelayed(owner.retryRunnable, 250);
        }
        // This runs for every rewardBase value, so unit stats are recomputed even when no research
        // was bought.
        owner.updateUnitStats();
    }
}
