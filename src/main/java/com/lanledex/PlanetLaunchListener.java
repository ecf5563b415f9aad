/*
 * Handles a tap on slot 5 of the Explore screen, based on explore.slot5State. States 1 and 3 open
 * the planet screen for slot 5 at the given position. State 2 checks the 300 platinum and 300
 * energy cost and then opens the premium dialog. Any other state, including 0, does nothing.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PlanetLaunchListener implements View.OnClickListener {
    private final Long position;
    final Explore explore;

    PlanetLaunchListener(Explore explore, Long position) {
        this.explore = explore;
        this.position = position;
    }

    public void onClick(View v) {
        Bundle bundle01 = new Bundle();
        Intent launchIntent;
        // Slot and position go into a Bundle as ints. The Long position is narrowed with intValue,
        // so a value beyond int range would wrap.
        if (explore.slot5State == 1) {
            launchIntent = new Intent(explore, ExploreRPlanet.class);
            bundle01.putInt("Slot", 5);
            bundle01.putInt("Position", position.intValue());
            launchIntent.putExtras(bundle01);
            explore.startActivity(launchIntent);
            explore.finish();
        } else if (explore.slot5State == 2) {
            // When both totals reach 300, requiredTier 5 lets ExploreDialogConfirmListener charge
            // 300 of each.
            if (Integer.parseInt(explore.explorerData
                    .getPlatinum()) >= 300
                    && Integer.parseInt(explore.explorerData.getEnergy()) >= 300) {
                explore.requiredTier = 5;
            } else {
                if (Integer.parseInt(explore.explorerData
                        .getPlatinum()) >= 300) {
                    explore.neededFirst = 0;
                } else {
                    explore.neededFirst = 300 - Integer.parseInt(explore.explorerData.getPlatinum());
                }
                if (Integer.parseInt(explore.explorerData
                        .getEnergy()) >= 300) {
                    explore.neededSecond = 0;
                } else {
                    explore.neededSecond = 300 - Integer.parseInt(explore.explorerData.getEnergy());
                }
                explore.requiredTier = 6;
            }
            // The dialog opens in both cases; its confirm handler reads requiredTier to choose
            // between charging and doing nothing.
            explore.showPremiumDialog();
        } else if (explore.slot5State == 3) {
            launchIntent = new Intent(explore, ExploreRPlanet.class);
            bundle01.putInt("Slot", 5);
            bundle01.putInt("Position", position.intValue());
            launchIntent.putExtras(bundle01);
            explore.startActivity(launchIntent);
            explore.finish();
        }
    }
}
