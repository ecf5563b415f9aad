package com.lanledex;

import android.view.View;

/**
 * The next-map button of the overview: steps controlledCount through the three map layouts, reads
 * the new map's cells and redraws the overlays and the overview for it.
 */
class MapSwitchClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    MapSwitchClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        maps.controlledCount = maps.controlledCount % 3 + 1;
        maps.viewState = 0;
        // Each map keeps its own cells: the new map's are read and moved on, as on opening.
        if (maps.controlledCount == 1) {
            maps.cellStates = maps.database.getMapOneArmy(maps.position);
        } else if (maps.controlledCount == 2) {
            maps.cellStates = maps.database.getMapTwoArmy(maps.position);
        } else {
            maps.cellStates = maps.database.getMapThreeArmy(maps.position);
        }
        maps.saveCells();
        // applyCellImages counts the colonized cells of the map it draws.
        maps.controlPercent = 0;
        maps.applyCellImages();
        if (maps.controlledCount == 1) {
            maps.updateStatusPanel();
        } else if (maps.controlledCount == 2) {
            maps.updateLegacyPanel();
        } else {
            maps.updateDetailPanel();
        }
    }
}
