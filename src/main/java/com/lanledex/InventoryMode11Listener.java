/*
 * On click, sets the inventory's pageIndex to 11 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode11Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode11Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 11;
        inventory.refreshTab();

    }
}
