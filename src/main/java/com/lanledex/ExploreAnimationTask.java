/*
 * Repeating animation for the Explore screen that runs on explore.handler and reposts itself every
 * 250 ms. Each run advances up to three frame counters kept on the Explore activity:
 * completionState for the blinking arrows, pendingFlag for the five slot buttons and
 * slotRefreshCount for the four-frame portal image. Slot images depend on each slotNActive value,
 * where 1 shows the explorer frames and 2 the completed-task images. Stopping the loop needs only
 * a change of explore.stage, because the default branch returns before the repost.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class ExploreAnimationTask implements Runnable {

    /**
     * All frame state lives on this activity, so a new task instance carries on from the current
     * counter values.
     */
    final Explore explore;

    ExploreAnimationTask(Explore explore) {
        this.explore = explore;
    }

    @Override
    public void run() {
        // Stage 1 blinks the arrows and animates the slots, stage 2 only the slots, stage 3 neither; any other stage stops the loop
        switch(explore.stage) {
            // Arrow blink counter. From 0 it runs 1 then 2 and resets to 0, hiding and then
            // showing QExpArrow. If it is left at 2 or 3, it runs 3 then 4 and resets to 2,
            // toggling QBarArr instead.
            case 1: explore.completionState++;
                switch(explore.completionState) {
                    case 1: ImageView v1 = (ImageView)explore.findViewById(R.id.QExpArrow);
                        v1.setVisibility(View.INVISIBLE);
                        break;
                    case 2: v1 = (ImageView)explore.findViewById(R.id.QExpArrow);
                        v1.setVisibility(View.VISIBLE);
                        // Resetting to 0 rather than 1 lets the next increment land on case 1
                        // again, so the arrow alternates every 250 ms.
                        explore.completionState = 0;
                        break;
                    case 3: v1 = (ImageView)explore.findViewById(R.id.QBarArr);
                        v1.setVisibility(View.INVISIBLE);
                        break;
                    case 4: v1 = (ImageView)explore.findViewById(R.id.QBarArr);
                        v1.setVisibility(View.VISIBLE);
                        // Resetting to 2 keeps this pair looping on cases 3 and 4 without falling
                        // back to the QExpArrow frames.
                        explore.completionState = 2;
                        break;
                }
            // Stage 1 reaches this case by falling through, because case 1 has no break after its
            // inner switch. pendingFlag cycles from 1 to 4 and is reset in frame 4, which gives
            // four frames per second.
            case 2: explore.pendingFlag++;
                switch(explore.pendingFlag) {
                    // Frame 1 gives a slot whose slotNActive is 1 the first explorer frame and a
                    // slot at 2 the completed-task image; any other value leaves that button's
                    // background as it was. Slot 4 uses the view eMEData4a.
                    case 1: ImageButton v;
                        if (explore.slot1Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData1);
                            v.setBackgroundResource(R.drawable.expchr1);
                        } else if (explore.slot1Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData1);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot2Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.expchr1);
                        } else if (explore.slot2Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot3Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.expchr1);
                        } else if (explore.slot3Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot4Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.expchr1);
                        } else if (explore.slot4Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot5Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.expchr1);
                        } else if (explore.slot5Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        break;
                    // Frame 2 changes only slots at 1; slots at 2 keep the completed-task image
                    // set in frame 1.
                    case 2: if (explore.slot1Active == 1) {
                        v = (ImageButton)explore.findViewById(R.id.eMEData1);
                        v.setBackgroundResource(R.drawable.expchr2);
                    }
                        if (explore.slot2Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.expchr2);
                        }
                        if (explore.slot3Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.expchr2);
                        }
                        if (explore.slot4Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.expchr2);
                        }
                        if (explore.slot5Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.expchr2);
                        }
                        break;
                    // A running slot plays expchr1, expchr2, expchr3 and expchr2 across the four
                    // frames, and frame 3 also sets the completed image again.
                    case 3: if (explore.slot1Active == 1) {
                        v = (ImageButton)explore.findViewById(R.id.eMEData1);
                        v.setBackgroundResource(R.drawable.expchr3);
                    } else if (explore.slot1Active == 2) {
                        v = (ImageButton)explore.findViewById(R.id.eMEData1);
                        v.setBackgroundResource(R.drawable.etaskcomp);
                    }
                        if (explore.slot2Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.expchr3);
                        } else if (explore.slot2Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot3Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.expchr3);
                        } else if (explore.slot3Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot4Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.expchr3);
                        } else if (explore.slot4Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        if (explore.slot5Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.expchr3);
                        } else if (explore.slot5Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.etaskcomp);
                        }
                        break;
                    // Frame 4 switches completed slots to bordersqlg, so they show three frames of
                    // etaskcomp and then one of bordersqlg.
                    case 4: if (explore.slot1Active == 1) {
                        v = (ImageButton)explore.findViewById(R.id.eMEData1);
                        v.setBackgroundResource(R.drawable.expchr2);
                    } else if (explore.slot1Active == 2) {
                        v = (ImageButton)explore.findViewById(R.id.eMEData1);
                        v.setBackgroundResource(R.drawable.bordersqlg);
                    }
                        if (explore.slot2Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.expchr2);
                        } else if (explore.slot2Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData2);
                            v.setBackgroundResource(R.drawable.bordersqlg);
                        }
                        if (explore.slot3Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.expchr2);
                        } else if (explore.slot3Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData3);
                            v.setBackgroundResource(R.drawable.bordersqlg);
                        }
                        if (explore.slot4Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.expchr2);
                        } else if (explore.slot4Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData4a);
                            v.setBackgroundResource(R.drawable.bordersqlg);
                        }
                        if (explore.slot5Active == 1) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.expchr2);
                        } else if (explore.slot5Active == 2) {
                            v = (ImageButton)explore.findViewById(R.id.eMEData5);
                            v.setBackgroundResource(R.drawable.bordersqlg);
                        }
                        // Resetting to 0 makes the next increment start frame 1 again.
                        explore.pendingFlag = 0;
                        break;
                }
            // Stage 2 falls through into this empty case and stage 3 starts here; the break leads
            // to the portal frames below.
            case 3:
                break;
            // Any stage other than 1, 2 or 3 returns before the repost at the end, which ends the
            // loop. The counters keep their values for a later restart.
            default:
                return;
        }
        // Portal counter for eGalaxyImg: it steps through portal1 to portal4 and resets at 4,
        // advancing on every stage that reaches this point.
        explore.slotRefreshCount++;
        switch(explore.slotRefreshCount) {
            case 1: ImageView v1 = (ImageView)explore.findViewById(R.id.eGalaxyImg);
                v1.setBackgroundResource(R.drawable.portal1);
                break;
            case 2: v1 = (ImageView)explore.findViewById(R.id.eGalaxyImg);
                v1.setBackgroundResource(R.drawable.portal2);
                break;
            case 3: v1 = (ImageView)explore.findViewById(R.id.eGalaxyImg);
                v1.setBackgroundResource(R.drawable.portal3);
                break;
            case 4: v1 = (ImageView)explore.findViewById(R.id.eGalaxyImg);
                v1.setBackgroundResource(R.drawable.portal4);
                explore.slotRefreshCount = 0;
                break;

        }
        // Reposting this same instance keeps a single chain running. A second posted instance
        // would advance the shared counters twice per period.
        explore.handler.postDelayed(this, 250);
    }
}
