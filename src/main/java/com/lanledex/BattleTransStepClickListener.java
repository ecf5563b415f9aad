/*
 * Calls the transition screen's onTicketReady on each tap and keeps no state of its own.
 */
package com.lanledex;

import android.view.View;

class BattleTransStepClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransStepClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        trans.onTicketReady();
    }
}
