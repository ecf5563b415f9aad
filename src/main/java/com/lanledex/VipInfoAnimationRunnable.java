/*
 * Cycles the rewNext button on the VipInfo screen through three images, reposting itself every 250
 * ms on the owner's handler with no stop condition in this code.
 */
package com.lanledex;

import android.widget.ImageButton;

// 3-frame animation on the rewNext button every 250ms.
class VipInfoAnimationRunnable implements Runnable {

    final VipInfo owner;

    VipInfoAnimationRunnable(VipInfo instance) {
        owner = instance;
    }

    @Override
    public void run() {
        owner.auxCounter++;
        switch (owner.auxCounter) {
            case 1:
                ((ImageButton) owner.findViewById(R.id.rewNext)).setBackgroundResource(R.drawable.next1);
                break;
            case 2:
                ((ImageButton) owner.findViewById(R.id.rewNext)).setBackgroundResource(R.drawable.next2);
                break;
            case 3:
                ((ImageButton) owner.findViewById(R.id.rewNext)).setBackgroundResource(R.drawable.next3);
                // Resetting to 0 makes the next tick show frame 1 again, so one full cycle takes
                // 750 ms.
                owner.auxCounter = 0;
                break;
        }
        owner.handler.postDelayed(this, 250L);
    }
}
