/*
 * Handles a click on rift cell 11: it rewrites the cell's status, saves it through db with key 11,
 * closes the database, and then acts on top-row slot 0.
 */
package com.lanledex;

import android.view.View;

class QuestToggle1Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    QuestToggle1Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        // Only "Complete" becomes "Col. Waiting"; every other status, "Pending" included, becomes
        // "Pending".
        if(this.quest.cellStatus.getCell11Status().equals("Complete")) {
            this.quest.cellStatus.setCell11Status("Col. Waiting");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        } else {
            this.quest.cellStatus.setCell11Status("Pending");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        }

        // A slot value of 6 completes cell 11; any other value goes to handleOutcome along with
        // the cell number.
        if(((Integer)this.quest.topRowSlots.get(0)).intValue() == 6) {
            this.quest.completeCell(11);
        } else {
            this.quest.handleOutcome(((Integer)this.quest.topRowSlots.get(0)).intValue(), 11);
        }

    }
}
