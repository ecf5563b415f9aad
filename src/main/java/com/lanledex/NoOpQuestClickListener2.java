/*
 * Click handler whose onClick does nothing; it only holds a reference to the quest screen.
 */
package com.lanledex;

import android.view.View;

class NoOpQuestClickListener2 implements View.OnClickListener {
    final InariRiftQuest quest;

    NoOpQuestClickListener2(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
    }
}
