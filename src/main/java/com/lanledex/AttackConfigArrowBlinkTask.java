/*
 * Blinks five tutorial arrows on the attackConfig screen by posting itself again on config.handler
 * every 250 ms. Only arrowStep 1 does any work. arrowShown picks which arrow is toggled and
 * whether it is hidden or shown. Other handlers set arrowShown to an even start value to choose
 * the arrow.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class AttackConfigArrowBlinkTask implements Runnable {
    final attackConfig config;

    AttackConfigArrowBlinkTask(attackConfig owner) {
        config = owner;
    }

    @Override
    public void run() {
        // Any arrowStep other than 1 does nothing and does not repost, so the loop stops.
        switch (config.arrowStep) {
            case 1:
                // The counter is incremented before the switch. From 2 it becomes 3 and hides
                // QMResArrow2; the next run reaches 4, shows it and drops back to 2, so that arrow
                // toggles every 250 ms.
                config.arrowShown++;

                // Each pair of steps hides and then shows one tutorial arrow, looping back on the show step
                switch (config.arrowShown) {
                    case 1:
                        ((ImageView) config.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) config.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        config.arrowShown = 0;
                        break;
                    case 3:
                        ((ImageView) config.findViewById(R.id.QMResArrow2)).setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView) config.findViewById(R.id.QMResArrow2)).setVisibility(View.VISIBLE);
                        config.arrowShown = 2;
                        break;
                    case 5:
                        ((ImageView) config.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView) config.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        config.arrowShown = 4;
                        break;
                    case 7:
                        ((ImageView) config.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 8:
                        ((ImageView) config.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                        config.arrowShown = 6;
                        break;
                    case 9:
                        ((ImageView) config.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 10:
                        ((ImageView) config.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                        config.arrowShown = 8;
                        break;
                }

                // The task reposts for any arrowShown. A value outside 1 to 10 keeps it running
                // without changing a view, and the counter keeps rising.
                config.handler.postDelayed(this, 250);
                break;
        }
    }
}
