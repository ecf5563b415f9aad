/*
 * Runs the timed hints of the TutorialQuests screen and posts itself on the owner's uiHandler
 * every 250 ms. The owner's phase picks the work. Phase 1 blinks a tap hint for as long as it
 * lasts. Phase 2 plays a status animation once, sets layout mode 3 and hands over to phase 1. Any
 * other phase does nothing and stops the loop.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

// Phase 1 blinks the upgrade tap hint; phase 2 plays the 5-frame status animation, then switches to phase 1.
class TutorialQuestsAnimationRunnable implements Runnable {

    final TutorialQuests owner;

    TutorialQuestsAnimationRunnable(TutorialQuests instance) {
        owner = instance;
    }

    @Override
    public void run() {
        switch (owner.phase) {
            case 1:
                // ticksElapsed alternates between 1 and 2: the hint is hidden for one tick and
                // shown the next, a blink period of 500 ms.
                owner.ticksElapsed++;
                switch (owner.ticksElapsed) {
                    case 1:
                        ((ImageView) owner.findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) owner.findViewById(R.id.blgUpgBTap)).setVisibility(View.VISIBLE);
                        owner.ticksElapsed = 0;
                        break;
                }
                owner.uiHandler.postDelayed(this, 250L);
                break;
            case 2:
                owner.tickCounter++;
                switch (owner.tickCounter) {
                    case 1:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        break;
                    case 5:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        // On the fifth tick the image goes back to its first frame and both
                        // counters are cleared, so phase 1 starts its blink from tick 1.
                        owner.setLayoutMode(3);
                        owner.ticksElapsed = 0;
                        owner.tickCounter = 0;
                        owner.phase = 1;
                        break;
                }
                // After the handover tickCounter is 0, so this still reposts and the next tick
                // runs phase 1.
                if (owner.tickCounter < 5) {
                    owner.uiHandler.postDelayed(this, 250L);
                }
                break;
        }
    }
}
