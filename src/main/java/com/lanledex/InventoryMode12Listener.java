/*
 * On click, sets the inventory's pageIndex to 12 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode12Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode12Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 12;
        inventory.refreshTab();

    }
}
