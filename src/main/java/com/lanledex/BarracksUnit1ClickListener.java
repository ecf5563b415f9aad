/*
 * Opens the training panel for archers. It reloads the unit counts for this position and reads the
 * stock from buildingData. It computes per-unit attack, defense and health from the Barracks level
 * and both research levels, sets the archer prices (75 platinum, 50 ore, 20 energy) and starts an
 * empty order. The count buttons and the train button then work from researchMode 1 and the
 * stage-one totals set here.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Selects the archers for training: the order starts at 0, and the per-unit stats scale with the
 * Barracks level (10% each), attack research (10% each, attack and defense) and health research
 * (20% each).
 */
class BarracksUnit1ClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final Long position;

	BarracksUnit1ClickListener(Barracks barracks1, Long position) {
		barracks = barracks1;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		barracks.researchMode = 1;
		barracks.unitCount = 0;
		barracks.healthData = barracks.database.getUnitQuantities(position.intValue());
		barracks.closeDatabase();
		barracks.platinum = Integer.parseInt(barracks.buildingData.getPlatinum());
		barracks.ore = Integer.parseInt(barracks.buildingData.getOre());
		barracks.energy = Integer.parseInt(barracks.buildingData.getEnergy());
		// The integer product comes first and the division by 100.0 is in double: level 3 gives 30
		// / 100.0 = 0.3.
		double levelBonus = barracks.buildingLevel * 10 / 100.0;
		double attackBonus = barracks.attackLevel * 10 / 100.0;
		double healthBonus = barracks.healthLevel * 20 / 100.0;
		// At Barracks level 3 with attack research 2, attack is (int)(2 * (1 + 0.3 + 0.2)) = 3.
		// The cast truncates: at level 1 with no research, defense is (int)(1 * 1.1) = 1, so small
		// bonuses can vanish on low base stats.
		barracks.baseAttack = (int) (2 * (1 + levelBonus + attackBonus));
		barracks.baseDefense = (int) (1 * (1 + levelBonus + attackBonus));
		barracks.baseHealth = (int) (5 * (1 + levelBonus + healthBonus));
		barracks.platPerUnit = 75;
		barracks.orePerUnit = 50;
		barracks.energyPerUnit = 20;
		// The stage-one totals start at 0 to match the empty order; the count buttons multiply the
		// prices by unitCount to fill them.
		barracks.stage1Plat = 0;
		barracks.stage1Ore = 0;
		barracks.stage1Energy = 0;
		barracks.computeCurrentStats();
		barracks.showResearchPanel();
		((ImageView) barracks.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.udarcher);
		((ImageView) barracks.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.bliarcher);
		((TextView) barracks.findViewById(R.id.INVDesTxt)).setText("Archers attack from a distance.  They are quick to train and cheap to keep.");
		barracks.refreshResearchDisplay();
	}
}
