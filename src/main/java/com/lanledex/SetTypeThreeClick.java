/*
 * Sets pageIndex to 3 before calling refreshSlots, so the refresh runs with the new page value.
 */
package com.lanledex;

import android.view.View;

class SetTypeThreeClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeThreeClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 3;
        inventory.refreshSlots();
    }
}
