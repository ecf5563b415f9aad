/*
 * Handles a tap on one action button by branching on the inventory's tabState. Depending on that
 * value it does one of four things: it starts a timed sequence by setting questStep and posting
 * refreshTask on uiHandler, it uses a potion, it applies a pending item, or it hides the button
 * and shows panel 1. Every field it reads or writes belongs to the PlayerInventory it was built
 * with.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class ActionButtonClick implements View.OnClickListener {
    private final ImageButton button;
    final PlayerInventory inventory;

    ActionButtonClick(PlayerInventory inventory, ImageButton button) {
        this.inventory = inventory;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A tabState other than 1, 2, 3, 4 or 6 matches no case, so the tap does nothing.
        switch (inventory.tabState) {
            case 1:
                inventory.questStep = 1;
                // Higher pages repeat the crafting animation more times
                if (inventory.pageIndex == 7 || inventory.pageIndex == 8) {
                    inventory.craftMax = 2;
                } else if (inventory.pageIndex == 9) {
                    inventory.craftMax = 3;
                } else if (inventory.pageIndex == 11 || inventory.pageIndex == 10) {
                    inventory.craftMax = 4;
                }
                // Pages other than 7 to 11 keep whatever craftMax already held. columnCount also
                // serves as the post delay in milliseconds: nextInt(600) gives 0 to 599, so the
                // wait is 200 to 799 ms, and a draw of 150 waits 350 ms.
                inventory.columnCount = inventory.random.nextInt(600) + 200;
                inventory.setCraftStage(1);
                inventory.uiHandler.postDelayed(inventory.refreshTask, inventory.columnCount);
                break;
            case 2:
                inventory.usePotion();
                break;
            case 3:
                // This branch runs only while the tutorial is at step 10 and its status does not
                // contain "Complete". It saves "Completed" through helper, then closes the
                // database, then reposts refreshTask with questStep and filterIndex both set to 4.
                if ((inventory.mpTracker.getTutorialStep() == 10)
                        && !inventory.mpTracker.getTutorialStatus().contains("Complete")) {
                    ((ImageView) inventory.findViewById(R.id.QISArrow))
                            .setVisibility(View.INVISIBLE);
                    inventory.cancelPendingUpdates();
                    inventory.questStep = 4;
                    inventory.filterIndex = 4;
                    inventory.mpTracker.setTutorialStatus("Completed");
                    inventory.helper.updateTutorialState(inventory.mpTracker, 1);
                    inventory.closeDatabase();
                    inventory.uiHandler.postDelayed(inventory.refreshTask, 250);
                }
                // This runs whether or not the tutorial branch fired, so cases 3 and 4 end the
                // same way.
                inventory.applyPendingItem();
                break;
            case 4:
                inventory.applyPendingItem();
                break;
            case 6:
                // The listener hides its own button here. refreshTask is posted after a fixed 250
                // ms instead of a random delay.
                button.setVisibility(View.INVISIBLE);
                inventory.setPanelVisibility(1);
                inventory.questStep = 3;
                inventory.uiHandler.postDelayed(inventory.refreshTask, 250);
                break;
        }
    }
}
