/*
 * Click handler for starting a new exploration from the Explore screen. If any of the five slot
 * states shows a task in progress, it writes a red warning into messageView and stays on the
 * screen. Otherwise it opens ExploreRPlanet with Slot 0 and the position as an int, then finishes
 * Explore.
 */
package com.lanledex;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

class StartExploreListener implements View.OnClickListener {

    final Explore explore;
    private final TextView messageView;
    private final Long position;

    StartExploreListener(Explore explore, TextView messageView, Long position) {
        this.explore = explore;
        this.messageView = messageView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each test accepts only values strictly between 0 and 2, which for whole-number states is
        // exactly 1. States such as 2 or 3 do not block, so the states 3, 2, 0, 0, 0 still start
        // an exploration.
        if ((explore.slot1State > 0 && explore.slot1State < 2) || (explore.slot2State > 0 && explore.slot2State < 2) || (explore.slot3State > 0 && explore.slot3State < 2)
                || (explore.slot4State > 0 && explore.slot4State < 2) || (explore.slot5State > 0 && explore.slot5State < 2)) {
            messageView.setTextColor(Color.parseColor("#ff0000"));
            messageView.setText("Your fleet is occupied with an exploration task.  Please wait for it to complete.  You can unlock slots to use for the future.  Use collectors to be able to do more than one task at once.");
        } else {
            Bundle extras = new Bundle();
            Intent intent = new Intent(explore, ExploreRPlanet.class);
            extras.putInt("Slot", 0);
            // The Long is unboxed with intValue, so a null position throws here.
            extras.putInt("Position", position.intValue());
            intent.putExtras(extras);
            explore.startActivity(intent);
            explore.finish();
        }
    }
}
