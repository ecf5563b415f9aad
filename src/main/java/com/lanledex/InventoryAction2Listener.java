/*
 * On click, sets the inventory's panel visibility to state 2 and then hides its detail views.
 */
package com.lanledex;

import android.view.View;

class InventoryAction2Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryAction2Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.setPanelVisibility(2);
        inventory.hideDetailViews();

    }
}
