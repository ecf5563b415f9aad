/*
 * Passes 10 to addUnits on the shared WoundedUnits each time the view is tapped.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitsAddTenClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsAddTenClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.addUnits(10);
    }
}
