/*
 * Handles a tap on the health-research selector and mirrors the attack selector, sharing
 * barracks.shownResearch with it. With nothing or attack selected, a tap marks health, shows its
 * text and stats, and copies the health research costs into the displayed upgrade costs. With
 * health already selected, a tap clears the choice and restores the level stats and building
 * upgrade costs. The value left in shownResearch decides what the research button pays for.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggles the health research. shownResearch 0 means nothing is selected, 1 attack and 2 health.
 */
class BarracksHealthSelectClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final ImageButton attackButton;
	private final ImageButton healthButton;

	BarracksHealthSelectClickListener(Barracks barracks1, ImageButton attackButton, ImageButton healthButton) {
		barracks = barracks1;
		this.attackButton = attackButton;
		this.healthButton = healthButton;
	}

	@Override
	public void onClick(View view) {
		// Attack selected (1) also comes here, so one tap switches straight from attack to health.
		if (barracks.shownResearch == 1 || barracks.shownResearch == 0) {
			attackButton.setBackgroundResource(R.drawable.blselectno);
			healthButton.setBackgroundResource(R.drawable.blselectyes);
			((TextView) barracks.findViewById(R.id.INVDesTxt)).setText("You can research Infantry Unit Health.  Each time you research you raise Health by 20%");
			barracks.shownResearch = 2;
			barracks.applyHealthStats();
			barracks.upgradePlatCost = barracks.healthPlatCost;
			barracks.upgradeOreCost = barracks.healthOreCost;
			barracks.upgradeEnergyCost = barracks.healthEnergyCost;
			barracks.showHealthResearch();
		} else if (barracks.shownResearch == 2) {
			attackButton.setBackgroundResource(R.drawable.blselectno);
			healthButton.setBackgroundResource(R.drawable.blselectno);
			barracks.shownResearch = 0;
			barracks.applyLevelStats();
			barracks.upgradePlatCost = barracks.buildingPlatCost;
			barracks.upgradeOreCost = barracks.buildingOreCost;
			barracks.upgradeEnergyCost = barracks.buildingEnergyCost;
			barracks.showUpgradeCost();
		}
	}
}
