/*
 * Switches the OreMine research selection to production or back to none: from 0 or 2 it highlights
 * production, writes the description and shows production costs, and from 1 it clears both
 * highlights and restores building costs.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class OreMineProductionResearchSelectClick implements View.OnClickListener {
    final OreMine mine;
    private final ImageButton productionButton;
    private final ImageButton efficiencyButton;

    OreMineProductionResearchSelectClick(OreMine mine, ImageButton productionButton, ImageButton efficiencyButton) {
        this.mine = mine;
        this.productionButton = productionButton;
        this.efficiencyButton = efficiencyButton;
    }

    public void onClick(View arg0) {
        // With selectedResearch outside 0, 1 and 2 neither branch runs and the screen is left
        // unchanged.
        if (mine.selectedResearch == 2 || mine.selectedResearch == 0) {
            productionButton.setBackgroundResource(R.drawable.blselectyes);
            efficiencyButton.setBackgroundResource(R.drawable.blselectno);
            ((TextView) mine.findViewById(R.id.INVDesTxt)).setText("You can research Ore Production.  Each time you research you raise Ore Production by 10%");
            mine.selectedResearch = 1;
            // The production costs are copied into the display fields only after
            // applyProductionLevel, so they show the values it sets.
            mine.applyProductionLevel();
            mine.displayPlatCost = mine.productionPlatCost;
            mine.displayOreCost = mine.productionOreCost;
            mine.displayEnergyCost = mine.productionEnergyCost;
            mine.showOreResearch();
        } else if (mine.selectedResearch == 1) {
            productionButton.setBackgroundResource(R.drawable.blselectno);
            efficiencyButton.setBackgroundResource(R.drawable.blselectno);
            mine.selectedResearch = 0;
            mine.applyBuildingLevel();
            mine.showUpgradeCost();
        }
    }
}
