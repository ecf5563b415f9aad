/*
 * On each click, shows narration stage 5 and then stage 4 on the battle screen, always in that
 * order.
 */
package com.lanledex;

import android.view.View;

class BattleShowPage4Click implements View.OnClickListener {
    final FRandBattle battle;

    BattleShowPage4Click(FRandBattle battle) {
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        battle.showNarrationStage(5);
        battle.showNarrationStage(4);
    }
}
