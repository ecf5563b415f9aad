/*
 * Click handler for the left research choice that offers Infantry Attack and Defense research. It
 * selects that research or, if it is already chosen, returns to the building upgrade, using the
 * shared sphere.pendingLevel (0 none, 1 left, 2 right). Selecting it reuses the same sphere
 * members as the energy production choice: applyProductionLevel, the research cost fields and
 * showEnergyResearch. During tutorial step 2 it also advances the tap hint and restarts pollTask.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class InfantryCombatResearchListener implements View.OnClickListener {

    final EnergySphere sphere;
    private final ImageButton leftButton;
    private final ImageButton rightButton;

    InfantryCombatResearchListener(EnergySphere sphere, ImageButton leftButton, ImageButton rightButton) {
        this.sphere = sphere;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public void onClick(View v) {
        // A pending value of 0 or 2 selects this research; 1 deselects it and restores the upgrade
        // costs; any other value changes nothing in this block.
        if (!(sphere.pendingLevel == 2) && !(sphere.pendingLevel == 0)) {
            if (sphere.pendingLevel == 1) {
                leftButton.setBackgroundResource(R.drawable.blselectno);
                rightButton.setBackgroundResource(R.drawable.blselectno);
                sphere.pendingLevel = 0;
                sphere.applyBuildingLevel();
                sphere.savedPlatCost = sphere.upgradePlatCost;
                sphere.savedOreCost = sphere.upgradeOreCost;
                sphere.savedEnergyCost = sphere.upgradeEnergyCost;
                sphere.showUpgradeCosts();
            }
        } else {
            leftButton.setBackgroundResource(R.drawable.blselectyes);
            rightButton.setBackgroundResource(R.drawable.blselectno);
            TextView t = (TextView) sphere.findViewById(R.id.INVDesTxt);
            t.setText("You can research Infantry Unit Attack and Defense.  Each time you research you raise Attack and Defense by 10%");
            sphere.pendingLevel = 1;
            sphere.applyProductionLevel();
            sphere.savedPlatCost = sphere.researchPlatCost;
            sphere.savedOreCost = sphere.researchOreCost;
            sphere.savedEnergyCost = sphere.researchEnergyCost;
            sphere.showEnergyResearch();
        }
        // The tutorial block runs after either branch, including a deselect. It sets phase 1 and
        // panel state 6, then posts pollTask to run 250 ms later.
        if (sphere.progress.getTutorialStep() == 2) {
            sphere.cancelPendingTasks();
            sphere.phase = 1;
            sphere.panelState = 6;
            ImageView w = (ImageView) sphere.findViewById(R.id.blgRes1Tap);
            w.setVisibility(View.INVISIBLE);
            w = (ImageView) sphere.findViewById(R.id.blgResBTap);
            w.setVisibility(View.VISIBLE);
            sphere.handler.postDelayed(sphere.pollTask, 250);
        }
    }
}
