package com.lanledex;

import android.view.View;

// Selects the first cell, sets the panel side and refreshes.
class PvPMapsStartListener implements View.OnClickListener {

    final PvPMaps owner;

    PvPMapsStartListener(PvPMaps instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // Both values are set before the refresh so it draws with them.
        owner.selectedCell = 1;
        owner.panelSide = 1;
        owner.refreshCellDisplay();
    }
}
