/*
 * On click, sets the inventory's pageIndex to 17 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode17Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode17Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 17;
        inventory.refreshTab();

    }
}
