/*
 * When tabIndex is 0, a click sets pageIndex to 20 and refreshes the tab, whatever the tabState.
 * Otherwise it flips tabIndex between 1 and 2, but only when tabState is 4 or 6, and resets the
 * layout after each flip.
 */
package com.lanledex;

import android.view.View;

class InventoryStateToggleListener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryStateToggleListener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        // toggles between tab index 1 and 2 in the inventory and craft layouts
        if (inventory.tabIndex == 0) {
            inventory.pageIndex = 20;
            inventory.refreshTab();
        } else if (inventory.tabIndex == 1 && inventory.tabState == 4) {
            inventory.tabIndex = 2;
            inventory.resetInventoryLayout();
        } else if (inventory.tabIndex == 2 && inventory.tabState == 4) {
            inventory.tabIndex = 1;
            inventory.resetInventoryLayout();
        } else if (inventory.tabIndex == 1 && inventory.tabState == 6) {
            inventory.tabIndex = 2;
            inventory.resetInventoryLayout();
        } else if (inventory.tabIndex == 2 && inventory.tabState == 6) {
            inventory.tabIndex = 1;
            inventory.resetInventoryLayout();
        }
    }
}
