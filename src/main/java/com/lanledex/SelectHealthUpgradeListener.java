/*
 * Toggles health research on the Pasture panel. rewardBase is set to 2 on selection and to 0 when
 * selected again. Selecting loads the health cost fields and panel. Deselecting restores the
 * building upgrade costs and panel.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Toggle button for selecting the health research.
 * Manages mutual exclusion between attack and health upgrade toggles.
 */
class SelectHealthUpgradeListener implements View.OnClickListener {
	final Pasture owner;
	private final ImageButton attackButton;
	private final ImageButton healthButton;

	SelectHealthUpgradeListener(Pasture owner, ImageButton attackButton, ImageButton healthButton) {
		this.owner = owner;
		this.attackButton = attackButton;
		this.healthButton = healthButton;
	}

	@Override
	public void onClick(View v) {
		// Selection is allowed from none (0) or attack (1). updateHealthResearch runs before the
		// health costs are copied into the current cost fields.
		if (owner.rewardBase == 1 || owner.rewardBase == 0) {
			((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You can research Flying Unit Health.  Each time you research you raise Health by 15%");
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
