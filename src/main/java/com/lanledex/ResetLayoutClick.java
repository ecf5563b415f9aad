/*
 * Forwards a tap to resetInventoryLayout on the inventory it was built with and keeps no state of
 * its own.
 */
package com.lanledex;

import android.view.View;

class ResetLayoutClick implements View.OnClickListener {
    final PlayerInventory inventory;

    ResetLayoutClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.resetInventoryLayout();
    }
}
