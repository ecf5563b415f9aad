/*
 * Handles a tap on the first skill button. It gives the focused slot target 0 and the drawable at
 * slotDrawables index 0, then disables the button and refreshes the war views. When every slot is
 * assigned, it either shows bCfgBattle and PvPPreDiagBG directly or, in the quest case, also
 * starts the QMResArrow2 blink.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class PvpSkillOneClickListener implements View.OnClickListener {
    final PVPWar war;
    private final ImageButton btnSkill1;

    PvpSkillOneClickListener(PVPWar war, ImageButton imageButton) {
        this.war = war;
        this.btnSkill1 = imageButton;
    }

    @Override
    public void onClick(View v) {
        this.btnSkill1.setEnabled(false);
        this.war.enemyUnitIndex.set(this.war.focusedSlot, 0);
        this.war.targetIds.set(this.war.focusedSlot, (Integer) this.war.slotDrawables.get(0));
        this.war.markFocusedSlot();
        this.war.setConfigButtonsEnabled(2);
        this.war.setBattleImagesVisible(1);
        // markFocusedSlot ran while focusedSlot still held the slot just assigned. After
        // this reset to -1, another slot must be focused before the next pick.
        this.war.focusedSlot = -1;
        this.war.setEnemyState(2);
        // With pendingSlot at 8 minus deadUnitCount, for example 6 when two units are dead,
        // pending tasks are cancelled before any of the end views appear.
        if (this.war.pendingSlot == 8 - this.war.deadUnitCount) {
            this.war.cancelPendingTasks();
            // Outside the quest case (step 5 without "Completed"), only the battle button and
            // PvPPreDiagBG are shown.
            if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed")) {
                ((ImageButton) this.war.findViewById(
                        R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((ImageView) this.war.findViewById(
                        R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
                return;
            }
            ((ImageView) this.war.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) this.war.findViewById(R.id.QMResArrow2)).setVisibility(View.VISIBLE);
            // battlePhase 7 is the mode in which PvpAnimationTask blinks QMResArrow2; it is set
            // before war.tickTask is posted so the first run already sees it.
            this.war.battlePhase = 7;
            this.war.handler.postDelayed(this.war.tickTask, 250);
            ((ImageButton) this.war.findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
            ((ImageView) this.war.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
            return;
        }
        this.war.setPlayerState(1);
    }
}
