/*
 * Handles a tap on the rhino choice. It stores slot 8 and getRhinoType as the pending pick, hides
 * its button, and shows the blirhino image with the count from getWarRhinoCount.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigRhinoClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigRhinoClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 8;
        config.pendingUnitType = config.profile.getRhinoType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.blirhino);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getWarRhinoCount());
        config.remainingUnits = Integer.parseInt(config.profile.getWarRhinoCount());
        config.maxUnits = Integer.parseInt(config.profile.getWarRhinoCount());

        // Both counters come from the same parsed count. For example, "0" gives 0 and calls
        // setNoUnitsState(1), while "40" gives 40 for both and skips it.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
