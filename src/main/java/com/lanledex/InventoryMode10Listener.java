/*
 * On click, sets the inventory's pageIndex to 10 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode10Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode10Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 10;
        inventory.refreshTab();

    }
}
