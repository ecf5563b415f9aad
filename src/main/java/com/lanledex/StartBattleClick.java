/*
 * Starts the step 2 sequence when tabState is 3 or 4, handling both values identically. It sets
 * questStep to 2 with no extra replays, picks a random delay, hides the inventory views and sets
 * screen state 1, then posts refreshTask. Any other tabState does nothing.
 */
package com.lanledex;

import android.view.View;

class StartBattleClick implements View.OnClickListener {
    final PlayerInventory inventory;

    StartBattleClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        switch (inventory.tabState) {
            case 3:
                inventory.questStep = 2;
                inventory.craftMax = 0;
                // nextInt(500) gives 0 to 499, so the delay is 300 to 799 ms. A draw of 0 posts
                // after 300 ms.
                inventory.columnCount = inventory.random.nextInt(500) + 300;
                inventory.hideInventoryViews();
                inventory.setScreenState(1);
                inventory.uiHandler.postDelayed(inventory.refreshTask, inventory.columnCount);
                break;
            case 4:
                inventory.questStep = 2;
                inventory.craftMax = 0;
                inventory.columnCount = inventory.random.nextInt(500) + 300;
                inventory.hideInventoryViews();
                inventory.setScreenState(1);
                inventory.uiHandler.postDelayed(inventory.refreshTask, inventory.columnCount);
                break;
        }
    }
}
