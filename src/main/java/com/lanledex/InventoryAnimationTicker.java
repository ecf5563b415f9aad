/*
 * A Runnable that advances one of several frame-by-frame UI sequences on the PlayerInventory by
 * one step per run and reposts itself on uiHandler until the sequence ends. questStep selects the
 * sequence. Step 1 cycles crafting frames while toggling the tap button. Step 2 plays upgrade
 * frames with a randomly shown tap target, then sets a UPAtkF or UPDefF frame by tier. Step 3
 * fills a four-stage status image. Step 4 blinks a tutorial arrow without end. Progress is kept
 * only in the inventory fields questCount, cartIndex and filterIndex, and steps 1 to 3 return
 * their counter to 0 when they finish.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class InventoryAnimationTicker implements Runnable {
    final PlayerInventory inventory;

    InventoryAnimationTicker(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void run() {
        // questCount rises on every run whatever questStep is, though only steps 1 and 2 read it.
        // For a questStep outside 1 to 4 the run only bumps the counter and does not repost, so
        // the loop stops.
        inventory.questCount++;
        // questStep selects which animation sequence this tick advances
        if (inventory.questStep == 1) {
            // Frames 1 to 6 alternate CRTapB between disabled and enabled, with selectedTab
            // following it: 0 when disabled, 1 when enabled. Every frame waits columnCount ms, and
            // nothing in this class changes that value, so all frames of one play share one
            // interval.
            switch (inventory.questCount) {
                case 1:
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim0);
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(false);
                    inventory.selectedTab = 0;
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 2:
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim1);
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(true);
                    inventory.selectedTab = 1;
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 3:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(false);
                    inventory.selectedTab = 0;
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim2);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 4:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(true);
                    inventory.selectedTab = 1;
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim3);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 5:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(false);
                    inventory.selectedTab = 0;
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim4);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 6:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(true);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim5);
                    // Here the repost comes before selectedTab is set. Handler posts run one at a
                    // time on the looper thread, so the next run cannot start before this one
                    // returns and sees the updated value.
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    inventory.selectedTab = 1;
                    break;

                case 7:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB)).setEnabled(false);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.cranim0);
                    inventory.selectedTab = 0;
                    // craftMax counts the replays still to come. Starting at 2, frame 7 lowers it
                    // to 1, then to 0, and on the third arrival calls craftItem, so the seven
                    // frames play three times. questCount is zeroed so the next run starts again
                    // at frame 1.
                    if (inventory.craftMax != 0) {
                        inventory.craftMax--;
                        inventory.questCount = 0;
                        inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    } else {
                        inventory.questCount = 0;
                        // There is no repost on this path, so the loop ends after craftItem.
                        inventory.craftItem();
                    }
                    break;
            }
        } else if (inventory.questStep == 2) {
            // Each of frames 1 to 6 blanks CRTapB and shows the next upaniml frame. It then draws
            // selectedTab as 0 or 1 with equal chance and shows the uptap image only when it is 1.
            switch (inventory.questCount) {
                case 1:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml0);
                    // nextInt(2) + 1 gives 1 or 2, and subtracting 1 leaves 0 or 1, so exactly one
                    // of the two following branches runs.
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 2:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml1);
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 3:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml2);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 4:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml3);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 5:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml4);
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    break;

                case 6:
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml5);
                    // As in step 1, the repost comes before the random draw. The queued run cannot
                    // start until this one returns, so the order has no effect.
                    inventory.uiHandler.postDelayed(this, inventory.columnCount);
                    inventory.selectedTab = inventory.random.nextInt(2) + 1;
                    inventory.selectedTab = inventory.selectedTab - 1;
                    if (inventory.selectedTab == 1) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.uptap);
                    } else if (inventory.selectedTab == 0) {
                        ((ImageButton) inventory.findViewById(R.id.CRTapB))
                                .setBackgroundResource(R.drawable.blank);
                    }
                    break;

                case 7:
                    // Frame 7 always ends with selectedTab at 0 and a blank tap target, so no tap
                    // image stays up after the play.
                    inventory.selectedTab = 0;
                    ((ImageButton) inventory.findViewById(R.id.CRTapB))
                            .setBackgroundResource(R.drawable.blank);
                    ((ImageView) inventory.findViewById(R.id.UPLeftFrame))
                            .setBackgroundResource(R.drawable.upaniml0);
                    // A result frame is set only for tabState 3 or 4 with tier 1 to 5. Any other
                    // combination leaves UPAtkF and UPDefF as they were.
                    if (inventory.tabState == 3) {
                        switch (inventory.tier) {
                            case 1:
                                ((ImageView) inventory.findViewById(R.id.UPAtkF))
                                        .setBackgroundResource(R.drawable.upanimatk1);
                                break;
                            case 2:
                                ((ImageView) inventory.findViewById(R.id.UPAtkF))
                                        .setBackgroundResource(R.drawable.upanimatk2);
                                break;
                            case 3:
                                ((ImageView) inventory.findViewById(R.id.UPAtkF))
                                        .setBackgroundResource(R.drawable.upanimatk3);
                                break;
                            case 4:
                                ((ImageView) inventory.findViewById(R.id.UPAtkF))
                                        .setBackgroundResource(R.drawable.upanimatk4);
                                break;
                            case 5:
                                ((ImageView) inventory.findViewById(R.id.UPAtkF))
                                        .setBackgroundResource(R.drawable.upanimatk5);
                                break;
                        }
                    } else if (inventory.tabState == 4) {
                        switch (inventory.tier) {
                            case 1:
                                ((ImageView) inventory.findViewById(R.id.UPDefF))
                                        .setBackgroundResource(R.drawable.upanimdef1);
                                break;
                            case 2:
                                ((ImageView) inventory.findViewById(R.id.UPDefF))
                                        .setBackgroundResource(R.drawable.upanimdef2);
                                break;
                            case 3:
                                ((ImageView) inventory.findViewById(R.id.UPDefF))
                                        .setBackgroundResource(R.drawable.upanimdef3);
                                break;
                            case 4:
                                ((ImageView) inventory.findViewById(R.id.UPDefF))
                                        .setBackgroundResource(R.drawable.upanimdef4);
                                break;
                            case 5:
                                ((ImageView) inventory.findViewById(R.id.UPDefF))
                                        .setBackgroundResource(R.drawable.upanimdef5);
                                break;
                        }
                    }
                    // StartBattleClick sets craftMax to 0 together with questStep 2, so from that
                    // path the seven frames play once before the else branch runs.
                    if (inventory.craftMax != 0) {
                        inventory.craftMax--;
                        inventory.questCount = 0;
                        inventory.uiHandler.postDelayed(InventoryAnimationTicker.this,
                                inventory.columnCount);
                    } else {
                        // listPending is set before updateItemCounts, which runs only after the
                        // final play; showCraftResult then shows the result and its confirm button.
                        inventory.listPending = 1;
                        inventory.questCount = 0;
                        inventory.updateItemCounts();
                        inventory.showCraftResult();
                    }
                    break;
            }
        } else if (inventory.questStep == 3) {
            // cartIndex moves one stage per run, 250 ms apart, and stage 4 also calls
            // applyLevelSets before the panel changes. Starting from 0, four runs show upstatus1
            // through upstatus4.
            inventory.cartIndex++;
            switch (inventory.cartIndex) {
                case 1:
                    ((ImageView) inventory.findViewById(R.id.blgUpStatCon))
                            .setBackgroundResource(R.drawable.upstatus1);
                    break;
                case 2:
                    ((ImageView) inventory.findViewById(R.id.blgUpStatCon))
                            .setBackgroundResource(R.drawable.upstatus2);
                    break;
                case 3:
                    ((ImageView) inventory.findViewById(R.id.blgUpStatCon))
                            .setBackgroundResource(R.drawable.upstatus3);
                    break;
                case 4:
                    ((ImageView) inventory.findViewById(R.id.blgUpStatCon))
                            .setBackgroundResource(R.drawable.upstatus4);
                    inventory.applyLevelSets();
                    break;
            }
            // At stage 4, panel 3 is shown and cartIndex goes back to 0 with no repost, which ends
            // the loop. A cartIndex already above 4 on entry matches no case and also stops,
            // without a reset.
            if (inventory.cartIndex < 4) {
                inventory.uiHandler.postDelayed(this, 250);
            } else if (inventory.cartIndex == 4) {
                inventory.setPanelVisibility(3);
                inventory.cartIndex = 0;
            }
        } else if (inventory.questStep == 4) {
            // Blinks the tutorial arrow; each pair of steps loops back on itself
            inventory.filterIndex++;
            // The starting value selects the arrow. From 0, QMailArrow shows at 1, hides at 2 and
            // loops back to 0. From 2, QISArrow cycles through 3 and 4 back to 2. From 4,
            // QQuestArr cycles through 5 and 6 back to 4. For example, filterIndex 2 shows
            // QISArrow on the next run, hides it on the one after, and repeats.
            switch (inventory.filterIndex) {
                case 1:
                    ((ImageView) inventory.findViewById(R.id.QMailArrow)).setVisibility(View.VISIBLE);
                    break;

                case 2:
                    ((ImageView) inventory.findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);
                    inventory.filterIndex = 0;
                    break;

                case 3:
                    ((ImageView) inventory.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                    break;

                case 4:
                    ((ImageView) inventory.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                    inventory.filterIndex = 2;
                    break;

                case 5:
                    ((ImageView) inventory.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                    break;

                case 6:
                    ((ImageView) inventory.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                    inventory.filterIndex = 4;
                    break;
            }
            // This step reposts every 250 ms and never stops by itself. Only removing the posted
            // callback ends it, and a change of questStep sends the next run into another
            // sequence.
            inventory.uiHandler.postDelayed(this, 250);
        }
    }
}
