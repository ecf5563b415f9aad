package com.lanledex;

import android.view.View;

// Cycles displayedRank from 0 to 10, then wraps to 0, and updates the banner.
class VipInfoCycleListener implements View.OnClickListener {

    final VipInfo owner;

    VipInfoCycleListener(VipInfo instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // Values up to 9 increment, so 10 is shown; 10 or more wraps to 0.
        if (owner.displayedRank <= 9) {
            owner.displayedRank++;
        } else {
            owner.displayedRank = 0;
        }
        owner.updateRankBanner();
    }
}
