/*
 * Hides the ImageButton dlCloseB and the ImageView SMInfoImg on the PvPMaps screen; INVISIBLE,
 * unlike GONE, keeps their layout space, so nothing around them shifts.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class HideMapInfoClick implements View.OnClickListener {
    final PvPMaps maps;

    HideMapInfoClick(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onClick(View view) {
        ((ImageButton)maps.findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
        ((ImageView)maps.findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);

    }
}
