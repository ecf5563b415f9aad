package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class FRandBattle extends Activity {

    /**
     * Built with the activity as context when the field is initialised, before any lifecycle
     * callback runs.
     */
    GameDatabase helper = new GameDatabase(this);

    //Combatants
    Combatant itemPanel;
    Combatant enemy;
    Combatant player;
    Combatant archer;
    Combatant dryad;
    Combatant battleState5;
    /**
     * Its bonus roll of 90 or more grants the extra restore in applyLevelUp.
     */
    Combatant bonusStats; // Used for extra level up
    Combatant battleData;
    Combatant hudPanel;
    // Battle variables
    int battleStarted; // Selects the potion type shown: 1 health, 2 mana, 3 fatigue

    // Battle section animations
    ArrayList enemyFrames = new ArrayList();
    ArrayList playerImages = new ArrayList();
    ArrayList archerImages = new ArrayList();
    ArrayList nariImages = new ArrayList();
    ArrayList dryadImages = new ArrayList();
    ArrayList goblinFrames = new ArrayList();
    // Level Up sections
    ArrayList expAcquired = new ArrayList();
    /**
     * Parallel to the alive and max lists and to expAcquired, all indexed by slot 0 to 3.
     */
    ArrayList slotLabels = new ArrayList();
    ArrayList maxSlot1 = new ArrayList();
    ArrayList aliveSlot1 = new ArrayList();
    ArrayList maxSlot2 = new ArrayList();
    ArrayList aliveSlot2 = new ArrayList();
    ArrayList aliveSlot3 = new ArrayList();
    ArrayList maxSlot3 = new ArrayList();

    /**
     * battleStarted picks the potion family: 1 health, 2 mana, 3 fatigue. The three buttons are
     * reused as the small, mid and large slots of that family whatever their ids say. Any other
     * value leaves the buttons and texts as they were.
     */
    public void updatePotionButtons() {
        switch (battleStarted) {
            case 1:
                // Set Backgrounds to Potion Styles
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invhpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpothp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlghp);

                // Enable based on inventory
                if (itemPanel.getHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                // In the health family the FCManaPB button holds mid health potions.
                if (itemPanel.getMidHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }

                // Set text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getHealthPotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidHealthPotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeHealthPotions());
                break;
            // Setting text before backgrounds here has no effect on the result, as each call
            // touches a separate view.
            case 2:
                // Text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getManaPotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidManaPotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeManaPotions());

                // Background
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invmpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpotmp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlgmp);

                // Enable based on inventory
                if (itemPanel.getManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                if (itemPanel.getMidManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }
                break;
            case 3:
                // Background
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invfpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpotfp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlgfp);

                // Enable based on inventory
                if (itemPanel.getFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                if (itemPanel.getMidFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }

                // Text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getFatiguePotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidFatiguePotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeFatiguePotions());
                break;
        }
    }

    /**
     * Copies the four level-up slots back into the combatants and saves them. Every slot list must
     * hold at least four entries, indexed 0 to 3, or get() throws. A label of "None" marks an
     * empty slot.
     */
    public void applyLevelUp() {
        // Extra Level Up: restore half of each maximum, capped at the maximum
        if (bonusStats.getBonusRoll() >= 90) {
            // @ position [0]
            if (!((String) slotLabels.get(0)).equals("None")) {
                // Worked example: current 30 and max 50 gives 30 + 25.0 = 55, capped to 50 below.
                // An odd max such as 45 adds 22.5, and the cast truncates, so 10 becomes 32. The
                // int cast binds to the max before the multiply, so the sum is a double until the
                // outer cast.
                aliveSlot1.set(0, (int) (((int) aliveSlot1.get(0) + ((int) maxSlot1.get(0)) * 0.5)));
                // The cap runs after the add, so a value already above its max before the bonus is
                // also pulled down to the max.
                if ((int) aliveSlot1.get(0) > (int) maxSlot1.get(0)) {
                    aliveSlot1.set(0, (int) maxSlot1.get(0));
                }
                aliveSlot2.set(0, (int) (((int) aliveSlot2.get(0) + ((int) maxSlot2.get(0)) * 0.5)));
                if ((int) aliveSlot2.get(0) > (int) maxSlot2.get(0)) {
                    aliveSlot2.set(0, (int) maxSlot2.get(0));
                }
                aliveSlot3.set(0, (int) (((int) aliveSlot3.get(0) + ((int) maxSlot3.get(0)) * 0.5)));
                if ((int) aliveSlot3.get(0) > (int) maxSlot3.get(0)) {
                    aliveSlot3.set(0, (int) maxSlot3.get(0));
                }
            }
            // @ position [1]
            if (!((String) slotLabels.get(1)).equals("None")) {
                aliveSlot1.set(1, (int) (((int) aliveSlot1.get(1) + ((int) maxSlot1.get(1)) * 0.5)));
                if ((int) aliveSlot1.get(1) > (int) maxSlot1.get(1)) {
                    aliveSlot1.set(1, (int) maxSlot1.get(1));
                }
                aliveSlot2.set(1, (int) (((int) aliveSlot2.get(1) + ((int) maxSlot2.get(1)) * 0.5)));
                if ((int) aliveSlot2.get(1) > (int) maxSlot2.get(1)) {
                    aliveSlot2.set(1, (int) maxSlot2.get(1));
                }
                aliveSlot3.set(1, (int) (((int) aliveSlot3.get(1) + ((int) maxSlot3.get(1)) * 0.5)));
                if ((int) aliveSlot3.get(1) > (int) maxSlot3.get(1)) {
                    aliveSlot3.set(1, (int) maxSlot3.get(1));
                }
            }
            // @ position [2]
            if (!((String) slotLabels.get(2)).equals("None")) {
                aliveSlot1.set(2, (int) (((int) aliveSlot1.get(2) + ((int) maxSlot1.get(2)) * 0.5)));
                if ((int) aliveSlot1.get(2) > (int) maxSlot1.get(2)) {
                    aliveSlot1.set(2, (int) maxSlot1.get(2));
                }
                aliveSlot2.set(2, (int) (((int) aliveSlot2.get(2) + ((int) maxSlot2.get(2)) * 0.5)));
                if ((int) aliveSlot2.get(2) > (int) maxSlot2.get(2)) {
                    aliveSlot2.set(2, (int) maxSlot2.get(2));
                }
                aliveSlot3.set(2, (int) (((int) aliveSlot3.get(2) + ((int) maxSlot3.get(2)) * 0.5)));
                if ((int) aliveSlot3.get(2) > (int) maxSlot3.get(2)) {
                    aliveSlot3.set(2, (int) maxSlot3.get(2));
                }
            }
            // @ position [3]
            if (!((String) slotLabels.get(3)).equals("None")) {
                aliveSlot1.set(3, (int) (((int) aliveSlot1.get(3) + ((int) maxSlot1.get(3)) * 0.5)));
                if ((int) aliveSlot1.get(3) > (int) maxSlot1.get(3)) {
                    aliveSlot1.set(3, (int) maxSlot1.get(3));
                }
                aliveSlot2.set(3, (int) (((int) aliveSlot2.get(3) + ((int) maxSlot2.get(3)) * 0.5)));
                if ((int) aliveSlot2.get(3) > (int) maxSlot2.get(3)) {
                    aliveSlot2.set(3, (int) maxSlot2.get(3));
                }
                aliveSlot3.set(3, (int) (((int) aliveSlot3.get(3) + ((int) maxSlot3.get(3)) * 0.5)));
                if ((int) aliveSlot3.get(3) > (int) maxSlot3.get(3)) {
                    aliveSlot3.set(3, (int) maxSlot3.get(3));
                }
            }
        }

        // Position 1
        if (((String) slotLabels.get(0)).contains("Player")) {
            // Labels are matched with contains(), tested in the order Player, Archer, Dryad, Nari,
            // and the first match wins. A label matching none, such as "None", writes nothing. If
            // two slots match the same name, the later slot overwrites the earlier one.
            player.setHealth((int) aliveSlot1.get(0));
            player.setMana((int) aliveSlot2.get(0));
            player.setFatigue((int) aliveSlot3.get(0));
            player.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(0));
            archer.setMana((int) aliveSlot2.get(0));
            archer.setFatigue((int) aliveSlot3.get(0));
            archer.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(0));
            dryad.setMana((int) aliveSlot2.get(0));
            dryad.setFatigue((int) aliveSlot3.get(0));
            dryad.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Nari")) {
            // Slots labelled "Nari" write into hudPanel, which is saved under 6 below.
            hudPanel.setHealth((int) aliveSlot1.get(0));
            hudPanel.setMana((int) aliveSlot2.get(0));
            hudPanel.setFatigue((int) aliveSlot3.get(0));
            hudPanel.setExperience((int) expAcquired.get(0));
        }

        if (((String) slotLabels.get(1)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(1));
            player.setMana((int) aliveSlot2.get(1));
            player.setFatigue((int) aliveSlot3.get(1));
            player.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(1));
            archer.setMana((int) aliveSlot2.get(1));
            archer.setFatigue((int) aliveSlot3.get(1));
            archer.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(1));
            dryad.setMana((int) aliveSlot2.get(1));
            dryad.setFatigue((int) aliveSlot3.get(1));
            dryad.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(1));
            hudPanel.setMana((int) aliveSlot2.get(1));
            hudPanel.setFatigue((int) aliveSlot3.get(1));
            hudPanel.setExperience((int) expAcquired.get(1));
        }

        if (((String) slotLabels.get(2)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(2));
            player.setMana((int) aliveSlot2.get(2));
            player.setFatigue((int) aliveSlot3.get(2));
            player.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(2));
            archer.setMana((int) aliveSlot2.get(2));
            archer.setFatigue((int) aliveSlot3.get(2));
            archer.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(2));
            dryad.setMana((int) aliveSlot2.get(2));
            dryad.setFatigue((int) aliveSlot3.get(2));
            dryad.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(2));
            hudPanel.setMana((int) aliveSlot2.get(2));
            hudPanel.setFatigue((int) aliveSlot3.get(2));
            hudPanel.setExperience((int) expAcquired.get(2));
        }

        if (((String) slotLabels.get(3)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(3));
            player.setMana((int) aliveSlot2.get(3));
            player.setFatigue((int) aliveSlot3.get(3));
            player.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(3));
            archer.setMana((int) aliveSlot2.get(3));
            archer.setFatigue((int) aliveSlot3.get(3));
            archer.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(3));
            dryad.setMana((int) aliveSlot2.get(3));
            dryad.setFatigue((int) aliveSlot3.get(3));
            dryad.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(3));
            hudPanel.setMana((int) aliveSlot2.get(3));
            hudPanel.setFatigue((int) aliveSlot3.get(3));
            hudPanel.setExperience((int) expAcquired.get(3));
        }

        // The player is saved on every call, even when no slot is labelled Player.
        // closeStatStore() follows each save.
        helper.setPhase(player);
        closeStatStore();

        // A companion is saved only if some slot label contains its name. The second argument is
        // fixed per companion: 1 for archer, 5 for dryad, 6 for hudPanel.
        if (((String) slotLabels.get(0)).contains("Archer") || ((String) slotLabels.get(1)).contains("Archer") || ((String) slotLabels.get(2)).contains("Archer") || ((String) slotLabels.get(3)).contains("Archer")) {
            helper.setCompanionPhase(archer, 1);
            closeStatStore();
        }

        if (((String) slotLabels.get(0)).contains("Dryad") || ((String) slotLabels.get(1)).contains("Dryad") || ((String) slotLabels.get(2)).contains("Dryad") || ((String) slotLabels.get(3)).contains("Dryad")) {
            helper.setCompanionPhase(dryad, 5);
            closeStatStore();
        }

        if (((String) slotLabels.get(0)).contains("Nari") || ((String) slotLabels.get(1)).contains("Nari") || ((String) slotLabels.get(2)).contains("Nari") || ((String) slotLabels.get(3)).contains("Nari")) {
            helper.setCompanionPhase(hudPanel, 6);
            closeStatStore();
        }

        System.out.println("PLAYER EXP AFTER LEVEL: " + player.getExperience());
        System.out.println("PLAYER EXP AFTER LEVEL: " + player.getExperienceToLevel());

    }

    /**
     * Only the animation lists are dropped. Any later add or get on them throws
     * NullPointerException. The level-up lists stay usable.
     */
    public void clearLists() {
        enemyFrames = null;
        playerImages = null;
        archerImages = null;
        nariImages = null;
        dryadImages = null;
        goblinFrames = null;
    }

}
