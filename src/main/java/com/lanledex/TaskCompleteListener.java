/*
 * Click handler that confirms the research selected on the EnergySphere screen. It hides its
 * button and reads the current platinum, ore and energy from sphere.building. Depending on
 * sphere.pendingLevel, it then charges either the research costs (1) or the efficiency costs (2),
 * raises that research level, and saves the research info and building through sphere.database.
 * Finally it switches the screen to the result phase with the building upgrade costs restored. Any
 * other pendingLevel only hides the button and handles the tutorial hint.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class TaskCompleteListener implements View.OnClickListener {

    final EnergySphere sphere;
    private final ImageButton button;

    TaskCompleteListener(EnergySphere sphere, ImageButton button) {
        this.sphere = sphere;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setVisibility(View.INVISIBLE);
        // Balances are stored as strings and parsed here, so a non-numeric value throws
        // NumberFormatException before anything is charged.
        sphere.platinum = Integer.parseInt(sphere.building.getPlatinum());
        sphere.ore = Integer.parseInt(sphere.building.getOre());
        sphere.energy = Integer.parseInt(sphere.building.getEnergy());
        // During tutorial step 2 the hint is hidden for every pendingLevel, even when nothing is
        // charged.
        if (sphere.progress.getTutorialStep() == 2) {
            sphere.cancelPendingTasks();
            ImageView w = (ImageView) sphere.findViewById(R.id.blgResBTap);
            w.setVisibility(View.INVISIBLE);
        }
        if (sphere.pendingLevel == 1) {
            sphere.upgradeType = 2;
            sphere.successSound.start();
            // Each new balance is the parsed value minus the cost. For example, platinum 500 with
            // researchPlatCost 120 stores "380".
            sphere.building.setPlatinum(Integer.toString(sphere.platinum - sphere.researchPlatCost));
            sphere.building.setOre(Integer.toString(sphere.ore - sphere.researchOreCost));
            sphere.building.setEnergy(Integer.toString(sphere.energy - sphere.researchEnergyCost));
            sphere.productionLevel++;
            sphere.rewardAmount = 100;
            sphere.bonusAmount = 1;
            sphere.researchInfo.setEnergyProdLevel("" + sphere.productionLevel);
            // The stored production bonus is 20 per level, so level 3 stores "60".
            sphere.researchInfo.setEnergyProd("" + (sphere.productionLevel * 20));
            sphere.database.saveResearchInfo(sphere.researchInfo);
            sphere.database.saveBuilding(sphere.building);
            // Keep both saves ahead of closeDatabase.
            sphere.closeDatabase();
            // The upgrade costs are restored after the charge, so the next panel shows the
            // building upgrade again.
            sphere.applyBuildingLevel();
            sphere.savedPlatCost = sphere.upgradePlatCost;
            sphere.savedOreCost = sphere.upgradeOreCost;
            sphere.savedEnergyCost = sphere.upgradeEnergyCost;
            sphere.phase = 3;
            sphere.setExpBoxVisibility(1);
            sphere.showResultPanel(3);
            sphere.cancelPendingTasks();
            // The repost comes after cancelPendingTasks, so whatever that call clears does not
            // include this new pollTask post.
            sphere.handler.postDelayed(sphere.pollTask, 250);
        } else if (sphere.pendingLevel == 2) {
            sphere.upgradeType = 3;
            sphere.successSound.start();
            sphere.building.setPlatinum(Integer.toString(sphere.platinum - sphere.efficiencyPlatCost));
            sphere.building.setOre(Integer.toString(sphere.ore - sphere.efficiencyOreCost));
            sphere.building.setEnergy(Integer.toString(sphere.energy - sphere.efficiencyEnergyCost));
            sphere.efficiencyLevel++;
            sphere.rewardAmount = 100;
            sphere.bonusAmount = 1;
            sphere.researchInfo.setEnergyConsumeLevel("" + sphere.efficiencyLevel);
            // The stored efficiency is -2 per level, so level 4 stores "-8".
            sphere.researchInfo.setEnergyConsume("" + (sphere.efficiencyLevel * -2));
            sphere.database.saveResearchInfo(sphere.researchInfo);
            sphere.database.saveBuilding(sphere.building);
            // Keep both saves ahead of closeDatabase.
            sphere.closeDatabase();
            sphere.applyBuildingLevel();
            sphere.savedPlatCost = sphere.upgradePlatCost;
            sphere.savedOreCost = sphere.upgradeOreCost;
            sphere.savedEnergyCost = sphere.upgradeEnergyCost;
            sphere.phase = 3;
            sphere.setExpBoxVisibility(1);
            sphere.showResultPanel(3);
            sphere.cancelPendingTasks();
            sphere.handler.postDelayed(sphere.pollTask, 250);
        }
    }
}
