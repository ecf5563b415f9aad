/*
 * Click handler for the left-hand research choice on the EnergySphere screen. It selects Energy
 * Production research or, if that is already selected, returns to the building upgrade, using the
 * shared sphere.pendingLevel (0 none, 1 this choice, 2 the right choice). The chosen cost set is
 * copied into the saved cost fields before the matching panel is shown. During tutorial step 2 it
 * also moves the tutorial hint to the next tap target and restarts the sphere's poll task.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class EnergyProductionResearchListener implements View.OnClickListener {

    final EnergySphere sphere;
    private final ImageButton leftButton;
    private final ImageButton rightButton;

    EnergyProductionResearchListener(EnergySphere sphere, ImageButton leftButton, ImageButton rightButton) {
        this.sphere = sphere;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public void onClick(View v) {
        // A pending value of 0 or 2 selects production research, switching away from efficiency if
        // that was chosen; 1 deselects it; any other value changes nothing in this block.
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
            t.setText("You can research Energy Production.  Each time you research you raise Energy Production by 20%");
            sphere.pendingLevel = 1;
            // The costs are copied after applyProductionLevel, so they take the research cost
            // values that call leaves behind.
            sphere.applyProductionLevel();
            sphere.savedPlatCost = sphere.researchPlatCost;
            sphere.savedOreCost = sphere.researchOreCost;
            sphere.savedEnergyCost = sphere.researchEnergyCost;
            sphere.showEnergyResearch();
        }
        // The tutorial block runs after either branch, including a deselect. It sets phase 1 and
        // panel state 6, then posts pollTask to run 250 ms later on the sphere's handler.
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
