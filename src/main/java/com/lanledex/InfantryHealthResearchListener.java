/*
 * Click handler for the right research choice that offers Infantry Health research. It toggles
 * sphere.pendingLevel between 2 (this choice selected) and 0 (building upgrade). Selecting it
 * reuses the same sphere members as the energy efficiency choice: applyEfficiencyLevel, the
 * efficiency cost fields and showEfficiencyResearch. Deselecting copies the upgrade costs back
 * into the saved cost fields.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class InfantryHealthResearchListener implements View.OnClickListener {

    final EnergySphere sphere;
    private final ImageButton leftButton;
    private final ImageButton rightButton;

    InfantryHealthResearchListener(EnergySphere sphere, ImageButton leftButton, ImageButton rightButton) {
        this.sphere = sphere;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public void onClick(View v) {
        // A pending value of 0 or 1 selects this research; 2 deselects it; any other value changes
        // nothing.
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
            t.setText("You can research Infantry Unit Health.  Each time you research you raise Health by 20%");
            leftButton.setBackgroundResource(R.drawable.blselectno);
            rightButton.setBackgroundResource(R.drawable.blselectyes);
            sphere.pendingLevel = 2;
            // The saved costs are copied after applyEfficiencyLevel, so they take whatever
            // efficiency values that call leaves behind.
            sphere.applyEfficiencyLevel();
            sphere.savedPlatCost = sphere.efficiencyPlatCost;
            sphere.savedOreCost = sphere.efficiencyOreCost;
            sphere.savedEnergyCost = sphere.efficiencyEnergyCost;
            sphere.showEfficiencyResearch();
        }
    }
}
