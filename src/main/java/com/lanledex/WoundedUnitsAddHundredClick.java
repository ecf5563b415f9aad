/*
 * Passes 100 to addUnits on the shared WoundedUnits each time the view is tapped.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitsAddHundredClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsAddHundredClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.addUnits(100);
    }
}
