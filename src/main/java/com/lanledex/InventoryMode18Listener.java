/*
 * On click, sets the inventory's pageIndex to 18 and then calls refreshTab; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class InventoryMode18Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryMode18Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        inventory.pageIndex = 18;
        inventory.refreshTab();

    }
}
