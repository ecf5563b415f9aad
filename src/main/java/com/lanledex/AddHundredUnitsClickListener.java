/*
 * Raises the pending quantity on the Pasture panel by 100 and keeps the change only if platinum,
 * ore and energy still cover the cost. The per-unit rates pendingSlotIndex, pendingTotal and
 * reserveFlag turn the quantity into the unitCost fields when panelMode is 1, or the researchCost
 * fields when it is 2. If the cost is covered, the panel stats and numbers are refreshed.
 * Otherwise the 100 is taken back, the costs are recomputed and a message is shown.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class AddHundredUnitsClickListener implements View.OnClickListener {
    final Pasture owner;

    AddHundredUnitsClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.unitQuantity = owner.unitQuantity + 100;
        // Example with rates 150, 150 and 100: a quantity going from 0 to 100 costs 15000
        // platinum, 15000 ore and 10000 energy.
        if (owner.panelMode == 1) {
            owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        } else if (owner.panelMode == 2) {
            owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        }
        // If panelMode is neither 1 nor 2, no cost or check runs and unitQuantity simply keeps the
        // extra 100.
        if (owner.panelMode == 1) {
            if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                owner.calculateTrainingStats();
                owner.refreshPanelNumbers();
            } else {
                // Taking back the 100 restores the quantity from before the click. The costs must
                // also be recomputed, because they still hold the rejected amount.
                owner.unitQuantity = owner.unitQuantity - 100;
                owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add 100 more units!  You may still be able to add less.");
                // The restored quantity is checked again. Only if it is affordable are the stats
                // refreshed and queuedCount set to it.
                if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                    owner.calculateTrainingStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        } else if (owner.panelMode == 2) {
            // This branch uses the same check and rollback as panelMode 1, but against the
            // research cost fields and with calculateResearchStats.
            if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                owner.calculateResearchStats();
                owner.refreshPanelNumbers();
            } else {
                owner.unitQuantity = owner.unitQuantity - 100;
                owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add 100 more units!  You may still be able to add less.");
                if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                    owner.calculateResearchStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        }
    }
}
