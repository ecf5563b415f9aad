/*
 * Runnable that blinks one arrow hint on the boss selection screen, reposting itself on the
 * screen's handler. The screen shares two fields with it: delayFlag switches the loop on or off,
 * and resumeIndex picks the arrow and tracks its blink phase.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class BossSelectionBlinker implements Runnable {
    final BossSelection selection;

    BossSelectionBlinker(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void run() {
        // Only delayFlag 1 does anything; any other value returns without reposting, which ends
        // the loop.
        switch (selection.delayFlag) {
            case 1: {
                selection.resumeIndex++;
                // Starting at 0 the counter blinks QMResArrow (0→1 hidden, →2 shown and reset to
                // 0); starting at 2 it blinks QQuestArr (2→3 hidden, →4 shown and reset to 2).
                switch (selection.resumeIndex) {
                    case 1:
                        ((ImageView) selection.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        ((ImageView) selection.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) selection.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        selection.resumeIndex = 0;
                        break;
                    case 4:
                        ((ImageView) selection.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        selection.resumeIndex = 2;
                        break;
                }
                // Each arrow spends one 250 ms tick hidden and one tick visible.
                selection.handler.postDelayed(this, 250);
                break;
            }
        }
    }
}
