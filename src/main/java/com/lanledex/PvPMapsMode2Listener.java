/*
 * Click handler that asks the owning PvPMaps screen to make its left panel visible, passing mode
 * 2.
 */
package com.lanledex;

import android.view.View;

// Shows the left panel in mode 2.
class PvPMapsMode2Listener implements View.OnClickListener {

    final PvPMaps owner;

    PvPMapsMode2Listener(PvPMaps instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        owner.setLeftPanelVisible(2);
    }
}
