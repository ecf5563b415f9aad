/*
 * On click, sets PvPMaps cell 2 and panel side 1, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect2Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect2Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 2;
        maps.panelSide = 1;
        maps.refreshCellDisplay();
    }
}
