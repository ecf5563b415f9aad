/*
 * On click, sets PvPMaps cell 9 and panel side 1, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect9Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect9Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 9;
        maps.panelSide = 1;
        maps.refreshCellDisplay();
    }
}
