/*
 * Adds one unit to the order on the shared DragonMountain screen and recomputes that order's three
 * resource totals for the selected unit type. A unitType of 1 writes the attack cost fields and 2
 * writes the health cost fields; any other value only raises the two counters. If any new total
 * exceeds the platinum, ore or energy held, the quantity is stepped back by one, the totals are
 * recomputed and a maximum-reached message is shown. Stats are recomputed and the display
 * refreshed only when the final totals are affordable.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class AddUnitClickListener implements View.OnClickListener {
    final DragonMountain mountain;

    AddUnitClickListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.unitQuantity = mountain.unitQuantity + 1;
        // requestedUnits rises with unitQuantity here, but a rejected tap resets it to
        // unitQuantity only when the stepped-back totals are affordable.
        mountain.requestedUnits = mountain.requestedUnits + 1;
        if (mountain.unitType == 1) {
            // Each total is the per-unit price times the new quantity; for example,
            // platinumPerUnit 40 with quantity 3 gives attackPlatinumCost 120.
            mountain.attackPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.attackOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.attackEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;

        } else if (mountain.unitType == 2) {
            mountain.healthPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.healthOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.healthEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
        }

        if (mountain.unitType == 1) {
            // A shortfall in any one resource rejects the extra unit; for example, 100 platinum
            // against a cost of 120 fails even when ore and energy are enough.
            if (mountain.platinum < mountain.attackPlatinumCost
                    || mountain.ore < mountain.attackOreCost
                    || mountain.energy < mountain.attackEnergyCost) {
                mountain.unitQuantity = mountain.unitQuantity - 1;
                mountain.attackPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
                mountain.attackOreCost = mountain.orePerUnit * mountain.unitQuantity;
                mountain.attackEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
                ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");

                // This check runs again at the lower count: with 100 platinum at 40 per unit,
                // quantity drops from 3 to 2 and the cost to 80. That passes, so stats refresh and
                // requestedUnits becomes 2.
                if (mountain.platinum >= mountain.attackPlatinumCost
                        && mountain.ore >= mountain.attackOreCost
                        && mountain.energy >= mountain.attackEnergyCost) {
                    mountain.computeAttackStats();
                    mountain.refreshUnitStats();
                    mountain.requestedUnits = mountain.unitQuantity;
                }
            } else {
                mountain.computeAttackStats();
                mountain.refreshUnitStats();
            }

        } else if (mountain.unitType == 2) {
            if (mountain.platinum < mountain.healthPlatinumCost
                    || mountain.ore < mountain.healthOreCost
                    || mountain.energy < mountain.healthEnergyCost) {
                mountain.unitQuantity = mountain.unitQuantity - 1;
                mountain.healthPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
                mountain.healthOreCost = mountain.orePerUnit * mountain.unitQuantity;
                mountain.healthEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
                ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add 1 more unit!  Maximum Reached!");

                if (mountain.platinum >= mountain.healthPlatinumCost
                        && mountain.ore >= mountain.healthOreCost
                        && mountain.energy >= mountain.healthEnergyCost) {
                    mountain.computeHealthStats();
                    mountain.refreshUnitStats();
                    mountain.requestedUnits = mountain.unitQuantity;
                }
            } else {
                mountain.computeHealthStats();
                mountain.refreshUnitStats();
            }
        }
    }
}
