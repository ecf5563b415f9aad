/*
 * Opens another screen for a stored position and closes the inventory. It goes to BasePage once
 * tutorial step 10 is complete, and to PlayerStatus otherwise, passing the Long under the
 * "Position" extra.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenPositionClick implements View.OnClickListener {
    private final Long position;
    final PlayerInventory inventory;

    OpenPositionClick(PlayerInventory inventory, Long position) {
        this.inventory = inventory;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (inventory.mpTracker.getTutorialStep() == 10 && inventory.mpTracker.getTutorialStatus().contains("Complete")) {
            Intent i = new Intent(inventory, BasePage.class);
            i.putExtra("Position", position);
            inventory.startActivity(i);
            // finish runs after startActivity, so the inventory leaves the back stack and pressing
            // Back does not return to it.
            inventory.finish();
        } else {
            Intent i = new Intent(inventory, PlayerStatus.class);
            i.putExtra("Position", position);
            inventory.startActivity(i);
            inventory.finish();
        }
    }
}
