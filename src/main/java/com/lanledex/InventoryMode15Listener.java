/*
 * On click, sets the inventory's pageIndex to 15 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode15Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode15Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 15;
        inventory.refreshTab();

    }
}
