/*
 * Handles a tap on the dragon rider entry of the Dragon Mountain screen: it marks type 1 as
 * chosen, loads the player's values and the three resource stocks, derives the per-unit stats and
 * costs, then redraws the preview and the stats.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Selects the dragon riders for training: the order starts at 0, and the per-unit stats scale with the
 * Dragon Mountain level (10% each) and the flying unit research (15% each).
 */
class DragonMountainSelectRiderListener implements View.OnClickListener {
    final DragonMountain mountain;
    private final Long position;

    DragonMountainSelectRiderListener(DragonMountain mountain, Long position) {
        this.mountain = mountain;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Type 1 is the rider choice; the pod dragon listener sets 2.
        mountain.displayMode = 1;
        mountain.unitType = 1;
        mountain.unitQuantity = 0;
        // The unitQuantities table has no columns of its own, so unitData holds only the shared
        // values for this position; the read comes before closeDatabase is called.
        mountain.unitData = mountain.database.getUnitQuantities(position.intValue());
        mountain.closeDatabase();
        mountain.platinum = Integer.parseInt(mountain.buildingData.getPlatinum());
        mountain.ore = Integer.parseInt(mountain.buildingData.getOre());
        mountain.energy = Integer.parseInt(mountain.buildingData.getEnergy());
        double levelBonus = mountain.buildingLevel * 10 / 100.0;
        double attackBonus = mountain.attackLevel * 15 / 100.0;
        double healthBonus = mountain.healthLevel * 15 / 100.0;
        // With building level 2, attack research 1 and health research 0: attack is (int) (25 *
        // 1.35) = 33, defense (int) (15 * 1.35) = 20 and health (int) (80 * 1.2) = 96, each cast
        // truncating.
        mountain.attackPerUnit = (int) (25 * (1 + levelBonus + attackBonus));
        mountain.defensePerUnit = (int) (15 * (1 + levelBonus + attackBonus));
        mountain.healthPerUnit = (int) (80 * (1 + levelBonus + healthBonus));
        mountain.platinumPerUnit = 300;
        mountain.orePerUnit = 200;
        mountain.energyPerUnit = 250;
        // Only the attack costs are zeroed before computeAttackStats; the pod dragon listener
        // zeroes the health costs instead.
        mountain.attackPlatinumCost = 0;
        mountain.attackOreCost = 0;
        mountain.attackEnergyCost = 0;
        mountain.computeAttackStats();
        mountain.showResearchControls();
        ((ImageView) mountain.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.udarcher);
        ((ImageView) mountain.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blidragride);
        ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("Dragon Riders strike from the sky.  They are fast and hard to reach for ground units.");
        mountain.refreshUnitStats();
    }
}
