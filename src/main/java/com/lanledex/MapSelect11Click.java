/*
 * On click, sets PvPMaps cell 11 and panel side 2, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect11Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect11Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 11;
        maps.panelSide = 2;
        maps.refreshCellDisplay();
    }
}
