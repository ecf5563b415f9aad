/*
 * Selects item 1 and refreshes the buy button; at tutorial step 9 before Completed it first shows
 * only the QISArrow guide and restarts the quest timer.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class Item01ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item01ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {

        // getTutorialStatus must not be null here, or the equals call throws NullPointerException.
        if (items.questRecord.getTutorialStep() == 9 && !items.questRecord.getTutorialStatus().equals("Completed")) {
            ImageView qResArr1 = (ImageView) items.findViewById(R.id.QMResArrow);
            ImageView qISArr1 = (ImageView) items.findViewById(R.id.QISArrow);
            ImageView qQuestArr1 = (ImageView) items.findViewById(R.id.QQuestArr);
            ImageView qBarArr1 = (ImageView) items.findViewById(R.id.QBarArr);
            qResArr1.setVisibility(ImageView.INVISIBLE);
            qISArr1.setVisibility(ImageView.VISIBLE);
            qQuestArr1.setVisibility(ImageView.INVISIBLE);
            qBarArr1.setVisibility(ImageView.INVISIBLE);
            items.questPending = 1;
            // reserveCount 4 sits between the values BuyClickListener sets: 2 on its first tap and
            // 6 on its confirm tap.
            items.reserveCount = 4;
            items.cancelQuestTimer();
            items.handler.postDelayed(items.questRunnable, 250);
        }
        items.selectedItem = 1;
        items.updateBuyButton();
    }
}
