package com.lanledex;

import android.view.View;

class QuestArrowClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    QuestArrowClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        // Selects view 1 like the other cells. During the stage-5 quest the blinking moves from
        // this cell's arrow to the battle arrow (PSpaceMapsArrowBlinker cases 3 and 4).
        maps.viewState = 1;
        if (maps.sectorInfo.getQuestStep() == 5 && !maps.sectorInfo.getQuestStatus().equals("Completed")) {
            maps.arrowStep = 2;
        }
        if (maps.controlledCount == 1) {
            maps.updateStatusPanel();
        } else if (maps.controlledCount == 2) {
            maps.updateLegacyPanel();
        } else if (maps.controlledCount == 3) {
            maps.updateDetailPanel();
        }
    }
}
