/*
 * Blinks the QMResArrow image on the transition screen, toggling it every 250 ms through
 * trans.arrowStep and the screen's handler.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class BattleTransArrowBlinkTask implements Runnable {
    final BattleTrans trans;

    BattleTransArrowBlinkTask(BattleTrans trans) {
        this.trans = trans;
    }

    @Override
    public void run() {
        trans.arrowStep++;
        switch (trans.arrowStep) {
            case 1:
                ((ImageView) trans.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                break;
            case 2:
                ((ImageView) trans.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                trans.arrowStep = 0;
                break;
        }
        // The task reposts itself every time, so the loop ends only if the pending callback is
        // removed from the handler from outside run.
        trans.handler.postDelayed(this, 250L);
    }
};
