/*
 * Begins target selection: sets targetSelectActive to 1, then calls computeActionCode(2) and
 * updateEnemyButtons(1), so enemy-slot clicks take their targeting path.
 */
package com.lanledex;

import android.view.View;

class BattleStartTurn2Click implements View.OnClickListener {
    final FRandBattle battle;

    BattleStartTurn2Click(FRandBattle battle) {
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        battle.targetSelectActive = 1;
        battle.computeActionCode(2);
        battle.updateEnemyButtons(1);
    }
}
