/*
 * Handles a tap on the archer choice. It records slot 1 and the profile's archer type as the
 * pending pick, hides the button given at construction, switches panels, and shows the archer
 * image and count. During quest step 4, while arrowDismissed is 0, it also moves the tutorial
 * arrow from QMResArrow2 to QQuestArr.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class AttackConfigArcherClick implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigArcherClick(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        if (config.positionData.getQuestStep() == 4 && config.arrowDismissed == 0) {
            ((ImageView) config.findViewById(R.id.QMResArrow2)).setVisibility(View.INVISIBLE);
            ((ImageView) config.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
            // At 4, the next AttackConfigArrowBlinkTask run increments to 5 and blinks QQuestArr.
            config.arrowShown = 4;
            config.cancelArrowTask();
            config.handler.postDelayed(config.arrowHideTask, 250);
        }

        config.savedSlot = 1;
        config.pendingUnitType = config.profile.getArcherType();
        button.setVisibility(View.INVISIBLE);
        config.setTrainingPanel(1);
        config.setSelectorVisible(2);
        ((ImageView) config.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.bliarcher);
        ((TextView) config.findViewById(R.id.cfgDBUQTY)).setText(config.profile.getArcherCount());
        // Each field parses the count string on its own; a non-numeric count makes parseInt throw
        // NumberFormatException.
        config.remainingUnits = Integer.parseInt(config.profile.getArcherCount());
        config.maxUnits = Integer.parseInt(config.profile.getArcherCount());

        if (config.remainingUnits == 0) {
            config.setNoUnitsState(1);
        }
    }
}
