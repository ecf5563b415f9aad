/*
 * Click handler that toggles Diplomacy research. From selection 0 or 2 it selects Diplomacy: it
 * marks the diplomacy button, clears the research button, shows the Diplomacy text, and caches
 * only a platinum cost before checkDiplomacyResearch. From selection 1 it clears both buttons,
 * returns to 0, and restores the upgrade costs before checkUpgradeCost.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class CivicCentreDiplomacyToggleListener implements View.OnClickListener {
    final CivicCentre centre;
    private final ImageButton diplomacyButton;
    private final ImageButton researchButton;

    CivicCentreDiplomacyToggleListener(CivicCentre centre, ImageButton diplomacyButton, ImageButton researchButton) {
        this.centre = centre;
        this.diplomacyButton = diplomacyButton;
        this.researchButton = researchButton;
    }

    @Override
    public void onClick(View view) {
        // Any selection other than 0, 1 or 2 leaves everything unchanged.
        if (centre.researchSelection != 2 && centre.researchSelection != 0) {
            if (centre.researchSelection == 1) {
                diplomacyButton.setBackgroundResource(R.drawable.blselectno);
                researchButton.setBackgroundResource(R.drawable.blselectno);
                centre.researchSelection = 0;
                centre.applyBuildingLevel();
                // The cached costs are the figures the animator writes back while blinking
                // shortages, so they are set to match the check that follows.
                centre.cachedPlatinumCost = centre.upgradePlatinumCost;
                centre.cachedOreCost = centre.upgradeOreCost;
                centre.cachedEnergyCost = centre.upgradeEnergyCost;
                centre.checkUpgradeCost();
            }
        } else {
            diplomacyButton.setBackgroundResource(R.drawable.blselectyes);
            researchButton.setBackgroundResource(R.drawable.blselectno);
            ((TextView) centre.findViewById(R.id.INVDesTxt))
                    .setText("You can research Diplomacy.  Each time you research you raise Diplomacy Success by 1%");
            centre.researchSelection = 1;
            centre.applyAttackUpgrade();
            centre.cachedPlatinumCost = centre.diplomacyPlatinumCost;
            // Diplomacy is cached with a platinum cost only; ore and energy are cached as 0.
            centre.cachedOreCost = 0;
            centre.cachedEnergyCost = 0;
            centre.checkDiplomacyResearch();
        }
    }
}
