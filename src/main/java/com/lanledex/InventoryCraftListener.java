/*
 * Handles the craft button for tabState 1, 3 and 4; any other state does nothing. Each branch sets
 * equipMode to 1 and compares it with selectedTab, so a hit means selectedTab equals 1, and a hit
 * raises craftBonus and gainedXp by one. State 1 disables the button after a single press. States
 * 3 and 4 keep it enabled while listPending is 0 and call updateUpgradeGauge after every press.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class InventoryCraftListener implements View.OnClickListener {
    final PlayerInventory inventory;
    /**
     * The button this listener disables; it is passed in rather than taken from the clicked view.
     */
    private final ImageButton button;

    InventoryCraftListener(PlayerInventory inventory, ImageButton button) {
        this.inventory = inventory;
        this.button = button;
    }

    public void onClick(View v) {
        switch (inventory.tabState) {
            case 1:
                button.setEnabled(false);
                inventory.equipMode = 1;

                // The gauge thresholds scale with craftMax. With craftMax 10 the limits are 13.2,
                // 26.4 and 40, so a craftBonus of 14 shows the second image. Above craftMax*4 no
                // image changes, and images are only ever made visible here.
                if (inventory.equipMode == inventory.selectedTab) {
                    inventory.craftBonus++;
                    inventory.gainedXp++;
                    // craft success gauge
                    if (inventory.craftBonus <= inventory.craftMax * 4 * 0.33) {
                        ((ImageView) inventory.findViewById(R.id.CRCraftSuc1)).setVisibility(View.VISIBLE);
                    } else if (inventory.craftBonus <= inventory.craftMax * 4 * 0.66) {
                        ((ImageView) inventory.findViewById(R.id.CRCraftSuc2)).setVisibility(View.VISIBLE);
                    } else if (inventory.craftBonus <= inventory.craftMax * 4) {
                        ((ImageView) inventory.findViewById(R.id.CRCraftSuc3)).setVisibility(View.VISIBLE);
                    }
                } else {
                    // A miss in state 1 resets equipMode to 0 but leaves craftBonus unchanged.
                    inventory.equipMode = 0;
                }
                break;
            case 3:
                if (inventory.listPending == 0) {
                    inventory.equipMode = 1;
                    if (inventory.equipMode == inventory.selectedTab) {
                        inventory.craftBonus++;
                        inventory.gainedXp++;
                        inventory.updateUpgradeGauge();
                    } else {
                        // Floored at zero: a craftBonus of 0 minus one gives -1, which is reset to
                        // 0.
                        inventory.craftBonus--;
                        if (inventory.craftBonus < 0) {
                            inventory.craftBonus = 0;
                        }
                        inventory.updateUpgradeGauge();
                    }
                } else if (inventory.listPending == 1) {
                        // With listPending 1 the press only disables the button; no counters
                        // change.
                        button.setEnabled(false);
                }
                break;
            // Same logic as state 3.
            case 4:
                if (inventory.listPending == 0) {
                    inventory.equipMode = 1;
                    if (inventory.equipMode == inventory.selectedTab) {
                        inventory.craftBonus++;
                        inventory.gainedXp++;
                        inventory.updateUpgradeGauge();
                    } else {
                        inventory.craftBonus--;
                        if (inventory.craftBonus < 0) {
                            inventory.craftBonus = 0;
                        }
                        inventory.updateUpgradeGauge();
                    }
                } else if (inventory.listPending == 1) {
                        button.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }
}
