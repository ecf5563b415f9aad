/*
 * Sets pageIndex to 2 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeTwoClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeTwoClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 2;
        inventory.refreshSlots();
    }
}
