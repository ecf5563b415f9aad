package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class FRandBattle extends Activity {

    HealthPoints playerStats;

    /**
     * activeSlotQ is the attacker's frame step, 1 to 5, and 0 when idle. activeSlotR is the
     * hit-effect step. When a party cycle reaches step 5, refreshSprites sets both back to 0 and
     * sets activeSlotS to 1.
     */
    int activeSlotQ, activeSlotR, activeSlotS;

    /**
     * Set to 1 on an Archer's first frame in party slot 2 or 3 and back to 0 on that Archer's step
     * 5.
     */
    int archerActive;

    /**
     * Starts at 0 and is raised by refreshSprites once per cycle that ends with autoBattle at 1.
     */
    int battleCount = 0;

    /**
     * These untyped lists hold drawable resource ids boxed as Integer and are cast back when used.
     * A null entry throws NullPointerException on unboxing, and an entry of another type throws
     * ClassCastException. The highest indices read in refreshSprites are enemyFrames 21,
     * goblinFrames 13, dryadImages 9, nariImages 8, and playerImages and archerImages 4. Shorter
     * lists throw IndexOutOfBoundsException on the first frame that reaches past their end.
     */
    ArrayList enemyFrames = new ArrayList();
    ArrayList playerImages = new ArrayList();
    ArrayList archerImages = new ArrayList();
    ArrayList dryadImages = new ArrayList();
    ArrayList nariImages = new ArrayList();
    ArrayList goblinFrames = new ArrayList();
    /**
     * enemyNames and partyNames are indexed by slot, 0 to 3, and partyNames entries are cast to
     * String. Each list needs an entry for every slot refreshSprites is asked to draw.
     */
    ArrayList enemyNames = new ArrayList();
    ArrayList partyNames = new ArrayList();

    Combatant enemyPool;

    /**
     * When autoBattle is 1, the end of a party animation triggers the next encounter. currentSlot
     * is the argument passed to resolveEncounter and onEnemyDefeated at that point.
     */
    int autoBattle, currentSlot;

    /**
     * Advances one animation frame of a single attack. The first switch redraws the party member
     * at partySlot according to activeSlotQ. The second switch draws the hit effect over the enemy
     * at enemySlot according to activeSlotR. Both counters are only read or reset here; stepping
     * them forward is up to the caller. A counter value with no matching branch leaves every view
     * as it was.
     */
    public void refreshSprites(int partySlot, int enemySlot) {

        //Here we separate which party slot is affected
        switch (partySlot) {
            // Each party form keeps its frames in its own list. The forms are tested in the order
            // Player, Archer, Dryad, Nari using contains, and the first match wins. A name holding
            // two of these words therefore always gets the earlier form's frames, and a name
            // holding none of them draws nothing. For slot 0 the steps map to list indices as 1→0,
            // 2→2, 3→3, 4→4, 5→0, so index 1 of each list is never shown here.
            case 0:
                // Every view is looked up again on each call. findViewById returns null when the
                // id is not in the current content view, and the chained setBackgroundResource
                // would then throw.
                if (((String) partyNames.get(0)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(0));

                        // Step 5 ends the attack. Both frame counters go back to 0, and no branch
                        // in this method matches 0. Further calls therefore change no sprite until
                        // the caller starts a new cycle. activeSlotS is set to 1 at that same
                        // moment.
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        // Only with autoBattle at 1 does the end of the animation lead straight
                        // into the next encounter. resolveEncounter runs before onEnemyDefeated,
                        // and both receive the same currentSlot. This method raises battleCount
                        // only here, once per finished cycle in auto mode.
                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Dryad")) {
                    // Dryad also drives a second overlay view beside the body view. Body frames 0,
                    // 2, 3 and 4 pair with overlay frames 6, 7, 8 and 9, so dryadImages needs at
                    // least 10 entries. Step 5 blanks the overlay so no effect frame stays on
                    // screen after the cycle.
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                        // Same end-of-cycle reset as the other forms; it comes after the overlay
                        // has been blanked on the line above.
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Nari")) {
                    // Nari shows overlay frames only on steps 1 and 3 (indices 6 and 8) and blanks
                    // the overlay on steps 2 and 4. Because step 4 already leaves the overlay
                    // blank, step 5 resets only the body view.
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests as slot 0, drawn into the FCPlayerFRB body view and the FCPlayerFRBE
            // overlay.
            case 1:
                if (((String) partyNames.get(1)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(0));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests, drawn into FCPlayerBRT and FCPlayerBRTE. In this slot the Archer
            // branch also sets archerActive.
            case 2:
                if (((String) partyNames.get(2)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(4));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        // Only party slots 2 and 3 touch archerActive. It goes to 1 on the
                        // Archer's first frame and back to 0 on step 5 of that Archer's cycle.
                        archerActive = 1;

                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(0));
                        // Cleared together with the frame counters so that archerActive and the
                        // animation state change on the same frame.
                        archerActive = 0;
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            autoBattle = 1;
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests, drawn into FCPlayerBRB and FCPlayerBRBE. As in slot 2, the Archer
            // branch sets archerActive.
            case 3:
                if (((String) partyNames.get(3)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(4));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        archerActive = 1;

                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(0));

                        archerActive = 0;
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(0));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // A partySlot outside 0 to 3 draws no party sprite and never reaches the step-5 reset,
            // so the counters keep their values.
            default:
                break;
        }

        //-------------------------------------------------------
        // Enemy-side effect frames, chosen by the attacking party member's form
        switch (enemySlot) {
            // Enemy slot 0 shows its two hit frames on activeSlotR 2 and 3 and clears on 4.
            case 0:
                // The enemy side picks its frame set from the attacker's name, so partySlot must
                // be a valid index into partyNames here. That holds even when the first switch
                // fell to its default branch. With enemySlot between 0 and 3, a partySlot outside
                // the list throws IndexOutOfBoundsException. The frame sets are: Player uses
                // enemyFrames 0 and 1 and goblinFrames 6 and 7. Archer uses 18 and 19, and 10 and
                // 11. Dryad uses 20 and 21, and 12 and 13. Nari uses 16 and 17, and 8 and 9.
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 2) {
                        // Boar, Claw Beast and Acid Worm share the generic enemyFrames and are
                        // matched with equals. A suffixed name such as "Boar 2" therefore misses
                        // this branch. Goblins are matched with contains and use goblinFrames. Any
                        // other enemy gets no hit frame here, though the clearing step still
                        // blanks its effect view.
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 2) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 2) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            // Enemy slot 1 is the only slot that also tests boss names. Boss frames go to the
            // shared FCEBossE view, not to the slot's own effect view. bossnatk1 and bossnatk2 are
            // drawn on steps 1 and 2 for every attacker form.
            case 1:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        // The boss tests come after Boar and Goblin. A name that passes both a
                        // Goblin test and a boss test gets the goblin frame, and the boss view is
                        // left alone.
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        // The three boss tests cannot be folded into one. "Zombie General WB" does
                        // not contain "Zombie WB", because "General" sits between the words, so
                        // each name needs its own contains check. Substring matching also accepts
                        // any longer name that holds one of them. This clearing step blanks
                        // FCEnemyFRBE whatever the enemy is, and it blanks the shared boss view
                        // only for boss names.
                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                }
                break;
            // Enemy slots 2 and 3 have no boss tests. Only the three named beasts and Goblins get
            // hit frames on steps 1 and 2, and step 3 clears the view.
            case 2:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 3:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            // An enemySlot outside 0 to 3 skips the effect overlay, and partyNames is not read a
            // second time.
            default:
                break;
        }
    }
}
