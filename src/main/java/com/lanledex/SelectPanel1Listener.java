/*
 * Click handler that calls startEncounter(1) on the rift quest screen; SelectPanel2Listener passes
 * 2 instead.
 */
package com.lanledex;

import android.view.View;

class SelectPanel1Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    SelectPanel1Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        this.quest.startEncounter(1);
    }
}
