/*
 * Runs the barracks screen's short animations on its handler, chosen by refreshState. Mode 1
 * blinks one hint arrow, mode 2 blinks the cost text of each resource whose shortage counter is
 * active, and mode 3 plays the upgrade status frames and then applies the upgrade. Each mode keeps
 * its own counter on the activity and re-posts itself every 250 ms until that counter says to
 * stop; other refreshState values do nothing.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class BarracksAnimationTask implements Runnable {

	final Barracks barracks;

	BarracksAnimationTask(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void run() {
		switch (barracks.refreshState) {
		case 1:
			// selectedRow picks the arrow by its even start value: 0, 2, 4 or 6. An odd value
			// hides the arrow and the following even one shows it and steps back, so from 2 the
			// ticks go 3 (hide QQuestArr), then 4 (show, back to 2), giving a 500 ms blink.
			barracks.selectedRow += 1;
			switch (barracks.selectedRow) {
			case 1:
				((ImageView) barracks
						.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
				break;
			case 2:
				((ImageView) barracks
						.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
				barracks.selectedRow = 0;
				break;
			case 3:
				((ImageView) barracks
						.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
				break;
			case 4:
				((ImageView) barracks
						.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
				barracks.selectedRow = 2;
				break;
			case 5:
				((ImageView) barracks
						.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
				break;
			case 6:
				((ImageView) barracks
						.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
				barracks.selectedRow = 4;
				break;
			case 7:
				((ImageView) barracks
						.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
				break;
			case 8:
				((ImageView) barracks
						.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
				barracks.selectedRow = 6;
				break;
			}
			if (barracks.deferredFlag != 1) {
				barracks.handler.postDelayed(this, 250L);
				break;
			}
			// once the arrows stop blinking, continue with the resource text blink below

		case 2:
			// A shortage counter of -1 means that resource is not blinking; otherwise it
			// alternates 1 (text blanked) and 2 (cost restored with a slash, counter back to 0).
			if (barracks.platShortage != -1) {
				barracks.platShortage += 1;
			}
			if (barracks.oreShortage != -1) {
				barracks.oreShortage += 1;
			}
			if (barracks.energyShortage != -1) {
				barracks.energyShortage += 1;
			}
			switch (barracks.platShortage) {
			case 1:
				((TextView) barracks
						.findViewById(R.id.dlPlatTTop)).setText("");
				break;
			case 2:
				((TextView) barracks
						.findViewById(R.id.dlPlatTTop)).setText(String
						.valueOf(barracks.upgradePlatCost) + "/");
				barracks.platShortage = 0;
				break;
			}
			switch (barracks.oreShortage) {
			case 1:
				((TextView) barracks
						.findViewById(R.id.dlOreTTop)).setText("");
				break;
			case 2:
				((TextView) barracks
						.findViewById(R.id.dlOreTTop)).setText(String
						.valueOf(barracks.upgradeOreCost) + "/");
				barracks.oreShortage = 0;
				break;
			}
			switch (barracks.energyShortage) {
			case 1:
				((TextView) barracks
						.findViewById(R.id.dlEnerTTop)).setText("");
				break;
			case 2:
				((TextView) barracks
						.findViewById(R.id.dlEnerTTop)).setText(String
						.valueOf(barracks.upgradeEnergyCost) + "/");
				barracks.energyShortage = 0;
				break;
			}
			// Keeps re-posting while any of the three counters is still active; all three at -1
			// ends the blink.
			if (!(barracks.platShortage <= -1)
					|| !(barracks.oreShortage <= -1)
					|| !(barracks.energyShortage <= -1)) {
				barracks.handler.postDelayed(this, 250L);
			}
			break;

		case 3:
			// Frames 1 to 4 swap the status drawable; frame 5 shows the rewards panel, applies the
			// upgrade chosen by upgradeType (1 level, 2 attack, 3 health) and refreshes the cost
			// display.
			barracks.upgradeFrame += 1;
			switch (barracks.upgradeFrame) {
			case 1:
				((ImageView) barracks
						.findViewById(R.id.blgUpStatCon))
						.setBackgroundResource(R.drawable.upstatus1);
				break;
			case 2:
				((ImageView) barracks
						.findViewById(R.id.blgUpStatCon))
						.setBackgroundResource(R.drawable.upstatus2);
				break;
			case 3:
				((ImageView) barracks
						.findViewById(R.id.blgUpStatCon))
						.setBackgroundResource(R.drawable.upstatus3);
				break;
			case 4:
				((ImageView) barracks
						.findViewById(R.id.blgUpStatCon))
						.setBackgroundResource(R.drawable.upstatus4);
				break;
			case 5:
				barracks.setRewardPanelVisibility(1);
				barracks.showRewards(barracks.upgradeType);
				if (barracks.upgradeType == 1) {
					barracks.applyLevelStats();
				} else if (barracks.upgradeType == 2) {
					barracks.applyAttackStats();
				} else if (barracks.upgradeType == 3) {
					barracks.applyHealthStats();
				}
				barracks.shownResearch = 0;
				barracks.showUpgradeCost();
				break;
			}
			// Resetting to 0 after frame 5 lets the next upgrade replay from the first frame.
			if (barracks.upgradeFrame < 5)
				barracks.handler.postDelayed(this, 250L);
			else
				barracks.upgradeFrame = 0;
			break;
		}
	}
}
