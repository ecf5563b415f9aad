package com.lanledex;

import android.view.View;

class FRandBattleStartClickListener implements View.OnClickListener {
    final FRandBattle b;

    FRandBattleStartClickListener(FRandBattle b) { this.b = b; }

    @Override
    public void onClick(View v) {
        // targetSelectActive is set before both calls, so either one that reads it gets 1.
        b.targetSelectActive = 1;
        b.computeActionCode(3);
        b.updateEnemyButtons(1);
    }
}
