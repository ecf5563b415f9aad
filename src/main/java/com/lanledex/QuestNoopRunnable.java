/*
 * Runnable whose run does nothing; it only holds the quest screen.
 */
package com.lanledex;

class QuestNoopRunnable implements Runnable {
    final InariRiftQuest quest;

    QuestNoopRunnable(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void run() {
    }
}
