package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tick for the Dragon Mountain, run on its handler every 250 ms. refreshState 1 blinks a quest
 * arrow, 2 blinks the costs that are short, and 3 plays the upgrade frames and then applies the
 * upgrade.
 */
class DragonMountainTickRunnable implements Runnable {
    final DragonMountain mountain;

    DragonMountainTickRunnable(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void run() {
        switch (mountain.refreshState) {
            case 1:
                // pendingAction moves in pairs: 0-1-2 blinks QMResArrow, 2-3-4 QQuestArr, 4-5-6
                // QISArrow and 6-7-8 QBarArr.
                mountain.pendingAction++;
                int[] arrows = {R.id.QMResArrow, R.id.QQuestArr, R.id.QISArrow, R.id.QBarArr};
                if (mountain.pendingAction >= 1 && mountain.pendingAction <= 8) {
                    int arrow = arrows[(mountain.pendingAction - 1) / 2];
                    boolean shown = mountain.pendingAction % 2 == 0;
                    ((ImageView) mountain.findViewById(arrow)).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
                    if (shown) {
                        mountain.pendingAction -= 2;
                    }
                }
                if (mountain.refreshInterrupted != 1) {
                    mountain.handler.postDelayed(this, 250);
                    break;
                }
                // falls through to the cost blinking once a shortage interrupted the arrows
            case 2:
                mountain.platinumShortage = blink(mountain.platinumShortage, R.id.dlPlatTTop, mountain.levelPlatinumCost);
                mountain.oreShortage = blink(mountain.oreShortage, R.id.dlOreTTop, mountain.levelOreCost);
                mountain.energyShortage = blink(mountain.energyShortage, R.id.dlEnerTTop, mountain.levelEnergyCost);
                if (mountain.platinumShortage > -1 || mountain.oreShortage > -1 || mountain.energyShortage > -1) {
                    mountain.handler.postDelayed(this, 250);
                }
                break;
            case 3:
                mountain.upgradeFrame++;
                int[] frames = {R.drawable.upstatus1, R.drawable.upstatus2, R.drawable.upstatus3, R.drawable.upstatus4};
                if (mountain.upgradeFrame <= 4) {
                    ((ImageView) mountain.findViewById(R.id.blgUpStatCon)).setBackgroundResource(frames[mountain.upgradeFrame - 1]);
                    mountain.handler.postDelayed(this, 250);
                } else {
                    mountain.upgradeFrame = 0;
                    mountain.setRewardVisibility(1);
                    mountain.applyRewardResult(mountain.upgradeType);
                    if (mountain.upgradeType == 1) {
                        mountain.updateBuildingLevel();
                    } else if (mountain.upgradeType == 2) {
                        mountain.updateAttackUpgrade();
                    } else if (mountain.upgradeType == 3) {
                        mountain.updateHealthUpgrade();
                    }
                    // The research selection is cleared before the upgrade view is drawn again.
                    mountain.displayMode = 0;
                    mountain.showUpgradeView();
                }
                break;
        }
    }

    /**
     * A shortage of -1 is not blinking. Otherwise it counts 1, which blanks the cost, then 2,
     * which shows it again and goes back to 0.
     */
    private int blink(int shortage, int textId, int cost) {
        if (shortage == -1) {
            return -1;
        }
        shortage++;
        if (shortage == 1) {
            ((TextView) mountain.findViewById(textId)).setText("");
        } else if (shortage == 2) {
            ((TextView) mountain.findViewById(textId)).setText(cost + "/");
            shortage = 0;
        }
        return shortage;
    }
}
