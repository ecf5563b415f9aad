/*
 * Leaves the battle screen for PSpaceMaps with the position as a Long extra, and finishes the
 * battle activity so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class PSpaceMapsClickListener implements View.OnClickListener {
    final BattleMain battle;

    private final Long position;
    PSpaceMapsClickListener(BattleMain battle, Long position) {
        this.battle = battle;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Intent movePage = new Intent(this.battle, PSpaceMaps.class);
        movePage.putExtra("Position", position);
        this.battle.startActivity(movePage);
        this.battle.finish();
    }
}
