/*
 * Calls setMaxUnits on each tap. During quest step 6, while the quest is not Completed, it first
 * shows QISArrow, hides QQuestArr, calls cancelPending and sets flag to 4.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class WoundedUnitsInfoClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsInfoClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        if (units.questRecord.getQuestStep() == 6 && !units.questRecord.getQuestStatus().equals("Completed")) {
            ((ImageView) units.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
            ((ImageView) units.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
            units.cancelPending();
            units.flag = 4;
            units.handler.postDelayed(units.arrowHider, 250);
        }
        units.setMaxUnits();
    }
}
