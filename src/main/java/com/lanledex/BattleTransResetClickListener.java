/*
 * Sets buff to 0 and calls cancelDelayed, then launches the next battle from the transition
 * screen.
 */
package com.lanledex;

import android.view.View;

class BattleTransResetClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransResetClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        trans.buff = 0;

        trans.cancelDelayed();
        trans.launchNextBattle();
    }
}
