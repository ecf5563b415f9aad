/*
 * Runs a two-tap purchase on the NewPItems screen, with buyStep carrying the step from one tap to
 * the next. While the tutorial is at step 9 and not yet Completed, a tap also switches which guide
 * arrow is shown and restarts the quest timer on the shared handler.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

/**
 * Two-tap buy button. The first tap opens the purchase dialog and the second confirms it.
 * buyStep toggles between 0 and 1 to track which step comes next.
 */
class BuyClickListener implements View.OnClickListener {
    final NewPItems items;

    BuyClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {

        // A buyStep other than 0 or 1 matches neither branch, so the tap does nothing.
        if (items.buyStep == 0) {
            if (items.questRecord.getTutorialStep() == 9 && !items.questRecord.getTutorialStatus().equals("Completed")) {
                ImageView qResArr1 = (ImageView) items.findViewById(R.id.QMResArrow);
                ImageView qISArr1 = (ImageView) items.findViewById(R.id.QISArrow);
                ImageView qQuestArr1 = (ImageView) items.findViewById(R.id.QQuestArr);
                ImageView qBarArr1 = (ImageView) items.findViewById(R.id.QBarArr);
                qResArr1.setVisibility(ImageView.INVISIBLE);
                qISArr1.setVisibility(ImageView.INVISIBLE);
                qQuestArr1.setVisibility(ImageView.VISIBLE);
                qBarArr1.setVisibility(ImageView.INVISIBLE);
                // questPending and reserveCount are set before cancelQuestTimer and the 250 ms
                // repost of questRunnable, so they are already in place when it runs; this tap
                // sets 2 and the confirm tap sets 6.
                items.questPending = 1;
                items.reserveCount = 2;
                items.cancelQuestTimer();
                items.handler.postDelayed(items.questRunnable, 250);
            }
            // buyStep becomes 1 before the dialog opens, so the next tap takes the confirm branch.
            items.buyStep = 1;
            items.setPurchaseDialog(1);
        } else if (items.buyStep == 1) {
            if (items.questRecord.getTutorialStep() == 9 && !items.questRecord.getTutorialStatus().equals("Completed")) {
                ImageView qResArr1 = (ImageView) items.findViewById(R.id.QMResArrow);
                ImageView qISArr1 = (ImageView) items.findViewById(R.id.QISArrow);
                ImageView qQuestArr1 = (ImageView) items.findViewById(R.id.QQuestArr);
                ImageView qBarArr1 = (ImageView) items.findViewById(R.id.QBarArr);
                qResArr1.setVisibility(ImageView.INVISIBLE);
                qISArr1.setVisibility(ImageView.INVISIBLE);
                qQuestArr1.setVisibility(ImageView.INVISIBLE);
                qBarArr1.setVisibility(ImageView.VISIBLE);
                // The status is set before updateTutorialState so the stored record carries
                // Completed; after this the step 9 check fails and later taps skip the tutorial
                // block.
                items.questRecord.setTutorialStatus("Completed");
                items.database.updateTutorialState(items.questRecord, 1);
                items.questPending = 1;
                items.reserveCount = 6;
                items.cancelQuestTimer();
                items.handler.postDelayed(items.questRunnable, 250);
            }
            // buyStep goes back to 0 ahead of confirmPurchase, so the following tap starts a new
            // purchase.
            items.buyStep = 0;
            items.confirmPurchase();
        }
    }
}
