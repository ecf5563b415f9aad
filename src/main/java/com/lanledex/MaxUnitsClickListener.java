/*
 * Sets the quantity to the largest count all three resources can pay for, then prices it the same
 * way as the step buttons and refreshes the panel.
 */
package com.lanledex;

import android.view.View;

class MaxUnitsClickListener implements View.OnClickListener {
    final Pasture owner;

    MaxUnitsClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The result is the smallest of each balance divided by its rate, and integer division
        // rounds down. The rates must be non-zero, or the division throws ArithmeticException.
        // Example with rates 150, 150 and 100 and balances 1000, 600 and 250: the steps give 6,
        // then 4, then 2, so the quantity is 2.
        owner.pendingSlot = owner.platinum / owner.pendingSlotIndex;
        if (owner.pendingSlot > (owner.ore / owner.pendingTotal)) {
            owner.pendingSlot = (owner.ore / owner.pendingTotal);
        }
        if (owner.pendingSlot > (owner.energy / owner.reserveFlag)) {
            owner.pendingSlot = (owner.energy / owner.reserveFlag);
        }

        owner.unitQuantity = owner.pendingSlot;

        // The cost fields chosen follow panelMode, as in the other quantity listeners.
        if (owner.panelMode == 1) {
            owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        } else if (owner.panelMode == 2) {
            owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        }

        // pendingSlot comes from the balances, so for non-negative balances this check passes.
        // queuedCount is not set here.
        if (owner.panelMode == 1) {
            if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                owner.calculateTrainingStats();
                owner.refreshPanelNumbers();
            }
        } else if (owner.panelMode == 2) {
            if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                owner.calculateResearchStats();
                owner.refreshPanelNumbers();
            }
        }
    }
}
