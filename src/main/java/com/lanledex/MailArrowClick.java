/*
 * Handles a tap on the mail arrow. While tutorial step 10 is not yet complete, it hides the mail
 * and quest arrows, cancels pending updates and reposts refreshTask with questStep 4 and
 * filterIndex 2. In every case it then calls primeInventory.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class MailArrowClick implements View.OnClickListener {
    final PlayerInventory inventory;

    MailArrowClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        if (inventory.mpTracker.getTutorialStep() == 10 && !inventory.mpTracker.getTutorialStatus().contains("Complete")) {
            ((ImageView) inventory.findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) inventory.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
            inventory.cancelPendingUpdates();
            inventory.questStep = 4;
            inventory.filterIndex = 2;
            inventory.uiHandler.postDelayed(inventory.refreshTask, 250);
        }
        inventory.primeInventory();
    }
}
