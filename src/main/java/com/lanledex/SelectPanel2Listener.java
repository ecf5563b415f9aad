/*
 * Click handler that calls startEncounter(2) on the rift quest screen; SelectPanel1Listener passes
 * 1 instead.
 */
package com.lanledex;

import android.view.View;

class SelectPanel2Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    SelectPanel2Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        this.quest.startEncounter(2);
    }
}
