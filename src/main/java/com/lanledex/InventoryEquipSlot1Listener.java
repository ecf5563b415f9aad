/*
 * Only while tabState is 2, a click selects slot 1 and shows slotIcons entry 1 in the INPrevEq
 * preview. It then shows panel 1 and refreshes the slots and the equip button. In any other tab
 * state the click is ignored.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class InventoryEquipSlot1Listener implements View.OnClickListener {
    final PlayerInventory inventory;

    InventoryEquipSlot1Listener(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    public void onClick(View v) {
        switch (inventory.tabState) {
            case 2:
                inventory.selectedSlot = 1;

                ((ImageView) inventory.findViewById(R.id.INPrevEq)).setBackgroundResource((Integer) inventory.slotIcons.get(1));
                inventory.setPanelVisible(1);
                inventory.refreshSlots();

                inventory.updateEquipButton();

                break;
            default:
                break;
        }
    }
}
