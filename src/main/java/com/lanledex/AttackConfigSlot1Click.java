/*
 * Selects attack slot 1. It shows the selector button, highlights the aU1Bord border, records
 * selectedSlot 1, and reads that slot's unit type according to queueType. During quest step 4 it
 * also moves the tutorial arrow from QMResArrow to QMResArrow2.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class AttackConfigSlot1Click implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigSlot1Click(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        if (config.positionData.getQuestStep() == 4 && config.arrowDismissed == 0) {
            ((ImageView) config.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) config.findViewById(R.id.QMResArrow2)).setVisibility(View.VISIBLE);
            // At 2, the blink task next reaches 3 and blinks QMResArrow2.
            config.arrowShown = 2;
            config.cancelArrowTask();
            config.handler.postDelayed(config.arrowHideTask, 250);
        }

        config.setTrainingPanel(2);
        button.setVisibility(View.VISIBLE);
        config.resetBorders();
        ((ImageView) config.findViewById(R.id.aU1Bord)).setBackgroundResource(R.drawable.cfgselected);
        config.setSelectorVisible(1);
        config.selectedSlot = 1;

        // queueType 1 reads getAttackSlot1Type and 2 reads getDefenseSlot1Type; any other value
        // leaves selectedUnitType unchanged.
        if (config.queueType == 1) {
            config.selectedUnitType = config.b1.getAttackSlot1Type();
        } else if (config.queueType == 2) {
            config.selectedUnitType = config.b2.getDefenseSlot1Type();
        }
    }
}
