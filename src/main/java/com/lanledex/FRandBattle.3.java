package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Sets up one battle as four enemy slots, numbered 0 to 3. The same slot index is used in
 * enemyNames, enemyHealth and enemyAvailableFlags.
 */
public class FRandBattle extends Activity {
    int partyLevelI;
    int battleType;
    String bossName;
    int autoFlag;
    int activeSlot;

    PlayerProfile currentEntry;

    Random random = new Random();

    /**
     * ArrayList.set only replaces an existing entry and throws IndexOutOfBoundsException past the
     * end. These three lists must each hold at least four entries before setupEncounter runs.
     */
    ArrayList enemyNames = new ArrayList();
    ArrayList enemyHealth = new ArrayList();
    ArrayList enemyAvailableFlags = new ArrayList();

    /**
     * Chooses each slot's enemy from battleType and calls configureEnemy for the slots it fills.
     * Any battleType outside 1 to 11, including 0, takes the default branch.
     */
    public void setupEncounter() {
        switch(battleType)
        {
            case 1: //Regular Battle
                // nextInt(100) + 1 gives 1 to 100 inclusive, so the "> 0" tests always pass. The
                // beast table is 1-20 Acid Worm (20%), 21-40 Claw Beast (20%), 41-80 Boar (40%)
                // and 81-100 None (20%).
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                    enemyHealth.set(0, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    // On "None" the slot's enemyHealth is not written, so it keeps whatever value
                    // it held before this call.
                    enemyNames.set(0, "None");
                }
                // Each configureEnemy call comes after that slot's name and health have been
                // written.
                configureEnemy(0);

                // partyLevelI is overwritten by every roll. After a random round it holds the roll
                // made for the last slot.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(1, "Acid Worm");
                    enemyHealth.set(1, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(1, "Claw Beast");
                    enemyHealth.set(1, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(1, "Boar");
                    enemyHealth.set(1, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(1, "None");
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                    enemyHealth.set(2, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(3, "Acid Worm");
                    enemyHealth.set(3, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(3, "Claw Beast");
                    enemyHealth.set(3, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(3, "Boar");
                    enemyHealth.set(3, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(3, "None");
                }
                configureEnemy(3);
                break;
            // Slots 0 and 2 roll on the beast table and slots 1 and 3 roll on the plant table.
            case 2: //Beasts and plants in alternating slots
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                    enemyHealth.set(0, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(0, "None");
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                // The plant table is 1-15 Yellow Flower, 16-30 Blue Flower, 31-45 Red Flower (15%
                // each), 46-80 Barren Tree (35%), and everything else Tree Stump (81-100, 20%).
                // The final else means a plant slot is never left as "None".
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    // activeSlot is only ever set to 1 in this method and never cleared. In rounds
                    // that place no plant (1, 4, 5, 6, 10, 11) it keeps its earlier value.
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                    enemyHealth.set(2, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;

            case 3: //Plant round
                // Every slot rolls on the plant table, so this round always ends with activeSlot
                // at 1 and all four availability flags at 1. Health is not written for any slot.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(0, "Yellow Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(0, "Blue Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(0, "Red Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(0, "Barren Tree");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(0, "Tree Stump");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(2, "Yellow Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(2, "Blue Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(2, "Red Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(2, "Barren Tree");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(2, "Tree Stump");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;
            case 4: //Boar Camp
                // Only slots 0 to 2 get health 1. Slot 3 becomes "None" with its health untouched,
                // and availability flags are not written in these camp rounds.
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                // The fixed roster is two regular enemies in slots 0 and 1 and the champion in
                // slot 2. All four slots still pass through configureEnemy, including the empty
                // slot 3.
                enemyNames.set(0, "Boar");
                configureEnemy(0);
                enemyNames.set(1, "Boar");
                configureEnemy(1);
                enemyNames.set(2, "Boar Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 5: //Acid Worm Hive
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                enemyNames.set(0, "Acid Worm");
                configureEnemy(0);
                enemyNames.set(1, "Acid Worm");
                configureEnemy(1);
                enemyNames.set(2, "Acid Worm Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 6: //Claw Beast Camp
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                enemyNames.set(0, "Claw Beast");
                configureEnemy(0);
                enemyNames.set(1, "Claw Beast");
                configureEnemy(1);
                enemyNames.set(2, "Claw Beast Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 7: //Blue flower round
                // Slots are configured in the order 0, 1, 3, 2. Health is not written in these
                // single-flower rounds.
                enemyNames.set(0, "Blue Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Blue Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Blue Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Blue Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                // activeSlot is set only after all four slots have been configured.
                activeSlot = 1;
                break;

            case 8: //Yellow flower round
                enemyNames.set(0, "Yellow Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Yellow Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Yellow Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Yellow Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                activeSlot = 1;
                break;

            case 9: //Red flower round
                enemyNames.set(0, "Red Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Red Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Red Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Red Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                activeSlot = 1;
                break;

            case 10: //Ogre boss round


                // Boss rounds zero the health of every slot but 1 and clear their availability
                // flags. Only slot 1 goes through configureEnemy, so slots 0, 2 and 3 are set to
                // "None" without it.
                enemyHealth.set(0, 0);
                enemyHealth.set(3, 0);
                enemyHealth.set(2, 0);
                enemyHealth.set(1, 1);
                enemyAvailableFlags.set(0, 0);
                enemyNames.set(0, "None");
                enemyNames.set(1, "Ogre WB");
                // bossName is assigned only in cases 10 and 11. Every other round leaves the
                // previous value.
                bossName = "Ogre WB";
                // The boss slot's availability flag is 0, unlike plant slots, which get 1.
                enemyAvailableFlags.set(1, 0);
                configureEnemy(1);
                enemyNames.set(2, "None");
                enemyAvailableFlags.set(2, 0);
                enemyNames.set(3, "None");
                enemyAvailableFlags.set(3, 0);
                break;

            case 11: //Zombie boss round
                enemyHealth.set(0, 0);
                enemyHealth.set(3, 0);
                enemyHealth.set(2, 0);
                enemyHealth.set(1, 1);
                enemyAvailableFlags.set(0, 0);
                enemyNames.set(0, "None");
                // A roll of 1-20 (20%) gives Zombie General WB and 21-100 (80%) gives Zombie WB.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI <= 20) {
                    enemyNames.set(1, "Zombie General WB");
                    bossName = "Zombie General WB";
                    enemyAvailableFlags.set(1, 0);
                    configureEnemy(1);
                }
                else {
                    enemyNames.set(1, "Zombie WB");
                    bossName = "Zombie WB";
                    enemyAvailableFlags.set(1, 0);
                    configureEnemy(1);
                }
                enemyNames.set(2, "None");
                enemyAvailableFlags.set(2, 0);
                enemyNames.set(3, "None");
                enemyAvailableFlags.set(3, 0);
                break;

            default:
                // This matches case 2 except that beast slots 0 and 2 never write enemyHealth.
                // Those slots keep earlier health values whichever beast is rolled.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(0, "None");
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;
        }
        // autoFlag is set to 1 after every branch, including the default for unknown battle types.
        autoFlag = 1;
    }
}
