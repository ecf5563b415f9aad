/*
 * On click, sets PvPMaps cell 6 and panel side 1, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect6Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect6Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 6;
        maps.panelSide = 1;
        maps.refreshCellDisplay();
    }
}
