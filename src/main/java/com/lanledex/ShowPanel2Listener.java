/*
 * Click handler that calls setDialogVisible(2) on the rift quest screen and does nothing else.
 */
package com.lanledex;

import android.view.View;

class ShowPanel2Listener implements View.OnClickListener {
    final InariRiftQuest quest;

    ShowPanel2Listener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        this.quest.setDialogVisible(2);
    }
}
