/*
 * Sets navPosition to 2 before calling refreshTab, so the refresh runs with the new position
 * already stored.
 */
package com.lanledex;

import android.view.View;

class ViewModeTwoClick implements View.OnClickListener {
    final PlayerInventory inventory;

    ViewModeTwoClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.navPosition = 2;
        inventory.refreshTab();
    }
}
