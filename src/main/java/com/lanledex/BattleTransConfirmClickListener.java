/*
 * Forwards each tap to the transition screen's cycleGoldSlot and holds no state of its own.
 */
package com.lanledex;

import android.view.View;

class BattleTransConfirmClickListener implements View.OnClickListener {
    final BattleTrans trans;
    BattleTransConfirmClickListener(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void onClick(final View v) {
        trans.cycleGoldSlot();
    }
}
