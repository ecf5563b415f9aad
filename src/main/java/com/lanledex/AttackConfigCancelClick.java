/*
 * Handles the cancel tap by calling clearUnitSlot, then loadData, then updateStats on the shared
 * attackConfig, in that order.
 */
package com.lanledex;

import android.view.View;

class AttackConfigCancelClick implements View.OnClickListener {
    final attackConfig config;

    AttackConfigCancelClick(attackConfig owner) {
        config = owner;
    }

    @Override
    public void onClick(View v) {
        config.clearUnitSlot();
        config.loadData();
        config.updateStats();
    }
}
