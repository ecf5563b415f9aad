/*
 * Click handler that moves the owning PvPMaps screen to another territory and reloads that
 * territory's stored record.
 */
package com.lanledex;

import android.view.View;

// Advances to the next territory (1..10, wrapping) and reloads it.
class PvPMapsNextBattleListener implements View.OnClickListener {

    final PvPMaps owner;

    PvPMapsNextBattleListener(PvPMaps instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // The count wraps at the top, so 10 goes to 1 and 3 goes to 4.
        if (owner.selectedTerritory == 10) {
            owner.selectedTerritory = 1;
        } else {
            owner.selectedTerritory++;
        }
        // The cell choice is cleared before the reload, so the new territory opens with no cell
        // selected.
        owner.selectedCell = 0;
        owner.loadTerritoryFromRecord();
    }
}
