/*
 * Repeating Runnable that blinks one of five arrow images on the battle screen, flipping it every
 * 250 ms through the battle's handler. battle.arrowStep selects the arrow and tracks whether it is
 * on or off. battle.arrowPhase gates the loop: the task reposts itself only while arrowPhase is 1,
 * so any other value stops the blinking at the next run.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class BattleArrowBlinkTask implements Runnable {
    final BattleMain battle;
    BattleArrowBlinkTask(BattleMain battle) {
        this.battle = battle;
    }

    @Override
    public void run() {
        switch (battle.arrowPhase) {
            case 1:
                battle.arrowStep++;
                // Each arrow owns a pair of steps, an odd one and an even one, and the even step
                // resets arrowStep to one below the odd step. Starting from 4, for example, the
                // task runs 5 (hide QQuestArr), then 6 (show it and go back to 4), which gives a
                // 500 ms blink period.
                switch (battle.arrowStep) {
                    case 1:
                        ((ImageView) battle.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) battle.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        battle.arrowStep = 0;
                        break;
                    case 3:
                        ((ImageView) battle.findViewById(R.id.QEnergyArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView) battle.findViewById(R.id.QEnergyArrow)).setVisibility(View.VISIBLE);
                        battle.arrowStep = 2;
                        break;
                    case 5:
                        ((ImageView) battle.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView) battle.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        battle.arrowStep = 4;
                        break;
                    case 7:
                        ((ImageView) battle.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 8:
                        ((ImageView) battle.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                        battle.arrowStep = 6;
                        break;
                    case 9:
                        ((ImageView) battle.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 10:
                        ((ImageView) battle.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                        battle.arrowStep = 8;
                        break;
                    // A step above 10 leaves every arrow unchanged, but the counter keeps rising
                    // and the task still reposts.
                    default:
                        break;
                }
                battle.handler.postDelayed(this, 250L);
                break;
        }
    }
};
