/*
 * Sets navPosition to 1 before calling refreshTab, so the refresh runs with the new position
 * already stored.
 */
package com.lanledex;

import android.view.View;

class ViewModeOneClick implements View.OnClickListener {
    final PlayerInventory inventory;

    ViewModeOneClick(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void onClick(View v) {
        inventory.navPosition = 1;
        inventory.refreshTab();
    }
}
