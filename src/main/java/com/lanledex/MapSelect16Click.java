/*
 * On click, sets PvPMaps cell 16 and panel side 2, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect16Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect16Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 16;
        maps.panelSide = 2;
        maps.refreshCellDisplay();
    }
}
