package com.lanledex;

import android.content.Intent;
import android.view.View;

/**
 * Returns to the base page with the position as a Long extra, then finishes the map.
 */
class BasePageClickListener implements View.OnClickListener {
    final PSpaceMaps maps;
    private final Long position;

    BasePageClickListener(PSpaceMaps maps, Long position) {
        this.maps = maps;
        this.position = position;
    }

    public void onClick(View arg0) {
        Intent intent = new Intent(maps, BasePage.class);
        intent.putExtra("Position", position);
        maps.startActivity(intent);
        maps.finish();
    }
}
