/*
 * Switches DragonMountain between the building upgrade view and the health research view through
 * displayMode. From mode 0 or 1 it selects the health button, describes the research, sets mode 2
 * and copies the health research requirements into the shared level cost fields. From mode 2 it
 * deselects both buttons, returns to mode 0 and copies the level-1 building requirements back. Any
 * other mode leaves everything unchanged.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class HealthSelectClickListener implements View.OnClickListener {
    final DragonMountain mountain;

    private final ImageButton attackButton, healthButton;

    HealthSelectClickListener(DragonMountain mountain, ImageButton attackButton, ImageButton healthButton) {
        this.mountain = mountain;

        this.attackButton = attackButton;
        this.healthButton = healthButton;
    }

    @Override
    public void onClick(View view) {
        // Only mode 2 reaches the inner branch, so a repeat tap on health is what closes the
        // research view.
        if (mountain.displayMode != 1 && mountain.displayMode != 0) {
            if (mountain.displayMode == 2) {
                attackButton.setBackgroundResource(R.drawable.blselectno);
                healthButton.setBackgroundResource(R.drawable.blselectno);
                mountain.displayMode = 0;
                mountain.updateBuildingLevel();
                mountain.levelPlatinumCost = mountain.reqPlatinumLevel1;
                mountain.levelOreCost = mountain.reqOreLevel1;
                mountain.levelEnergyCost = mountain.reqEnergyLevel1;
                mountain.showUpgradeView();
            }
        } else {
            ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("You can research Flying Unit Health.  Each time you research you raise Health by 15%");
            attackButton.setBackgroundResource(R.drawable.blselectno);
            healthButton.setBackgroundResource(R.drawable.blselectyes);
            mountain.displayMode = 2;
            mountain.updateHealthUpgrade();
            mountain.levelPlatinumCost = mountain.reqPlatinumHealth;
            mountain.levelOreCost = mountain.reqOreHealth;
            mountain.levelEnergyCost = mountain.reqEnergyHealth;
            mountain.showHealthResearch();
        }
    }
}
