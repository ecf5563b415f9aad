/*
 * Sets both the close button and the info image of the PSpaceMaps screen INVISIBLE, so they keep
 * their layout space; it holds no state beyond that screen.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Hides the info image together with its close button.
 */
class HideInfoClickListener implements View.OnClickListener {
    final PSpaceMaps maps;

    HideInfoClickListener(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void onClick(View arg0) {
        ((ImageButton) maps.findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
        ((ImageView) maps.findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
    }
}
