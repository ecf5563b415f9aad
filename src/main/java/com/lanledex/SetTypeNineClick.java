/*
 * Sets pageIndex to 9 before calling refreshSlots. ActionButtonClick reads page 9 to give craftMax
 * 3.
 */
package com.lanledex;

import android.view.View;

class SetTypeNineClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeNineClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 9;
        inventory.refreshSlots();
    }
}
