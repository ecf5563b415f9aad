/*
 * Toggles the attack research view on the shared DragonMountain screen through displayMode. From
 * mode 0 or 2 it highlights the attack button, shows the research description, sets mode 1 and
 * loads the attack research requirements into the shared level cost fields. From mode 1 it clears
 * both highlights, returns to mode 0 and restores the building level-up requirements. Any other
 * mode is ignored.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class AttackResearchClickListener implements View.OnClickListener {
    final DragonMountain mountain;

    private final ImageButton attackButton, healthButton;

    AttackResearchClickListener(DragonMountain mountain, ImageButton attackButton, ImageButton healthButton) {
        this.mountain = mountain;

        this.attackButton = attackButton;
        this.healthButton = healthButton;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 and 2 take the else branch, so a second tap while in mode 1 is what switches the
        // view back.
        if (mountain.displayMode != 2 && mountain.displayMode != 0) {
            if (mountain.displayMode == 1) {
                attackButton.setBackgroundResource(R.drawable.blselectno);
                healthButton.setBackgroundResource(R.drawable.blselectno);
                mountain.displayMode = 0;
                mountain.updateBuildingLevel();
                // The level cost fields are shared by the cost display, so they are reset to the
                // level-1 building requirements whenever the mode returns to 0.
                mountain.levelPlatinumCost = mountain.reqPlatinumLevel1;
                mountain.levelOreCost = mountain.reqOreLevel1;
                mountain.levelEnergyCost = mountain.reqEnergyLevel1;
                mountain.showUpgradeView();
            }
        } else {
            attackButton.setBackgroundResource(R.drawable.blselectyes);
            healthButton.setBackgroundResource(R.drawable.blselectno);
            ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("You can research Flying Unit Attack and " +
                    "Defense.  Each time you research you raise Attack and Defense by 15%");
            mountain.displayMode = 1;
            mountain.updateAttackUpgrade();
            mountain.levelPlatinumCost = mountain.reqPlatinumAttack;
            mountain.levelOreCost = mountain.reqOreAttack;
            mountain.levelEnergyCost = mountain.reqEnergyAttack;
            mountain.showAttackResearch();
        }
    }
}
