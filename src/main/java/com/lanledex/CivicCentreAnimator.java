/*
 * Runnable posted on the centre's uiHandler that animates three effects chosen by researchState.
 * State 1 blinks arrow hints, state 2 blinks the platinum, ore and energy cost figures, and state
 * 3 plays four upgrade-status frames and then applies the upgrade. While its effect still has
 * work, each tick reposts the runnable 250 ms later. All its counters are CivicCentre fields, so
 * other code starts, steers or stops a loop by setting them.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CivicCentreAnimator implements Runnable {
    final CivicCentre centre;

    CivicCentreAnimator(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void run() {
        // A researchState other than 1, 2 or 3 matches no case, so the runnable does not repost.
        switch (centre.researchState) {
            case 1:
                // selectedUnitType serves as the arrow counter. Starting values 0, 2, 4 and 6
                // select QMResArrow, QQuestArr, QISArrow and QBarArr, and each arrow is hidden for
                // one tick, then shown, and the counter resets to its start value.
                centre.selectedUnitType++;
                switch (centre.selectedUnitType) {
                    case 1:
                        ((ImageView) centre.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) centre.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
                        centre.selectedUnitType = 0;
                        break;
                    case 3:
                        ((ImageView) centre.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView) centre.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        centre.selectedUnitType = 2;
                        break;
                    case 5:
                        ((ImageView) centre.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView) centre.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                        centre.selectedUnitType = 4;
                        break;
                    case 8:
                        ((ImageView) centre.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                        centre.selectedUnitType = 6;
                        break;
                    case 7:
                        ((ImageView) centre.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                        break;
                }
                // With pendingState other than 1 the arrow loop reposts and stops here; with
                // pendingState 1 this branch does not repost and falls into case 2 in the same
                // tick.
                if (centre.pendingState != 1) {
                    centre.uiHandler.postDelayed(this, 250);
                    break;
                }
                // falls through to the resource blinking when pendingState is 1
            case 2:
                // A counter of -1 means that resource's figure is not blinking, and it is left
                // untouched; any other value advances one step per tick.
                if (centre.platinumShortage != -1) {
                    centre.platinumShortage++;
                }
                if (centre.oreShortage != -1) {
                    centre.oreShortage++;
                }
                if (centre.energyShortage != -1) {
                    centre.energyShortage++;
                }
                // Step 1 blanks the figure; step 2 writes the cached cost followed by a slash and
                // resets to 0. A counter starting at 0 therefore alternates blank and shown every
                // 250 ms, e.g. 0→1 blank, 1→2 "5000/".
                switch (centre.platinumShortage) {
                    case 1:
                        ((TextView) centre.findViewById(R.id.dlPlatTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) centre.findViewById(R.id.dlPlatTTop)).setText("" + centre.cachedPlatinumCost + "/");
                        centre.platinumShortage = 0;
                        break;
                }
                switch (centre.oreShortage) {
                    case 1:
                        ((TextView) centre.findViewById(R.id.dlOreTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) centre.findViewById(R.id.dlOreTTop)).setText("" + centre.cachedOreCost + "/");
                        centre.oreShortage = 0;
                        break;
                }
                switch (centre.energyShortage) {
                    case 1:
                        ((TextView) centre.findViewById(R.id.dlEnerTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) centre.findViewById(R.id.dlEnerTTop)).setText("" + centre.cachedEnergyCost + "/");
                        centre.energyShortage = 0;
                        break;
                }
                // The loop goes on while at least one counter is not -1; once all three are -1 it
                // ends.
                if (centre.platinumShortage > -1 || centre.oreShortage > -1 || centre.energyShortage > -1) {
                    centre.uiHandler.postDelayed(this, 250);
                    break;
                }
                break;
            case 3:
                // Frames 1 to 4 swap the upstatus images on blgUpStatCon. Frame 5 shows reward
                // panel 1, claims the reward, and applies the upgrade matching pendingUpgrade 1, 2
                // or 3.
                centre.upgradeAnimFrame++;
                switch (centre.upgradeAnimFrame) {
                    case 1:
                        ((ImageView) centre.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) centre.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) centre.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) centre.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        break;
                    case 5:
                        centre.setRewardPanel(1);
                        centre.claimReward(centre.pendingUpgrade);
                        if (centre.pendingUpgrade == 1) {
                            centre.applyBuildingLevel();
                        } else if (centre.pendingUpgrade == 2) {
                            centre.applyAttackUpgrade();
                        } else if (centre.pendingUpgrade == 3) {
                            centre.applyHealUpgrade();
                        }
                        // researchSelection is cleared before checkUpgradeCost, so the cost check
                        // runs with no research selected.
                        centre.researchSelection = 0;
                        centre.checkUpgradeCost();
                        break;
                }
                // Frames below 5 repost. At frame 5 or higher the counter resets to 0, so the next
                // upgrade starts at frame 1, and the loop ends.
                if (centre.upgradeAnimFrame < 5) {
                    centre.uiHandler.postDelayed(this, 250);
                    break;
                } else {
                    centre.upgradeAnimFrame = 0;
                    break;
                }
        }
    }
}
