/*
 * Passes 10 to multiplyUnits on the shared WoundedUnits for every tap on the view.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitsRemoveTenClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsRemoveTenClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.multiplyUnits(10);
    }
}
