/*
 * Forwards a tap to showInventoryView on the inventory it was built with and keeps no state of its
 * own.
 */
package com.lanledex;

import android.view.View;

class ShowInventoryClick implements View.OnClickListener {
    final PlayerInventory inventory;

    ShowInventoryClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.showInventoryView();
    }
}
