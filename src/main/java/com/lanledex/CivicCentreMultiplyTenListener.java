/*
 * Click handler that tries to multiply the centre's pending unit count by 10. In display mode 1 it
 * recomputes each cap as per-unit cost times count, with queuedResearch as the energy cost. If all
 * stocks cover the caps it refreshes totals and stats; otherwise it divides back and shows a
 * shortfall message.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class CivicCentreMultiplyTenListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentreMultiplyTenListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        // A count of 0 stays 0, so that case always fits. Outside display mode 1 the multiplied
        // count stays with no check.
        centre.unitCount *= 10;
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
                // Example: count 4 becomes 40, which at 1000/800/1500 needs 60000 energy; with
                // 30000 energy, dividing by 10 returns it to 4.
                centre.unitCount /= 10;
                centre.unitPlatinumCap = centre.unitPlatinumCost * centre.unitCount;
                centre.unitOreCap = centre.unitOreCost * centre.unitCount;
                centre.unitEnergyCap = centre.queuedResearch * centre.unitCount;
                ((TextView) centre.findViewById(R.id.INVDesTxt))
                        .setText("You do not have enough resources to add x10 Units!  You may still be able to add less.");
                if (centre.platinumStock >= centre.unitPlatinumCap &&
                        centre.oreStock >= centre.unitOreCap &&
                        centre.energyStock >= centre.unitEnergyCap) {
                    centre.computeUnitTotals();
                    centre.updateUnitStats();
                    // lastAffordableCount is recorded only on this fallback path, not when the
                    // multiplied count fits.
                    centre.lastAffordableCount = centre.unitCount;
                }
            }
        }
    }
}
