/*
 * Handles a tap on the attack-research selector of the Barracks page, sharing
 * barracks.shownResearch with the health selector and the research button. A tap with nothing or
 * health selected marks attack, shows its description and stats, and loads the attack research
 * costs into the upgrade costs the page flashes. A second tap clears the choice and brings back
 * the building's level stats and upgrade costs.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggles the attack and defense research. shownResearch 0 means nothing is selected, 1 attack
 * and 2 health.
 */
class BarracksAttackSelectClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final ImageButton attackButton;
	private final ImageButton healthButton;

	BarracksAttackSelectClickListener(Barracks barracks1, ImageButton attackButton, ImageButton healthButton) {
		barracks = barracks1;
		this.attackButton = attackButton;
		this.healthButton = healthButton;
	}

	@Override
	public void onClick(View view) {
		// Health selected (2) also lands here, so one tap switches straight from health to attack
		// without a cleared step between them.
		if (barracks.shownResearch == 2 || barracks.shownResearch == 0) {
			attackButton.setBackgroundResource(R.drawable.blselectyes);
			healthButton.setBackgroundResource(R.drawable.blselectno);
			((TextView) barracks.findViewById(R.id.INVDesTxt)).setText("You can research Infantry Unit Attack and Defense.  Each time you research you raise Attack and Defense by 10%");
			barracks.shownResearch = 1;
			barracks.applyAttackStats();
			// The flashing shortage texts show these costs.
			barracks.upgradePlatCost = barracks.attackPlatCost;
			barracks.upgradeOreCost = barracks.attackOreCost;
			barracks.upgradeEnergyCost = barracks.attackEnergyCost;
			barracks.showAttackDefenseResearch();
		} else if (barracks.shownResearch == 1) {
			attackButton.setBackgroundResource(R.drawable.blselectno);
			healthButton.setBackgroundResource(R.drawable.blselectno);
			// Back at 0, the research button does nothing on a tap, because it acts only when
			// shownResearch is 1 or 2.
			barracks.shownResearch = 0;
			barracks.applyLevelStats();
			barracks.upgradePlatCost = barracks.buildingPlatCost;
			barracks.upgradeOreCost = barracks.buildingOreCost;
			barracks.upgradeEnergyCost = barracks.buildingEnergyCost;
			barracks.showUpgradeCost();
		}
	}
}
