/*
 * Toggles Platinum Production as the research choice. When it is already selected (2), both
 * buttons show the unselected image, the choice drops to 0, and the building-upgrade costs are
 * restored and checked. From 0 or 1, only the platinum button shows as selected, its description
 * appears, the choice becomes 2, and the ore and energy research costs are loaded and checked. Any
 * other selection value leaves everything unchanged.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggles Platinum Production research. From 0 or 1 it selects platinum production (2), and from 2
 * it clears back to 0.
 */
class CivicCentrePlatinumToggleListener implements View.OnClickListener {
    final CivicCentre centre;
    private final ImageButton diplomacyButton;
    private final ImageButton platinumButton;

    CivicCentrePlatinumToggleListener(CivicCentre centre, ImageButton diplomacyButton, ImageButton platinumButton) {
        this.centre = centre;
        this.diplomacyButton = diplomacyButton;
        this.platinumButton = platinumButton;
    }

    @Override
    public void onClick(View view) {
        if (centre.researchSelection == 2) {
            // When the choice is cleared, neither research button stays marked.
            diplomacyButton.setBackgroundResource(R.drawable.blselectno);
            platinumButton.setBackgroundResource(R.drawable.blselectno);
            centre.researchSelection = 0;
            centre.applyBuildingLevel();
            // The costs are copied after applyBuildingLevel, so the cache holds the upgrade costs
            // as they stand once that call has run.
            centre.cachedPlatinumCost = centre.upgradePlatinumCost;
            centre.cachedOreCost = centre.upgradeOreCost;
            centre.cachedEnergyCost = centre.upgradeEnergyCost;
            centre.checkUpgradeCost();
        } else if (centre.researchSelection == 0 || centre.researchSelection == 1) {
            diplomacyButton.setBackgroundResource(R.drawable.blselectno);
            platinumButton.setBackgroundResource(R.drawable.blselectyes);
            ((TextView) centre.findViewById(R.id.INVDesTxt))
                    .setText("You can research Platinum Production.  Each time you research you raise Platinum Production by 10%");
            centre.researchSelection = 2;
            centre.applyHealUpgrade();
            // Platinum Production costs ore and energy only.
            centre.cachedPlatinumCost = 0;
            centre.cachedOreCost = centre.healOreCost;
            centre.cachedEnergyCost = centre.healEnergyCost;
            centre.checkPlatinumResearch();
        }
    }
}
