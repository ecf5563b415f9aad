/*
 * Runs the timed sequence of a PVPWar battle as a Runnable that reposts itself on war.handler.
 * Each run reads war.battlePhase to pick a mode. Modes 1, 2, 3 and 7 blink an image on alternate
 * 250 ms ticks. Mode 4 plays a countdown and then lets eight unit slots act for four ticks each,
 * and mode 6 pauses mode 4 for four ticks to refresh the screens. Mode 5 resolves all sixteen slot
 * steps back to back at 50 ms. Every counter lives on the war object, so setting battlePhase
 * elsewhere redirects the next tick, and a run that returns without reposting ends the loop.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

/**
 * Keeps no state of its own besides war; the blink counters, tick count and step counters it
 * advances are PVPWar fields, and so is the handler it reposts to.
 */
class PvpAnimationTask implements Runnable {
    final PVPWar war;

    PvpAnimationTask(PVPWar war) {
        this.war = war;
    }

    @Override
    public void run() {
        // A battlePhase outside 1 to 7 falls to the default case and returns without reposting,
        // which stops the loop.
        switch (this.war.battlePhase) {
            case 1:
                // playerPhaseSlot goes 1, then 2, and back to 0, so the image is shown on one tick
                // and hidden on the next, a 500 ms blink; it must be 0 or 1 on entry, because any
                // higher value lands in default and is never reset.
                this.war.playerPhaseSlot++;
                switch (this.war.playerPhaseSlot) {
                    case 1:
                        // When the quest board is at step 5 and its status is not "Completed",
                        // QQuestArr blinks in place of PvpPTitle; the same test is repeated on the
                        // hide tick to pick which image to hide.
                        if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(R.id.PvpPTitle)).setVisibility(View.VISIBLE);
                            break;
                        } else
                            ((ImageView) this.war.findViewById(
                                    R.id.QQuestArr)).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(R.id.PvpPTitle)).setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) this.war.findViewById(
                                    R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        }
                        // Resetting here makes the next tick's increment land on 1 again,
                        // restarting the show/hide pair.
                        this.war.playerPhaseSlot = 0;
                        break;
                    default:
                        break;
                }
                // Reposts on every tick whichever image was toggled, so the blink runs until
                // battlePhase changes.
                this.war.handler.postDelayed(this, 250);
                return;
            case 2:
                // Same two-tick blink as mode 1, for PvpETitle; in the quest case the show tick
                // turns QISArrow on and QMResArrow off, while the hide tick only turns QISArrow
                // off.
                this.war.enemyPhaseSlot++;
                switch (this.war.enemyPhaseSlot) {
                    case 1:
                        if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(R.id.PvpETitle)).setVisibility(View.VISIBLE);
                            break;
                        } else {
                            ((ImageView) this.war.findViewById(
                                    R.id.QISArrow)).setVisibility(View.VISIBLE);
                            ((ImageView) this.war.findViewById(
                                    R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(R.id.PvpETitle)).setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) this.war.findViewById(
                                    R.id.QISArrow)).setVisibility(View.INVISIBLE);
                        }
                        this.war.enemyPhaseSlot = 0;
                        break;
                    default:
                        break;
                }
                this.war.handler.postDelayed(this, 250);
                return;
            case 3:
                // Two-tick blink of PvpSATitle. In the quest case the show tick shows QMResArrow
                // and hides QQuestArr, and the hide tick hides PvpSATitle even then, before it
                // also hides QMResArrow.
                this.war.lastPlayedSlot++;
                switch (this.war.lastPlayedSlot) {
                    case 1:
                        if (this.war.leftBoard.getQuestStep() != 5 || this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(R.id.PvpSATitle)).setVisibility(View.VISIBLE);
                            break;
                        } else {
                            ((ImageView) this.war.findViewById(
                                    R.id.QMResArrow)).setVisibility(View.VISIBLE);
                            ((ImageView) this.war.findViewById(
                                    R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        ((ImageView) this.war.findViewById(R.id.PvpSATitle)).setVisibility(View.INVISIBLE);
                        if (this.war.leftBoard.getQuestStep() == 5 && !this.war.leftBoard.getQuestStatus().equals("Completed"))
                        {
                            ((ImageView) this.war.findViewById(
                                    R.id.QMResArrow)).setVisibility(View.INVISIBLE);
                        }
                        this.war.lastPlayedSlot = 0;
                        break;
                    default:
                        break;
                }
                this.war.handler.postDelayed(this, 250);
                return;
            case 4:
                // Countdown from -11, then each of the eight units acts over four ticks
                this.war.cooldownMs++;
                if (this.war.cooldownMs == -10) {
                    ((ImageView) this.war.findViewById(R.id.PvPCount)).setBackgroundResource(R.drawable.pvpcount3);
                } else if (this.war.cooldownMs == -6) {
                    ((ImageView) this.war.findViewById(R.id.PvPCount)).setBackgroundResource(R.drawable.pvpcount2);
                } else if (this.war.cooldownMs == -2) {
                    ((ImageView) this.war.findViewById(R.id.PvPCount)).setBackgroundResource(R.drawable.pvpcount1);
                } else if (this.war.cooldownMs == 0) {
                    ((ImageView) this.war.findViewById(R.id.PvPCount)).setBackgroundResource(R.drawable.attack);
                }
                // Slot i owns ticks 4i+1 to 4i+4; for example, slot 2 owns ticks 9 to 12. The
                // phase 1 blocks read unitCounts and aim losses through enemyUnitIndex. The eight
                // blocks run in order within one call, which lets a skip fall straight through to
                // the next slot.
                if (this.war.phase == 1 && this.war.cooldownMs >= 0) {
                    // A live slot calls advanceTurn on each of its four ticks, applyUnitLoss only
                    // on its first, and reassignUnit for the next slot on every tick, passing
                    // war.phase through.
                    if (this.war.cooldownMs > 0 && this.war.cooldownMs <= 4 && ((Integer) this.war.unitCounts.get(0)).intValue() > 0) {
                        this.war.advanceTurn(0);
                        // hitCount is set and then tested at once, so it only limits the loss to
                        // the window's first tick; it stays on war afterwards as 1 or 0.
                        if (this.war.cooldownMs == 1) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(0, ((Integer) this.war.enemyUnitIndex.get(0)).intValue());
                        }
                        this.war.reassignUnit(1, this.war.phase);
                    } else if (this.war.cooldownMs > 0 && this.war.cooldownMs <= 4 && ((Integer) this.war.unitCounts.get(0)).intValue() <= 0) {
                        // A slot with a count of 0 or less jumps the tick to 5, the first tick of
                        // slot 1, and the slot 1 block below runs in this same call as its hit
                        // tick. If every count is empty, the jumps chain up to 33 in a single call
                        // and the end-of-turn check runs at once.
                        this.war.cooldownMs = 5;
                    }
                    // Slot 1 owns ticks 5 to 8; the same pattern repeats for slots 2 to 7, with
                    // each bound raised by 4.
                    if (this.war.cooldownMs > 4 && this.war.cooldownMs <= 8 && ((Integer) this.war.unitCounts.get(1)).intValue() > 0) {
                        this.war.advanceTurn(1);
                        if (this.war.cooldownMs == 5) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(1, ((Integer) this.war.enemyUnitIndex.get(1)).intValue());
                        }
                        this.war.reassignUnit(2, this.war.phase);
                    } else if (this.war.cooldownMs > 4 && this.war.cooldownMs <= 8 && ((Integer) this.war.unitCounts.get(1)).intValue() <= 0) {
                        this.war.cooldownMs = 9;
                    }
                    if (this.war.cooldownMs > 8 && this.war.cooldownMs <= 12 && ((Integer) this.war.unitCounts.get(2)).intValue() > 0) {
                        this.war.advanceTurn(2);
                        if (this.war.cooldownMs == 9) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(2, ((Integer) this.war.enemyUnitIndex.get(2)).intValue());
                        }
                        this.war.reassignUnit(3, this.war.phase);
                    } else if (this.war.cooldownMs > 8 && this.war.cooldownMs <= 12 && ((Integer) this.war.unitCounts.get(2)).intValue() <= 0) {
                        this.war.cooldownMs = 13;
                    }
                    if (this.war.cooldownMs > 12 && this.war.cooldownMs <= 16 && ((Integer) this.war.unitCounts.get(3)).intValue() > 0) {
                        this.war.advanceTurn(3);
                        if (this.war.cooldownMs == 13) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(3, ((Integer) this.war.enemyUnitIndex.get(3)).intValue());
                        }
                        this.war.reassignUnit(4, this.war.phase);
                    } else if (this.war.cooldownMs > 12 && this.war.cooldownMs <= 16 && ((Integer) this.war.unitCounts.get(3)).intValue() <= 0) {
                        this.war.cooldownMs = 17;
                    }
                    if (this.war.cooldownMs > 16 && this.war.cooldownMs <= 20 && ((Integer) this.war.unitCounts.get(4)).intValue() > 0) {
                        this.war.advanceTurn(4);
                        if (this.war.cooldownMs == 17) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(4, ((Integer) this.war.enemyUnitIndex.get(4)).intValue());
                        }
                        this.war.reassignUnit(5, this.war.phase);
                    } else if (this.war.cooldownMs > 16 && this.war.cooldownMs <= 20 && ((Integer) this.war.unitCounts.get(4)).intValue() <= 0) {
                        this.war.cooldownMs = 21;
                    }
                    if (this.war.cooldownMs > 20 && this.war.cooldownMs <= 24 && ((Integer) this.war.unitCounts.get(5)).intValue() > 0) {
                        this.war.advanceTurn(5);
                        if (this.war.cooldownMs == 21) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(5, ((Integer) this.war.enemyUnitIndex.get(5)).intValue());
                        }
                        this.war.reassignUnit(6, this.war.phase);
                    } else if (this.war.cooldownMs > 20 && this.war.cooldownMs <= 24 && ((Integer) this.war.unitCounts.get(5)).intValue() <= 0) {
                        this.war.cooldownMs = 25;
                    }
                    if (this.war.cooldownMs > 24 && this.war.cooldownMs <= 28 && ((Integer) this.war.unitCounts.get(6)).intValue() > 0) {
                        this.war.advanceTurn(6);
                        if (this.war.cooldownMs == 25) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(6, ((Integer) this.war.enemyUnitIndex.get(6)).intValue());
                        }
                        this.war.reassignUnit(7, this.war.phase);
                    } else if (this.war.cooldownMs > 24 && this.war.cooldownMs <= 28 && ((Integer) this.war.unitCounts.get(6)).intValue() <= 0) {
                        this.war.cooldownMs = 29;
                    }
                    // Slot 7 is the last slot, so it calls no reassignUnit.
                    if (this.war.cooldownMs > 28 && this.war.cooldownMs <= 32 && ((Integer) this.war.unitCounts.get(7)).intValue() > 0) {
                        this.war.advanceTurn(7);
                        if (this.war.cooldownMs == 29) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(7, ((Integer) this.war.enemyUnitIndex.get(7)).intValue());
                        }
                    } else if (this.war.cooldownMs > 28 && this.war.cooldownMs <= 32 && ((Integer) this.war.unitCounts.get(7)).intValue() <= 0) {
                        // Jumping to 33 skips the tick-32 screen pause and triggers the
                        // end-of-turn check below within this call.
                        this.war.cooldownMs = 33;
                    }
                } else if (this.war.phase == 2 && this.war.cooldownMs >= 0) {
                    if (this.war.cooldownMs > 0 && this.war.cooldownMs <= 4 && ((Integer) this.war.configCounts.get(0)).intValue() > 0) {
                        this.war.advanceTurn(0);
                        if (this.war.cooldownMs == 1) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(0, ((Integer) this.war.playerUnitIndex.get(0)).intValue());
                        }
                        this.war.reassignUnit(1, this.war.phase);
                    } else if (this.war.cooldownMs > 0 && this.war.cooldownMs <= 4 && ((Integer) this.war.configCounts.get(0)).intValue() <= 0) {
                        this.war.cooldownMs = 5;
                    }
                    if (this.war.cooldownMs > 4 && this.war.cooldownMs <= 8 && ((Integer) this.war.configCounts.get(1)).intValue() > 0) {
                        this.war.advanceTurn(1);
                        if (this.war.cooldownMs == 5) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(1, ((Integer) this.war.playerUnitIndex.get(1)).intValue());
                        }
                        this.war.reassignUnit(2, this.war.phase);
                    } else if (this.war.cooldownMs > 4 && this.war.cooldownMs <= 8 && ((Integer) this.war.configCounts.get(1)).intValue() <= 0) {
                        this.war.cooldownMs = 9;
                    }
                    if (this.war.cooldownMs > 8 && this.war.cooldownMs <= 12 && ((Integer) this.war.configCounts.get(2)).intValue() > 0) {
                        this.war.advanceTurn(2);
                        if (this.war.cooldownMs == 9) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(2, ((Integer) this.war.playerUnitIndex.get(2)).intValue());
                        }
                        this.war.reassignUnit(3, this.war.phase);
                    } else if (this.war.cooldownMs > 8 && this.war.cooldownMs <= 12 && ((Integer) this.war.configCounts.get(2)).intValue() <= 0) {
                        this.war.cooldownMs = 13;
                    }
                    if (this.war.cooldownMs > 12 && this.war.cooldownMs <= 16 && ((Integer) this.war.configCounts.get(3)).intValue() > 0) {
                        this.war.advanceTurn(3);
                        if (this.war.cooldownMs == 13) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(3, ((Integer) this.war.playerUnitIndex.get(3)).intValue());
                        }
                        this.war.reassignUnit(4, this.war.phase);
                    } else if (this.war.cooldownMs > 12 && this.war.cooldownMs <= 16 && ((Integer) this.war.configCounts.get(3)).intValue() <= 0) {
                        this.war.cooldownMs = 17;
                    }
                    if (this.war.cooldownMs > 16 && this.war.cooldownMs <= 20 && ((Integer) this.war.configCounts.get(4)).intValue() > 0) {
                        this.war.advanceTurn(4);
                        if (this.war.cooldownMs == 17) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(4, ((Integer) this.war.playerUnitIndex.get(4)).intValue());
                        }
                        this.war.reassignUnit(5, this.war.phase);
                    } else if (this.war.cooldownMs > 16 && this.war.cooldownMs <= 20 && ((Integer) this.war.configCounts.get(4)).intValue() <= 0) {
                        this.war.cooldownMs = 21;
                    }
                    if (this.war.cooldownMs > 20 && this.war.cooldownMs <= 24 && ((Integer) this.war.configCounts.get(5)).intValue() > 0) {
                        this.war.advanceTurn(5);
                        if (this.war.cooldownMs == 21) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(5, ((Integer) this.war.playerUnitIndex.get(5)).intValue());
                        }
                        this.war.reassignUnit(6, this.war.phase);
                    } else if (this.war.cooldownMs > 20 && this.war.cooldownMs <= 24 && ((Integer) this.war.configCounts.get(5)).intValue() <= 0) {
                        this.war.cooldownMs = 25;
                    }
                    if (this.war.cooldownMs > 24 && this.war.cooldownMs <= 28 && ((Integer) this.war.configCounts.get(6)).intValue() > 0) {
                        this.war.advanceTurn(6);
                        if (this.war.cooldownMs == 25) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(6, ((Integer) this.war.playerUnitIndex.get(6)).intValue());
                        }
                        this.war.reassignUnit(7, this.war.phase);
                    } else if (this.war.cooldownMs > 24 && this.war.cooldownMs <= 28 && ((Integer) this.war.configCounts.get(6)).intValue() <= 0) {
                        this.war.cooldownMs = 29;
                    }
                    if (this.war.cooldownMs > 28 && this.war.cooldownMs <= 32 && ((Integer) this.war.configCounts.get(7)).intValue() > 0) {
                        this.war.advanceTurn(7);
                        if (this.war.cooldownMs == 29) {
                            this.war.hitCount = 1;
                        } else {
                            this.war.hitCount = 0;
                        }
                        if (this.war.hitCount == 1) {
                            this.war.applyUnitLoss(7, ((Integer) this.war.playerUnitIndex.get(7)).intValue());
                        }
                    } else if (this.war.cooldownMs > 28 && this.war.cooldownMs <= 32 && ((Integer) this.war.configCounts.get(7)).intValue() <= 0) {
                        this.war.cooldownMs = 33;
                    }
                }
                // Past tick 32, every unit has acted or been skipped. Both defeat checks run
                // before result is read, and only 0 lets the battle go on.
                if (this.war.cooldownMs > 32) {
                    // After the first side, a result of 0 hands the turn to phase 2 and resets the
                    // tick to -11, so the next call shows the 3 image again and the second side
                    // gets the same countdown; any other result moves to phase 3 and settles.
                    if (this.war.phase == 1) {
                        this.war.checkPlayerDefeat();
                        this.war.checkEnemyDefeat();
                        if (this.war.result == 0) {
                            this.war.phase = 2;
                            ((ImageView) this.war.findViewById(R.id.PvPTurnTitle)).setBackgroundResource(R.drawable.pvpenturn);
                            this.war.clearScreenImages();
                            this.war.cooldownMs = -11;
                        } else {
                            this.war.phase = 3;
                            ((ImageView) this.war.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
                            this.war.setPanelVisibility(1);
                            this.war.settleActiveSide();
                        }
                    } else if (this.war.phase == 2) {
                        // phase becomes 3 before the checks, so whatever the result, the final
                        // test neither reposts nor enters mode 6, and the loop ends after this
                        // call.
                        this.war.phase = 3;
                        this.war.checkPlayerDefeat();
                        this.war.checkEnemyDefeat();
                        if (this.war.result == 0) {
                            ((ImageView) this.war.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
                            this.war.setScreensVisible(2);
                            this.war.setResultVisibility(1);
                            this.war.updateBattleView();
                        } else {
                            ((ImageView) this.war.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
                            this.war.setPanelVisibility(1);
                            this.war.settleActiveSide();
                        }
                    }
                }
                // At the end of each unit's four ticks, switch to the screen update phase
                if (this.war.cooldownMs == 4 || this.war.cooldownMs == 8 || this.war.cooldownMs == 12 || this.war.cooldownMs == 16 || this.war.cooldownMs == 20 || this.war.cooldownMs == 24 || this.war.cooldownMs == 28 || (this.war.cooldownMs == 32 && this.war.phase < 3)) {
                    // Mode 6 leaves cooldownMs untouched, so counting resumes one past the window
                    // end, e.g. 4 then 5. At 32 the phase is still below 3 because the end check
                    // needs a value above 32; the pause runs, and the tick after it, 33, ends the
                    // turn.
                    this.war.battlePhase = 6;
                    this.war.handler.postDelayed(this, 250);
                    return;
                } else if (this.war.phase < 3) {
                    this.war.handler.postDelayed(this, 250);
                    return;
                } else {
                    // Once phase is 3, returning without a repost stops the loop.
                    return;
                }
            case 5:
                // Resolves the battle without timing windows. Steps 1 to 8 apply the loss for each
                // phase 1 slot against enemyUnitIndex, and steps 9 to 16 do the same for phase 2
                // slots against playerUnitIndex. Unlike mode 4, it never checks unitCounts or
                // configCounts before applying a loss and never calls advanceTurn.
                this.war.killCount++;
                // The blgUpStatCon background moves through upstatus1 to upstatus4 on steps 1, 4,
                // 8 and 12.
                switch (this.war.killCount) {
                    case 1:
                        // Each step sets phase to its side before the calls, and reassignUnit
                        // receives that value.
                        this.war.phase = 1;
                        // The first step of each side also calls reassignUnit for slot 0 before
                        // applying its loss, which mode 4 never does; later steps call it only for
                        // the next slot.
                        this.war.reassignUnit(0, this.war.phase);
                        ((ImageView) this.war.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        this.war.applyUnitLoss(0, ((Integer) this.war.enemyUnitIndex.get(0)).intValue());
                        // Writes the target index to standard output, along with that target's
                        // enemyLosses entry as read after the loss was applied; the phase 2 steps
                        // print nothing.
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(0));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(0)).intValue()));
                        System.out.println("Checking Target for Unit: 1");
                        this.war.reassignUnit(1, this.war.phase);
                        break;
                    case 2:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(1, ((Integer) this.war.enemyUnitIndex.get(1)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(1));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(1)).intValue()));
                        System.out.println("Checking Target for Unit: 2");
                        this.war.reassignUnit(2, this.war.phase);
                        break;
                    case 3:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(2, ((Integer) this.war.enemyUnitIndex.get(2)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(2));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(2)).intValue()));
                        System.out.println("Checking Target for Unit: 3");
                        this.war.reassignUnit(3, this.war.phase);
                        break;
                    case 4:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(3, ((Integer) this.war.enemyUnitIndex.get(3)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(3));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(3)).intValue()));
                        System.out.println("Checking Target for Unit: 4");
                        this.war.reassignUnit(4, this.war.phase);
                        ((ImageView) this.war.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 5:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(4, ((Integer) this.war.enemyUnitIndex.get(4)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(4));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(4)).intValue()));
                        System.out.println("Checking Target for Unit: 5");
                        this.war.reassignUnit(5, this.war.phase);
                        break;
                    case 6:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(5, ((Integer) this.war.enemyUnitIndex.get(5)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(5));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(5)).intValue()));
                        System.out.println("Checking Target for Unit: 6");
                        this.war.reassignUnit(6, this.war.phase);
                        break;
                    case 7:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(6, ((Integer) this.war.enemyUnitIndex.get(6)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(6));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(6)).intValue()));
                        System.out.println("Checking Target for Unit: 7");
                        this.war.reassignUnit(7, this.war.phase);
                        break;
                    case 8:
                        this.war.phase = 1;
                        this.war.applyUnitLoss(7, ((Integer) this.war.enemyUnitIndex.get(7)).intValue());
                        System.out.println("Player Target: " + this.war.enemyUnitIndex.get(7));
                        System.out.println("Enemy Units: " + this.war.enemyLosses.get(((Integer) this.war.enemyUnitIndex.get(7)).intValue()));
                        ((ImageView) this.war.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    // Step 9 starts the phase 2 side, and from here on the loss target comes from
                    // playerUnitIndex.
                    case 9:
                        this.war.phase = 2;
                        this.war.reassignUnit(0, this.war.phase);
                        this.war.applyUnitLoss(0, ((Integer) this.war.playerUnitIndex.get(0)).intValue());
                        this.war.reassignUnit(1, this.war.phase);
                        break;
                    case 10:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(1, ((Integer) this.war.playerUnitIndex.get(1)).intValue());
                        this.war.reassignUnit(2, this.war.phase);
                        break;
                    case 11:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(2, ((Integer) this.war.playerUnitIndex.get(2)).intValue());
                        this.war.reassignUnit(3, this.war.phase);
                        break;
                    case 12:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(3, ((Integer) this.war.playerUnitIndex.get(3)).intValue());
                        this.war.reassignUnit(4, this.war.phase);
                        ((ImageView) this.war.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        break;
                    case 13:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(4, ((Integer) this.war.playerUnitIndex.get(4)).intValue());
                        this.war.reassignUnit(5, this.war.phase);
                        break;
                    case 14:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(5, ((Integer) this.war.playerUnitIndex.get(5)).intValue());
                        this.war.reassignUnit(6, this.war.phase);
                        break;
                    case 15:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(6, ((Integer) this.war.playerUnitIndex.get(6)).intValue());
                        this.war.reassignUnit(7, this.war.phase);
                        break;
                    case 16:
                        this.war.phase = 2;
                        this.war.applyUnitLoss(7, ((Integer) this.war.playerUnitIndex.get(7)).intValue());
                        this.war.checkPlayerDefeat();
                        this.war.checkEnemyDefeat();
                        // Only results 1 and 2 settle here. Any other value, 0 included, shows the
                        // result views through setUpgradeStatVisibility, setResultVisibility and
                        // updateBattleView.
                        if (this.war.result == 1 || this.war.result == 2) {
                            ((ImageView) this.war.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
                            this.war.setPanelVisibility(1);
                            this.war.settleActiveSide();
                        } else {
                            this.war.setUpgradeStatVisibility(2);
                            this.war.setResultVisibility(1);
                            this.war.updateBattleView();
                        }
                        // Step 16 returns without a repost whichever branch ran.
                        return;
                    default:
                        // A killCount past 16 returns without a repost, so any further run does
                        // nothing.
                        return;
                }
                // Steps 1 to 15 repost after 50 ms, so all sixteen steps finish about 750 ms after
                // the first.
                if (this.war.killCount < 16) {
                    this.war.handler.postDelayed(this, 50);
                    return;
                }
                return;
            case 6:
                // Screen pause between mode 4 slot windows: the first of its four runs refreshes
                // both screen sides with fragmentBackground and mode 2, and the other three only
                // wait.
                this.war.missCount++;
                if (this.war.missCount == 1) {
                    this.war.updateRightScreens(this.war.fragmentBackground, 2);
                    this.war.updateLeftScreens(this.war.fragmentBackground, 2);
                }
                if (this.war.missCount < 4) {
                    this.war.handler.postDelayed(this, 250);
                    return;
                }
                // Resetting missCount lets the next pause start at 1 again; cooldownMs is left as
                // it is, so the counting resumes where it stopped.
                this.war.missCount = 0;
                this.war.battlePhase = 4;
                this.war.handler.postDelayed(this, 250);
                return;
            case 7:
                // Two-tick blink of QMResArrow2 that begins by hiding it, because the skill-one
                // handler makes it visible when it sets battlePhase to 7; it reposts until
                // battlePhase changes.
                this.war.turnTicks++;
                switch (this.war.turnTicks) {
                    case 1:
                        ((ImageView) this.war.findViewById(R.id.QMResArrow2)).setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ((ImageView) this.war.findViewById(R.id.QMResArrow2)).setVisibility(View.VISIBLE);
                        this.war.turnTicks = 0;
                        break;
                }
                this.war.handler.postDelayed(this, 250);
                return;
            default:
                return;
        }
    }
}
