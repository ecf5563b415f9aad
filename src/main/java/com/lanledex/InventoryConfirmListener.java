/*
 * Confirms a pending inventory operation. It first deducts listIndex from ore and cpCost from
 * cosmic particles. With listPending 0 it then applies up to five positive bonuses as stats. With
 * listPending 1 it adds a resource and clears the three selected names. In every case the updated
 * resources are written back through helper before the database is closed.
 */
package com.lanledex;

import android.view.View;

class InventoryConfirmListener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryConfirmListener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        // Ore and particles are kept as strings, so each is parsed, reduced and turned back into
        // text. For example, ore "120" with listIndex 30 becomes "90". A non-numeric value throws
        // NumberFormatException before anything is saved.
        inventory.resources.setOre("" + (Integer.parseInt(inventory.resources.getOre()) - inventory.listIndex));
        inventory.resources.setCosmicParticles("" + (Integer.parseInt(inventory.resources.getCosmicParticles()) - inventory.cpCost));
        // categoryIndex is set just before each addStat call, in fixed order 7 to 11. A bonus of 0
        // or less is skipped and leaves categoryIndex at its previous value.
        if (inventory.listPending == 0) {
            if (inventory.hpPercent > 0) {
                inventory.categoryIndex = 7;
                inventory.addStat(inventory.hpPercent);
            }
            if (inventory.dragState > 0) {
                inventory.categoryIndex = 8;
                inventory.addStat(inventory.dragState);
            }
            if (inventory.confirmState > 0) {
                inventory.categoryIndex = 9;
                inventory.addStat(inventory.confirmState);
            }
            if (inventory.mithrilBonus > 0) {
                inventory.categoryIndex = 10;
                inventory.addStat(inventory.mithrilBonus);
            }
            if (inventory.rareBonus > 0) {
                inventory.categoryIndex = 11;
                inventory.addStat(inventory.rareBonus);
            }
            inventory.hideInventoryViews();
            inventory.setPanelVisible(1);
            inventory.setCraftPanelVisible(1);
            inventory.updateItemCounts();

            inventory.resetPanels();
        } else if (inventory.listPending == 1) {
            inventory.addResource(0);

            // Clearing the names and resetting listPending to 0 means the next confirm takes the
            // stat branch.
            inventory.firstItemName = "None";
            inventory.accessoryName = "None";
            inventory.material3Name = "None";
            inventory.listPending = 0;

            inventory.hideInventoryViews();
            inventory.setPanelVisible(1);
            inventory.setScreenState(2);
            inventory.setCraftPanelVisible(1);
            if (inventory.tabState == 3) {
                inventory.refreshItemSlots();
                inventory.showWeaponPanel();
            } else if (inventory.tabState == 4) {
                inventory.updateInventoryView();
                inventory.refreshView();
            }
        }
        // Runs after either branch. When listPending is neither 0 nor 1, only the deductions are
        // saved.
        inventory.helper.setResources(inventory.resources);
        inventory.closeDatabase();
    }
}
