/*
 * Handles a tap on the pod dragon entry of the Dragon Mountain screen: it marks type 2 as chosen,
 * loads the player's values and the three resource stocks, derives the per-unit stats and costs,
 * then redraws the preview and the stats.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Selects the pod dragons for training: the order starts at 0, and the per-unit stats scale with the
 * Dragon Mountain level (10% each) and the flying unit research (15% each).
 */
class DragonMountainSelectDefenderListener implements View.OnClickListener {
    final DragonMountain mountain;
    private final Long position;

    DragonMountainSelectDefenderListener(DragonMountain mountain, Long position) {
        this.mountain = mountain;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Type 2 is the pod dragon choice; the rider listener sets 1.
        mountain.displayMode = 2;
        mountain.unitType = 2;
        mountain.unitQuantity = 0;
        // The unitQuantities table has no columns of its own, so unitData holds only the shared
        // values for this position; the read comes before closeDatabase is called.
        mountain.unitData = mountain.database.getUnitQuantities(position.intValue());
        mountain.closeDatabase();
        mountain.platinum = Integer.parseInt(mountain.buildingData.getPlatinum());
        mountain.ore = Integer.parseInt(mountain.buildingData.getOre());
        mountain.energy = Integer.parseInt(mountain.buildingData.getEnergy());
        // The bonuses add rather than multiply: at building level 2 and attack research 1, attack
        // is 20 * (1 + 0.2 + 0.15) = 27 once the int cast truncates, and defense uses the same
        // attack bonus.
        double levelBonus = mountain.buildingLevel * 10 / 100.0;
        double attackBonus = mountain.attackLevel * 15 / 100.0;
        double healthBonus = mountain.healthLevel * 15 / 100.0;
        mountain.attackPerUnit = (int) (20 * (1 + levelBonus + attackBonus));
        mountain.defensePerUnit = (int) (20 * (1 + levelBonus + attackBonus));
        mountain.healthPerUnit = (int) (150 * (1 + levelBonus + healthBonus));
        mountain.platinumPerUnit = 350;
        mountain.orePerUnit = 250;
        mountain.energyPerUnit = 150;
        // Only the health costs are zeroed before computeHealthStats; the rider listener zeroes
        // the attack costs instead.
        mountain.healthPlatinumCost = 0;
        mountain.healthOreCost = 0;
        mountain.healthEnergyCost = 0;
        mountain.computeHealthStats();
        mountain.showResearchControls();
        ((ImageView) mountain.findViewById(R.id.dlPrevTit)).setBackgroundResource(R.drawable.uddefend);
        ((ImageView) mountain.findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blipoddra);
        ((TextView) mountain.findViewById(R.id.INVDesTxt)).setText("Pod Dragons are large and armored.  They shield the army from above.");
        mountain.refreshUnitStats();
    }
}
