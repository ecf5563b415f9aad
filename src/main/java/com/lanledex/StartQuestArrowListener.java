/*
 * Click handler on NewPItems. Only at tutorial step 9 of a tutorial not marked "Completed", it
 * shows just the QISArrow hint and restarts the blink loop. In every case it then calls
 * addQuantity(1).
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class StartQuestArrowListener implements View.OnClickListener {
    final NewPItems screen;

    StartQuestArrowListener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if(this.screen.questRecord.getTutorialStep() == 9 && !this.screen.questRecord.getTutorialStatus().equals("Completed")) {
            ((ImageView)this.screen.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
            ((ImageView)this.screen.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
            ((ImageView)this.screen.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
            ((ImageView)this.screen.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
            this.screen.questPending = 1;
            // In ArrowBlinkRunnable, a reserveCount of 4 leads to cases 5 and 6, which blink
            // QISArrow.
            this.screen.reserveCount = 4;
            this.screen.cancelQuestTimer();
            this.screen.handler.postDelayed(this.screen.questRunnable, 250L);
        }

        this.screen.addQuantity(1);
    }
}
