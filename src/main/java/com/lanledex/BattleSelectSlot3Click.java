/*
 * Picks party slot 3 for skill use: it shows the given button, sets heroClass and lastSlot, then
 * calls updateSkillButtons.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleSelectSlot3Click implements View.OnClickListener {
    private final ImageButton button;
    final FRandBattle battle;

    BattleSelectSlot3Click(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setVisibility(View.VISIBLE);
        // get(3) needs partyNames to hold at least four entries.
        battle.heroClass = battle.partyNames.get(3);
        battle.lastSlot = 3;
        battle.updateSkillButtons();
    }
}
