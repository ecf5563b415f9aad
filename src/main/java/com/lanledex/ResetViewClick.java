/*
 * Forwards a tap to resetInventoryView on the inventory it was built with and keeps no state of
 * its own.
 */
package com.lanledex;

import android.view.View;

class ResetViewClick implements View.OnClickListener {
    final PlayerInventory inventory;

    ResetViewClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.resetInventoryView();
    }
}
