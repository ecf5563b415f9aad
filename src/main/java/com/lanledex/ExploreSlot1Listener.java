/*
 * Click handler for exploration slot 1. When explore.slot1State is 1 or 3, it opens ExploreRPlanet
 * with Slot 1 and the position, then finishes Explore; any other state ignores the click.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ExploreSlot1Listener implements View.OnClickListener {

    final Explore explore;
    private final Long position;

    ExploreSlot1Listener(Explore explore, Long position) {
        this.explore = explore;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (explore.slot1State == 1 || explore.slot1State == 3) {
            Bundle extras = new Bundle();
            Intent intent = new Intent(explore, ExploreRPlanet.class);
            extras.putInt("Slot", 1);
            // The Long is unboxed with intValue, so a null position throws here.
            extras.putInt("Position", position.intValue());
            intent.putExtras(extras);
            explore.startActivity(intent);
            explore.finish();
        }
    }
}
