/*
 * Passes 1 to addUnits on the shared WoundedUnits each time the view is tapped.
 */
package com.lanledex;

import android.view.View;

class WoundedUnitsAddOneClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsAddOneClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.addUnits(1);
    }
}
