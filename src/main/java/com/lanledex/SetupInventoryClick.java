/*
 * Forwards a tap to setupInventoryView on the inventory it was built with and keeps no state of
 * its own.
 */
package com.lanledex;

import android.view.View;

class SetupInventoryClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetupInventoryClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.setupInventoryView();
    }
}
