/*
 * Leaves the battle screen. A battleType of 11 starts BattleMain and any other value starts
 * InariRiftQuest; either way battleId goes along as the "Position" extra, and this activity
 * finishes after starting the next one.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class BattleExitClick implements View.OnClickListener {
    final FRandBattle battle;

    BattleExitClick(FRandBattle battle) {
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        if (battle.battleType == 11) {
            Intent intent = new Intent(battle, BattleMain.class);
            // The cast makes the extra a primitive long, so the receiver reads it with
            // getLongExtra.
            intent.putExtra("Position", (long) battle.battleId);
            battle.startActivity(intent);
            battle.finish();
        } else {
            Intent intent = new Intent(battle, InariRiftQuest.class);
            intent.putExtra("Position", (long) battle.battleId);
            battle.startActivity(intent);
            battle.finish();
        }
    }
}
