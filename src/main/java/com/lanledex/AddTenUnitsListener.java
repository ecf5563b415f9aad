package com.lanledex;

import android.view.View;
import android.widget.TextView;

class AddTenUnitsListener implements android.view.View.OnClickListener {

	final Barracks barracks;

	AddTenUnitsListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.unitCount += 10;
		if (barracks.researchMode == 1) {
			barracks.stage1Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage1Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage1Energy = barracks.energyPerUnit * barracks.unitCount;
		} else if (barracks.researchMode == 2) {
			barracks.stage2Plat = barracks.platPerUnit * barracks.unitCount;
			barracks.stage2Ore = barracks.orePerUnit * barracks.unitCount;
			barracks.stage2Energy = barracks.energyPerUnit * barracks.unitCount;
		}
		if (barracks.researchMode == 1) {
			if (barracks.platinum >= barracks.stage1Plat
					&& barracks.ore >= barracks.stage1Ore
					&& barracks.energy >= barracks.stage1Energy) {
				barracks.computeCurrentStats();
				barracks.refreshResearchDisplay();
			} else {
				barracks.unitCount -= 10;
				barracks.stage1Plat = barracks.platPerUnit * barracks.unitCount;
				barracks.stage1Ore = barracks.orePerUnit * barracks.unitCount;
				barracks.stage1Energy = barracks.energyPerUnit * barracks.unitCount;
				((TextView) barracks.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");
				if (barracks.platinum >= barracks.stage1Plat
						&& barracks.ore >= barracks.stage1Ore
						&& barracks.energy >= barracks.stage1Energy) {
					barracks.computeCurrentStats();
					barracks.refreshResearchDisplay();
					barracks.affordableUnits = barracks.unitCount;
				}
			}
		} else if (barracks.researchMode == 2) {
			if (barracks.platinum >= barracks.stage2Plat
					&& barracks.ore >= barracks.stage2Ore
					&& barracks.energy >= barracks.stage2Energy) {
				barracks.computeDisplayStats();
				barracks.refreshResearchDisplay();
			} else {
				barracks.unitCount -= 10;
				barracks.stage2Plat = barracks.platPerUnit * barracks.unitCount;
				barracks.stage2Ore = barracks.orePerUnit * barracks.unitCount;
				barracks.stage2Energy = barracks.energyPerUnit * barracks.unitCount;
				((TextView) barracks.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");
				if (barracks.platinum >= barracks.stage2Plat
						&& barracks.ore >= barracks.stage2Ore
						&& barracks.energy >= barracks.stage2Energy) {
					barracks.computeDisplayStats();
					barracks.refreshResearchDisplay();
					barracks.affordableUnits = barracks.unitCount;
				}
			}
		}
	}
}
