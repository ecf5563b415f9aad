/*
 * Records a choice and then launches the next battle. For battle type 2 it sets buff to 3, for
 * type 1 it sets ticketMode to 2, and for any other type it changes neither field.
 */
package com.lanledex;

import android.view.View;

class BattleTransStartClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransStartClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        if (trans.battleType == 2) { trans.buff = 3; }
        else if (trans.battleType == 1) { trans.ticketMode = 2; }

        trans.launchNextBattle();
    }
}
