/*
 * Toggles efficiency research on the OreMine screen: a tap with nothing or production selected
 * highlights the efficiency button and shows its costs, and a tap with efficiency already selected
 * clears both highlights and returns to building costs.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class OreMineEfficiencyResearchClick implements View.OnClickListener {
    final OreMine mine;
    private final ImageButton productionButton;
    private final ImageButton efficiencyButton;

    OreMineEfficiencyResearchClick(OreMine mine, ImageButton productionButton, ImageButton efficiencyButton) {
        this.mine = mine;
        this.productionButton = productionButton;
        this.efficiencyButton = efficiencyButton;
    }

    public void onClick(View arg0) {
        // selectedResearch values other than 0, 1 or 2 match no branch, so the tap does nothing.
        if (mine.selectedResearch == 1 || mine.selectedResearch == 0) {
            ((TextView) mine.findViewById(R.id.INVDesTxt)).setText("You can research Ore Efficiency.  Each time you research you decrease all Ore Cost by 2%");
            productionButton.setBackgroundResource(R.drawable.blselectno);
            efficiencyButton.setBackgroundResource(R.drawable.blselectyes);
            mine.selectedResearch = 2;
            // applyEfficiencyLevel runs before the three costs are copied, so the display fields
            // take the values it leaves in efficiencyPlatCost, efficiencyOreCost and
            // efficiencyEnergyCost.
            mine.applyEfficiencyLevel();
            mine.displayPlatCost = mine.efficiencyPlatCost;
            mine.displayOreCost = mine.efficiencyOreCost;
            mine.displayEnergyCost = mine.efficiencyEnergyCost;
            mine.showEnergyResearch();
        } else if (mine.selectedResearch == 2) {
            productionButton.setBackgroundResource(R.drawable.blselectno);
            efficiencyButton.setBackgroundResource(R.drawable.blselectno);
            mine.selectedResearch = 0;
            mine.applyBuildingLevel();
            mine.showUpgradeCost();
        }
    }
}
