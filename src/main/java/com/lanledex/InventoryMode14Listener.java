/*
 * On click, sets the inventory's pageIndex to 14 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode14Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode14Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 14;
        inventory.refreshTab();

    }
}
