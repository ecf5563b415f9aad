/*
 * Click handler that completes a unit purchase. It charges the caps to the player record and saves
 * it, then adds the pending count to ownedUnits. By display mode, it stores and saves the new
 * owned total, resets the count and caps, and shows the quantity. It ends by hiding buttons,
 * reapplying the three upgrade displays and rechecking the upgrade cost.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class CivicCentrePurchaseListener implements View.OnClickListener {
    final CivicCentre centre;

    CivicCentrePurchaseListener(CivicCentre centre) {
        this.centre = centre;
    }

    @Override
    public void onClick(View view) {
        // Only the record strings change here; the stock fields keep their old values, and
        // SelectUnit parses them again from this record.
        centre.playerRecord.setPlatinum(Integer.toString(centre.platinumStock - centre.unitPlatinumCap));
        centre.playerRecord.setOre(Integer.toString(centre.oreStock - centre.unitOreCap));
        centre.playerRecord.setEnergy(Integer.toString(centre.energyStock - centre.unitEnergyCap));
        centre.dataStore.updatePlayer(centre.playerRecord);
        centre.ownedUnits += centre.unitCount;
        // Any display mode other than 1 or 2 skips the unit save, though the player's resources
        // were already saved above.
        if (centre.displayMode == 1) {
            centre.levelRecord.setPhoenixCount("" + centre.ownedUnits);
            centre.dataStore.updateUnits(centre.levelRecord);
            centre.closeDatabase();
            centre.unitCount = 0;
            // Caps reset to fixed values rather than 0; in mode 1 they equal the per-unit costs
            // 1000/800/1500 that CivicCentreSelectUnitListener sets.
            centre.unitPlatinumCap = 1000;
            centre.unitOreCap = 800;
            centre.unitEnergyCap = 1500;
            ((TextView) centre.findViewById(R.id.u1QtyTxt)).setText(centre.levelRecord.getPhoenixCount());
        } else if (centre.displayMode == 2) {
            centre.levelRecord.setUnit2Quantity("" + centre.ownedUnits);
            centre.dataStore.updateUnits(centre.levelRecord);
            centre.closeDatabase();
            centre.unitCount = 0;
            centre.unitPlatinumCap = 350;
            centre.unitOreCap = 250;
            centre.unitEnergyCap = 150;
            ((TextView) centre.findViewById(R.id.u2QtyTxt)).setText(centre.levelRecord.getUnit2Quantity());
        }
        centre.hideAllButtons();
        centre.applyBuildingLevel();
        centre.applyAttackUpgrade();
        centre.applyHealUpgrade();
        // The cached costs are restored to the upgrade costs so that shortage blinking shows
        // upgrade figures again.
        centre.cachedPlatinumCost = centre.upgradePlatinumCost;
        centre.cachedOreCost = centre.upgradeOreCost;
        centre.cachedEnergyCost = centre.upgradeEnergyCost;
        centre.checkUpgradeCost();
    }
}
