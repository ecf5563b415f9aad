/*
 * Handles a tap on the Poddra choice. It stores slot 5 and getPoddraType as the pending pick,
 * hides its button, and shows the blipoddra image with the count from getPodDragonCount.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigPoddraClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigPoddraClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 5;
        config.pendingUnitType = config.profile.getPoddraType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.blipoddra);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getPodDragonCount());
        config.remainingUnits = Integer.parseInt(config.profile.getPodDragonCount());
        config.maxUnits = Integer.parseInt(config.profile.getPodDragonCount());

        // With a pod dragon count of "0", both counters are 0 and setNoUnitsState(1) runs. Any
        // other numeric count leaves them equal and returns.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
