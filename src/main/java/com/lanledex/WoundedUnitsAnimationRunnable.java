/*
 * Blinks one tutorial arrow on the WoundedUnits screen and reposts itself every 250 ms while the
 * owner's arrowShown is 1. The owner's flag counter both times the blink and picks the arrow. Its
 * values come in pairs, each belonging to one arrow: the odd value hides the arrow and the even
 * value shows it. Each even case resets flag to the value just below its pair.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

// Blinks one of the arrows (QMResArrow, QQuestArr, QISArrow, QBarArr) every 250ms, chosen by the counter's range.
class WoundedUnitsAnimationRunnable implements Runnable {

    final WoundedUnits owner;

    WoundedUnitsAnimationRunnable(WoundedUnits instance) {
        owner = instance;
    }

    @Override
    public void run() {
        // Any arrowShown other than 1 returns without reposting, which ends the loop.
        switch (owner.arrowShown) {
            case 1:
                // Example: with flag at 4, the next tick makes it 5 and hides QISArrow. The tick
                // after makes it 6, shows the arrow and sets flag back to 4, so that arrow keeps
                // blinking every 500 ms.
                owner.flag++;
                switch (owner.flag) {
                    case 1:
                        ((ImageView) owner.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) owner.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        // Resetting to the bottom of the pair keeps the loop on this arrow.
                        // Another arrow is chosen only when flag is set from outside.
                        owner.flag = 0;
                        break;
                    case 3:
                        ((ImageView) owner.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView) owner.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        owner.flag = 2;
                        break;
                    case 5:
                        ((ImageView) owner.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView) owner.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                        owner.flag = 4;
                        break;
                    case 7:
                        ((ImageView) owner.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 8:
                        ((ImageView) owner.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                        owner.flag = 6;
                        break;
                }
                owner.handler.postDelayed(this, 250L);
                break;
        }
    }
}
