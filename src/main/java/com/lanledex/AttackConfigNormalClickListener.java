/*
 * Opens attackConfig from the battle screen with the stored position and queue type 1, then
 * finishes the battle activity so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AttackConfigNormalClickListener implements View.OnClickListener {
    final BattleMain battle;

    private final Long position;
    AttackConfigNormalClickListener(BattleMain battle, Long position) {
        this.battle = battle;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Bundle b = new Bundle();
        Intent movePage = new Intent(this.battle, attackConfig.class);
        // Position is stored as an int rather than a Long, so the receiving screen has to read it
        // with getInt.
        b.putInt("Position", position.intValue()); b.putInt("QueueType", 1);
        movePage.putExtras(b);
        this.battle.startActivity(movePage);
        this.battle.finish();
    }
}
