package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

// If a cell is selected: clear the selection and refresh, else show the info panel.
class PvPMapsToggleInfoListener implements View.OnClickListener {

    final PvPMaps owner;

    PvPMapsToggleInfoListener(PvPMaps instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // selectedCell 0 means no cell is selected.
        if (owner.selectedCell != 0) {
            owner.selectedCell = 0;
            // Highlights are cleared before the refresh so it redraws without them.
            owner.clearCellHighlights();
            owner.refreshCellDisplay();
        } else if (owner.selectedCell == 0) {
            ((ImageButton) owner.findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
            ((ImageView) owner.findViewById(R.id.SMInfoImg)).setVisibility(View.VISIBLE);
        }
    }
}
