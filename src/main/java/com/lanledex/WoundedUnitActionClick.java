/*
 * Chooses by mode: "Attack" loads the defense slots and "Defense" loads the attack slots, each
 * followed by updateSlotIcons. Any other mode does nothing, and a null mode throws from equals.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitActionClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitActionClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        if (units.mode.equals("Attack")) {
            units.loadDefenseSlots();
            units.updateSlotIcons();
        } else if (units.mode.equals("Defense")) {
            units.loadAttackSlots();
            units.updateSlotIcons();
        }
    }
}
