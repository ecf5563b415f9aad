/*
 * On click, sets PvPMaps cell 7 and panel side 2, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect7Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect7Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 7;
        maps.panelSide = 2;
        maps.refreshCellDisplay();
    }
}
