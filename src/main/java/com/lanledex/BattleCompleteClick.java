/*
 * Completes the battle screen's quest. After showing narration stage 5, it makes six PM1 bar
 * images and QTutNarr visible, marks deckModel "Completed", saves it with helper.saveRecord(...,
 * 1), calls closeStatStore and sets autoFlag to 1.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class BattleCompleteClick implements View.OnClickListener {
    final FRandBattle battle;

    BattleCompleteClick(FRandBattle battle) {
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        battle.showNarrationStage(5);
        ((ImageView) battle.findViewById(R.id.PM1FPBa)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1MPBa)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1HPBa)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1FP)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1MP)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1HP)).setVisibility(View.VISIBLE);
        ((ImageView) battle.findViewById(R.id.QTutNarr)).setVisibility(View.VISIBLE);
        // The status is set before saveRecord so that the saved record already carries
        // "Completed".
        battle.deckModel.setQuestStatus("Completed");
        battle.helper.saveRecord(battle.deckModel, 1);
        battle.closeStatStore();
        battle.autoFlag = 1;
    }
}
