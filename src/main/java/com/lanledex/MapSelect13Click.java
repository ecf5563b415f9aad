/*
 * On click, sets PvPMaps cell 13 and panel side 1, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect13Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect13Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 13;
        maps.panelSide = 1;
        maps.refreshCellDisplay();
    }
}
