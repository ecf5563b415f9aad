/*
 * Launches the next battle from the transition screen. Only battle type 2 first sets buff to 2,
 * and ticketMode is never changed.
 */
package com.lanledex;

import android.view.View;

class BattleTransSelectClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransSelectClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        if (trans.battleType == 2) { trans.buff = 2; }

        trans.launchNextBattle();
    }
}
