/*
 * Toggles attack research on the Pasture panel. rewardBase is set to 1 on selection and to 0 on
 * deselection. Selecting copies the attack cost fields into the current costs and shows the attack
 * research panel. Deselecting restores the building upgrade costs and panel.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggle button for selecting the attack research.
 * Manages mutual exclusion between attack and health upgrade toggles.
 */
class SelectAttackUpgradeListener implements View.OnClickListener {
	final Pasture owner;
	private final ImageButton attackButton;
	private final ImageButton healthButton;

	SelectAttackUpgradeListener(Pasture owner, ImageButton attackButton, ImageButton healthButton) {
		this.owner = owner;
		this.attackButton = attackButton;
		this.healthButton = healthButton;
	}

	@Override
	public void onClick(View v) {
		// Selection is allowed from none (0) or health (2). updateAttackResearch runs first, and
		// then its cost fields become the current costs.
		if (owner.rewardBase == 2 || owner.rewardBase == 0) {
			attackButton.setBackgroundResource(R.drawable.blselectyes);
			healthButton.setBackgroundResource(R.drawable.blselectno);
			((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You can research Flying Unit Attack and Defense.  Each time you research you raise Attack and Defense by 15%");
			owner.rewardBase = 1;
			owner.updateAttackResearch();
			owner.currentPlatinumCost = owner.attackPlatinumCost;
			owner.currentOreCost = owner.attackOreCost;
			owner.currentEnergyCost = owner.attackEnergyCost;
			owner.showAttackResearchPanel();
		} else if (owner.rewardBase == 1) {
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
