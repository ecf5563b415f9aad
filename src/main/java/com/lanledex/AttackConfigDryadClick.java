/*
 * Handles a tap on the dryad choice. It stores slot 6 and getDryadType as the pending pick, hides
 * the button given at construction, and shows the dryad image and count.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigDryadClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigDryadClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.savedSlot = 6;
        config.pendingUnitType = config.profile.getDryadType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.blidryad);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getDryadCount());
        config.remainingUnits = Integer.parseInt(config.profile.getDryadCount());
        config.maxUnits = Integer.parseInt(config.profile.getDryadCount());

        // Both counters start equal to the parsed dryad count. When that count is 0,
        // setNoUnitsState(1) is called; otherwise the method ends here.
        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
