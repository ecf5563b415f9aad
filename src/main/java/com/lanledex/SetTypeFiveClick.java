/*
 * Sets pageIndex to 5 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeFiveClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeFiveClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 5;
        inventory.refreshSlots();
    }
}
