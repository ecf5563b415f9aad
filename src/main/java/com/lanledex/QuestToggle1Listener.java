package com.lanledex;

import android.view.View;

/**
 * Toggles cell 11's status and saves it, then dispatches on topRowSlots index 0.
 */
class QuestToggle1Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    QuestToggle1Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        // "Complete" becomes "Col. Waiting", and any other status becomes "Pending". Saving and
        // closing finish before the dispatch.
        if(this.quest.cellStatus.getSlot11().equals("Complete")) {
            this.quest.cellStatus.setSlot11("Col. Waiting");
            this.quest.db.saveRecord(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        } else {
            this.quest.cellStatus.setSlot11("Pending");
            this.quest.db.saveRecord(this.quest.cellStatus, 11);
            this.quest.closeDatabaseIfOpen();
        }

        // A slot value of 6 goes to onCellClicked. Every other value goes to handleOutcome with
        // cell 11.
        if(((Integer)this.quest.topRowSlots.get(0)).intValue() == 6) {
            this.quest.completeCell(11);
        } else {
            this.quest.handleOutcome(((Integer)this.quest.topRowSlots.get(0)).intValue(), 11);
        }

    }
}
