/*
 * Forwards a tap to the inventory's handleMenuButton and keeps no state of its own beyond that
 * reference.
 */
package com.lanledex;

import android.view.View;

class MenuButtonClick implements View.OnClickListener {
    final PlayerInventory inventory;

    MenuButtonClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.handleMenuButton();
    }
}
