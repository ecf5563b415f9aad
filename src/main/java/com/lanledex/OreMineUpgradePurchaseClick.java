/*
 * Pays for the selected research from the building's stock, raises that research level, saves the
 * research and building records and starts the phase 3 status animation. The buttons are hidden
 * before the branch, and stock is parsed before it too, so either branch subtracts from freshly
 * read amounts.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Buys the selected research: selectedResearch 1 raises production and 2 raises efficiency. With 0 the
 * buttons are hidden and nothing is bought.
 */
class OreMineUpgradePurchaseClick implements View.OnClickListener {
    final OreMine mine;
    private final ImageButton button;

    OreMineUpgradePurchaseClick(OreMine mine, ImageButton button) {
        this.mine = mine;
        this.button = button;
    }

    public void onClick(View arg0) {
        button.setVisibility(ImageButton.INVISIBLE);
        ((ImageButton) mine.findViewById(R.id.blgBRes)).setVisibility(ImageButton.INVISIBLE);
        ((ImageButton) mine.findViewById(R.id.AdUpButton)).setVisibility(ImageButton.INVISIBLE);
        ((ImageButton) mine.findViewById(R.id.blgBCBR1)).setVisibility(ImageButton.INVISIBLE);
        // parseInt throws NumberFormatException when a stored amount is not a plain integer, and
        // by then the buttons are already hidden.
        mine.platinum = Integer.parseInt(mine.building.getPlatinum());
        mine.ore = Integer.parseInt(mine.building.getOre());
        mine.energy = Integer.parseInt(mine.building.getEnergy());
        if (mine.selectedResearch == 1) {
            // upgradeType 2 makes tick 5 of the phase 3 animation call applyProductionLevel; the 3
            // set in the other branch selects applyEfficiencyLevel.
            mine.upgradeType = 2;
            mine.completeSound.start();
            mine.building.setPlatinum(Integer.toString(mine.platinum - mine.productionPlatCost));
            mine.building.setOre(Integer.toString(mine.ore - mine.productionOreCost));
            mine.building.setEnergy(Integer.toString(mine.energy - mine.productionEnergyCost));
            mine.productionLevel = mine.productionLevel + 1;
            mine.memberReward = 100;
            // Both research branches set bonusReward to 1; OreMineCollectClick leaves it
            // unchanged.
            mine.bonusReward = 1;
            mine.attackRecord.setOreProdLevel(mine.productionLevel + "");
            // Production bonus is 10 per level: raising productionLevel from 3 to 4 stores "40".
            mine.attackRecord.setOreProd((mine.productionLevel * 10) + "");
            mine.database.updateResearch(mine.attackRecord);
            mine.database.updateBuilding(mine.building);
            // closeDatabase comes after both updates, so the research and building rows are
            // written first.
            mine.closeDatabase();
            // After a purchase the page shows building costs again.
            mine.applyBuildingLevel();
            // selectedResearch is not reset here; tick 5 of the phase 3 animation sets it to 0.
            mine.researchPhase = 3;
            mine.setExpBoxes(1);
            mine.setRewardPanels(3);
            mine.cancelBlink();
            mine.handler.postDelayed(mine.blinkTask, 250);
        } else if (mine.selectedResearch == 2) {
            mine.upgradeType = 3;
            mine.completeSound.start();
            mine.building.setPlatinum(Integer.toString(mine.platinum - mine.efficiencyPlatCost));
            mine.building.setOre(Integer.toString(mine.ore - mine.efficiencyOreCost));
            mine.building.setEnergy(Integer.toString(mine.energy - mine.efficiencyEnergyCost));
            mine.efficiencyLevel = mine.efficiencyLevel + 1;
            mine.memberReward = 100;
            mine.bonusReward = 1;
            mine.attackRecord.setEnergyConsumeLevel(mine.efficiencyLevel + "");
            // Energy consumption is -2 per level: efficiency level 3 stores "-6".
            mine.attackRecord.setEnergyConsume((-2 * mine.efficiencyLevel) + "");
            mine.database.updateResearch(mine.attackRecord);
            mine.database.updateBuilding(mine.building);
            mine.closeDatabase();
            mine.applyBuildingLevel();
            mine.researchPhase = 3;
            mine.setExpBoxes(1);
            mine.setRewardPanels(3);
            mine.cancelBlink();
            mine.handler.postDelayed(mine.blinkTask, 250);
        }
    }
}
