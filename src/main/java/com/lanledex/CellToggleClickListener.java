package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * The back/help button: with a cell selected it returns to the overview, on the overview (where
 * the panels show it as help) it shows the info image and its close button.
 */
class CellToggleClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    CellToggleClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        if (maps.viewState != 0) {
            maps.viewState = 0;
            if (maps.controlledCount == 1) {
                maps.updateStatusPanel();
            } else if (maps.controlledCount == 2) {
                maps.updateLegacyPanel();
            } else if (maps.controlledCount == 3) {
                maps.updateDetailPanel();
            }
        } else {
            ((ImageButton) maps.findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
            ((ImageView) maps.findViewById(R.id.SMInfoImg)).setVisibility(View.VISIBLE);
        }
    }
}
