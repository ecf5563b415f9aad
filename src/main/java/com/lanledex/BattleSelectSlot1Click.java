/*
 * Picks party slot 1 for skill use: it shows the given button, sets heroClass and lastSlot, then
 * calls updateSkillButtons.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleSelectSlot1Click implements View.OnClickListener {
    private final ImageButton button;
    final FRandBattle battle;

    BattleSelectSlot1Click(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setVisibility(View.VISIBLE);
        // get(1) needs partyNames to hold at least two entries.
        battle.heroClass = battle.partyNames.get(1);
        battle.lastSlot = 1;
        battle.updateSkillButtons();
    }
}
