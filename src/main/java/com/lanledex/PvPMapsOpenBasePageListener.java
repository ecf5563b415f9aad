/*
 * Click handler that leaves PvPMaps for BasePage and passes on the Position value it was built
 * with.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

// Starts BasePage and finishes.
class PvPMapsOpenBasePageListener implements View.OnClickListener {

    final PvPMaps owner;
    /**
     * Passed on unchanged as the Position extra.
     */
    private final Long position;

    PvPMapsOpenBasePageListener(PvPMaps instance, Long position) {
        owner = instance;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, BasePage.class);
        intent.putExtra("Position", position);
        owner.startActivity(intent);
        // Finishing after the start takes PvPMaps off the back stack, so Back from BasePage does
        // not return here.
        owner.finish();
    }
}
