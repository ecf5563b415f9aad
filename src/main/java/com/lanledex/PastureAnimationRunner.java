/*
 * Drives timed animations on the Pasture screen, reposting itself through pasture.handler every
 * 250 ms until a stop condition holds. pasture.retryStage selects the animation: stage 1 blinks
 * one of four arrow images, stage 2 blinks the three resource cost labels, and stage 3 steps an
 * upgrade-status image through four frames and then completes the upgrade. Every counter it reads
 * and advances lives on the Pasture, and the runner keeps none of its own. Other Pasture code can
 * therefore steer or stop an animation by setting those fields between ticks.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class PastureAnimationRunner implements Runnable
{
	final Pasture pasture;

	PastureAnimationRunner(Pasture context)
	{
		pasture = context;
	}

	@Override
	public void run()
	{
		switch (pasture.retryStage)
		{
			case 1:
				// detailState pairs hide and show steps: 1/2 for QMResArrow, 3/4 QQuestArr, 5/6
				// QISArrow, 7/8 QBarArr. Each show step resets the counter to one below its hide
				// step. Starting at 2, a tick gives 3 and hides QQuestArr, the next gives 4, shows
				// it and resets to 2, so one arrow cycles until stopped.
				pasture.detailState++;
				switch (pasture.detailState)
				{
					case 1:
						((ImageView) pasture.findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
						break;
					case 2:
						((ImageView) pasture.findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
						pasture.detailState = 0;
						break;
					case 3:
						((ImageView) pasture.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
						break;
					case 4:
						((ImageView) pasture.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
						pasture.detailState = 2;
						break;
					case 5:
						((ImageView) pasture.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
						break;
					case 6:
						((ImageView) pasture.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
						pasture.detailState = 4;
						break;
					case 7:
						((ImageView) pasture.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
						break;
					case 8:
						((ImageView) pasture.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
						pasture.detailState = 6;
						break;
					default:
						break;
				}

				// With retryFlag at 1 there is no repost and no break, so control falls into stage
				// 2 on this same tick.
				if (pasture.retryFlag != 1)
				{
					pasture.handler.postDelayed(this, 250);
					break;
				}
				// falls through to the resource blink when the arrow blink stops
			case 2:
				// A counter at -1 means that label is not blinking and stays untouched. Otherwise
				// it alternates: 0 becomes 1 and the label is cleared, then 1 becomes 2, the
				// "cost/" text returns and the counter resets to 0.
				if (pasture.platinumShortage != -1)
					pasture.platinumShortage++;
				if (pasture.oreShortage != -1)
					pasture.oreShortage++;
				if (pasture.energyShortage != -1)
					pasture.energyShortage++;

				switch (pasture.platinumShortage)
				{
					case 1:
						((TextView) pasture.findViewById(R.id.dlPlatTTop)).setText("");
						break;
					case 2:
						((TextView) pasture.findViewById(R.id.dlPlatTTop)).setText(
								String.valueOf(pasture.currentPlatinumCost) + "/");
						pasture.platinumShortage = 0;
						break;
					default:
						break;
				}

				switch (pasture.oreShortage)
				{
					case 1:
						((TextView) pasture.findViewById(R.id.dlOreTTop)).setText("");
						break;
					case 2:
						((TextView) pasture.findViewById(R.id.dlOreTTop)).setText(
								String.valueOf(pasture.currentOreCost) + "/");
						pasture.oreShortage = 0;
						break;
					default:
						break;
				}

				switch (pasture.energyShortage)
				{
					case 1:
						((TextView) pasture.findViewById(R.id.dlEnerTTop)).setText("");
						break;
					case 2:
						((TextView) pasture.findViewById(R.id.dlEnerTTop)).setText(
								String.valueOf(pasture.currentEnergyCost) + "/");
						pasture.energyShortage = 0;
						break;
					default:
						break;
				}

				// Reposts while any of the three counters is still active; the loop ends only when
				// all three are -1.
				if (pasture.platinumShortage > -1
						|| pasture.oreShortage > -1
						|| pasture.energyShortage > -1)
				{
					pasture.handler.postDelayed(this, 250);
				}
				break;
			case 3:
				// Ticks 1 to 4 show frames upstatus1 to upstatus4, and tick 5 applies the upgrade.
				pasture.shortageFlag++;
				switch (pasture.shortageFlag)
				{
					case 1:
						((ImageView) pasture.findViewById(R.id.blgUpStatCon)).setBackgroundResource(
								R.drawable.upstatus1);
						break;
					case 2:
						((ImageView) pasture.findViewById(R.id.blgUpStatCon)).setBackgroundResource(
								R.drawable.upstatus2);
						break;
					case 3:
						((ImageView) pasture.findViewById(R.id.blgUpStatCon)).setBackgroundResource(
								R.drawable.upstatus3);
						break;
					case 4:
						((ImageView) pasture.findViewById(R.id.blgUpStatCon)).setBackgroundResource(
								R.drawable.upstatus4);
						break;
					case 5:
						// completeUpgrade runs before the type-specific update, and rewardBase is
						// zeroed before the panel is shown again.
						pasture.setDetailsDisplay(1);

						pasture.completeUpgrade(pasture.upgradeType);
						// upgradeType selects the upgrade: 1 raises the building level, 2 attack,
						// 3 health. Any other value applies only the claim reward.
						if (pasture.upgradeType == 1)
							pasture.updateBuildingLevel();
						else if (pasture.upgradeType == 2)
							pasture.updateAttackResearch();
						else if (pasture.upgradeType == 3)
							pasture.updateHealthResearch();

						pasture.rewardBase = 0;
						pasture.showUpgradePanel();
						break;
					default:
						break;
				}

				// Reposts until tick 5, then resets shortageFlag to 0 so a later stage-3 run
				// starts again from frame 1.
				if (pasture.shortageFlag < 5)
				{
					pasture.handler.postDelayed(this, 250);
				}
				else
				{
					pasture.shortageFlag = 0;
				}
				break;
			default:
				break;
		}
	}
}
