/*
 * Toggles the health research choice on the Pasture panel, which is the mirror of the attack
 * toggle. Selecting health sets rewardBase to 2 and loads the health costs and panel. Clicking
 * again resets rewardBase to 0 and restores the building upgrade costs and panel.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggle button for selecting health upgrade in the building details panel.
 * Manages mutual exclusion between attack and health upgrade toggles.
 */
class HealthUpgradeClickListener implements View.OnClickListener {
	final Pasture owner;
	private final ImageButton attackButton;
	private final ImageButton healthButton;

	HealthUpgradeClickListener(Pasture owner, ImageButton attackButton, ImageButton healthButton) {
		this.owner = owner;
		this.attackButton = attackButton;
		this.healthButton = healthButton;
	}

	@Override
	public void onClick(View v) {
		// From none or attack this selects health. updateHealthResearch is called before
		// healPlatinumCost, healOreCost and healEnergyCost are copied into the current costs.
		if (owner.rewardBase == 1 || owner.rewardBase == 0) {
			((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You can research Mounted Unit Health.  Each time you research you raise Health by 10%");
			attackButton.setBackgroundResource(R.drawable.blselectno);
			healthButton.setBackgroundResource(R.drawable.blselectyes);
			owner.rewardBase = 2;
			owner.updateHealthResearch();
			owner.currentPlatinumCost = owner.healPlatinumCost;
			owner.currentOreCost = owner.healOreCost;
			owner.currentEnergyCost = owner.healEnergyCost;
			owner.showHealthResearchPanel();
		} else if (owner.rewardBase == 2) {
			attackButton.setBackgroundResource(R.drawable.blselectno);
			healthButton.setBackgroundResource(R.drawable.blselectno);
			owner.rewardBase = 0;
			owner.updateBuildingLevel();
			owner.currentPlatinumCost = owner.buildingPlatinumCost;
			owner.currentOreCost = owner.buildingOreCost;
			owner.currentEnergyCost = owner.buildingEnergyCost;
			owner.showUpgradePanel();
		}
	}
}
