/*
 * Click handler that leaves TutorialQuests for BasePage, passing the owner's quest position.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

// Starts BasePage and finishes.
class TutorialQuestsBasePageListener implements View.OnClickListener {

    final TutorialQuests owner;

    TutorialQuestsBasePageListener(TutorialQuests instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, BasePage.class);
        // questPosition is widened to long, so the Position extra is stored as a long value.
        intent.putExtra("Position", (long) owner.questPosition);
        owner.startActivity(intent);
        owner.finish();
    }
}
