/*
 * Click handler that switches the exp box and reward panel to state 2, rechecks the upgrade cost,
 * and shows the attack and heal upgrade buttons with their blgBCBR companions. Each upgrade at
 * level exactly 10 counts as maxed. Its button gets the blmaxlv image, and the button and its
 * companion are disabled; any other level enables both.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class CivicCentreRefreshButtonsListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentreRefreshButtonsListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        centre.setExpBoxVisible(2);
        centre.setRewardPanel(2);
        // checkUpgradeCost runs first, so the visibility and enabled states below are the last
        // ones applied in this click.
        centre.checkUpgradeCost();
        // Only exactly 10 counts as maxed; the enabled branch leaves the button background as it
        // is.
        if (centre.attackLevel == 10) {
            ((ImageButton) centre.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
            ((ImageButton) centre.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.AdUpButton)).setEnabled(false);
            ((ImageButton) centre.findViewById(R.id.blgBCBR1)).setEnabled(false);
        } else {
            ((ImageButton) centre.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.AdUpButton)).setEnabled(true);
            ((ImageButton) centre.findViewById(R.id.blgBCBR1)).setEnabled(true);
        }
        // The heal buttons follow the same rule as the attack buttons above: only exactly 10
        // counts as maxed, and the enabled branch does not touch the background.
        if (centre.healLevel == 10) {
            ((ImageButton) centre.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.healUpButton)).setBackgroundResource(R.drawable.blmaxlv);
            ((ImageButton) centre.findViewById(R.id.healUpButton)).setEnabled(false);
            ((ImageButton) centre.findViewById(R.id.blgBCBR2)).setEnabled(false);
        } else {
            ((ImageButton) centre.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
            ((ImageButton) centre.findViewById(R.id.healUpButton)).setEnabled(true);
            ((ImageButton) centre.findViewById(R.id.blgBCBR2)).setEnabled(true);
        }
    }
}
