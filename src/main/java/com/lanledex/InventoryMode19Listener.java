/*
 * On click, sets the inventory's pageIndex to 19 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode19Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode19Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 19;
        inventory.refreshTab();

    }
}
