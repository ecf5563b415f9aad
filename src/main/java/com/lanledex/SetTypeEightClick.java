/*
 * Sets pageIndex to 8 before calling refreshSlots. ActionButtonClick reads page 8 to give craftMax
 * 2.
 */
package com.lanledex;

import android.view.View;

class SetTypeEightClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeEightClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 8;

        inventory.refreshSlots();
    }
}
