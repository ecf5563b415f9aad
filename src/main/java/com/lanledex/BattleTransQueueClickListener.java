/*
 * Records a choice and then launches the next battle from the transition screen. For battle type 2
 * it sets buff to 1, for type 1 it sets ticketMode to 1, and for any other type it changes neither
 * field.
 */
package com.lanledex;

import android.view.View;

class BattleTransQueueClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransQueueClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        if (trans.battleType == 2) { trans.buff = 1; }
        else if (trans.battleType == 1) { trans.ticketMode = 1; }

        trans.launchNextBattle();
    }
}
