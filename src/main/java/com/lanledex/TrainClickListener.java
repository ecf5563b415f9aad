/*
 * Commits the pending order. It charges the cost for the active panelMode, adds the quantity to
 * the stored count and saves both the player and unit records. It then resets the panel and
 * returns to the building upgrade view.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class TrainClickListener implements View.OnClickListener {
    final Pasture owner;

    TrainClickListener(Pasture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Deduct resources
        owner.playerRecord.setPlatinum(Integer.toString(owner.platinum - (owner.panelMode == 2 ? owner.researchCostPlatinum : owner.unitCostPlatinum)));
        // panelMode 2 charges the researchCost fields and any other mode charges the unitCost
        // fields, which is the same split the quantity listeners price into.
        owner.playerRecord.setOre(Integer.toString(owner.ore - (owner.panelMode == 2 ? owner.researchCostOre : owner.unitCostOre)));
        owner.playerRecord.setEnergy(Integer.toString(owner.energy - (owner.panelMode == 2 ? owner.researchCostEnergy : owner.unitCostEnergy)));
        // The player record is saved before the branch below, so the charge is stored even when
        // panelMode is neither 1 nor 2.
        owner.database.updatePlayer(owner.playerRecord);
        // storedUnitCount holds the stored quantity loaded when the unit entry was tapped, so the
        // trained amount is added to it rather than replacing it.
        owner.storedUnitCount = owner.storedUnitCount + owner.unitQuantity;
        // panelMode 1 stores the total as the Cavalry count and mode 2 as the WarRhino count. Each
        // branch then closes the database and sets the quantity back to 0.
        if (owner.panelMode == 1) {
            owner.unitRecord.setCavalryCount(owner.storedUnitCount + "");
            owner.database.updateUnits(owner.unitRecord);
            owner.closeDatabase();
            owner.unitQuantity = 0;
            // The unitCost fields get fixed figures here. Unit1ClickListener sets them back to 0
            // on its next tap.
            owner.unitCostPlatinum = 200;
            owner.unitCostOre      = 100;
            owner.unitCostEnergy   = 75;
            ((TextView) owner.findViewById(R.id.u1QtyTxt)).setText(owner.unitRecord.getCavalryCount());
        } else if (owner.panelMode == 2) {
            owner.unitRecord.setWarRhinoCount(owner.storedUnitCount + "");
            owner.database.updateUnits(owner.unitRecord);
            owner.closeDatabase();
            owner.unitQuantity = 0;
            owner.unitCostPlatinum = 300;
            owner.unitCostOre      = 150;
            owner.unitCostEnergy   = 100;
            ((TextView) owner.findViewById(R.id.u2QtyTxt)).setText(owner.unitRecord.getWarRhinoCount());
        }
        // After either branch the building and both research figures are refreshed, so that the
        // building costs can become current again.
        owner.hideDetailsPanel();
        owner.updateBuildingLevel();
        owner.updateAttackResearch();
        owner.updateHealthResearch();
        owner.currentPlatinumCost = owner.buildingPlatinumCost;
        owner.currentOreCost      = owner.buildingOreCost;
        owner.currentEnergyCost   = owner.buildingEnergyCost;
        owner.showUpgradePanel();
    }
}
