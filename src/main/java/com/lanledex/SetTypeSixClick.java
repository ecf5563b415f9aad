/*
 * Sets pageIndex to 6 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeSixClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeSixClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 6;
        inventory.refreshSlots();
    }
}
