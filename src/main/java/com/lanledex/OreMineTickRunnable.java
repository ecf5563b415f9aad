/*
 * Drives three 250 ms animations on the OreMine screen, picked by researchPhase: phase 1 blinks
 * one tap hint chosen by selectedIndex, phase 2 blinks the cost labels whose shortfall counters
 * are active, and phase 3 steps the upgrade status image and then applies the purchase. The
 * runnable reposts itself on mine.handler while its phase continues, and stops at tick 5 of phase
 * 3, when phase 2 finds all three counters at -1, or when researchPhase matches no case.
 */
package com.lanledex;

import android.widget.ImageView;
import android.widget.TextView;

class OreMineTickRunnable implements Runnable {
    final OreMine mine;

    OreMineTickRunnable(OreMine mine) {
        this.mine = mine;
    }

    public void run() {

        // Any other researchPhase matches no case; nothing is drawn and the runnable is not
        // reposted.
        switch (mine.researchPhase) {
            // Blink
            case 1:
                // The starting selectedIndex picks the image: 0 blinks blgUpgBTap, 2 blinks
                // QBarArr, 4 blinks blgRes1Tap and 6 blinks blgResBTap. From 2, for example, the
                // ticks go 3 (hidden), 4 (shown, reset to 2), then 3 again.
                mine.selectedIndex = mine.selectedIndex + 1;
                switch (mine.selectedIndex) {
                    case 1:
                        ((ImageView) mine.findViewById(R.id.blgUpgBTap)).setVisibility(ImageView.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) mine.findViewById(R.id.blgUpgBTap)).setVisibility(ImageView.VISIBLE);
                        mine.selectedIndex = 0;
                        break;
                    case 3:
                        ((ImageView) mine.findViewById(R.id.QBarArr)).setVisibility(ImageView.INVISIBLE);
                        break;
                    case 4:
                        ((ImageView) mine.findViewById(R.id.QBarArr)).setVisibility(ImageView.VISIBLE);
                        mine.selectedIndex = 2;
                        break;
                    case 5:
                        ((ImageView) mine.findViewById(R.id.blgRes1Tap)).setVisibility(ImageView.INVISIBLE);
                        break;
                    case 6:
                        ((ImageView) mine.findViewById(R.id.blgRes1Tap)).setVisibility(ImageView.VISIBLE);
                        mine.selectedIndex = 4;
                        break;
                    case 7:
                        ((ImageView) mine.findViewById(R.id.blgResBTap)).setVisibility(ImageView.INVISIBLE);
                        break;
                    case 8:
                        ((ImageView) mine.findViewById(R.id.blgResBTap)).setVisibility(ImageView.VISIBLE);
                        mine.selectedIndex = 6;
                        break;
                }
                // With retryFlag 1 this tick is not reposted here; control falls into case 2,
                // which reposts only while a shortfall counter is above -1.
                if (mine.retryFlag != 1) {
                    mine.handler.postDelayed(this, 250);
                    break;
                }
                // Otherwise falls through to the cost label blink
            // Blink the cost labels
            case 2:
                // A counter at -1 is off and left alone; an active counter cycles 0, then 1 (label
                // blanked), then 2 (label restored and reset to 0).
                if (mine.platShortfall != -1) {
                    mine.platShortfall = mine.platShortfall + 1;
                }
                if (mine.oreShortfall != -1) {
                    mine.oreShortfall = mine.oreShortfall + 1;

                }
                if (mine.energyShortfall != -1) {
                    mine.energyShortfall = mine.energyShortfall + 1;
                }

                // Counter values other than 1 and 2 leave the label as it is.
                switch (mine.platShortfall) {
                    case 1:
                        ((TextView) mine.findViewById(R.id.dlPlatTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) mine.findViewById(R.id.dlPlatTTop)).setText(mine.displayPlatCost + "/");
                        mine.platShortfall = 0;
                        break;
                }

                switch (mine.oreShortfall) {
                    case 1:
                        ((TextView) mine.findViewById(R.id.dlOreTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) mine.findViewById(R.id.dlOreTTop)).setText(mine.displayOreCost + "/");
                        mine.oreShortfall = 0;
                        break;
                }

                switch (mine.energyShortfall) {
                    case 1:
                        ((TextView) mine.findViewById(R.id.dlEnerTTop)).setText("");
                        break;
                    case 2:
                        ((TextView) mine.findViewById(R.id.dlEnerTTop)).setText(mine.displayEnergyCost + "/");
                        mine.energyShortfall = 0;
                        break;
                }

                // This method sets no counter to -1, so once a counter is active the loop keeps
                // reposting until all three are set to -1 outside it.
                if (mine.platShortfall > -1 || mine.oreShortfall > -1 || mine.energyShortfall > -1) {
                    mine.handler.postDelayed(this, 250);
                }
                break;
            case 3:
                // statusTick counts ticks. Ticks 1 to 4 show upstatus1 to upstatus4, and tick 5
                // shows the reward and applies the purchased level.
                mine.statusTick = mine.statusTick + 1;

                switch (mine.statusTick) {
                    case 1:
                        ((ImageView) mine.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;

                    case 2:
                        ((ImageView) mine.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;

                    case 3:
                        ((ImageView) mine.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;

                    case 4:
                        ((ImageView) mine.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        break;

                    case 5:
                        mine.setRewardPanels(1);
                        mine.showCompletionRewards(mine.upgradeType);
                        // upgradeType records what was bought, as set by the click listeners: 1
                        // building level, 2 production research, 3 efficiency research.
                        if (mine.upgradeType == 1) {
                            mine.applyBuildingLevel();
                        } else if (mine.upgradeType == 2) {
                            mine.applyProductionLevel();
                        } else if (mine.upgradeType == 3) {
                            mine.applyEfficiencyLevel();
                        }
                        // selectedResearch is cleared after the level is applied, so the next
                        // research tap starts from the unselected state.
                        mine.selectedResearch = 0;
                        mine.showUpgradeCost();
                        break;

                }
                // Ticks 1 to 4 repost, so the status animation spans five ticks 250 ms apart; at
                // tick 5 statusTick is reset to 0, ready for the next purchase.
                if (mine.statusTick < 5) {
                    mine.handler.postDelayed(this, 250);
                } else {
                    mine.statusTick = 0;
                }
                break;
        }
    }
}
