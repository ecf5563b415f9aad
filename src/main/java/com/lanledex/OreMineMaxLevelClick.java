/*
 * Redraws the OreMine upgrade panel through setExpBoxes(2), setRewardPanels(2) and
 * showUpgradeCost, then sets the AdUpButton and blgBCBR1 buttons from productionLevel.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Restores the upgrade panel with both buttons visible. At productionLevel 10 both are disabled and
 * AdUpButton shows the blmaxlv image.
 */
class OreMineMaxLevelClick implements View.OnClickListener {
    final OreMine mine;

    OreMineMaxLevelClick(OreMine mine) {
        this.mine = mine;
    }

    public void onClick(View arg0) {
        // The panel calls run before the button block, so the visibility and enabled states set
        // afterwards are the ones left on screen.
        mine.setExpBoxes(2);
        mine.setRewardPanels(2);
        mine.showUpgradeCost();
        // The test is for exactly 10; productionLevel 9, for example, takes the else branch and
        // both buttons stay enabled.
        if (mine.productionLevel == 10) {
            ((ImageButton) mine.findViewById(R.id.AdUpButton)).setVisibility(ImageButton.VISIBLE);
            ((ImageButton) mine.findViewById(R.id.blgBCBR1)).setVisibility(ImageButton.VISIBLE);
            ((ImageButton) mine.findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
            ((ImageButton) mine.findViewById(R.id.AdUpButton)).setEnabled(false);
            ((ImageButton) mine.findViewById(R.id.blgBCBR1)).setEnabled(false);
        } else {
            ((ImageButton) mine.findViewById(R.id.AdUpButton)).setVisibility(ImageButton.VISIBLE);
            ((ImageButton) mine.findViewById(R.id.blgBCBR1)).setVisibility(ImageButton.VISIBLE);
            ((ImageButton) mine.findViewById(R.id.AdUpButton)).setEnabled(true);
            ((ImageButton) mine.findViewById(R.id.blgBCBR1)).setEnabled(true);
        }
    }
}
