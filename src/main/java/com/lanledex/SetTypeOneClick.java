/*
 * Sets pageIndex to 1 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeOneClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeOneClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 1;
        inventory.refreshSlots();
    }
}
