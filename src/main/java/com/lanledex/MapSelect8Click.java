/*
 * On click, sets PvPMaps cell 8 and panel side 2, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect8Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect8Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 8;
        maps.panelSide = 2;
        maps.refreshCellDisplay();
    }
}
