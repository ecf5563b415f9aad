package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

// This file holds one section of the FRandBattle activity. It covers updating the slot images
// for the party and enemy positions and advancing the battle state when an action completes.
// Members this section uses that are declared in other parts:
//   public void onEnemyDefeated(int slot)
//   public void resolveEncounter(int slot)
//   public void updatePlayerButtons(int slot)
public class FRandBattle extends Activity {

    /**
     * ActionCountW drives the party-side branches and ActionCountX the enemy-side ones. Both use
     * steps 1 to 5 and are set back to 0 when an action ends. counterAH equal to 1 selects the
     * Dryad counter mode. All of these start at 0 as Java int fields.
     */
    int counterAH, ActionCountW, ActionCountX, currentSlot, lastSlot, PlayerAttackPhase,autoBattle;
    /**
     * lastAction starts at -1 and is set back to -1 only when a Dryad counter action ends.
     * battleCount counts actions finished while autoBattle is 1.
     */
    int actionIndex = 0, battleCount = 0, lastAction = -1;
    /**
     * These are raw lists. Names are read back with a String cast and frames with an int cast, so
     * every element must be a String or an Integer, or the cast throws at draw time.
     */
    ArrayList enemyFrames, partyFrames, archerFrames, dryadFrames, nariFrames, enemyNames, partyNames;
    ArrayList goblinFrames;
    Combatant nariModel, enemyModel, heroModel;
    /**
     * At the end of every action this is set to the literal "None", not to null.
     */
    String heroClass;

    {
        // The lists are created in the instance initializer, so they exist from construction,
        // before onCreate, and are never null here. They start empty, however: updateSlotView
        // throws IndexOutOfBoundsException if it runs before they are filled.
        enemyFrames = new ArrayList();
        partyFrames = new ArrayList();
        archerFrames = new ArrayList();
        dryadFrames = new ArrayList();
        nariFrames = new ArrayList();
        goblinFrames = new ArrayList();
        enemyNames = new ArrayList();
        partyNames = new ArrayList();

    }

    /**
     * Redraws one party slot from the step held in ActionCountW, then one enemy-side overlay from
     * the step held in ActionCountX. The frames are chosen by the class name in partyNames. player
     * and enemy are slot indices 0 to 3. This method never advances either counter: the caller
     * steps them and calls again for each frame. A step value with no matching branch leaves the
     * views as they were. A slot index outside 0 to 3 skips that switch. Every name and frame
     * entry read here must already be present. A missing index throws IndexOutOfBoundsException. A
     * non-String name or non-Integer frame throws ClassCastException. A null entry throws
     * NullPointerException.
     */
    public void updateSlotView(int player, int enemy){
        switch(player){
            case 0:
                // Names are tested with contains, in the order Player, Archer, Dryad, Nari. A name
                // holding more than one of these words takes the first match. A name holding none
                // leaves this slot's views unchanged.
                if (((String) partyNames.get(0)).contains("Player")) {
                    // Steps 1 and 5 both set frame 0 as the slot image, so the figure ends the
                    // action in the pose it started from. Steps 2 to 4 use frames 2 to 4; index 1
                    // is not read here. A Player in slot 0 takes its overlay from partyFrames 12
                    // to 15, so partyFrames needs at least 16 entries. Step 5 blanks the overlay.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(12));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(13));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(14));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(15));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);


                    }
                } else if (((String) partyNames.get(0)).contains("Archer")) {
                    // Archer overlays come from archerFrames 6 to 9, so that list needs at least
                    // 10 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(0)).contains("Dryad")) {
                    // Dryad overlays come from dryadFrames 10 to 13, so that list needs at least
                    // 14 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(0)).contains("Nari")) {
                    // Nari overlays use nariFrames 6, 7 and 8, then 7 again at step 4, so step 4
                    // shows the same overlay as step 2. The list needs at least 9 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                // Without this break the party case would fall through into the next slot and
                // overwrite that slot's views as well.
                break;
            case 1:
                // A Player in slots 1 to 3 takes its overlay from partyFrames 8 to 11, not 12 to
                // 15 as in slot 0. The slot image frames are the same.
                if (((String) partyNames.get(1)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(1)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(1)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(1)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 2:
                if (((String) partyNames.get(2)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(2)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(2)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(2)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 3:
                if (((String) partyNames.get(3)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(3)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(3)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(3)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
        }

        // This switch runs after the party switch. Where both write the same view, the frame
        // chosen here is the one left showing.
        switch(enemy){
            case 0:

                // The enemy switch reads partyNames.get(player), not the slot drawn above. So
                // player must be a valid list index here even when the party switch matched no
                // case. A negative value throws at this call.
                if (((String) partyNames.get(player)).contains("Player")) {
                    // For enemy slot 0 the hit frames play on steps 2 and 3, and the overlay is
                    // blanked on step 4; step 1 leaves it unchanged. Slots 1 to 3 play on steps 1
                    // and 2 and blank on step 3. Any change to step timing has to be made per
                    // slot.
                    if (ActionCountX == 2) {
                        // Boar, Claw Beast and Acid Worm must match exactly and share enemyFrames.
                        // Any name containing "Goblin" uses goblinFrames. The hit frames per
                        // acting class are: Player enemyFrames 0 and 1 or goblinFrames 6 and 7;
                        // Nari 16 and 17 or 8 and 9; Archer 18 and 19 or 10 and 11; Dryad 20 and
                        // 21 or 12 and 13. So enemyFrames needs at least 22 entries and
                        // goblinFrames at least 14. A name matching neither group gets no frames,
                        // but the blanking step still clears the view.
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(1));

                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    } else if (ActionCountX == 5) {
                        // Step 5 ends the action. The counters and phase are reset before the
                        // auto-battle callbacks run, so those callbacks see the ready state. A
                        // call back into updateSlotView from them finds ActionCountX at 0 and
                        // cannot repeat this reset. In this branch ActionCountX is cleared only
                        // after updatePlayerButtons(1), so that call still sees 5. The other class
                        // branches clear it first.
                        ActionCountW = 0;
                        // PlayerAttackPhase goes back to 1 on every finished action, whatever
                        // class acted and whether or not auto-battle is on.
                        PlayerAttackPhase = 1;
                        // actionIndex is reset together with the step counters, so the next action
                        // starts its sequence from 0.
                        actionIndex = 0;
                        heroClass = "None";
                        // By this call PlayerAttackPhase is already 1, actionIndex 0 and heroClass
                        // "None". updatePlayerButtons therefore reads the reset values.
                        updatePlayerButtons(1);
                        ActionCountX = 0;
                        // 6 lies outside the slot indices 0 to 3 used by this method.
                        lastSlot = 6;
                        // Only when autoBattle is 1 does a finished action go on to
                        // resolveEncounter and then onEnemyDefeated. Both receive currentSlot, not
                        // the enemy parameter. In manual play the method stops after
                        // updatePlayerButtons(1).
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            // battleCount is raised after both callbacks return, so they see the
                            // count from before this action. It grows by one per finished auto
                            // action and is never reset in this section.
                            battleCount++;


                        }

                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 2) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        // Same end-of-action state as the Player branch. Here ActionCountX is
                        // cleared first, so updatePlayerButtons(1) sees 0.
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }

                }else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // counterAH equal to 1 turns the Dryad action from an enemy hit into an effect
                    // on a party slot. Any other value, including the initial 0, takes the normal
                    // enemy-hit path.
                    if(counterAH!=1) {
                        if (ActionCountX == 2) {
                            if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 3) {
                            if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 4) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    } else {
                        // In counter mode the overlay drawn is the party slot with the same index
                        // as enemy, here slot 0 and FCPlayerFRTE. It is not the acting Dryad's
                        // slot. The party switch has already run, so when player is 0 this write
                        // replaces the overlay it set on the same view. Steps 1 to 4 show
                        // partyFrames 8 to 11 for a Player entry and enemyFrames 12 to 15 for the
                        // other three classes. A name matching none of the four leaves the view
                        // unchanged.
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                            // The overlay is blanked before the state is reset. This path also
                            // clears counterAH and sets lastAction back to -1, which the normal
                            // paths never do. As a result, counter mode lasts for exactly one
                            // action.
                            ActionCountX = 0;
                            lastSlot = 6;
                            lastAction = -1;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // For Nari on enemy slot 0 the frames play on steps 1 and 3. Step 2 matches no
                    // branch, so the step-1 frame stays showing until step 3, and step 4 blanks.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;

            // Slot 1 writes the FCEnemyFRBE overlay and is the only enemy slot with boss handling.
            // Step 3 blanks both the slot overlay and FCEBossE. Step 4 matches no branch here.
            case 1:

                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        // Only enemy slot 1 tests the boss names. It draws on the shared FCEBossE
                        // view with fixed drawables, not from a frame list. "Zombie General WB"
                        // does not contain "Zombie WB", so each name needs its own test. The boss
                        // tests come after the Boar group and Goblin, so a boss name that also
                        // contains "Goblin" gets goblin frames instead.
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(6));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(1));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(7));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    } else if (ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    // Archer on slot 1 uses enemyFrames 18 and 19, or goblinFrames 10 and 11, on
                    // steps 1 and 2. Slot 0 shows these same frames on steps 2 and 3.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(10));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(11));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }

                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch as slot 0. Here the normal path starts its frames on
                    // step 1.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(12));

                            }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(13));

                            }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                            // clears the boss effect overlay as well
                            if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                            }
                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 1 (FCPlayerFRBE) and reads
                        // partyNames.get(1), whichever slot the acting Dryad is in.
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                            // Here lastAction is reset after updatePlayerButtons(1), so that call
                            // still sees the previous lastAction. The slot 0 and slot 3 versions
                            // reset it before the call.
                            ActionCountX = 0;
                            lastSlot = 6;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            lastAction = -1;
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }

                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // Nari on slot 1 plays on steps 1 and 2, unlike slot 0, where steps 1 and 3
                    // are used.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(8));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(9));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                break;

            // Slot 2 writes FCEnemyBRTE. No boss names are tested here, so a boss in this slot
            // gets no hit frames, though step 3 still blanks the view.
            case 2:
                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(1));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch as slots 0 and 1. Only counterAH equal to 1 leaves the
                    // enemy-hit path.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 2 (FCPlayerBRTE) and reads
                        // partyNames.get(2).
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                            // As in slot 1, lastAction becomes -1 only after
                            // updatePlayerButtons(1) has run. counterAH is cleared before that
                            // call.
                            ActionCountX = 0;
                            lastSlot = 6;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            lastAction = -1;
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // Nari on slot 2 plays on steps 1 and 2 and blanks on step 3, the same timing
                    // as slot 1.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    }else if(ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    }else if(ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                break;

            // Slot 3 writes FCEnemyBRBE and follows the same step timing as slot 2, with no boss
            // tests.
            case 3:


                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(((int) enemyFrames.get(1)));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch. Only this branch and the counter branches of the
                    // other slots ever clear counterAH.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 3 (FCPlayerBRBE) and reads
                        // partyNames.get(3).
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                            // Same order as slot 0: lastAction and counterAH are cleared before
                            // updatePlayerButtons(1) is called.
                            ActionCountX = 0;
                            lastSlot = 6;
                            lastAction = -1;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;

        }

    }

}
