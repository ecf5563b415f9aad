/*
 * Forwards each tap to the transition screen's cycleBronzeSlot and keeps no state beyond that
 * screen.
 */
package com.lanledex;

import android.view.View;

class BattleTransActionClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransActionClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        trans.cycleBronzeSlot();
    }
}
