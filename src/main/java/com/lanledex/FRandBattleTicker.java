/*
 * Drives the battle screen's timed animations and the auto-mode enemy turn schedule by re-posting
 * itself on uiHandler at the end of every run. Each run steps a set of counters kept on the
 * FRandBattle object: the log and flower gather sequences on an enemy slot, the enemy-button
 * redraw and result check, the blinking next images and arrows, then either the maxTurns schedule
 * or the manual next-button frames. Other code starts an effect by writing one of those counters;
 * each run advances it by one step and draws the matching frame.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Keeps no state of its own besides the battle reference; every counter it steps is a field of
 * that battle, shared with the listeners and methods that set it.
 */
class FRandBattleTicker implements Runnable {
    /**
     * Source of every field and view used here; each run looks its views up again through this
     * object's findViewById.
     */
    final FRandBattle b;

    FRandBattleTicker(FRandBattle b) { this.b = b; }

    /**
     * Blocks run in a fixed order, gather frames first and the re-post last, with no try around
     * them, so an exception thrown anywhere earlier in a run ends the ticking.
     */
    @Override
    public void run() {

            // logGathered plays a four-step sequence on the effect image of the slot chosen by
            // logSlot (0 FRTE, 1 FRBE, 2 BRTE, 3 BRBE). Steps 1-3 each last one tick, and 0 or
            // any value outside 1-4 leaves the sequence idle.
            switch (b.logGathered)
            {
                // Step 1 calls onPhaseChanged(1) before the first frame; a logSlot outside 0-3
                // draws nothing, but the step still advances to 2.
                case 1:
                    b.onPhaseChanged(1);

                    if (b.logSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcwcan1);
                    }
                    else if (b.logSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcwcan1);
                    }
                    else if (b.logSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcwcan1);
                    }
                    else if (b.logSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcwcan1);
                    }
                    b.logGathered = 2;
                    break;
                // Steps 2 and 3 only swap the frame and advance, with no onPhaseChanged call, so a
                // sequence started at 1 reaches the final step on its fourth tick.
                case 2:
                    if (b.logSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcwcan2);
                    }
                    else if (b.logSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcwcan2);
                    }
                    else if (b.logSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcwcan2);
                    }
                    else if (b.logSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcwcan2);
                    }
                    b.logGathered = 3;
                    break;
                case 3:
                    if (b.logSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcwcan3);
                    }
                    else if (b.logSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcwcan3);
                    }
                    else if (b.logSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcwcan3);
                    }
                    else if (b.logSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcwcan3);
                    }
                    b.logGathered = 4;
                    break;
                case 4:
                {
                    // The final step depends on the enemyNames entry at logSlot, which must be
                    // non-null: a Tree Stump always ends the sequence, a Barren Tree ends it only
                    // once dropCounts at that slot is 2 or more, and any other name does nothing,
                    // leaving logGathered at 4 so this step runs again on every tick.
                    if (b.logSlot == 0)
                    {
                        if (b.enemyNames.get(0).equals("Barren Tree"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                            // Example: with dropCounts 1 the effect is blanked and
                            // onPhaseChanged(2) is called, but logGathered stays 4, so the blank
                            // and the call repeat each tick until the count reaches 2 or
                            // logGathered is changed.
                            if (b.dropCounts.get(0) >= 2)
                            {
                                ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                                ((ImageView)b.findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcdropi);
                                // Ending the sequence shows the drop image on the slot's enemy
                                // view (FCEnemyFRT, FRB, BRT or BRB for slots 0-3) and disables
                                // that slot's button (FCEnemyB1 to B4), so it takes no more
                                // clicks.
                                b.onPhaseChanged(2);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setEnabled(false);
                                // Returning logGathered to 0 stops the sequence until something sets
                                // it to 1 again.
                                b.logGathered = 0;
                            }
                            else
                            {
                                b.onPhaseChanged(2);
                            }
                        }
                        else if (b.enemyNames.get(0).equals("Tree Stump"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                            ((ImageView)b.findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcdropi);
                            // A Tree Stump skips the drop-count check, so the sequence always ends
                            // after one pass of this step.
                            b.onPhaseChanged(2);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setEnabled(false);
                            b.logGathered = 0;
                        }
                    }
                    else if (b.logSlot == 1)
                    {
                        // Slot 1 repeats slot 0's rules on enemyNames and dropCounts index 1, with
                        // FCEnemyFRB and button B2.
                        if (b.enemyNames.get(1).equals("Barren Tree"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                            if (b.dropCounts.get(1) >= 2)
                            {
                                ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                                ((ImageView)b.findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcdropi);
                                b.onPhaseChanged(2);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setEnabled(false);
                                b.logGathered = 0;
                            }
                            else
                            {
                                b.onPhaseChanged(2);
                            }
                        }
                        else if (b.enemyNames.get(1).equals("Tree Stump"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                            ((ImageView)b.findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcdropi);
                            b.onPhaseChanged(2);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setEnabled(false);
                            b.logGathered = 0;
                        }
                    }
                    else if (b.logSlot == 2)
                    {
                        // Slot 2 follows the same rules on index 2, with FCEnemyBRT and button B3.
                        if (b.enemyNames.get(2).equals("Barren Tree"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                            if (b.dropCounts.get(2) >= 2)
                            {
                                ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                                ((ImageView)b.findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcdropi);
                                b.onPhaseChanged(2);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setEnabled(false);
                                b.logGathered = 0;
                            }
                            else
                            {
                                b.onPhaseChanged(2);
                            }
                        }
                        else if (b.enemyNames.get(2).equals("Tree Stump"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                            ((ImageView)b.findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcdropi);
                            b.onPhaseChanged(2);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setEnabled(false);
                            b.logGathered = 0;
                        }
                    }
                    else if (b.logSlot == 3)
                    {
                        // Slot 3 follows the same rules on index 3, with FCEnemyBRB and button B4;
                        // a logSlot outside 0-3 matches no branch and leaves logGathered at 4.
                        if (b.enemyNames.get(3).equals("Barren Tree"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                            if (b.dropCounts.get(3) >= 2)
                            {
                                ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                                ((ImageView)b.findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcdropi);
                                b.onPhaseChanged(2);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                                ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setEnabled(false);
                                b.logGathered = 0;
                            }
                            else
                            {
                                b.onPhaseChanged(2);
                            }
                        }
                        else if (b.enemyNames.get(3).equals("Tree Stump"))
                        {
                            ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                            ((ImageView)b.findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcdropi);
                            b.onPhaseChanged(2);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                            ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setEnabled(false);
                            b.logGathered = 0;
                        }
                    }
                    break;
                }
            }

            // flowerGathered runs the same kind of sequence with the fcgathan frames, on the slot
            // chosen by flowerSlot. It runs after the logGathered block, so when both point at the
            // same effect view on one tick, this frame is the one left showing.
            switch (b.flowerGathered)
            {
                // Calls onPhaseChanged(1) just as the log sequence does, so when both sequences
                // are at step 1 on the same tick it is called twice in that run.
                case 1:
                    b.onPhaseChanged(1);

                    if (b.flowerSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcgathan1);
                    }
                    else if (b.flowerSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcgathan1);
                    }
                    else if (b.flowerSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcgathan1);
                    }
                    else if (b.flowerSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcgathan1);
                    }
                    b.flowerGathered = 2;

                    break;
                // Frames advance one per tick; a flowerSlot outside 0-3 draws nothing but does not
                // stop the count.
                case 2:
                    if (b.flowerSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcgathan2);
                    }
                    else if (b.flowerSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcgathan2);
                    }
                    else if (b.flowerSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcgathan2);
                    }
                    else if (b.flowerSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcgathan2);
                    }
                    b.flowerGathered = 3;
                    break;
                case 3:
                    if (b.flowerSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.fcgathan3);
                    }
                    else if (b.flowerSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.fcgathan3);
                    }
                    else if (b.flowerSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.fcgathan3);
                    }
                    else if (b.flowerSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.fcgathan3);
                    }
                    b.flowerGathered = 4;
                    break;
                // Unlike the logGathered sequence, the last step always shows the drop, disables the
                // slot's button and resets flowerGathered to 0, whatever the enemy's name or drop
                // count. A flowerSlot outside 0-3 still resets it.
                case 4:
                    // Here onPhaseChanged(2) is called only when flowerSlot is 0-3, while the
                    // reset below happens for any value.
                    if (b.flowerSlot == 0)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                        ((ImageView)b.findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcdropi);
                        b.onPhaseChanged(2);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    }
                    else if (b.flowerSlot == 1)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        ((ImageView)b.findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcdropi);
                        b.onPhaseChanged(2);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB2)).setEnabled(false);
                    }
                    else if (b.flowerSlot == 2)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                        ((ImageView)b.findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcdropi);
                        b.onPhaseChanged(2);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB3)).setEnabled(false);
                    }
                    else if (b.flowerSlot == 3)
                    {
                        ((ImageView)b.findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                        ((ImageView)b.findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcdropi);
                        b.onPhaseChanged(2);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                        ((ImageButton)b.findViewById(R.id.FCEnemyB4)).setEnabled(false);
                    }
                    b.flowerGathered = 0;
                    break;
            }

            // activeSlot cycles 1, 2, 3: steps 1 and 2 each redraw the buttons of enabled enemies,
            // and step 3 checks for a result before going back to 1. Any value outside 1-3 does
            // nothing and stays put.
            switch (b.activeSlot)
            {
                case 1:
                {
                    // Only a flag of exactly 1 redraws that slot; enemyAvailableFlags must hold at
                    // least four entries, since all four are read.
                    if (b.enemyAvailableFlags.get(0) == 1)
                    {
                        b.setEnemyButtonImage(0);
                    }

                    if (b.enemyAvailableFlags.get(1) == 1)
                    {
                        b.setEnemyButtonImage(1);
                    }

                    if (b.enemyAvailableFlags.get(2) == 1)
                    {
                        b.setEnemyButtonImage(2);
                    }

                    if (b.enemyAvailableFlags.get(3) == 1)
                    {
                        b.setEnemyButtonImage(3);
                    }

                    b.activeSlot = 2;

                    break;
                }
                // Step 2 repeats step 1's redraw and moves to 3, so buttons are redrawn on two
                // consecutive ticks out of every three.
                case 2:
                {
                    if (b.enemyAvailableFlags.get(0) == 1)
                    {
                        b.setEnemyButtonImage(0);
                    }

                    if (b.enemyAvailableFlags.get(1) == 1)
                    {
                        b.setEnemyButtonImage(1);
                    }

                    if (b.enemyAvailableFlags.get(2) == 1)
                    {
                        b.setEnemyButtonImage(2);
                    }

                    if (b.enemyAvailableFlags.get(3) == 1)
                    {
                        b.setEnemyButtonImage(3);
                    }

                    b.activeSlot = 3;

                    break;
                }
                case 3:
                {
                    // A pending battleState2 result is shown only while resultsState is 0. The break
                    // skips the reset below, so activeSlot stays 3 and these checks run again next
                    // tick instead of a button refresh.
                    if (b.battleState2 > 0 && b.resultsState == 0)
                    {
                        // Passes battleState2 itself, so any positive code reaches showResults,
                        // while the fallback below always passes 1.
                        b.showResults(b.battleState2);
                        break;
                    }

                    // Outside auto battle, result 1 is shown once every attackBase entry and every
                    // enemyAvailableFlags entry is 0 or less, again only while resultsState is 0.
                    if (b.autoBattle == 0 && b.attackBase.get(0) <= 0 && b.attackBase.get(1) <= 0 && b.attackBase.get(2) <= 0 && b.attackBase.get(3) <= 0 && b.enemyAvailableFlags.get(0) <= 0 && b.enemyAvailableFlags.get(1) <= 0 && b.enemyAvailableFlags.get(2) <= 0 && b.enemyAvailableFlags.get(3) <= 0 & b.resultsState == 0)
                    {
                        b.showResults(1);
                        break;
                    }

                    // Reached only when neither result branch fires, including any tick where
                    // resultsState is non-zero; the redraw cycle then restarts at 1.
                    b.activeSlot = 1;

                    break;
                }
            }

            // Values 1-3 cycle the FCNextB image through next1, next2 and next3, one per tick, and
            // any other value leaves it alone. In manual mode the increment further down moves
            // counterAC again in the same run, so the two switches interleave.
            switch (b.counterAC)
            {
                case 1:
                    ((ImageView)b.findViewById(R.id.FCNextB)).setBackgroundResource(R.drawable.next1);
                    b.counterAC = 2;
                    break;
                case 2:
                    ((ImageView)b.findViewById(R.id.FCNextB)).setBackgroundResource(R.drawable.next2);
                    b.counterAC = 3;
                    break;
                case 3:
                    ((ImageView)b.findViewById(R.id.FCNextB)).setBackgroundResource(R.drawable.next3);
                    b.counterAC = 1;
                    break;
            }

            // Odd values show a view and step to their even partner, and even values hide it and
            // step back, so 1-2 blink QBatArrow, 3-4 QMailArrow, 5-6 tut01Button and 7-8
            // tut02Button on every tick. Moving counterAE to another pair leaves the old view as
            // it was last set; values outside 1-8 change nothing.
            switch (b.counterAE)
            {
                case 1:
                    ((ImageView)b.findViewById(R.id.QBatArrow)).setVisibility(View.VISIBLE);
                    b.counterAE = 2;
                    break;
                case 2:
                    ((ImageView)b.findViewById(R.id.QBatArrow)).setVisibility(View.INVISIBLE);
                    b.counterAE = 1;
                    break;
                case 3:
                    ((ImageView)b.findViewById(R.id.QMailArrow)).setVisibility(View.VISIBLE);
                    b.counterAE = 4;
                    break;
                case 4:
                    ((ImageView)b.findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);
                    b.counterAE = 3;
                    break;
                case 5:
                    ((ImageView)b.findViewById(R.id.tut01Button)).setVisibility(View.VISIBLE);
                    b.counterAE = 6;
                    break;
                case 6:
                    ((ImageView)b.findViewById(R.id.tut01Button)).setVisibility(View.INVISIBLE);
                    b.counterAE = 5;
                    break;
                case 7:
                    ((ImageView)b.findViewById(R.id.tut02Button)).setVisibility(View.VISIBLE);
                    b.counterAE = 8;
                    break;
                case 8:
                    ((ImageView)b.findViewById(R.id.tut02Button)).setVisibility(View.INVISIBLE);
                    b.counterAE = 7;
                    break;
            }

            // autoFlag 1 runs the enemy turn schedule, autoFlag 0 animates the manual next
            // buttons, and any other value runs neither.
            if (b.autoFlag == 1)
            {
                // maxTurns counts ticks through a 40-step cycle whose only action points are 5,
                // 10, 15 and so on up to 40; in between it just counts, and a value above 40 keeps
                // growing, since only step 40 resets it.
                b.maxTurns++;

                // Step 5 opens slot 0's turn: an enemyHealth entry of exactly 1 makes slot 0 the
                // enemyAttack target; otherwise maxTurns jumps to 9, so the next tick is step 10
                // and four idle ticks are skipped.
                if (b.maxTurns == 5)
                {
                    b.lastTargetT = -1;
                    // attackPhase2 is zeroed at every opening step (5, 15, 25, 35), whether or not
                    // the slot takes its turn.
                    b.attackPhase2 = 0;
                    if (b.enemyHealth.get(0) == 1)
                    {
                        b.targetIndex = 0;
                    }
                    else
                    {
                        b.maxTurns = 9;
                        b.targetIndex = -1;
                    }
                }
                else if (b.maxTurns == 10)
                {
                    // Step 10 closes slot 0's attack window by clearing targetIndex; with
                    // deadFlags entry 0 at 1, slot 0 becomes the enemyNormalAttack target until
                    // the next opening step.
                    b.targetIndex = -1;
                    if (b.deadFlags.get(0) == 1)
                    {
                        b.lastTargetT = 0;
                        // Each of the three lists gains its playerClass amount once per cycle, at
                        // this step, and the bars are then redrawn from the new values; for
                        // example, an aliveSlot1 entry of 40 with playerClassD 5 becomes 45.
                        // Nothing here caps the sum.
                        b.aliveSlot1.set(0, b.aliveSlot1.get(0) + b.playerClassD);
                        b.aliveSlot3.set(0, b.aliveSlot3.get(0) + b.playerClassE);
                        b.aliveSlot2.set(0, b.aliveSlot2.get(0) + b.playerClassC);
                        b.updateHpBar(0);
                        b.updatePartyFpBar(0);
                        b.updateMpIndicator(0);
                    }
                    else
                    {
                        // Jumping to 14 makes the next tick step 15, so without the flag, slot 1's
                        // turn comes after one tick instead of five.
                        b.maxTurns = 14;
                        b.lastTargetT = -1;
                    }
                    // activeSlotS is zeroed at each closing step (10, 20, 30, 40) on both
                    // branches.
                    b.activeSlotS = 0;
                }
                else if (b.maxTurns == 15)
                {
                    // Step 15 opens slot 1's turn under the same rules as step 5; a miss jumps to
                    // 19.
                    b.lastTargetT = -1;
                    if (b.enemyHealth.get(1) == 1)
                    {
                        b.targetIndex = 1;
                    }
                    else
                    {
                        b.maxTurns = 19;
                        b.targetIndex = -1;
                    }
                    b.attackPhase2 = 0;
                }
                else if (b.maxTurns == 20)
                {
                    // Step 20 is slot 1's closing step, under the same rules as step 10; a miss
                    // jumps to 24.
                    b.targetIndex = -1;
                    if (b.deadFlags.get(1) == 1)
                    {
                        b.lastTargetT = 1;
                        b.aliveSlot1.set(1, b.aliveSlot1.get(1) + b.playerClassD);
                        b.aliveSlot3.set(1, b.aliveSlot3.get(1) + b.playerClassE);
                        b.aliveSlot2.set(1, b.aliveSlot2.get(1) + b.playerClassC);
                        b.updateHpBar(1);
                        b.updatePartyFpBar(1);
                        b.updateMpIndicator(1);
                    }
                    else
                    {
                        b.maxTurns = 24;
                        b.lastTargetT = -1;
                    }
                    b.activeSlotS = 0;
                }
                else if (b.maxTurns == 25)
                {
                    // Step 25 opens slot 2's turn; a miss jumps to 29.
                    b.lastTargetT = -1;
                    if (b.enemyHealth.get(2) == 1)
                    {
                        b.targetIndex = 2;
                    }
                    else
                    {
                        b.maxTurns = 29;
                        b.targetIndex = -1;
                    }
                    b.attackPhase2 = 0;
                }
                else if (b.maxTurns == 30)
                {
                    // Step 30 is slot 2's closing step; a miss jumps to 34.
                    b.targetIndex = -1;
                    if (b.deadFlags.get(2) == 1)
                    {
                        b.lastTargetT = 2;
                        b.aliveSlot1.set(2, b.aliveSlot1.get(2) + b.playerClassD);
                        b.aliveSlot3.set(2, b.aliveSlot3.get(2) + b.playerClassE);
                        b.aliveSlot2.set(2, b.aliveSlot2.get(2) + b.playerClassC);
                        b.updateHpBar(2);
                        b.updatePartyFpBar(2);
                        b.updateMpIndicator(2);
                    }
                    else
                    {
                        b.maxTurns = 34;
                        b.lastTargetT = -1;
                    }
                    b.activeSlotS = 0;
                }
                else if (b.maxTurns == 35)
                {
                    // Step 35 opens slot 3's turn; a miss jumps to 39.
                    b.lastTargetT = -1;
                    if (b.enemyHealth.get(3) == 1)
                    {
                        b.targetIndex = 3;
                    }
                    else
                    {
                        b.maxTurns = 39;
                        b.targetIndex = -1;
                    }
                    b.attackPhase2 = 0;
                }
                else if (b.maxTurns == 40)
                {
                    b.targetIndex = -1;
                    // maxTurns is reset before the flag check: with slot 3 flagged it stays 0, and
                    // step 5 comes five ticks later; without the flag it becomes 4, and the next
                    // tick is step 5.
                    b.maxTurns = 0;
                    if (b.deadFlags.get(3) == 1)
                    {
                        b.lastTargetT = 3;
                        b.aliveSlot1.set(3, b.aliveSlot1.get(3) + b.playerClassD);
                        b.aliveSlot3.set(3, b.aliveSlot3.get(3) + b.playerClassE);
                        b.aliveSlot2.set(3, b.aliveSlot2.get(3) + b.playerClassC);
                        b.updateHpBar(3);
                        b.updatePartyFpBar(3);
                        b.updateMpIndicator(3);
                    }
                    else
                    {
                        b.maxTurns = 4;
                        b.lastTargetT = -1;
                    }
                    b.activeSlotS = 0;
                }

                // This method sets targetIndex at steps 5, 15, 25 and 35 and clears it at 10, 20,
                // 30 and 40, so by its own writes enemyAttack is called on each of the five ticks
                // from an opening step up to, but not including, its closing step; -1 or any value
                // outside 0-3 skips the call.
                if (b.targetIndex > -1 && b.targetIndex < 4)
                {
                    b.enemyAttack(b.targetIndex);
                }

                // lastTargetT works the same way from the closing steps: it is set at 10, 20, 30
                // or 40 and cleared at the next opening step, so enemyNormalAttack runs on five
                // ticks after a flagged closing step, counting that step.
                if (b.lastTargetT > -1 && b.lastTargetT < 4)
                {
                    b.enemyNormalAttack(b.lastTargetT);
                }

                // Apart from the schedule, every auto tick with actionIndex 1 and a lastSlot other
                // than 6 acts: with counterAH other than 1 it calls enemyPowerAttack on lastSlot,
                // so the call repeats on each tick while these fields hold.
                if (b.actionIndex == 1 && b.lastSlot != 6)
                {
                    if (b.counterAH != 1)
                    {
                        b.enemyPowerAttack(b.lastSlot);
                    }
                    else
                    {
                        if (b.lastAction != -1)
                        {
                            // With counterAH at 1 no power attack is made; lastAction is queued
                            // instead, unless it is -1, on every tick where the outer condition
                            // holds.
                            b.queueAction(b.lastAction);
                        }
                    }
                }
            }
            else if (b.autoFlag == 0)
            {
                // counterAC is shared with the FCNextB switch earlier in this run, which rewrites
                // values 1-3 before this increment.
                b.counterAC++;

                // Values 1-3, 4-6, 7-9 and 10-12 each animate one next button: the first two
                // values of a group only draw a frame, and the third draws next3 and moves
                // counterAC back.
                switch (b.counterAC)
                {
                    case 1:
                        ((ImageButton)b.findViewById(R.id.QBatNextB)).setBackgroundResource(R.drawable.next1);
                        break;
                    case 2:
                        ((ImageButton)b.findViewById(R.id.QBatNextB)).setBackgroundResource(R.drawable.next2);
                        break;
                    case 3:
                        ((ImageButton)b.findViewById(R.id.QBatNextB)).setBackgroundResource(R.drawable.next3);
                        // Starting from 0, one tick gives 1 and draws next1; on the next tick the
                        // FCNextB switch turns 1 into 2, the increment makes 3, next3 is drawn and
                        // the value returns to 0, so QBatNextB shows next1 and next3 in turn.
                        b.counterAC = 0;
                        break;
                    case 4:
                        ((ImageButton)b.findViewById(R.id.QPSkillNextB)).setBackgroundResource(R.drawable.next1);
                        break;
                    case 5:
                        ((ImageButton)b.findViewById(R.id.QPSkillNextB)).setBackgroundResource(R.drawable.next2);
                        break;
                    case 6:
                        ((ImageButton)b.findViewById(R.id.QPSkillNextB)).setBackgroundResource(R.drawable.next3);
                        // 6 drops to 3, which the FCNextB switch turns into 1 on the next tick
                        // before the increment, so the count continues at 2 with QBatNextB's next2
                        // rather than at 4.
                        b.counterAC = 3;
                        break;
                    case 7:
                        ((ImageButton)b.findViewById(R.id.QEnemyNextB)).setBackgroundResource(R.drawable.next1);
                        break;
                    case 8:
                        ((ImageButton)b.findViewById(R.id.QEnemyNextB)).setBackgroundResource(R.drawable.next2);
                        break;
                    case 9:
                        ((ImageButton)b.findViewById(R.id.QEnemyNextB)).setBackgroundResource(R.drawable.next3);
                        // Values 7-12 are outside the FCNextB switch's range, so 9 drops to 6 and
                        // 12 to 9, and the next increment restarts the group at next1.
                        b.counterAC = 6;
                        break;
                    case 10:
                        ((ImageButton)b.findViewById(R.id.QAPSkillNextB)).setBackgroundResource(R.drawable.next1);
                        break;
                    case 11:
                        ((ImageButton)b.findViewById(R.id.QAPSkillNextB)).setBackgroundResource(R.drawable.next2);
                        break;
                    case 12:
                        ((ImageButton)b.findViewById(R.id.QAPSkillNextB)).setBackgroundResource(R.drawable.next3);
                        b.counterAC = 9;
                        break;
                }
            }

            // archerActive 1 re-posts after 75 ms instead of 200 ms, which speeds up every
            // sequence here, the maxTurns schedule included: the five ticks from step 5 to step 10
            // take 375 ms instead of 1000 ms. Any other value uses 200 ms.
            if (b.archerActive == 1)
            {
                b.uiHandler.postDelayed(this, 75);
            }
            else
            {
                b.uiHandler.postDelayed(this, 200);
            }
    }
}
