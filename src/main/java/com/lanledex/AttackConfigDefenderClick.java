/*
 * Handles a tap on the defender choice. It stores slot 2 and getDefenderType as the pending pick,
 * hides its selector button, passes 1 to setTrainingPanel and 2 to setSelectorVisible, and shows
 * the defender image and count.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigDefenderClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigDefenderClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 2;
        config.pendingUnitType = config.profile.getDefenderType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.blidefender);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getDefenderCount());
        config.remainingUnits = Integer.parseInt(config.profile.getDefenderCount());
        config.maxUnits = Integer.parseInt(config.profile.getDefenderCount());

        // Only a parsed count of exactly 0 triggers setNoUnitsState(1). A count such as "15" sets
        // both remainingUnits and maxUnits to 15 and stops here.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
