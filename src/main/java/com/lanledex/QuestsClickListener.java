/*
 * Sends a quest tap from the base page to either the tutorial quest screen or the general quest
 * screen, depending on the player's tutorial step.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class QuestsClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    QuestsClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Below step 11, TutorialQuests opens with this listener's Long position. At step 11 or
        // above, GeneralQuests opens with an int Position taken from page.slotPosition instead,
        // plus BType 1.
        if (this.page.questProgressRecord.getTutorialStep() < 11) {
            Intent movePage = new Intent(this.page, TutorialQuests.class);
            movePage.putExtra("Position", position);
            this.page.startActivity(movePage);
            this.page.finish();
        } else {
            Bundle b = new Bundle();
            Intent movePage = new Intent(this.page, GeneralQuests.class);
            b.putInt("Position", this.page.slotPosition); b.putInt("BType", 1);
            movePage.putExtras(b);
            this.page.startActivity(movePage);
            this.page.finish();
        }
    }
}
