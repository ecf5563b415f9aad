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
			barracks.primaryPlatCost = barracks.platPerUnit * barracks.unitCount;
			barracks.primaryOreCost = barracks.orePerUnit * barracks.unitCount;
			barracks.primaryEnergyCost = barracks.energyPerUnit * barracks.unitCount;
		} else if (barracks.researchMode == 2) {
			barracks.secondaryPlatCost = barracks.platPerUnit * barracks.unitCount;
			barracks.secondaryOreCost = barracks.orePerUnit * barracks.unitCount;
			barracks.secondaryEnergyCost = barracks.energyPerUnit * barracks.unitCount;
		}
		if (barracks.researchMode == 1) {
			if (barracks.platinum >= barracks.primaryPlatCost
					&& barracks.ore >= barracks.primaryOreCost
					&& barracks.energy >= barracks.primaryEnergyCost) {
				barracks.computeCurrentStats();
				barracks.refreshResearchDisplay();
			} else {
				barracks.unitCount -= 10;
				barracks.primaryPlatCost = barracks.platPerUnit * barracks.unitCount;
				barracks.primaryOreCost = barracks.orePerUnit * barracks.unitCount;
				barracks.primaryEnergyCost = barracks.energyPerUnit * barracks.unitCount;
				((TextView) barracks.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");
				if (barracks.platinum >= barracks.primaryPlatCost
						&& barracks.ore >= barracks.primaryOreCost
						&& barracks.energy >= barracks.primaryEnergyCost) {
					barracks.computeCurrentStats();
					barracks.refreshResearchDisplay();
					barracks.affordableUnits = barracks.unitCount;
				}
			}
		} else if (barracks.researchMode == 2) {
			if (barracks.platinum >= barracks.secondaryPlatCost
					&& barracks.ore >= barracks.secondaryOreCost
					&& barracks.energy >= barracks.secondaryEnergyCost) {
				barracks.computeDisplayStats();
				barracks.refreshResearchDisplay();
			} else {
				barracks.unitCount -= 10;
				barracks.secondaryPlatCost = barracks.platPerUnit * barracks.unitCount;
				barracks.secondaryOreCost = barracks.orePerUnit * barracks.unitCount;
				barracks.secondaryEnergyCost = barracks.energyPerUnit * barracks.unitCount;
				((TextView) barracks.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");
				if (barracks.platinum >= barracks.secondaryPlatCost
						&& barracks.ore >= barracks.secondaryOreCost
						&& barracks.energy >= barracks.secondaryEnergyCost) {
					barracks.computeDisplayStats();
					barracks.refreshResearchDisplay();
					barracks.affordableUnits = barracks.unitCount;
				}
			}
		}
	}
}
