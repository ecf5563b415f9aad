package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigCavalryClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigCavalryClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 3;
        config.pendingUnitType = config.profile.getCavalryType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.blicavalry);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getCavalryCount());
        config.remainingUnits = Integer.parseInt(config.profile.getCavalryCount());
        config.maxUnits = Integer.parseInt(config.profile.getCavalryCount());

        // remainingUnits and maxUnits both start at the same parsed count. With a count of "0",
        // setNoUnitsState(1) is called; any other count adds nothing more.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
