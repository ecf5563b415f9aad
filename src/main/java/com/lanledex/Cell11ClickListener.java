package com.lanledex;

import android.view.View;

class Cell11ClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    Cell11ClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        // Selects view 11 and redraws the panel chosen by controlledCount. Any other count only
        // stores the view.
        maps.viewState = 11;
        if (maps.controlledCount == 1) {
            maps.updateStatusPanel();
        } else if (maps.controlledCount == 2) {
            maps.updateLegacyPanel();
        } else if (maps.controlledCount == 3) {
            maps.updateDetailPanel();
        }
    }
}
