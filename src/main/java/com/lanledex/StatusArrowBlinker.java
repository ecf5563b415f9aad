/*
 * Runs a self-reposting loop on the status screen's handler while pendingAnimation is 1. Any other
 * value makes run return without reposting, which ends the loop.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class StatusArrowBlinker implements Runnable {
    final PlayerStatus status;

    StatusArrowBlinker(PlayerStatus status) {
        this.status = status;
    }

    public void run() {
        switch (status.pendingAnimation) {
            case 1:
                // blinks the mail arrow every 250 ms
                status.animationStep++;
                // animationStep goes from 0 to 1 (arrow shown), then to 2 (arrow hidden, reset to
                // 0), so one full blink spans two runs, or 500 ms. A step already above 2 matches
                // no case but still reposts.
                switch (status.animationStep) {
                    case 1:
                        ((ImageView) status.findViewById(R.id.QMailArrow)).setVisibility(View.VISIBLE);
                        break;

                    case 2:
                        ((ImageView) status.findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);

                        status.animationStep = 0;
                        break;
                    default:
                        break;
                }
                status.handler.postDelayed(this, 250);
                break;
            default:
                break;
        }

    }
}
