/*
 * Shows narration stage 5, hides the six PM1 bar images and then shows stage 2. It uses the same
 * image list as BattleCompleteClick, but sets the images INVISIBLE and leaves QTutNarr untouched.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class BattleHidePartyClick implements View.OnClickListener {
    final FRandBattle battle;

    BattleHidePartyClick(FRandBattle battle) {
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        battle.showNarrationStage(5);
        ((ImageView) battle.findViewById(R.id.PM1FPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1MPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1HPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1FP)).setVisibility(View.INVISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1MP)).setVisibility(View.INVISIBLE);
        ((ImageView) battle.findViewById(R.id.PM1HP)).setVisibility(View.INVISIBLE);
        // Stage 2 comes after stage 5, following the same 5-then-N order as the page-3 and page-4
        // handlers.
        battle.showNarrationStage(2);
    }
}
