/*
 * Handles a click on rift cell 21: it rewrites the cell's status, saves it through db with key 11,
 * closes the database, and then acts on bottom-row slot 0.
 */
package com.lanledex;

import android.view.View;

class AltQuestToggle1Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    AltQuestToggle1Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        // Only "Complete" becomes "Col. Waiting"; every other status, "Pending" included, becomes
        // "Pending".
        if(this.quest.cellStatus.getCell21Status().equals("Complete")) {
            this.quest.cellStatus.setCell21Status("Col. Waiting");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        } else {
            this.quest.cellStatus.setCell21Status("Pending");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        }

        // A slot value of 6 completes cell 21; any other value goes to handleOutcome along with
        // the cell number.
        if(((Integer)this.quest.bottomRowSlots.get(0)).intValue() == 6) {
            this.quest.completeCell(21);
        } else {
            this.quest.handleOutcome(((Integer)this.quest.bottomRowSlots.get(0)).intValue(), 21);
        }

    }
}
