/*
 * On click, sets the inventory's pageIndex to 16 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode16Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode16Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 16;
        inventory.refreshTab();

    }
}
