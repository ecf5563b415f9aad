/*
 * Opens BasePage with the same Long position as the "Position" extra, then finishes Pasture so
 * that going back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class HealthBuildingClickListener implements View.OnClickListener {
    final Pasture owner;
    private final Long position;

    HealthBuildingClickListener(Pasture owner, Long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent goToBuilding;
        goToBuilding = new Intent(owner, BasePage.class);
        goToBuilding.putExtra("Position", position);
        owner.startActivity(goToBuilding);
        owner.finish();
    }
}
