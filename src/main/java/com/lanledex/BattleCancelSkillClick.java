/*
 * Cancels skill selection: heroClass becomes "None" and lastSlot becomes 6, then the party buttons
 * refresh and the given button hides. BattleSkillClick's next click therefore picks slot 0.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleCancelSkillClick implements View.OnClickListener {
    private final ImageButton button;
    final FRandBattle battle;

    BattleCancelSkillClick(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        battle.heroClass = "None";
        battle.lastSlot = 6;
        battle.refreshPartyButtons();
        button.setVisibility(View.INVISIBLE);
    }
}
