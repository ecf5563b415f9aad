/*
 * Multiplies the pending quantity by 100 and keeps the result only if platinum, ore and energy
 * cover its cost. The quantity is priced through the per-unit rates into either the unitCost
 * fields (panelMode 1) or the researchCost fields (panelMode 2). If the cost is covered, the stats
 * and numbers are refreshed. Otherwise the quantity is divided back, repriced and checked again,
 * and a message is shown.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class MultiplyHundredClickListener implements View.OnClickListener {
    final Pasture owner;

    MultiplyHundredClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A quantity of 0 stays 0, so its cost is 0 and passes the check.
        owner.unitQuantity = owner.unitQuantity * 100;
        // Example with rates 150, 150 and 100: a quantity of 3 becomes 300 and costs 45000
        // platinum, 45000 ore and 30000 energy.
        if (owner.panelMode == 1) {
            owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        } else if (owner.panelMode == 2) {
            owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        }
        if (owner.panelMode == 1) {
            if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                owner.calculateTrainingStats();
                owner.refreshPanelNumbers();
            } else {
                // Dividing by 100 reverses the multiply exactly, as long as the product did not
                // overflow int. For example, 300 gives back 3, which costs 450, 450 and 300.
                owner.unitQuantity = owner.unitQuantity / 100;
                owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add x100 Units!  You may still be able to add less.");
                // Only the restored quantity, if affordable, refreshes the panel and is saved into
                // queuedCount.
                if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                    owner.calculateTrainingStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        } else if (owner.panelMode == 2) {
            // This branch uses the same check and rollback as panelMode 1, but on the research
            // cost fields and with calculateResearchStats.
            if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                owner.calculateResearchStats();
                owner.refreshPanelNumbers();
            } else {
                owner.unitQuantity = owner.unitQuantity / 100;
                owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add x100 Units!  You may still be able to add less.");
                if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                    owner.calculateResearchStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        }
    }
}
