/*
 * Click handler that tries to add 10 to the centre's pending unit count. In display mode 1 it
 * recomputes each resource cap as per-unit cost times count, with queuedResearch as the energy
 * cost. If all three stocks cover the caps it refreshes totals and stats; otherwise it undoes the
 * step and shows a shortfall message.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class CivicCentreAddTenListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentreAddTenListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        // The count rises before any check, and outside display mode 1 it stays raised with no cap
        // or stock check.
        centre.unitCount += 10;
        if (centre.displayMode == 1) {
            centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
            centre.unitOreCap = centre.unitOreCost * centre.unitCount;
            centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
        }
        if (centre.displayMode == 1) {
            if (centre.platinumStock >= centre.unitPlatinumCap &&
                    centre.oreStock >= centre.unitOreCap &&
                    centre.energyStock >= centre.unitEnergyCap) {
                centre.computeUnitTotals();
                centre.updateUnitStats();
            } else {
                // Example: with costs 1000/800/1500 and count 5, going to 15 needs 22500 energy;
                // with 10000 energy the count returns to 5 and the caps to 5000/4000/7500.
                centre.unitCount -= 10;
                centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
                centre.unitOreCap = centre.unitOreCost * centre.unitCount;
                centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
                ((TextView) centre.findViewById(R.id.INVDesTxt))
                        .setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");
                if (centre.platinumStock >= centre.unitPlatinumCap &&
                        centre.oreStock >= centre.unitOreCap &&
                        centre.energyStock >= centre.unitEnergyCap) {
                    centre.computeUnitTotals();
                    centre.updateUnitStats();
                    // lastAffordableCount is recorded only on this fallback path, not when the
                    // full 10 fits.
                    centre.lastAffordableCount = centre.unitCount;
                }
            }
        }
    }
}
