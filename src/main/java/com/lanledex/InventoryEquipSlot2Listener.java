/*
 * Only while tabState is 2, a click selects slot 2 and shows slotIcons entry 2 in the INPrevEq
 * preview. It then shows panel 1 and refreshes the slots and the equip button. In any other tab
 * state the click is ignored.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class InventoryEquipSlot2Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryEquipSlot2Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        switch (inventory.tabState) {
            case 2:
                inventory.selectedSlot = 2;

                ((ImageView) inventory.findViewById(R.id.INPrevEq)).setBackgroundResource((Integer) inventory.slotIcons.get(2));
                inventory.setPanelVisible(1);
                inventory.refreshSlots();

                inventory.updateEquipButton();

                break;
            default:
                break;
        }
    }
}
