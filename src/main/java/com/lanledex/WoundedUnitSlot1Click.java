/*
 * Selects wounded-unit slot 1. After updateUnitQuantities it highlights aU1Bord and takes the type
 * and count at index 0 of unitTypes and unitCounts. That count becomes the cap, the selection is
 * cleared, and the unit icon is shown. During quest step 6, before the quest is Completed, it also
 * swaps the tutorial arrow.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class WoundedUnitSlot1Click implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitSlot1Click(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        if (units.questRecord.getQuestStep() == 6 && !units.questRecord.getQuestStatus().equals("Completed")) {
            ((ImageView) units.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) units.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
            units.cancelPending();
            units.flag = 2;
            units.handler.postDelayed(units.arrowHider, 250);
        }

        units.updateUnitQuantities();
        ((ImageView) units.findViewById(R.id.aU1Bord)).setBackgroundResource(R.drawable.cfgselected);
        units.selectedSlot = 1;
        units.unitType = (String) units.unitTypes.get(0);
        units.remainingUnits = (Integer) units.unitCounts.get(0);
        // maxQuantity equals the count just read, so 25 available gives a cap of 25, and
        // selectedCount restarts at 0.
        units.maxQuantity = units.remainingUnits;
        units.selectedCount = 0;
        units.setPanelVisibility(1);
        units.setSelectedUnitIcon();
        ((ImageView) units.findViewById(R.id.cfgDBMainI)).setBackgroundResource(units.unitIconRes);
    }
}
