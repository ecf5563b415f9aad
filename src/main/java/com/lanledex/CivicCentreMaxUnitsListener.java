/*
 * Click handler that sets the pending unit count to the largest number all three stocks can pay
 * for. It takes the smallest of stock divided by per-unit cost across platinum, ore and energy.
 */
package com.lanledex;

import android.view.View;

class CivicCentreMaxUnitsListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentreMaxUnitsListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        // Integer division floors each quotient. For example, stocks 5000/4000/6000 at costs
        // 1000/800/1500 give 5, 5 and 4, so the count is 4. A per-unit cost of 0 throws
        // ArithmeticException.
        centre.maxAffordableUnits = centre.platinumStock / centre.unitPlatinumCost;
        if (centre.maxAffordableUnits > centre.oreStock / centre.unitOreCost) {
            centre.maxAffordableUnits = centre.oreStock / centre.unitOreCost;
        }
        if (centre.maxAffordableUnits > centre.energyStock / centre.queuedResearch) {
            centre.maxAffordableUnits = centre.energyStock / centre.queuedResearch;
        }
        // The count is set in any display mode; caps, totals and stats refresh only in mode 1.
        centre.unitCount = centre.maxAffordableUnits;
        if (centre.displayMode == 1) {
            centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
            centre.unitOreCap = centre.unitOreCost * centre.unitCount;
            centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
        }
        if (centre.displayMode == 1 &&
                centre.platinumStock >= centre.unitPlatinumCap &&
                centre.oreStock >= centre.unitOreCap &&
                centre.energyStock >= centre.unitEnergyCap) {
            centre.computeUnitTotals();
            centre.updateUnitStats();
        }
    }
}
