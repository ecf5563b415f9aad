/*
 * Multiplies the pending quantity by 10 and keeps it only if platinum, ore and energy cover the
 * cost. panelMode picks whether the unitCost or the researchCost fields hold the price. If the
 * balances fall short, the quantity is divided back, repriced and rechecked, and a message
 * explains the refusal.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class MultiplyTenClickListener implements View.OnClickListener {
    final Pasture owner;

    MultiplyTenClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Example with rates 350, 200 and 150: a quantity of 4 becomes 40 and costs 14000
        // platinum, 8000 ore and 6000 energy.
        owner.unitQuantity = owner.unitQuantity * 10;
        if (owner.panelMode == 1) {
            owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        } else if (owner.panelMode == 2) {
            owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
            owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
            owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
        }
        // With a panelMode other than 1 or 2, the quantity keeps the factor of 10 and nothing else
        // changes.
        if (owner.panelMode == 1) {
            if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                owner.calculateTrainingStats();
                owner.refreshPanelNumbers();
            } else {
                // Integer division reverses the multiply exactly, unless the product overflowed
                // int. For example, 40 returns to 4, which costs 1400, 800 and 600.
                owner.unitQuantity = owner.unitQuantity / 10;
                owner.unitCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.unitCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.unitCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add x10 Units!  You may still be able to add less.");
                // queuedCount is written only on this fallback path, and only when the restored
                // quantity is affordable.
                if (owner.platinum >= owner.unitCostPlatinum && owner.ore >= owner.unitCostOre && owner.energy >= owner.unitCostEnergy) {
                    owner.calculateTrainingStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        } else if (owner.panelMode == 2) {
            // This branch does the same for the research cost fields and uses
            // calculateResearchStats.
            if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                owner.calculateResearchStats();
                owner.refreshPanelNumbers();
            } else {
                owner.unitQuantity = owner.unitQuantity / 10;
                owner.researchCostPlatinum = owner.pendingSlotIndex * owner.unitQuantity;
                owner.researchCostOre      = owner.pendingTotal * owner.unitQuantity;
                owner.researchCostEnergy   = owner.reserveFlag * owner.unitQuantity;
                ((TextView) owner.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add x10 Units!  You may still be able to add less.");
                if (owner.platinum >= owner.researchCostPlatinum && owner.ore >= owner.researchCostOre && owner.energy >= owner.researchCostEnergy) {
                    owner.calculateResearchStats();
                    owner.refreshPanelNumbers();
                    owner.queuedCount = owner.unitQuantity;
                }
            }
        }
    }
}
