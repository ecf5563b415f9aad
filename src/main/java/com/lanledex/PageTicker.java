/*
 * Drives a page's timed visuals and a small state machine from one Runnable that reposts itself on
 * the page's handler every 250 ms. The page's loadState picks the work for each tick. State 1
 * plays spark overlay runs, blinks tutorial arrows and alternates the gift button image. States 2
 * to 4 cycle a four-frame status image; on set combinations of pulseCount, dataLoaded and
 * lastEvent they write quest and timer records, re-enable buttons and return to state 1. Every
 * counter and flag lives on the BasePage, so the page's other code and this ticker read and change
 * the same fields between ticks.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Keeps no counters of its own. Every frame index, flag and record it touches is a field of the
 * page passed in, so two instances posted for the same page would each advance those counters on
 * every interval.
 */
class PageTicker implements Runnable {

    /**
     * The page whose views, records, database and handler every tick works on. It is set once in
     * the constructor and never reassigned.
     */
    final BasePage page;

    /**
     * Only stores the page. Nothing runs until the instance is posted to a handler, after which
     * run keeps rescheduling itself.
     */
    PageTicker(BasePage basePage) {
        page = basePage;
    }

    /**
     * Runs one tick: it does the work for the current loadState, then schedules the next tick. A
     * state change made inside a branch takes effect on the following tick, 250 ms later, because
     * the switch has already chosen its case.
     */
    @Override
    public void run() {
        // Values other than 1 to 4 fall to the default and only reschedule, so the ticker stays
        // alive while idle.
        switch (page.loadState) {
            case 1:
                // Spark Animation
                if (page.questProgressRecord.getTutorialStep() < 11) {
                    // Before tutorial step 11 the frame is pinned to 0. No branch below handles 0,
                    // so no spark frame is drawn and no random roll happens.
                    page.sparkFrame = 0;
                } else {
                    // From step 11 on, one frame is shown per tick, and starting from 0 the first
                    // tick lands on 1. Runs of 14 frames last 3.5 s and the 13-frame right runs
                    // last 3.25 s.
                    page.sparkFrame++;
                }
                // Frame map for sparkFrame: 1–14 sparkBottom; 15–28 sparkTopV2; 29–42 sparkBottom
                // again with frames 15–28; 43–56 sparkTopV2 with frames 1v–14v; 57–69 sparkRightV2
                // with r1–r13; 70–82 sparkRightV2 with r14–r26. The first frame of each run makes
                // its view visible. The last frame hides it and jumps to a random next run, so
                // sparkFrame never passes 82.
                if (page.sparkFrame == 1) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim1);
                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 2) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim2);
                } else if (page.sparkFrame == 3) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim3);
                } else if (page.sparkFrame == 4) {
                    // Frames 4, 6, 8, 10 and 12 of this run switch to a q-suffixed drawable when
                    // the active quest is the string "None"; otherwise they use the plain frame.
                    // The step test repeats the condition that already let the frame advance.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim4q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim4);
                    }
                } else if (page.sparkFrame == 5) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim5);
                } else if (page.sparkFrame == 6) {
                    // Same quest check as frame 4. It is read again on each of these frames, so a
                    // quest started mid-run sends the remaining even frames back to the plain
                    // drawables.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim6q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim6);
                    }
                } else if (page.sparkFrame == 7) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim7);
                } else if (page.sparkFrame == 8) {
                    // The odd frames between these always use the plain drawable. With no active
                    // quest, the run therefore alternates between plain and q images tick by tick.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim8q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim8);
                    }
                } else if (page.sparkFrame == 9) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim9);
                } else if (page.sparkFrame == 10) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim10q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim10);
                    }
                } else if (page.sparkFrame == 11) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim11);
                } else if (page.sparkFrame == 12) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim12q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim12);
                    }
                } else if (page.sparkFrame == 13) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim13);
                } else if (page.sparkFrame == 14) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim14);
                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setVisibility(View.INVISIBLE);
                    // nextInt(100) returns 0 to 99, so the roll is 1 to 100. For example, a roll
                    // of 40 falls in 33..48 and sets the frame to 28; the increment at the top of
                    // the next tick turns that into 29 and starts the second bottom run.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    // Bands are 16 wide for the first five runs (16% each) and 20 wide for the
                    // last (81–100, 20%). Together they cover 1..100 with no gap, so sparkFrame is
                    // always reassigned here.
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        // Setting 0 rather than 1 lets the next tick's increment land on 1, the
                        // first frame of this same bottom run, so a run can follow itself.
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        // 14 becomes 15 on the next tick, the first sparkTopV2 frame.
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        // Each target is one less than the first frame of its run, because the
                        // increment at the top of run happens before the frame branches are
                        // tested.
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        // 69 is also the last frame of the first right run, but it is not drawn
                        // from here. The next tick increments to 70, so this band starts the
                        // second right run, r14 to r26.
                        page.sparkFrame = 69;
                    }
                } else if (page.sparkFrame == 15) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim15v);
                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 16) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim16v);
                } else if (page.sparkFrame == 17) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim17v);
                } else if (page.sparkFrame == 18) {
                    // In this top run the q variants fall on the even frames 18 to 26 and use the
                    // v-suffixed names with q appended.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim18vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim18v);
                    }
                } else if (page.sparkFrame == 19) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim19v);
                } else if (page.sparkFrame == 20) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim20vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim20v);
                    }
                } else if (page.sparkFrame == 21) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim21v);
                } else if (page.sparkFrame == 22) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim22vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim22v);
                    }
                } else if (page.sparkFrame == 23) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim23v);
                } else if (page.sparkFrame == 24) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim24vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim24v);
                    }
                } else if (page.sparkFrame == 25) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim25v);
                } else if (page.sparkFrame == 26) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim26vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim26v);
                    }
                } else if (page.sparkFrame == 27) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim27v);
                } else if (page.sparkFrame == 28) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim28v);
                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setVisibility(View.INVISIBLE);
                    // The same six-band roll ends every run. Which run follows depends only on the
                    // roll, not on which run just finished.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        page.sparkFrame = 69;
                    }
                } else if (page.sparkFrame == 29) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim15);
                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 30) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim16);
                } else if (page.sparkFrame == 31) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim17);
                } else if (page.sparkFrame == 32) {
                    // This second bottom run reuses the sparkBottom view with drawables 15 to 28.
                    // Its q frames are 32 to 40, matching drawables 18 to 26.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim18q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim18);
                    }
                } else if (page.sparkFrame == 33) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim19);
                } else if (page.sparkFrame == 34) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim20q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim20);
                    }
                } else if (page.sparkFrame == 35) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim21);
                } else if (page.sparkFrame == 36) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim22q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim22);
                    }
                } else if (page.sparkFrame == 37) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim23);
                } else if (page.sparkFrame == 38) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim24q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim24);
                    }
                } else if (page.sparkFrame == 39) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim25);
                } else if (page.sparkFrame == 40) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim26q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim26);
                    }
                } else if (page.sparkFrame == 41) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim27);
                } else if (page.sparkFrame == 42) {

                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setBackgroundResource(R.drawable.sparkanim28);
                    ((ImageButton) page.findViewById(R.id.sparkBottom)).setVisibility(View.INVISIBLE);
                    // Ending here, a roll of 49 to 64 sets 42 again, so the next tick goes to 43
                    // and the top view plays 1v to 14v. A roll of 33 to 48 instead replays this
                    // bottom run from 29.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        page.sparkFrame = 69;
                    }
                } else if (page.sparkFrame == 43) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim1v);
                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 44) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim2v);
                } else if (page.sparkFrame == 45) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim3v);
                } else if (page.sparkFrame == 46) {
                    // Top run with drawables 1v to 14v. Its q variants sit on frames 46 to 54,
                    // matching drawables 4 to 12.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim4vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim4v);
                    }
                } else if (page.sparkFrame == 47) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim5v);
                } else if (page.sparkFrame == 48) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim6vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim6v);
                    }
                } else if (page.sparkFrame == 49) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim7v);
                } else if (page.sparkFrame == 50) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim8vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim8v);
                    }
                } else if (page.sparkFrame == 51) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim9v);
                } else if (page.sparkFrame == 52) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim10vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim10v);
                    }
                } else if (page.sparkFrame == 53) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim11v);
                } else if (page.sparkFrame == 54) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim12vq);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim12v);
                    }
                } else if (page.sparkFrame == 55) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim13v);
                } else if (page.sparkFrame == 56) {

                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setBackgroundResource(R.drawable.sparkanim14v);
                    ((ImageButton) page.findViewById(R.id.sparkTopV2)).setVisibility(View.INVISIBLE);
                    // The top view is hidden before the roll, so the next run may start on another
                    // view while this one is already cleared.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        page.sparkFrame = 69;
                    }
                } else if (page.sparkFrame == 57) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr1);
                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 58) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr2);
                } else if (page.sparkFrame == 59) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr3);
                } else if (page.sparkFrame == 60) {
                    // First right run: sparkRightV2 plays r1 to r13 over 13 frames. The q variants
                    // fall only on frames 60 to 66 (r4, r6, r8, r10); frame 68 (r12) stays plain.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr4q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr4);
                    }
                } else if (page.sparkFrame == 61) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr5);
                } else if (page.sparkFrame == 62) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr6q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr6);
                    }
                } else if (page.sparkFrame == 63) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr7);
                } else if (page.sparkFrame == 64) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr8q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr8);
                    }
                } else if (page.sparkFrame == 65) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr9);
                } else if (page.sparkFrame == 66) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr10q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr10);
                    }
                } else if (page.sparkFrame == 67) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr11);
                } else if (page.sparkFrame == 68) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr12);
                } else if (page.sparkFrame == 69) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr13);
                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setVisibility(View.INVISIBLE);
                    // A roll of 81 to 100 sets 69, the frame just drawn. The next tick then moves
                    // to 70, so this band chains straight into the second right run instead of
                    // replaying r13.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        page.sparkFrame = 69;
                    }
                } else if (page.sparkFrame == 70) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr14);
                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setVisibility(View.VISIBLE);
                } else if (page.sparkFrame == 71) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr15);
                } else if (page.sparkFrame == 72) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr16);
                } else if (page.sparkFrame == 73) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr17);
                } else if (page.sparkFrame == 74) {
                    // Second right run: r14 to r26 on frames 70 to 82. The q variants fall on
                    // frames 74 to 80 (r18 to r24), and frames 70 to 73 are all plain.
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr18q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr18);
                    }
                } else if (page.sparkFrame == 75) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr19);
                } else if (page.sparkFrame == 76) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr20q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr20);
                    }
                } else if (page.sparkFrame == 77) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr21);
                } else if (page.sparkFrame == 78) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr22q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr22);
                    }
                } else if (page.sparkFrame == 79) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr23);
                } else if (page.sparkFrame == 80) {
                    if (page.questProgressRecord.getActiveQuest().equals("None") && page.questProgressRecord.getTutorialStep() >= 11) {
                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr24q);
                    } else {

                        ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr24);
                    }
                } else if (page.sparkFrame == 81) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr25);
                } else if (page.sparkFrame == 82) {

                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setBackgroundResource(R.drawable.sparkanimr26);
                    ((ImageButton) page.findViewById(R.id.sparkRightV2)).setVisibility(View.INVISIBLE);
                    // From the highest frame, the roll moves the frame back to one of 0, 14, 28,
                    // 42, 56 or 69.
                    page.sparkRoll = page.random.nextInt(100) + 1;
                    if (page.sparkRoll >= 1 && page.sparkRoll < 17) {
                        page.sparkFrame = 0;
                    } else if (page.sparkRoll >= 17 && page.sparkRoll < 33) {
                        page.sparkFrame = 14;
                    } else if (page.sparkRoll >= 33 && page.sparkRoll < 49) {
                        page.sparkFrame = 28;
                    } else if (page.sparkRoll >= 49 && page.sparkRoll < 65) {
                        page.sparkFrame = 42;
                    } else if (page.sparkRoll >= 65 && page.sparkRoll < 81) {
                        page.sparkFrame = 56;
                    } else if (page.sparkRoll >= 81 && page.sparkRoll < 101) {
                        page.sparkFrame = 69;
                    }
                }
                // Handle Arrows

//Level 0
                if ((page.questProgressRecord.getTutorialStep() == 0) && page.pendingAction == 0) {
                    // pendingAction acts as a blink phase shared by every level. At 0 the arrow is
                    // shown and the phase becomes 1; at 1 it is hidden and the phase returns to 0.
                    // With 250 ms ticks the arrow is on for 250 ms and off for 250 ms. Values
                    // other than 0 and 1 match no branch and leave the arrows as they are.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 0) && page.pendingAction == 1) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 1
                if ((page.questProgressRecord.getTutorialStep() == 1) && (page.pendingAction == 0) && (Integer.parseInt(page.buildingRecord.getBuildingCount()) == 0)) {
                    // At step 1 the arrow depends on the building count, which is stored as a
                    // string and parsed as a decimal integer on each tick. With 0 buildings
                    // QEnergyArrow blinks; with 1 or more, QQuestArr blinks instead.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QEnergyArrow)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 1) && (page.pendingAction == 0) && (Integer.parseInt(page.buildingRecord.getBuildingCount()) >= 1)) {
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 1) && page.pendingAction == 1 && Integer.parseInt(page.buildingRecord.getBuildingCount()) == 0) {
                    // Hides QEnergyArrow on the off phase while the count is still 0.
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QEnergyArrow)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 1) && page.pendingAction == 1 && (Integer.parseInt(page.buildingRecord.getBuildingCount()) >= 1)) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 2
                if ((page.questProgressRecord.getTutorialStep() == 2) && (page.pendingAction == 0) && (Integer.parseInt(page.researchRecord.getResearchCount()) == 0)) {
                    // Step 2 follows the same pattern using the research count: 0 blinks
                    // QEnergyArrow, and 1 or more blinks QQuestArr.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QEnergyArrow)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 2) && (page.pendingAction == 0) && (Integer.parseInt(page.researchRecord.getResearchCount()) >= 1)) {
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 2) && page.pendingAction == 1 && (Integer.parseInt(page.researchRecord.getResearchCount()) == 0)) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QEnergyArrow)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 2) && page.pendingAction == 1 && (Integer.parseInt(page.researchRecord.getResearchCount()) >= 1)) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 3
                if ((page.questProgressRecord.getTutorialStep() == 3) && (page.pendingAction == 0) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // From step 3 on, the choice turns on the tutorial status string. Any value
                    // other than "Completed" blinks the step's own arrow, here QBarArr.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 3) && (page.pendingAction == 0) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // A "Completed" status moves the blinking to QQuestArr, the same arrow step 0
                    // uses.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 3) && page.pendingAction == 1 && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 3) && page.pendingAction == 1 && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Levels 4 to 7
                if (((page.questProgressRecord.getTutorialStep() == 4) || (page.questProgressRecord.getTutorialStep() == 5) || (page.questProgressRecord.getTutorialStep() == 6) || (page.questProgressRecord.getTutorialStep() == 7)) && (page.pendingAction == 0) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // Steps 4, 5, 6 and 7 share QBatArrow; the four equality tests amount to a
                    // 4..7 range check.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QBatArrow)).setVisibility(View.VISIBLE);
                } else if (((page.questProgressRecord.getTutorialStep() == 4) || (page.questProgressRecord.getTutorialStep() == 5) || (page.questProgressRecord.getTutorialStep() == 6) || (page.questProgressRecord.getTutorialStep() == 7)) && (page.pendingAction == 0) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // Once the status reads "Completed" at any of these steps, QQuestArr blinks in
                    // place of QBatArrow.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if (((page.questProgressRecord.getTutorialStep() == 4) || (page.questProgressRecord.getTutorialStep() == 5) || (page.questProgressRecord.getTutorialStep() == 6) || (page.questProgressRecord.getTutorialStep() == 7)) && page.pendingAction == 1 && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QBatArrow)).setVisibility(View.INVISIBLE);
                } else if (((page.questProgressRecord.getTutorialStep() == 4) || (page.questProgressRecord.getTutorialStep() == 5) || (page.questProgressRecord.getTutorialStep() == 6) || (page.questProgressRecord.getTutorialStep() == 7)) && page.pendingAction == 1 && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 8
                if ((page.questProgressRecord.getTutorialStep() == 8) && (page.pendingAction == 0) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // Step 8 blinks QExpArrow until the status reads "Completed", then switches to
                    // QQuestArr.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QExpArrow)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 8) && (page.pendingAction == 0) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 8) && (page.pendingAction == 1) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QExpArrow)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 8) && (page.pendingAction == 1) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 9
                if ((page.questProgressRecord.getTutorialStep() == 9) && (page.pendingAction == 0) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // Step 9 blinks QISArrow in the same way.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 9) && (page.pendingAction == 0) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 9) && (page.pendingAction == 1) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 9) && (page.pendingAction == 1) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

//Level 10
                if ((page.questProgressRecord.getTutorialStep() == 10) && (page.pendingAction == 0) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    // Step 10 is the last step with an arrow block. From step 11, none of these
                    // blocks match and the ticker stops changing arrow visibility, while the spark
                    // runs above begin.
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QMailArrow)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 10) && (page.pendingAction == 0) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction++;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.VISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 10) && (page.pendingAction == 1) && (!page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QMailArrow)).setVisibility(View.INVISIBLE);
                } else if ((page.questProgressRecord.getTutorialStep() == 10) && (page.pendingAction == 1) && (page.questProgressRecord.getTutorialStatus().equals("Completed"))) {
                    page.pendingAction--;

                    ((ImageView) page.findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
                }

                // Alternates the gift button between two images on each tick, in the pairs 1/2,
                // 3/4 and 5/6, so each pair flips every 250 ms. Any other giftType, such as 0,
                // leaves the button alone. The else-if chain matters: with separate ifs, 1 would
                // become 2 and then be flipped straight back within the same tick.
                if (page.giftType == 1) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.basedgift1);
                    page.giftType = 2;
                } else if (page.giftType == 2) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.basedgift2);
                    page.giftType = 1;
                } else if (page.giftType == 3) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.baseupgift);
                    // Writing the partner value sends the next tick into the other branch. For
                    // example, 3 shows baseupgift and becomes 4; then 4 shows baseupgift2 and
                    // returns to 3.
                    page.giftType = 4;
                } else if (page.giftType == 4) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.baseupgift2);
                    page.giftType = 3;
                } else if (page.giftType == 5) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.basesgift);
                    page.giftType = 6;
                } else if (page.giftType == 6) {
                    ((ImageButton) page.findViewById(R.id.giftButton)).setBackgroundResource(R.drawable.basesgift2);
                    page.giftType = 5;
                }
                // State 1 never changes loadState itself, so the spark, arrow and gift work
                // repeats on every tick until other code moves the page to another state.
                break;
            // State 2 animates the status image in four-frame cycles. At the end of each cycle it
            // either times out or acts on pulseCount and dataLoaded.
            case 2:
                // bonusCount runs 1, 2, 3, 4 and is reset to 0 on frame 4, so each cycle takes
                // four ticks, or 1 s. Only frame 4 does any work beyond swapping the image.
                page.bonusCount++;
                switch (page.bonusCount) {
                    case 1:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        page.bonusCount = 0;
                        // lastEvent counts completed cycles, one per second. Reaching 35 takes 140
                        // ticks, about 35 s in this state.
                        page.lastEvent++;

                        // Timeout: after 35 cycles the work is closed out as done, whatever
                        // pulseCount or dataLoaded hold.
                        if (page.lastEvent >= 35) {
                            // With day reading "0", the check further down skips the pulse
                            // handling on this same tick.
                            page.questRecord.setDay("0");
                            ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            // setButtonsEnabled(1) is called after the three status views are
                            // hidden, on every path here that returns to state 1.
                            page.setButtonsEnabled(1);

                            // The quest record is marked "Done" and written before the database is
                            // closed. The timer record is then written and the database closed
                            // again, so each write is followed by its own close.
                            page.questRecord.setStatus("Done");
                            page.database.updateQuestRecord(page.questRecord);
                            page.closeDatabaseIfOpen();

                            // Next time is now plus 86,400,000 ms (24 hours), stored as a decimal
                            // string of epoch milliseconds. For example, a current time of
                            // 1,000,000 ms gives "87400000".
                            page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                            page.database.updateTimerRecord(page.timerRecord);
                            page.closeDatabaseIfOpen();

                            // Clearing the counters before returning to state 1 means a later
                            // entry into state 2 starts its timeout and pulse checks from zero.
                            // bonusCount is already 0 from frame 4.
                            page.pulseCount = 0;
                            page.lastEvent = 0;
                            page.dataLoaded = 0;
                            page.loadState = 1;

                        }

                        // When day already reads "0", the pulse branch is skipped and only the
                        // timeout above can end state 2.
                        if (!page.questRecord.getDay().equals("0")) {

                            // Only pulseCount 1 triggers the reload and write. Other values let
                            // the cycle pass, with only the timeout still counting.
                            if (page.pulseCount == 1) {
                                // Replaces page.questRecord with the record loaded for
                                // slotPosition, so the comparison and the writes below act on the
                                // loaded record.
                                page.questRecord = page.database.loadQuestRecord(page.slotPosition);
                                // day and updateCounter are compared as integers. day must parse
                                // as a decimal integer here, or parseInt throws
                                // NumberFormatException.
                                if (Integer.parseInt(page.questRecord.getDay()) >= 29) {


                                    // At day 29 or above, any difference marks dataLoaded 3, for
                                    // example day 30 with updateCounter 25 or 31. Below 29, only a
                                    // larger updateCounter does, for example day 10 with
                                    // updateCounter 12. Day 10 with updateCounter 8 leaves
                                    // dataLoaded as it was.
                                    if (page.updateCounter < Integer.parseInt(page.questRecord.getDay())) {
                                        page.dataLoaded = 3;
                                    } else if (page.updateCounter > Integer.parseInt(page.questRecord.getDay())) {
                                        page.dataLoaded = 3;
                                    }

                                } else if (page.updateCounter > Integer.parseInt(page.questRecord.getDay())) {
                                    page.dataLoaded = 3;
                                }

                                // The mark of 3 survives only for unit type "5". Any other type
                                // turns 3 into 1, which selects the saveGameToParse path below.
                                if (page.dataLoaded == 3 && !page.unitRecord.getType().equals("5")) {
                                    page.dataLoaded = 1;
                                }

                                // Both month fields receive statusB, and day and year are
                                // overwritten with updateCounter and updateFlag turned into
                                // strings by "" +. A later reload therefore compares updateCounter
                                // against the value written here.
                                page.questRecord.setMonthA(page.statusB);
                                page.questRecord.setMonthB(page.statusB);
                                page.questRecord.setDay("" + page.updateCounter);
                                page.questRecord.setYear("" + page.updateFlag);

                                // Written before the branch below, so the record is stored whether
                                // the tick goes on to saveGameToParse, finishes locally, or stays
                                // in state 2.
                                page.database.updateQuestRecord(page.questRecord);
                                page.closeDatabaseIfOpen();
                            }

                            // dataLoaded 1 hands off to saveGameToParse, and 0 finishes locally.
                            // Any other value, such as a 3 kept for unit type "5", matches neither
                            // branch. State 2 then continues, and the reload repeats on the next
                            // cycle while lastEvent keeps counting toward the timeout.
                            if (page.pulseCount == 1 && page.dataLoaded == 1) {
                                page.pulseCount = 0;
                                page.dataLoaded = 0;
                                // Both counters are cleared before saveGameToParse and the switch
                                // to state 3. State 3 therefore starts from pulseCount 0 and
                                // dataLoaded 0 and waits for them to become 1 and 2.
                                page.saveGameToParse();
                                page.loadState = 3;
                            } else if (page.pulseCount == 1 && page.dataLoaded == 0) {
                                ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                                ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                                ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                                page.setButtonsEnabled(1);

                                page.questRecord.setStatus("Done");
                                page.database.updateQuestRecord(page.questRecord);
                                page.lastEvent = 0;
                                page.closeDatabaseIfOpen();

                                page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                                page.database.updateTimerRecord(page.timerRecord);
                                page.closeDatabaseIfOpen();

                                page.pulseCount = 0;
                                page.dataLoaded = 0;
                                // Unlike the timeout path, this path leaves day as written above
                                // rather than setting it to "0".
                                page.loadState = 1;
                            }


                        }

                        break;
                    default:
                        break;
                }
                break;
            // State 3 runs the same four-frame status cycle but has no lastEvent timeout. It
            // leaves only when pulseCount is 1 and dataLoaded is 2.
            case 3:
                page.bonusCount++;
                switch (page.bonusCount) {
                    case 1:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        page.bonusCount = 0;

                        // Checked once per cycle, on frame 4, so a change to these fields is acted
                        // on within about 1 s.
                        if (page.pulseCount == 1 && page.dataLoaded == 2) {
                            page.pulseCount = 0;
                            page.dataLoaded = 0;
                            // Finishes without the reload-and-compare step of state 2. The
                            // in-memory quest record is marked "Done" and written as it stands.
                            page.questRecord.setStatus("Done");
                            page.database.updateQuestRecord(page.questRecord);
                            page.lastEvent = 0;
                            page.closeDatabaseIfOpen();

                            page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                            page.database.updateTimerRecord(page.timerRecord);
                            page.closeDatabaseIfOpen();

                            ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            page.setButtonsEnabled(1);
                            // Views are hidden and buttons enabled before returning to state 1,
                            // where the spark, arrow and gift work resumes on the next tick.
                            page.loadState = 1;
                        }

                        break;
                    default:
                        break;
                }
                break;
            // State 4 has the same 35-cycle timeout as state 2, but it finishes on pulseCount
            // alone rather than reloading the quest record.
            case 4:
                page.bonusCount++;
                switch (page.bonusCount) {
                    case 1:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) page.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        page.bonusCount = 0;
                        // Counted once per four-tick cycle, as in state 2.
                        page.lastEvent++;

                        // After the timeout sets pulseCount to 0, neither check below matches, so
                        // the records are written only once for a timeout.
                        if (page.lastEvent >= 35) {
                            page.questRecord.setDay("0");
                            ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            page.setButtonsEnabled(1);

                            page.questRecord.setStatus("Done");
                            page.database.updateQuestRecord(page.questRecord);
                            page.closeDatabaseIfOpen();
                            page.lastEvent = 0;
                            page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                            page.database.updateTimerRecord(page.timerRecord);
                            page.closeDatabaseIfOpen();

                            page.pulseCount = 0;
                            page.dataLoaded = 0;
                            page.loadState = 1;

                        }

                        // There are two finish conditions: pulseCount 2 with dataLoaded 9, or
                        // pulseCount 1 with any dataLoaded. For example, pulseCount 2 with
                        // dataLoaded 0 matches neither, and the state keeps cycling until the
                        // timeout.
                        if (page.pulseCount == 2 && page.dataLoaded == 9) {
                            page.pulseCount = 0;
                            page.dataLoaded = 0;
                            ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            page.setButtonsEnabled(1);

                            page.questRecord.setStatus("Done");
                            page.database.updateQuestRecord(page.questRecord);
                            page.closeDatabaseIfOpen();
                            page.lastEvent = 0;

                            page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                            page.database.updateTimerRecord(page.timerRecord);
                            page.closeDatabaseIfOpen();

                            page.loadState = 1;
                        } else if (page.pulseCount == 1) {
                            // pulseCount 1 finishes here without looking at dataLoaded. Both
                            // finishing paths perform the same writes and view changes, differing
                            // only in their order.
                            page.pulseCount = 0;
                            page.dataLoaded = 0;
                            ((ImageView) page.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) page.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            page.setButtonsEnabled(1);
                            page.lastEvent = 0;
                            page.questRecord.setStatus("Done");
                            page.database.updateQuestRecord(page.questRecord);
                            page.closeDatabaseIfOpen();

                            page.timerRecord.setNextTime("" + (System.currentTimeMillis() + 86400000));
                            page.database.updateTimerRecord(page.timerRecord);
                            page.closeDatabaseIfOpen();
                            page.loadState = 1;
                        }

                        break;
                    default:
                        break;
                }
                break;
            // Other loadState values do no work; the repost below still runs.
            default:
                break;
        }
        // Reposts this same instance with a 250 ms delay at the end of every tick, whatever the
        // state, giving four ticks per second. Every timing above is a count of these ticks.
        page.handler.postDelayed(this, 250);
    }
}
