/*
 * Click handler for exploration slot 3. States 1 and 3 open ExploreRPlanet for slot 3 and finish
 * Explore. State 2 instead fills in the premium-dialog fields on Explore from the player's
 * platinum and energy, checked against 100 of each, and shows that dialog.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ExploreSlot3Listener implements View.OnClickListener {

    final Explore explore;
    private final Long position;

    ExploreSlot3Listener(Explore explore, Long position) {
        this.explore = explore;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (explore.slot3State == 1 || explore.slot3State == 3) {
            Bundle extras = new Bundle();
            Intent intent = new Intent(explore, ExploreRPlanet.class);
            extras.putInt("Slot", 3);
            extras.putInt("Position", position.intValue());
            intent.putExtras(extras);
            explore.startActivity(intent);
            explore.finish();
        } else if (explore.slot3State == 2) {
            // Both balances are parsed from strings each time they are used, so a non-numeric
            // value throws NumberFormatException. Having enough of both sets requiredTier 3.
            if (Integer.parseInt(explore.explorerData.getPlatinum()) >= 100 && Integer.parseInt(explore.explorerData.getEnergy()) >= 100) {
                explore.requiredTier = 3;
            } else {
                if (Integer.parseInt(explore.explorerData.getPlatinum()) >= 100) {
                    explore.neededFirst = 0;
                } else {
                    // The shortfalls go to neededFirst for platinum and neededSecond for energy.
                    // For example, platinum 40 and energy 150 give 60 and 0, with requiredTier 6.
                    explore.neededFirst = (100 - Integer.parseInt(explore.explorerData.getPlatinum()));
                }
                if (Integer.parseInt(explore.explorerData.getEnergy()) >= 100) {
                    explore.neededSecond = 0;
                } else {
                    explore.neededSecond = (100 - Integer.parseInt(explore.explorerData.getEnergy()));
                }
                explore.requiredTier = 6;
            }
            explore.showPremiumDialog();
        }
    }
}
