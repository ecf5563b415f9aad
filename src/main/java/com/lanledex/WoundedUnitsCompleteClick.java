/*
 * Finishes a heal. During quest step 6 it moves the tutorial arrow to QBarArr, then marks and
 * saves the quest. It then closes the database, calls confirmHeal, and zeroes selectedCount and
 * remainingUnits.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class WoundedUnitsCompleteClick implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitsCompleteClick(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        // This check runs before the status is changed, so it still sees a status that is not yet
        // Completed.
        if (units.questRecord.getQuestStep() == 6 && !units.questRecord.getQuestStatus().equals("Completed")) {
            ((ImageView) units.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) units.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
            units.cancelPending();
            units.flag = 6;
            units.handler.postDelayed(units.arrowHider, 250);
        }
        // The status is set to "Completed" only when the current step is 6. It is saved
        // before closeDatabase runs.
        if (units.questRecord.getQuestStep() == 6) {
            units.questRecord.setQuestStatus("Completed");
            units.database.saveQuest(units.questRecord, 1);
        }
        // closeDatabase runs before confirmHeal on every tap, whatever the quest step.
        units.closeDatabase();
        units.confirmHeal();
        units.selectedCount = 0;
        units.remainingUnits = 0;
    }
}
