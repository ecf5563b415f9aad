/*
 * Handles a tap on the fourth skill button. It gives the focused slot target 3 and the drawable at
 * slotDrawables index 3, disables the button and clears focusedSlot to -1. When pendingSlot equals
 * 8 minus deadUnitCount, pending tasks are cancelled and bCfgBattle and PvPPreDiagBG appear;
 * otherwise player state 1 is set.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class PvpSkillFourClickListener implements View.OnClickListener {
    final PVPWar war;
    private final ImageButton btnSkill4;

    PvpSkillFourClickListener(PVPWar war, ImageButton imageButton) {
        this.war = war;
        this.btnSkill4 = imageButton;
    }

    @Override
    public void onClick(View v) {
        this.btnSkill4.setEnabled(false);
        // focusedSlot must be a valid list index here; at -1, List.set throws
        // IndexOutOfBoundsException.
        this.war.enemyUnitIndex.set(this.war.focusedSlot, 3);
        this.war.targetIds.set(this.war.focusedSlot, (Integer) this.war.slotDrawables.get(3));
        this.war.markFocusedSlot();
        this.war.setConfigButtonsEnabled(2);
        this.war.setBattleImagesVisible(1);
        this.war.focusedSlot = -1;
        this.war.setEnemyState(2);
        // For example, with deadUnitCount at 2 this branch is taken once pendingSlot reaches 6.
        if (this.war.pendingSlot == 8 - this.war.deadUnitCount) {
            this.war.cancelPendingTasks();
            ((ImageButton) this.war.findViewById(
                    R.id.bCfgBattle)).setVisibility(View.VISIBLE);
            ((ImageView) this.war.findViewById(
                    R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
            return;
        }
        this.war.setPlayerState(1);
    }
}
