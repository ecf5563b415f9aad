/*
 * Opens the training panel for defenders, the same way the archer selector does. It uses
 * researchMode 2, the stage-two totals, and the defender base stats (attack 1, defense 3, health
 * 10) and prices (100 platinum, 80 ore, 30 energy). Attack and defense add the Barracks level
 * bonus to the attack research bonus, and health adds it to the health research bonus, before
 * truncating to whole numbers.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Selects the defenders for training: the order starts at 0, and the per-unit stats scale with the
 * Barracks level (10% each), attack research (10% each, attack and defense) and health research
 * (20% each).
 */
class BarracksUnit2ClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final Long position;

	BarracksUnit2ClickListener(Barracks barracks1, Long position) {
		barracks = barracks1;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		barracks.researchMode = 2;
		barracks.unitCount = 0;
		barracks.healthData = barracks.database.getUnitQuantities(position.intValue());
		barracks.closeDatabase();
		barracks.platinum = Integer.parseInt(barracks.buildingData.getPlatinum());
		barracks.ore = Integer.parseInt(barracks.buildingData.getOre());
		barracks.energy = Integer.parseInt(barracks.buildingData.getEnergy());
		double levelBonus = barracks.buildingLevel * 10 / 100.0;
		double attackBonus = barracks.attackLevel * 10 / 100.0;
		double healthBonus = barracks.healthLevel * 20 / 100.0;
		barracks.baseAttack = (int) (1 * (1 + levelBonus + attackBonus));
		// Barracks level 2 and attack research 1 give 3 * (1 + 0.2 + 0.1) = 3.9, truncated to a
		// defense of 3.
		barracks.baseDefense = (int) (3 * (1 + levelBonus + attackBonus));
		// Health research rises in 20% steps: Barracks level 1 and health research 1 give 10 * (1
		// + 0.1 + 0.2), just over 13, so health is 13.
		barracks.baseHealth = (int) (10 * (1 + levelBonus + healthBonus));
		barracks.platPerUnit = 100;
		barracks.orePerUnit = 80;
		barracks.energyPerUnit = 30;
		// Only the stage-two totals are cleared; the stage-one totals an archer order left stay as
		// they were.
		barracks.stage2Plat = 0;
		barracks.stage2Ore = 0;
		barracks.stage2Energy = 0;
		barracks.computeDisplayStats();
		barracks.showResearchPanel();
		((ImageView) barracks.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.uddefend);
		((ImageView) barracks.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blidefender);
		((TextView) barracks.findViewById(R.id.INVDesTxt)).setText("Defenders carry heavy shields.  They hold the line and protect the units behind them.");
		barracks.refreshResearchDisplay();
	}
}
