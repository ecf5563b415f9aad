package com.lanledex;

import android.view.View;

/**
 * The next-map button of the overview: steps controlledCount through the three map layouts and
 * redraws the overlays and the overview for the new one.
 */
class MapSwitchClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    MapSwitchClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        maps.controlledCount = maps.controlledCount % 3 + 1;
        maps.viewState = 0;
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
