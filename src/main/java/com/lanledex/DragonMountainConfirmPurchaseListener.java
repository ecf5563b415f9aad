/*
 * Confirms the order priced by the add and max listeners: it subtracts the stored attack or health
 * costs from the stock, adds unitQuantity to the matching unit count, and stores both as strings.
 * It then saves both records, closes the database, clears the order and redraws the upgrade view.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Trains the order: pays its cost, adds the units to the dragon riders (unitType 1) or pod dragons
 * (unitType 2), saves, and returns to the building upgrade view.
 */
class DragonMountainConfirmPurchaseListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainConfirmPurchaseListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        if (mountain.unitType == 1) {
            // The costs must already hold the order's price. For example, platinum 500 and
            // attackPlatinumCost 120 store "380".
            mountain.buildingData.setPlatinum(Integer.toString(mountain.platinum - mountain.attackPlatinumCost));
            mountain.buildingData.setOre(Integer.toString(mountain.ore - mountain.attackOreCost));
            mountain.buildingData.setEnergy(Integer.toString(mountain.energy - mountain.attackEnergyCost));
            // The stored count is parsed back from its string, so a non-numeric value makes
            // parseInt throw before anything is saved.
            mountain.unitData.setDragonRiderCount("" + (Integer.parseInt(mountain.unitData.getDragonRiderCount()) + mountain.unitQuantity));
            ((TextView) mountain.findViewById(R.id.u1QtyTxt)).setText(mountain.unitData.getDragonRiderCount());
        } else if (mountain.unitType == 2) {
            mountain.buildingData.setPlatinum(Integer.toString(mountain.platinum - mountain.healthPlatinumCost));
            mountain.buildingData.setOre(Integer.toString(mountain.ore - mountain.healthOreCost));
            mountain.buildingData.setEnergy(Integer.toString(mountain.energy - mountain.healthEnergyCost));
            mountain.unitData.setPodDragonCount("" + (Integer.parseInt(mountain.unitData.getPodDragonCount()) + mountain.unitQuantity));
            ((TextView) mountain.findViewById(R.id.u2QtyTxt)).setText(mountain.unitData.getPodDragonCount());
        } else {
            // Any other unitType, such as 0 when no unit is chosen, leaves without paying, saving
            // or resetting.
            return;
        }
        // Training units is tutorial 3: its status is saved with the unit counts.
        if (mountain.unitData.getQuestStep() == 3) {
            mountain.unitData.setQuestStatus("Completed");
        }
        mountain.database.saveBuilding(mountain.buildingData);
        mountain.database.saveUnitQuantities(mountain.unitData);
        mountain.closeDatabase();
        // The add listeners build on unitQuantity (+10, +100), so zeroing it makes the next order
        // start empty.
        mountain.unitQuantity = 0;
        mountain.hideBuildingControls();
        mountain.displayMode = 0;
        mountain.updateBuildingLevel();
        mountain.updateAttackUpgrade();
        mountain.updateHealthUpgrade();
        // The level costs go back to the level 1 requirements before the upgrade view is shown.
        mountain.levelPlatinumCost = mountain.reqPlatinumLevel1;
        mountain.levelOreCost = mountain.reqOreLevel1;
        mountain.levelEnergyCost = mountain.reqEnergyLevel1;
        mountain.showUpgradeView();
    }
}
