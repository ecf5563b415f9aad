/*
 * A single Runnable drives three timed animations on the EnergySphere screen, chosen by
 * sphere.phase and reposted on sphere.handler at 250 ms steps. Phase 1 blinks tutorial hint images
 * by stepping panelState. Phase 2 blinks the cost texts of resources that are short. Phase 3 plays
 * the upgrade progress frames and then applies the finished upgrade. panelState, stepCounter and
 * the three short counters live on the sphere, so any other code that changes them or phase alters
 * what the next run does.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SphereAnimationTask implements Runnable {
	final EnergySphere sphere;

	SphereAnimationTask(EnergySphere sphere) {
		this.sphere = sphere;
	}

	@Override
	public void run() {
		// A phase outside 1 to 3 matches no case and nothing is reposted, which ends the loop.
		switch (sphere.phase) {
			case 1:
				sphereStateUpdate();
				if (sphere.pendingFlag != 1) {
					// This is the only repost in phase 1; sphereStateUpdate never schedules
					// itself.
					sphere.handler.postDelayed(this, 250);
					break;
				}
				// when the flag is set, continue with the resource text blink step
			case 2:
				sphereResetUpdate();
				break;
			case 3:
				upgradeUpdate();
				break;
		}
	}

	/**
	 * Each run advances stepCounter by one. Frames 1 to 4 swap the status image and frame 5
	 * finishes the upgrade. From 0, frame 5 runs four reposts later, about 1000 ms after the first
	 * run.
	 */
	void upgradeUpdate() {
		sphere.stepCounter++;
		switch (sphere.stepCounter) {
			case 1:
				((ImageView) sphere.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
				break;
			case 2:
				((ImageView) sphere.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
				break;
			case 3:
				((ImageView) sphere.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
				break;
			case 4:
				((ImageView) sphere.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
				break;
			case 5:
				sphere.showResultPanel(1);
				sphere.rewardPlayer(sphere.upgradeType);

				if (sphere.upgradeType == 1) {
					sphere.applyBuildingLevel();
				} else if (sphere.upgradeType == 2) {
					sphere.applyProductionLevel();
				} else if (sphere.upgradeType == 3) {
					sphere.applyEfficiencyLevel();
				}
				// pendingLevel is cleared only after the apply call for the matching upgradeType
				// has run.
				sphere.pendingLevel = 0;

				sphere.showUpgradeCosts();

				// while stage 1 or 2 is not complete, point at the confirm arrow
				if (sphere.progress.getTutorialStep() == 1 && !sphere.progress.getTutorialStatus().contains("Complete")) {
					sphere.cancelPendingTasks();

					((ImageView) sphere.findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
					((ImageView) sphere.findViewById(R.id.QConfArr)).setVisibility(View.VISIBLE);
					// With panelState at 8, the next phase-1 step goes to 9 and starts the
					// QConfArr blink pair.
					sphere.phase = 1;
					sphere.panelState = 8;
					sphere.handler.postDelayed(sphere.pollTask, 250);
				} else if (sphere.progress.getTutorialStep() == 2 && !sphere.progress.getTutorialStatus().contains("Complete")) {
					sphere.cancelPendingTasks();

					((ImageView) sphere.findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
					((ImageView) sphere.findViewById(R.id.QConfArr)).setVisibility(View.VISIBLE);
					sphere.phase = 1;
					sphere.panelState = 8;
					sphere.handler.postDelayed(sphere.pollTask, 250);

				}
				break;
		}
		// At frame 5 the counter is reset to 0 and nothing is reposted, so the next phase-3 run
		// starts again at frame 1.
		if (sphere.stepCounter < 5) {
			sphere.handler.postDelayed(this, 250);
		} else {
			sphere.stepCounter = 0;
		}
	}

	/**
	 * A short counter of -1 means that resource is not blinking; any other value advances by one.
	 * At 1 the text is blanked; at 2 the saved "cost/" text is restored and the counter wraps to
	 * 0. For example, an oreShort of 0 becomes 1 and blanks the ore text, then becomes 2 on the
	 * next run, restores it and returns to 0.
	 */
	void sphereResetUpdate() {
		if (sphere.platinumShort != -1) {
			sphere.platinumShort = sphere.platinumShort + 1;
		}
		if (sphere.oreShort != -1) {
			sphere.oreShort = sphere.oreShort + 1;
		}
		if (sphere.energyShort != -1) {
			sphere.energyShort = sphere.energyShort + 1;
		}

		switch (sphere.platinumShort) {
			case 1:
				((TextView) sphere.findViewById(R.id.dlPlatTTop)).setText("");
				break;
			case 2:
				((TextView) sphere.findViewById(R.id.dlPlatTTop)).setText(sphere.savedPlatCost + "/");
				sphere.platinumShort = 0;
				break;
		}
		switch (sphere.oreShort) {
			case 1:
				((TextView) sphere.findViewById(R.id.dlOreTTop)).setText("");
				break;
			case 2:
				((TextView) sphere.findViewById(R.id.dlOreTTop)).setText(sphere.savedOreCost + "/");
				sphere.oreShort = 0;
				break;
		}
		switch (sphere.energyShort) {
			case 1:
				((TextView) sphere.findViewById(R.id.dlEnerTTop)).setText("");
				break;
			case 2:
				((TextView) sphere.findViewById(R.id.dlEnerTTop)).setText(sphere.savedEnergyCost + "/");
				sphere.energyShort = 0;
				break;
		}
		// Reposts while any counter is not -1; because this method never sets one back to -1, the
		// blinking stops only when other code does.
		if (sphere.platinumShort > -1 || sphere.oreShort > -1 || sphere.energyShort > -1) {
			sphere.handler.postDelayed(this, 250);
		}
	}

	/**
	 * Each call raises panelState by one to toggle one hint image. The visible step sets it back
	 * by 2 to its pair's base: 0 to 2 blinks blgUpgBTap, 2 to 4 QBarArr, 4 to 6 blgRes1Tap, 6 to 8
	 * blgResBTap and 8 to 10 QConfArr. For example, from 8 the next call makes 9 and hides the
	 * arrow, and the one after makes 10, shows it and resets to 8.
	 */
	void sphereStateUpdate() {
		sphere.panelState = sphere.panelState + 1;
		// Values above 10 match no case, so no image changes while panelState keeps counting up.
		switch (sphere.panelState) {
			case 1:
				((ImageView) sphere.findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
				break;
			case 2:
				((ImageView) sphere.findViewById(R.id.blgUpgBTap)).setVisibility(View.VISIBLE);
				sphere.panelState = 0;
				break;
			case 3:
				((ImageView) sphere.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
				break;
			case 4:
				((ImageView) sphere.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
				sphere.panelState = 2;
				break;
			case 5:
				((ImageView) sphere.findViewById(R.id.blgRes1Tap)).setVisibility(View.INVISIBLE);
				break;
			case 6:
				((ImageView) sphere.findViewById(R.id.blgRes1Tap)).setVisibility(View.VISIBLE);
				sphere.panelState = 4;
				break;
			case 7:
				((ImageView) sphere.findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
				break;
			case 8:
				((ImageView) sphere.findViewById(R.id.blgResBTap)).setVisibility(View.VISIBLE);
				sphere.panelState = 6;
				break;
			case 9:
				((ImageView) sphere.findViewById(R.id.QConfArr)).setVisibility(View.INVISIBLE);
				break;
			case 10:
				((ImageView) sphere.findViewById(R.id.QConfArr)).setVisibility(View.VISIBLE);
				sphere.panelState = 8;
				break;
		}
	}
}
