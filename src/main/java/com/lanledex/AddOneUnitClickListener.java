/*
 * Adds one unit to the pasture's pending order. Each of the three costs is recomputed as a
 * per-unit price times unitQuantity: into the training cost fields when panelMode is 1, or into
 * the research cost fields when it is 2. If platinum, ore and energy still cover the new totals,
 * the matching stats are recalculated and the panel numbers refreshed. Otherwise the quantity
 * drops back by one, the costs are recomputed, a limit message is shown, and stats are refreshed
 * only if the previous quantity is affordable.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class AddOneUnitClickListener implements View.OnClickListener {
    final Pasture pasture;

    AddOneUnitClickListener(Pasture pasture) {
        this.pasture = pasture;
    }

    @Override
    public void onClick(View v) {
        // Both counters rise together. queuedCount is brought back into line with unitQuantity
        // only in the unaffordable branch.
        pasture.unitQuantity++;
        pasture.queuedCount++;
        if (pasture.panelMode == 1) {
            // With pendingSlotIndex at 50 and unitQuantity now 3, unitCostPlatinum becomes 150.
            // Ore and energy are scaled the same way from pendingTotal and reserveFlag.
            pasture.unitCostPlatinum = pasture.pendingSlotIndex * pasture.unitQuantity;
            pasture.unitCostOre = pasture.pendingTotal * pasture.unitQuantity;
            pasture.unitCostEnergy = pasture.reserveFlag * pasture.unitQuantity;
        } else if (pasture.panelMode == 2) {
            pasture.researchCostPlatinum = pasture.pendingSlotIndex * pasture.unitQuantity;
            pasture.researchCostOre = pasture.pendingTotal * pasture.unitQuantity;
            pasture.researchCostEnergy = pasture.reserveFlag * pasture.unitQuantity;
        }
        // For a panelMode other than 1 or 2, both counters still rise, but no cost, check or
        // refresh happens.
        if (pasture.panelMode == 1) {
            if (pasture.platinum >= pasture.unitCostPlatinum
                    && pasture.ore >= pasture.unitCostOre
                    && pasture.energy >= pasture.unitCostEnergy) {
                pasture.calculateTrainingStats();
                pasture.refreshPanelNumbers();
            } else {
                // Not affordable: step back one unit and retry with the previous quantity
                pasture.unitQuantity--;
                pasture.unitCostPlatinum = pasture.pendingSlotIndex * pasture.unitQuantity;
                pasture.unitCostOre = pasture.pendingTotal * pasture.unitQuantity;
                pasture.unitCostEnergy = pasture.reserveFlag * pasture.unitQuantity;
                ((TextView) pasture.findViewById(R.id.INVDesTxt))
                        .setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");
                // With 200 platinum at 50 each, going from 4 to 5 units needs 250 and fails.
                // Stepping back to 4 costs 200, which passes, so the stats are recalculated for 4.
                if (pasture.platinum >= pasture.unitCostPlatinum
                        && pasture.ore >= pasture.unitCostOre
                        && pasture.energy >= pasture.unitCostEnergy) {
                    pasture.calculateTrainingStats();
                    pasture.refreshPanelNumbers();
                    // queuedCount was also incremented at the top, so it is reset to unitQuantity
                    // to drop that extra unit. If even the previous quantity is unaffordable,
                    // nothing is recalculated and queuedCount keeps its incremented value.
                    pasture.queuedCount = pasture.unitQuantity;
                }
            }
        } else if (pasture.panelMode == 2) {
            // Same checks as the training branch, but against the research cost fields, and
            // calculateResearchStats is used.
            if (pasture.platinum >= pasture.researchCostPlatinum
                    && pasture.ore >= pasture.researchCostOre
                    && pasture.energy >= pasture.researchCostEnergy) {
                pasture.calculateResearchStats();
                pasture.refreshPanelNumbers();
            } else {
                // Not affordable: step back one unit and retry with the previous quantity
                pasture.unitQuantity--;
                pasture.researchCostPlatinum = pasture.pendingSlotIndex * pasture.unitQuantity;
                pasture.researchCostOre = pasture.pendingTotal * pasture.unitQuantity;
                pasture.researchCostEnergy = pasture.reserveFlag * pasture.unitQuantity;
                ((TextView) pasture.findViewById(R.id.INVDesTxt))
                        .setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");
                if (pasture.platinum >= pasture.researchCostPlatinum
                        && pasture.ore >= pasture.researchCostOre
                        && pasture.energy >= pasture.researchCostEnergy) {
                    pasture.calculateResearchStats();
                    pasture.refreshPanelNumbers();
                    pasture.queuedCount = pasture.unitQuantity;
                }
            }
        }
    }
}
