/*
 * Handles a tap on the phoenix choice. It sets savedSlot to 7 and pendingUnitType to
 * getPhoenixType, hides its button, and puts the phoenix image and count into cfgDBMainI and
 * cfgDBUQTY.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigPhoenixClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigPhoenixClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 7;
        config.pendingUnitType = config.profile.getPhoenixType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.bliphoenix);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getPhoenixCount());
        config.remainingUnits = Integer.parseInt(config.profile.getPhoenixCount());
        config.maxUnits = Integer.parseInt(config.profile.getPhoenixCount());

        // remainingUnits and maxUnits hold the same parsed count here. Only a count of 0 calls
        // setNoUnitsState(1); a non-numeric string would already have thrown in parseInt.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
