package com.lanledex;

import android.view.View;

/**
 * Sets the training order to the most units the stock can pay for: the smallest of the three
 * stock-to-price quotients. A unit must have been selected first, so the prices are not zero.
 */
class DragonMountainMaxUnitsListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainMaxUnitsListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.requestedUnits = Math.min(mountain.platinum / mountain.platinumPerUnit,
                Math.min(mountain.ore / mountain.orePerUnit, mountain.energy / mountain.energyPerUnit));
        mountain.unitQuantity = mountain.requestedUnits;
        if (mountain.unitType == 1) {
            mountain.attackPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.attackOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.attackEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
            mountain.computeAttackStats();
        } else if (mountain.unitType == 2) {
            mountain.healthPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.healthOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.healthEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
            mountain.computeHealthStats();
        }
        mountain.refreshUnitStats();
    }
}
