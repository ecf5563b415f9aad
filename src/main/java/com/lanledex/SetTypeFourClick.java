/*
 * Sets pageIndex to 4 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeFourClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeFourClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 4;
        inventory.refreshSlots();
    }
}
