package com.lanledex;

import android.view.View;

// If a reward is ready: grant it and advance the tutorial, else open the next page.
class TutorialQuestsNextListener implements View.OnClickListener {

    final TutorialQuests owner;

    TutorialQuestsNextListener(TutorialQuests instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        if (owner.rewardReady == 1) {
            // Rewards are granted before the layout and tutorial step change.
            owner.grantRewards();
            owner.setLayoutMode(2);
            owner.advanceTutorial();
        } else {
            owner.openNextPage();
        }
    }
}
