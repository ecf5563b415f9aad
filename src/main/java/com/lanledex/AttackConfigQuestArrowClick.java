/*
 * Handles a tap that adds one unit through addUnits(1). During quest step 4, while arrowDismissed
 * is 0, it first swaps the visible tutorial arrow from QQuestArr to QISArrow.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class AttackConfigQuestArrowClick implements View.OnClickListener {
    final attackConfig config;

    AttackConfigQuestArrowClick(attackConfig owner) {
        config = owner;
    }

    @Override
    public void onClick(View v) {
        if (config.positionData.getQuestStep() == 4 && config.arrowDismissed == 0) {
            ((ImageView) config.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
            ((ImageView) config.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
            config.cancelArrowTask();
            // At 6, the blink task next reaches 7 and blinks QISArrow.
            config.arrowShown = 6;
            config.handler.postDelayed(config.arrowHideTask, 250);
        }

        config.addUnits(1);
    }
}
