/*
 * Passes 100 to multiplyUnits on the shared WoundedUnits for every tap on the view.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitsRemoveHundredClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsRemoveHundredClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.multiplyUnits(100);
    }
}
