/*
 * Completes an attack or health research on DragonMountain, chosen by displayMode. Mode 1 charges
 * the attack research requirements and raises attackLevel; mode 2 charges the health ones and
 * raises healthLevel. Both branches save the new level and the building's resources, put the
 * building level-up requirements back in the level cost fields, set refreshState 3 and post
 * TickFunct after 250 ms. Any other mode only hides the button and reloads the resources.
 * computeResearchCosts runs whatever the mode.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class UpgradeFinishClickListener implements View.OnClickListener {
    final DragonMountain mountain;

    private final ImageButton button;

    UpgradeFinishClickListener(DragonMountain mountain, ImageButton button) {
        this.mountain = mountain;

        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.setVisibility(View.INVISIBLE);
        // The resource strings are parsed again so the charge starts from the stored values; a
        // non-numeric string throws before the mode is checked.
        mountain.platinum = Integer.parseInt(mountain.buildingData.getPlatinum());
        mountain.ore = Integer.parseInt(mountain.buildingData.getOre());
        mountain.energy = Integer.parseInt(mountain.buildingData.getEnergy());

        if (mountain.displayMode == 1) {
            // upgradeType 2 marks attack research and 3 marks health research, in contrast to 1
            // for the building level-up.
            mountain.upgradeType = 2;
            mountain.successSound.start();
            mountain.buildingData.setPlatinum(Integer.toString(mountain.platinum - mountain.reqPlatinumAttack));
            mountain.buildingData.setOre(Integer.toString(mountain.ore - mountain.reqOreAttack));
            mountain.buildingData.setEnergy(Integer.toString(mountain.energy - mountain.reqEnergyAttack));
            mountain.attackLevel++;
            mountain.rewardAmount = 100;
            // rewardBonus is set only by research completion; ConfirmUnitClickListener leaves it
            // as it is.
            mountain.rewardBonus = 1;
            mountain.attackHealthData.setFlightUnitAdLevel("" + mountain.attackLevel);
            mountain.database.updateAttackHealth(mountain.attackHealthData);
            mountain.database.saveBuilding(mountain.buildingData);
            mountain.closeDatabase();
            // The cost fields are set back to the level-1 building requirements, but displayMode
            // keeps its value of 1 or 2 here.
            mountain.updateBuildingLevel();
            mountain.levelPlatinumCost = mountain.reqPlatinumLevel1;
            mountain.levelOreCost = mountain.reqOreLevel1;
            mountain.levelEnergyCost = mountain.reqEnergyLevel1;
            mountain.refreshState = 3;
            mountain.setExpBoxVisibility(1);
            mountain.setRewardVisibility(3);
            mountain.cancelPendingRefresh();
            mountain.handler.postDelayed(mountain.TickFunct, 250);
        } else if (mountain.displayMode == 2) {
            mountain.upgradeType = 3;
            mountain.successSound.start();
            mountain.buildingData.setPlatinum(Integer.toString(mountain.platinum - mountain.reqPlatinumHealth));
            mountain.buildingData.setOre(Integer.toString(mountain.ore - mountain.reqOreHealth));
            mountain.buildingData.setEnergy(Integer.toString(mountain.energy - mountain.reqEnergyHealth));
            mountain.healthLevel++;
            mountain.rewardAmount = 100;
            mountain.rewardBonus = 1;
            mountain.attackHealthData.setFlightUnitHlLevel("" + mountain.healthLevel);
            mountain.database.updateAttackHealth(mountain.attackHealthData);
            mountain.database.saveBuilding(mountain.buildingData);
            mountain.closeDatabase();
            mountain.updateBuildingLevel();
            mountain.levelPlatinumCost = mountain.reqPlatinumLevel1;
            mountain.levelOreCost = mountain.reqOreLevel1;
            mountain.levelEnergyCost = mountain.reqEnergyLevel1;
            mountain.refreshState = 3;
            mountain.setExpBoxVisibility(1);
            mountain.setRewardVisibility(3);
            mountain.cancelPendingRefresh();
            mountain.handler.postDelayed(mountain.TickFunct, 250);
        }
        // This call sits outside both branches, so it also runs when displayMode is neither 1 nor
        // 2.
        mountain.computeResearchCosts();
    }
}
