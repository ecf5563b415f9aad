/*
 * Sets pageIndex to 7 before calling refreshSlots. ActionButtonClick reads page 7 to give craftMax
 * 2.
 */
package com.lanledex;

import android.view.View;

class SetTypeSevenClick implements View.OnClickListener {
    final PlayerInventory inventory;

    SetTypeSevenClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.pageIndex = 7;
        inventory.refreshSlots();
    }
}
