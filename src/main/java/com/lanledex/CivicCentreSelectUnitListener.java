/*
 * Click handler that selects the Phoenix unit in display mode 1. It resets the pending count and
 * caps, then loads the unit record for the position and the player's three stocks. If the stocks
 * pass the check, it loads building and upgrade levels, computes per-unit attack, defense and
 * heal, and shows the unit's panels, text and images. Finally it sets the per-unit costs that the
 * count buttons multiply.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CivicCentreSelectUnitListener implements View.OnClickListener {
    final CivicCentre centre;
    private final Long position;

    CivicCentreSelectUnitListener(CivicCentre centre, Long position) {
        this.centre = centre;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        centre.displayMode = 1;
        centre.unitCount = 0;
        centre.unitPlatinumCap = 0;
        centre.unitOreCap = 0;
        centre.unitEnergyCap = 0;
        // intValue() unboxes the Long, so a null position throws NullPointerException.
        centre.levelRecord = centre.dataStore.getUnits(position.intValue());
        // Each count and stock is parsed from a record string; a non-numeric value throws
        // NumberFormatException.
        centre.ownedUnits = Integer.parseInt(centre.levelRecord.getPhoenixCount());
        centre.platinumStock = Integer.parseInt(centre.playerRecord.getPlatinum());
        centre.oreStock = Integer.parseInt(centre.playerRecord.getOre());
        centre.energyStock = Integer.parseInt(centre.playerRecord.getEnergy());
        // The caps were just set to 0, so this check passes whenever no stock is negative.
        if (centre.platinumStock >= centre.unitPlatinumCap &&
                centre.oreStock >= centre.unitOreCap &&
                centre.energyStock >= centre.unitEnergyCap) {
            centre.buildingRecord = centre.dataStore.getBuilding(position.intValue());
            centre.upgradeRecord = centre.dataStore.getUpgrades(position.intValue());
            // Each palace level adds 0.10 and each attack or heal upgrade level adds 0.15 to a
            // base factor of 1.0.
            double buildingBonus = Integer.parseInt(centre.buildingRecord.getPalaceLevel()) * 10.0 / 100.0;
            double attackBonus = Integer.parseInt(centre.upgradeRecord.getAttackUpgrade()) * 15.0 / 100.0;
            double healBonus = Integer.parseInt(centre.upgradeRecord.getHealUpgrade()) * 15.0 / 100.0;
            centre.showAllPanels();
            ((ImageView) centre.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.udarcher);
            // Example: palace 2 and attack upgrade 1 give 1.35, so attack is 135 and defense 108.
            // With heal upgrade 2, heal is 1.5 × 250 = 375. The int cast truncates any fraction.
            centre.attackPerUnit = (int) ((buildingBonus + attackBonus + 1.0) * 100.0);
            centre.defensePerUnit = (int) ((buildingBonus + attackBonus + 1.0) * 80.0);
            centre.healPerUnit = (int) ((buildingBonus + healBonus + 1.0) * 250.0);
            ((TextView) centre.findViewById(R.id.INVDesTxt))
                    .setText("The Phoenix are said to be born only to great rulers of Inari.  They are born within the Palace towers.  They are capable of space travel.");
            ((ImageView) centre.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.bliphoenix);
            // updateUnitStats runs before the per-unit costs below are assigned, so it sees the
            // costs set earlier.
            centre.updateUnitStats();
            centre.unitPlatinumCost = 1000;
            centre.unitOreCost = 800;
            // queuedResearch serves as the per-unit energy cost in the cap and max-unit
            // calculations.
            centre.queuedResearch = 1500;
        }
    }
}
