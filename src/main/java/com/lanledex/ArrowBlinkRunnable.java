/*
 * Runs off fields of NewPItems. On each run, while questPending is 1, it advances reserveCount and
 * reposts itself on the screen's handler. Any other questPending value stops the loop, because
 * nothing reposts it. The value reserveCount starts from decides which arrow blinks.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

// Blinks one hint arrow by toggling its visibility every 250 ms.
class ArrowBlinkRunnable implements Runnable {
    final NewPItems screen;

    ArrowBlinkRunnable(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        switch(this.screen.questPending) {
            case 1:
                ++this.screen.reserveCount;
                // Each arrow owns a pair of cases: the odd case hides it, and the even case shows
                // it and rewinds the counter so the next run lands on the odd case again. Start
                // values 0, 2, 4 and 6 select QMResArrow, QQuestArr, QISArrow and QBarArr. For
                // example, from 4 the runs go 5, 6 (rewinds to 4), 5, 6.
                switch(this.screen.reserveCount) {
                    case 1:
                        ((ImageView)this.screen.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView)this.screen.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        this.screen.reserveCount = 0;
                        break;
                    case 3:
                        ((ImageView)this.screen.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView)this.screen.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        this.screen.reserveCount = 2;
                        break;
                    case 5:
                        ((ImageView)this.screen.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView)this.screen.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                        this.screen.reserveCount = 4;
                        break;
                    case 7:
                        ((ImageView)this.screen.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 8:
                        ((ImageView)this.screen.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                        this.screen.reserveCount = 6;
                }

                // A count outside 1 to 8 matches no case, yet the runnable still reposts itself.
                this.screen.handler.postDelayed(this, 250L);
        }

    }
}
