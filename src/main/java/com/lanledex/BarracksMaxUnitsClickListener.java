package com.lanledex;

import android.view.View;

/**
 * Sets the training order to the most units the stock can pay for: the smallest of the three
 * stock-to-price quotients. A unit must have been selected first, so the prices are not zero.
 */
class BarracksMaxUnitsClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksMaxUnitsClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.affordableUnits = Math.min(barracks.platinum / barracks.platPerUnit,
				Math.min(barracks.ore / barracks.orePerUnit, barracks.energy / barracks.energyPerUnit));
		barracks.unitCount = barracks.affordableUnits;
		if (barracks.researchMode == 1) {
			barracks.stage1Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage1Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage1Energy = barracks.energyPerUnit * barracks.unitCount;
			barracks.computeCurrentStats();
		} else if (barracks.researchMode == 2) {
			barracks.stage2Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage2Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage2Energy = barracks.energyPerUnit * barracks.unitCount;
			barracks.computeDisplayStats();
		}
		barracks.refreshResearchDisplay();
	}
}
