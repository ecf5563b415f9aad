/*
 * Zeroes selectedCount and remainingUnits and calls setPanelVisibility(2); the slot clicks pass 1
 * after picking a slot.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitResetClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitResetClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.selectedCount = 0;
        units.remainingUnits = 0;
        units.setPanelVisibility(2);
    }
}
