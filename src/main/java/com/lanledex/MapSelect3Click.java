/*
 * On click, sets PvPMaps cell 3 and panel side 2, then calls refreshCellDisplay with both already
 * assigned.
 */
package com.lanledex;

import android.view.View;

class MapSelect3Click implements View.OnClickListener {
    final PvPMaps maps;

    MapSelect3Click(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        maps.selectedCell = 3;
        maps.panelSide = 2;
        maps.refreshCellDisplay();
    }
}
