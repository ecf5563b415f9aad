/*
 * On click, sets the inventory's pageIndex to 13 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode13Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode13Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 13;
        inventory.refreshTab();

    }
}
