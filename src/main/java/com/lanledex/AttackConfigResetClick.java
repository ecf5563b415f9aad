/*
 * Zeroes pendingUnits and remainingUnits, then calls setTrainingPanel(2) and
 * setSelectorVisible(1), the same pair the slot clicks also pass.
 */
package com.lanledex;

import android.view.View;

class AttackConfigResetClick implements View.OnClickListener {
    final attackConfig config;

    AttackConfigResetClick(attackConfig owner) {
        config = owner;
    }

    @Override
    public void onClick(View v) {
        config.pendingUnits = 0;
        config.remainingUnits = 0;
        config.setTrainingPanel(2);
        config.setSelectorVisible(1);
    }
}
