package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Adds one unit to the training order. Mode 1 prices the order against the first unit's stage-one costs,
 * mode 2 against the second unit's stage-two costs; an order the stock cannot pay is stepped back.
 */
class BarracksPlusOneClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksPlusOneClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.unitCount += 1;
		setCosts();
		if (!affordable()) {
			barracks.unitCount -= 1;
			setCosts();
			((TextView) barracks.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");
			if (!affordable()) {
				return;
			}
			barracks.affordableUnits = barracks.unitCount;
		}
		if (barracks.researchMode == 1) {
			barracks.computeCurrentStats();
		} else if (barracks.researchMode == 2) {
			barracks.computeDisplayStats();
		}
		barracks.refreshResearchDisplay();
	}

	private void setCosts() {
		if (barracks.researchMode == 1) {
			barracks.stage1Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage1Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage1Energy = barracks.energyPerUnit * barracks.unitCount;
		} else if (barracks.researchMode == 2) {
			barracks.stage2Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage2Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage2Energy = barracks.energyPerUnit * barracks.unitCount;
		}
	}

	private boolean affordable() {
		if (barracks.researchMode == 1) {
			return barracks.platinum >= barracks.stage1Plat && barracks.ore >= barracks.stage1Ore && barracks.energy >= barracks.stage1Energy;
		}
		return barracks.researchMode == 2 && barracks.platinum >= barracks.stage2Plat && barracks.ore >= barracks.stage2Ore && barracks.energy >= barracks.stage2Energy;
	}
}
