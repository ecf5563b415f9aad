/*
 * Steps battleStarted through the cycle 1, 2, 3, 1 on each click and asks the battle to refresh
 * its potion buttons after every change.
 */
package com.lanledex;

import android.view.View;

class FRandBattleCycleClickListener implements View.OnClickListener {
    final FRandBattle b;

    FRandBattleCycleClickListener(FRandBattle b) { this.b = b; }

    @Override
    public void onClick(View v) {
        // Values outside 1-3 stay as they are and skip the refresh.
        if (b.battleStarted == 1)
        {
            b.battleStarted = 2;
            b.updatePotionButtons();
        }
        else if (b.battleStarted == 2)
        {
            b.battleStarted = 3;
            b.updatePotionButtons();
        }
        else if (b.battleStarted == 3)
        {
            b.battleStarted = 1;
            b.updatePotionButtons();
        }
    }
}
