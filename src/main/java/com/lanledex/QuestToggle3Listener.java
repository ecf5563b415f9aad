/*
 * Handles a click on rift cell 13: it rewrites the cell's status, saves it through db with key 11,
 * closes the database, and then acts on top-row slot 2.
 */
package com.lanledex;

import android.view.View;

class QuestToggle3Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    QuestToggle3Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        // Only "Complete" becomes "Col. Waiting"; every other status, "Pending" included, becomes
        // "Pending".
        if(this.quest.cellStatus.getCell13Status().equals("Complete")) {
            this.quest.cellStatus.setCell13Status("Col. Waiting");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        } else {
            this.quest.cellStatus.setCell13Status("Pending");
            this.quest.db.updateRiftStatus(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        }

        // A slot value of 6 completes cell 13; any other value goes to handleOutcome along with
        // the cell number.
        if(((Integer)this.quest.topRowSlots.get(2)).intValue() == 6) {
            this.quest.completeCell(13);
        } else {
            this.quest.handleOutcome(((Integer)this.quest.topRowSlots.get(2)).intValue(), 13);
        }

    }
}
