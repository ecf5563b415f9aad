/*
 * Click handler that calls resetRift on the rift quest screen; it keeps no state of its own.
 */
package com.lanledex;

import android.view.View;

class QuestActionListener implements View.OnClickListener {
    final InariRiftQuest quest;

    QuestActionListener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        this.quest.resetRift();
    }
}
