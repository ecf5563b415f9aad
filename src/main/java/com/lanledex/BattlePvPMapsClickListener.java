/*
 * Leaves the battle screen for PvPMaps with the position as a Long extra, then finishes the battle
 * activity so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class BattlePvPMapsClickListener implements View.OnClickListener {
    final BattleMain battle;

    private final Long position;
    BattlePvPMapsClickListener(BattleMain battle, Long position) {
        this.battle = battle;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Intent movePage = new Intent(this.battle, PvPMaps.class);
        movePage.putExtra("Position", position);
        this.battle.startActivity(movePage);
        this.battle.finish();
    }
}
