/*
 * Click handler that asks the owning PvPMaps screen to make its right panel visible, passing mode
 * 2.
 */
package com.lanledex;

import android.view.View;

// Shows the right panel in mode 2.
class PvPMapsLoadListener implements View.OnClickListener {

    final PvPMaps owner;

    PvPMapsLoadListener(PvPMaps instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        owner.setRightPanelVisible(2);
    }
}
