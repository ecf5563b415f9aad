package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Multiplies the training order by 10. unitType 1 prices the order in the attack costs, 2 in the health
 * costs; an order the stock cannot pay is stepped back.
 */
class DragonMountainMultiplyTenListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainMultiplyTenListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.unitQuantity *= 10;
        setCosts();
        if (!affordable()) {
            mountain.unitQuantity /= 10;
            setCosts();
            ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("You do not have enough resources to add x10 Units!  You may still be able to add less.");
            if (!affordable()) {
                return;
            }
            mountain.requestedUnits = mountain.unitQuantity;
        }
        if (mountain.unitType == 1) {
            mountain.computeAttackStats();
        } else if (mountain.unitType == 2) {
            mountain.computeHealthStats();
        }
        mountain.refreshUnitStats();
    }

    private void setCosts() {
        if (mountain.unitType == 1) {
            mountain.attackPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.attackOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.attackEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
        } else if (mountain.unitType == 2) {
            mountain.healthPlatinumCost = mountain.platinumPerUnit * mountain.unitQuantity;
            mountain.healthOreCost = mountain.orePerUnit * mountain.unitQuantity;
            mountain.healthEnergyCost = mountain.energyPerUnit * mountain.unitQuantity;
        }
    }

    private boolean affordable() {
        if (mountain.unitType == 1) {
            return mountain.platinum >= mountain.attackPlatinumCost && mountain.ore >= mountain.attackOreCost && mountain.energy >= mountain.attackEnergyCost;
        }
        return mountain.unitType == 2 && mountain.platinum >= mountain.healthPlatinumCost && mountain.ore >= mountain.healthOreCost && mountain.energy >= mountain.healthEnergyCost;
    }
}
