/*
 * Click handler for the right-hand research choice on the EnergySphere screen. It toggles between
 * selecting Energy Efficiency research and going back to the plain building upgrade. It reads and
 * writes sphere.pendingLevel, which the other research listeners share: 0 means nothing is
 * selected, 1 the left choice and 2 this right choice. Selecting copies the efficiency costs into
 * the saved cost fields, and deselecting copies the upgrade costs back.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class EnergyEfficiencyResearchListener implements View.OnClickListener {

    final EnergySphere sphere;
    private final ImageButton leftButton;
    private final ImageButton rightButton;

    EnergyEfficiencyResearchListener(EnergySphere sphere, ImageButton leftButton, ImageButton rightButton) {
        this.sphere = sphere;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public void onClick(View v) {
        // A value of 0 or 1 selects this option, switching away from the left choice if needed; 2
        // deselects it; any other value leaves everything unchanged.
        if (!(sphere.pendingLevel == 1) && !(sphere.pendingLevel == 0)) {
            if (sphere.pendingLevel == 2) {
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
            TextView t = (TextView) sphere.findViewById(R.id.INVDesTxt);
            t.setText("You can research Energy Efficiency.  Each time you research you decrease all Energy Cost by 2%");
            leftButton.setBackgroundResource(R.drawable.blselectno);
            rightButton.setBackgroundResource(R.drawable.blselectyes);
            sphere.pendingLevel = 2;
            // The saved costs are copied only after applyEfficiencyLevel, so they take whatever
            // efficiency cost values that call leaves behind.
            sphere.applyEfficiencyLevel();
            sphere.savedPlatCost = sphere.efficiencyPlatCost;
            sphere.savedOreCost = sphere.efficiencyOreCost;
            sphere.savedEnergyCost = sphere.efficiencyEnergyCost;
            sphere.showEfficiencyResearch();
        }
    }
}
