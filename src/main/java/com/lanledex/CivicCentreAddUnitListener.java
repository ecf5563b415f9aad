/*
 * Handles the add-unit button. Each press raises unitCount by one. In displayMode 1 it then sets
 * each resource cap to per-unit cost times count, and it keeps the new count only when the
 * platinum, ore and energy stocks all cover their caps. Otherwise it steps the count and caps back
 * and shows the limit message.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Adds one unit to the order and keeps it only if stock covers the new totals. Otherwise it steps
 * back and reports.
 */
class CivicCentreAddUnitListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentreAddUnitListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        centre.unitCount += 1;
        if (centre.displayMode == 1) {
            // queuedResearch holds the per-unit energy cost.
            centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
            centre.unitOreCap = centre.unitOreCost * centre.unitCount;
            centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
            if (centre.platinumStock >= centre.unitPlatinumCap &&
                    centre.oreStock >= centre.unitOreCap &&
                    centre.energyStock >= centre.unitEnergyCap) {
                centre.computeUnitTotals();
                centre.updateUnitStats();
            } else {
                // Example: with a platinum cost of 10 and a stock of 25, going from 2 to 3 units
                // needs 30, so the count returns to 2 and the platinum cap to 20.
                centre.unitCount -= 1;
                centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
                centre.unitOreCap = centre.unitOreCost * centre.unitCount;
                centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
                ((TextView) centre.findViewById(R.id.INVDesTxt))
                        .setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");
                // lastAffordableCount is updated only on this rollback path, and only when the
                // restored count still fits every stock.
                if (centre.platinumStock >= centre.unitPlatinumCap &&
                        centre.oreStock >= centre.unitOreCap &&
                        centre.energyStock >= centre.unitEnergyCap) {
                    centre.computeUnitTotals();
                    centre.updateUnitStats();
                    centre.lastAffordableCount = centre.unitCount;
                }
            }
        }
    }
}
