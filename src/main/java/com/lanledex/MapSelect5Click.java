/*
 * On click, sets PvPMaps cell 5 and panel side 1, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect5Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect5Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 5;
        maps.panelSide = 1;
        maps.refreshCellDisplay();
    }
}
