/*
 * Returns the building panel to its upgrade view and re-arms the attack and health research
 * buttons. For each pair, the buttons are enabled or disabled according to the current level.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class ConfirmClickListener implements View.OnClickListener {
    final Pasture owner;

    ConfirmClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setExpBoxVisibility(2);
        owner.setDetailsDisplay(2);
        owner.showUpgradePanel();
        // Level 10 is the limit checked here. The attack button shows the max-level image, and
        // both it and blgBCBR1 stay visible but are disabled. Below 10 both are enabled, but the
        // background is not reset here.
        if (owner.attackLevel == 10) {
            ((ImageButton) owner.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
            ((ImageButton) owner.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.AdUpButton)).setEnabled(false);
            ((ImageButton) owner.findViewById(R.id.blgBCBR1)).setEnabled(false);
        } else {
            ((ImageButton) owner.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.AdUpButton)).setEnabled(true);
            ((ImageButton) owner.findViewById(R.id.blgBCBR1)).setEnabled(true);
        }
        // The health side follows the same rule with healUpButton and blgBCBR2. It is tested on
        // its own, so one side can be capped while the other stays active.
        if (owner.healthLevel == 10) {
            ((ImageButton) owner.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.healUpButton)).setBackgroundResource(R.drawable.blmaxlv);
            ((ImageButton) owner.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.healUpButton)).setEnabled(false);
            ((ImageButton) owner.findViewById(R.id.blgBCBR2)).setEnabled(false);
        } else {
            ((ImageButton) owner.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
            ((ImageButton) owner.findViewById(R.id.healUpButton)).setEnabled(true);
            ((ImageButton) owner.findViewById(R.id.blgBCBR2)).setEnabled(true);
        }
    }
}
