package com.lanledex;

import android.view.View;

// Advances dayIndex up to 30, then wraps to 1, and shows that tab.
class AllGiftsNextListener implements View.OnClickListener {

    final AllGifts owner;

    AllGiftsNextListener(AllGifts instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // Values up to 29 increment, so 30 is reached; 30 or more wraps to 1.
        if (owner.dayIndex <= 29) {
            owner.dayIndex++;
        } else {
            owner.dayIndex = 1;
        }
        owner.showDailyTab(owner.dayIndex);
    }
}
