package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Battle screen logic. Party and enemy state is kept in parallel lists indexed by slot, and the
 * end-of-encounter checks read four slots.
 */
public class FRandBattle extends Activity{


    /*
 *  =======================================================
 *  Declaring Variables
 *  =======================================================
 */

    Random random = new Random();
    DatabaseHelper databaseClass = new DatabaseHelper(FRandBattle.this);
    PlayerRecord battleHelper;
    int battleCount = 0, autoPhase = 0, counterAC, enemyActCount = 0, autoCost = 0;
    PlayerRecord battleState3, enemyPool;
    /**
     * Raw lists indexed by slot. Every read casts, so lists read with (int) must hold Integer and
     * partyNames must hold String, or a ClassCastException follows.
     */
    ArrayList skillFirstStats = new ArrayList(), skillFlags = new ArrayList(), skillSecondStats = new ArrayList(),
            actionReady = new ArrayList(), expAcquired = new ArrayList(), expValues = new ArrayList(), expBonus = new ArrayList(),
            defense = new ArrayList(), attackBase = new ArrayList(),enemyAvailableFlags = new ArrayList(),
            partyNames = new ArrayList(), attackBase2 = new ArrayList(), archerTotals = new ArrayList(),
            aliveSlot1 = new ArrayList(), aliveSlot2 = new ArrayList(), aliveSlot3 = new ArrayList();

    PlayerProfile currentEntry, playerStats1;
    ArrayList skillNames = new ArrayList();
    PlayerRecord enemyUnit, battleState4;
    int currentSlot, hitCounter, activeSlotS, actionCountW, actionCountX, counterState, autoBattle, activeSlotQ,
            strikeCount, lastSlot, playerAttackPhase, carryOverTime;
    PlayerRecord bonusStats;
    PlayerRecord coreInventory;
    PlayerRecord player, archer, dryad, hudPanel;
    PlayerRecord inventoryA;
    PlayerRecord enemy;
    PlayerRecord reserveRecord;




    /*
 *  =======================================================
 *  Loading Skill Expression Lists
 *  =======================================================
 */

    public void loadSkillList() {
        // "None" marks an empty skill slot. Each filled slot appends to all four lists, so one
        // index names the same skill in each. The method only appends, so calling it again without
        // clearing the lists repeats every skill.
        if (!(enemyUnit.getSkillName1().equals("None"))) {                      //  add every filled skill slot to the lists
            skillNames.add(enemyUnit.getSkillName1());
            skillFirstStats.add(enemyUnit.getSkillFirstStat1());
            skillSecondStats.add(enemyUnit.getSkillSecondStat1());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName2().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName2());
            skillFirstStats.add(enemyUnit.getSkillFirstStat2());
            skillSecondStats.add(enemyUnit.getSkillSecondStat2());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName3().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName3());
            skillFirstStats.add(enemyUnit.getSkillFirstStat3());
            skillSecondStats.add(enemyUnit.getSkillSecondStat3());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName4().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName4());
            skillFirstStats.add(enemyUnit.getSkillFirstStat4());
            skillSecondStats.add(enemyUnit.getSkillSecondStat4());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName5().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName5());
            skillFirstStats.add(enemyUnit.getSkillFirstStat5());
            skillSecondStats.add(enemyUnit.getSkillSecondStat5());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName6().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName6());
            skillFirstStats.add(enemyUnit.getSkillFirstStat6());
            skillSecondStats.add(enemyUnit.getSkillSecondStat6());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName7().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName7());
            skillFirstStats.add(enemyUnit.getSkillFirstStat7());
            skillSecondStats.add(enemyUnit.getSkillSecondStat7());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName8().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName8());
            skillFirstStats.add(enemyUnit.getSkillFirstStat8());
            skillSecondStats.add(enemyUnit.getSkillSecondStat8());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName9().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName9());
            skillFirstStats.add(enemyUnit.getSkillFirstStat9());
            skillSecondStats.add(enemyUnit.getSkillSecondStat9());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName10().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName10());
            skillFirstStats.add(enemyUnit.getSkillFirstStat10());
            skillSecondStats.add(enemyUnit.getSkillSecondStat10());
            skillFlags.add(1);
        }

        // Slot 12 is read before slot 11, so list positions follow this order rather than the slot
        // numbers.
        if (!(enemyUnit.getSkillName12().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName12());
            skillFirstStats.add(enemyUnit.getSkillFirstStat12());
            skillSecondStats.add(enemyUnit.getSkillSecondStat12());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName11().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName11());
            skillFirstStats.add(enemyUnit.getSkillFirstStat11());
            skillSecondStats.add(enemyUnit.getSkillSecondStat11());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName13().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName13());
            skillFirstStats.add(enemyUnit.getSkillFirstStat13());
            skillSecondStats.add(enemyUnit.getSkillSecondStat13());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName14().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName14());
            skillFirstStats.add(enemyUnit.getSkillFirstStat14());
            skillSecondStats.add(enemyUnit.getSkillSecondStat14());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName15().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName15());
            skillFirstStats.add(enemyUnit.getSkillFirstStat15());
            skillSecondStats.add(enemyUnit.getSkillSecondStat15());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName16().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName16());
            skillFirstStats.add(enemyUnit.getSkillFirstStat16());
            skillSecondStats.add(enemyUnit.getSkillSecondStat16());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName17().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName17());
            skillFirstStats.add(enemyUnit.getSkillFirstStat17());
            skillSecondStats.add(enemyUnit.getSkillSecondStat17());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName18().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName18());
            skillFirstStats.add(enemyUnit.getSkillFirstStat18());
            skillSecondStats.add(enemyUnit.getSkillSecondStat18());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName19().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName19());
            skillFirstStats.add(enemyUnit.getSkillFirstStat19());
            skillSecondStats.add(enemyUnit.getSkillSecondStat19());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName20().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName20());
            skillFirstStats.add(enemyUnit.getSkillFirstStat20());
            skillSecondStats.add(enemyUnit.getSkillSecondStat20());
            skillFlags.add(1);
        }

    }


    /*
  *  =======================================================
  *  Experience and Levels
  *  =======================================================
  */

    public void advanceCharacterTimer(int target) {
        int maxLevel, loopSkip = 0;

        // The carried amount is added before the loop, so it counts toward this call's level
        // checks.
        expAcquired.set(target, (int) expAcquired.get(target) + carryOverTime);

        while (loopSkip >= 0) {
            currentEntry = databaseClass.getLevelEntry((int) expBonus.get(target) + 1); //  look up the entry for the next level
            // The level entry's description must hold a plain integer; Integer.parseInt throws
            // NumberFormatException otherwise.
            maxLevel = Integer.parseInt(currentEntry.getDescription());
            // expValues holds the threshold of the current level and expAcquired the exp gained
            // past it; their sum is the total exp, and leveling never changes that sum.
            double preLevelAdjust = (int) expAcquired.get(target) + (int) expValues.get(target);   //  calculate the new exp value
            // expAcquired is not reduced here, so the loop keeps raising the level until the next
            // threshold exceeds the total, and several levels can be gained in one call.
            if (preLevelAdjust >= maxLevel) {   //  a level was gained

                expBonus.set(target, (int) expBonus.get(target) + 1);

                actionReady.set(target, 1); //  mark that a level was gained
                loopSkip++;

            } else {
                // expBonus already holds any level just gained, so this reads the threshold of the
                // level now reached.
                currentEntry = databaseClass.getLevelEntry((int) expBonus.get(target));  //  look up the entry for the current level
                maxLevel = Integer.parseInt(currentEntry.getDescription()); //  extract level info
                // Example: threshold 100, 30 gained and 20 carried in gives 150. The next
                // threshold of 140 is reached and the level goes up; the one after, 200, is not.
                // Carry-over becomes 150 - 140 = 10 and expValues becomes 140, so 140 + 10 still
                // equals 150.
                double carryOver = (double) preLevelAdjust - maxLevel; //  subtract the level threshold from the total

                expValues.set(target, maxLevel);
                int carriedExp = (int) carryOver;
                expAcquired.set(target, carriedExp); //  set the exp value as the carry over value
                // carryOverTime keeps this leftover after the call, and the next call adds it to
                // its target's exp at the start.
                carryOverTime = (int) carryOver;
                loopSkip = -10; //  leaves the loop
            }
        }

        // actionReady is only ever set to 1 here and never cleared, so a flag left from an earlier
        // call also runs this block.
        if ((Integer) actionReady.get(target) == 1) {  //  apply the level up to the matching character and save it
            // Names are matched with contains and the first match wins, in the order Player,
            // Archer, Dryad, Nari; a name matching none is neither updated nor saved.
            if (((String) partyNames.get(target)).contains("Player")) {

                // Each stat is rebuilt from base plus growth rather than added to the current
                // value, so running this block twice gives the same result.
                player.setStat1((int) player.getStat1Base() + (int) player.getStat1Growth());
                // Derived stats use the base values, not the new totals, and integer division
                // truncates: a base of 25 gives 12 here and 5 below.
                player.setDerivedStat1((int) player.getStat1Base() / 2);
                player.setDerivedStat2((int) player.getStat1Base() / 5);

                player.setStat2((int) player.getStat2Base() + (int) player.getStat2Growth());
                player.setStat3((int) player.getStat3Base() + (int) player.getStat3Growth());
                player.setStat4((int) player.getStat4Base() + (int) player.getStat4Growth());
                player.setDerivedStat3((int) player.getStat4Base() / 2);
                player.setStat5((int) player.getStat5Base() + (int) player.getStat5Growth());
                player.setBonusStat3((int) player.getStat5Base() / 5);

                player.setDerivedStat4((int) player.getStat3Base() * 2);
                player.setDerivedStat5((int) player.getStat5Base() * 2);
                player.setDerivedStat6((int) player.getStat1Base() / 2);

                player.setTrait1Second((int) player.getTrait1Base() + (int) player.getTrait1SecondGrowth());
                player.setTrait2Second((int) player.getTrait2Base() + (int) player.getTrait2SecondGrowth());
                player.setTrait3Second((int) player.getTrait3Base() + (int) player.getTrait3SecondGrowth());
                player.setTrait1First((int) player.getTrait1Base() + (int) player.getTrait1FirstGrowth());
                player.setTrait2First((int) player.getTrait2Base() + (int) player.getTrait2FirstGrowth());
                player.setTrait3First((int) player.getTrait3Base() + (int) player.getTrait3FirstGrowth());

                player.setLevelExpThreshold((int) expValues.get(target));
                player.setCurrentExp((int) expAcquired.get(target));
                player.setLevel((int) expBonus.get(target));
                databaseClass.updatePlayer(player);            //  Update Data tables
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Archer")) {

                // Companions take derivedStat1 from stat2Base rather than stat1Base and set no
                // derivedStat2.
                archer.setStat1((int) archer.getStat1Base() + (int) archer.getStat1Growth());
                archer.setStat2((int) archer.getStat2Base() + (int) archer.getStat2Growth());
                archer.setDerivedStat1((int) archer.getStat2Base() / 2);

                archer.setStat3((int) archer.getStat3Base() + (int) archer.getStat3Growth());
                archer.setStat4((int) archer.getStat4Base() + (int) archer.getStat4Growth());
                archer.setDerivedStat3((int) archer.getStat4Base() / 2);
                archer.setStat5((int) archer.getStat5Base() + (int) archer.getStat5Growth());

                archer.setDerivedStat4((int) archer.getStat3Base() * 2);
                archer.setDerivedStat5((int) archer.getStat5Base() * 2);
                archer.setDerivedStat6((int) archer.getStat1Base() / 2);

                archer.setTrait1Second((int) archer.getTrait1Base() + (int) archer.getTrait1SecondGrowth());
                archer.setTrait2Second((int) archer.getTrait2Base() + (int) archer.getTrait2SecondGrowth());
                archer.setTrait3Second((int) archer.getTrait3Base() + (int) archer.getTrait3SecondGrowth());
                archer.setTrait1First((int) archer.getTrait1Base() + (int) archer.getTrait1FirstGrowth());
                archer.setTrait2First((int) archer.getTrait2Base() + (int) archer.getTrait2FirstGrowth());
                archer.setTrait3First((int) archer.getTrait3Base() + (int) archer.getTrait3FirstGrowth());

                archer.setLevelExpThreshold((int) expValues.get(target));
                archer.setCurrentExp((int) expAcquired.get(target));
                archer.setLevel((int) expBonus.get(target));

                // Companion bonus stats come only from bonusBase with fixed multipliers: 3/3/3
                // here, 5/2/5 for Dryad, 10/7/2 for Nari. The player instead gets bonusStat3 from
                // stat5Base / 5.
                archer.setBonusStat1((int) archer.getBonusBase() * 3);
                archer.setBonusStat2((int) archer.getBonusBase() * 3);
                archer.setBonusStat3((int) archer.getBonusBase() * 3);

                // Each companion is saved with its own fixed number: 1 here, 5 for Dryad, 6 for
                // Nari. Keep each number matched to its branch.
                databaseClass.updateCompanion(archer, 1);            //  Update data
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Dryad")) {

                dryad.setStat1((int) dryad.getStat1Base() + (int) dryad.getStat1Growth());
                dryad.setStat2((int) dryad.getStat2Base() + (int) dryad.getStat2Growth());
                dryad.setDerivedStat1((int) dryad.getStat2Base() / 2);

                dryad.setStat3((int) dryad.getStat3Base() + (int) dryad.getStat3Growth());
                dryad.setStat4((int) dryad.getStat4Base() + (int) dryad.getStat4Growth());
                dryad.setDerivedStat3((int) dryad.getStat4Base() / 2);
                dryad.setStat5((int) dryad.getStat5Base() + (int) dryad.getStat5Growth());

                dryad.setDerivedStat4((int) dryad.getStat3Base() * 2);
                dryad.setDerivedStat5((int) dryad.getStat5Base() * 2);
                dryad.setDerivedStat6((int) dryad.getStat1Base() / 2);

                dryad.setTrait1Second((int) dryad.getTrait1Base() + (int) dryad.getTrait1SecondGrowth());
                dryad.setTrait2Second((int) dryad.getTrait2Base() + (int) dryad.getTrait2SecondGrowth());
                dryad.setTrait3Second((int) dryad.getTrait3Base() + (int) dryad.getTrait3SecondGrowth());
                dryad.setTrait1First((int) dryad.getTrait1Base() + (int) dryad.getTrait1FirstGrowth());
                dryad.setTrait2First((int) dryad.getTrait2Base() + (int) dryad.getTrait2FirstGrowth());
                dryad.setTrait3First((int) dryad.getTrait3Base() + (int) dryad.getTrait3FirstGrowth());

                dryad.setLevelExpThreshold((int) expValues.get(target));
                dryad.setCurrentExp((int) expAcquired.get(target));
                dryad.setLevel((int) expBonus.get(target));

                dryad.setBonusStat1((int) dryad.getBonusBase() * 5);
                dryad.setBonusStat2((int) dryad.getBonusBase() * 2);
                dryad.setBonusStat3((int) dryad.getBonusBase() * 5);

                databaseClass.updateCompanion(dryad, 5);            //  Update data
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Nari")) {

                hudPanel.setStat1((int) hudPanel.getStat1Base() + (int) hudPanel.getStat1Growth());
                hudPanel.setStat2((int) hudPanel.getStat2Base() + (int) hudPanel.getStat2Growth());
                hudPanel.setDerivedStat1((int) hudPanel.getStat2Base() / 2);

                hudPanel.setStat3((int) hudPanel.getStat3Base() + (int) hudPanel.getStat3Growth());
                hudPanel.setStat4((int) hudPanel.getStat4Base() + (int) hudPanel.getStat4Growth());
                hudPanel.setDerivedStat3((int) hudPanel.getStat4Base() / 2);
                hudPanel.setStat5((int) hudPanel.getStat5Base() + (int) hudPanel.getStat5Growth());

                hudPanel.setDerivedStat4((int) hudPanel.getStat3Base() * 2);
                hudPanel.setDerivedStat5((int) hudPanel.getStat5Base() * 2);
                hudPanel.setDerivedStat6((int) hudPanel.getStat1Base() / 2);

                hudPanel.setTrait1Second((int) hudPanel.getTrait1Base() + (int) hudPanel.getTrait1SecondGrowth());
                hudPanel.setTrait2Second((int) hudPanel.getTrait2Base() + (int) hudPanel.getTrait2SecondGrowth());
                hudPanel.setTrait3Second((int) hudPanel.getTrait3Base() + (int) hudPanel.getTrait3SecondGrowth());
                hudPanel.setTrait1First((int) hudPanel.getTrait1Base() + (int) hudPanel.getTrait1FirstGrowth());
                hudPanel.setTrait2First((int) hudPanel.getTrait2Base() + (int) hudPanel.getTrait2FirstGrowth());
                hudPanel.setTrait3First((int) hudPanel.getTrait3Base() + (int) hudPanel.getTrait3FirstGrowth());

                hudPanel.setLevelExpThreshold((int) expValues.get(target));
                hudPanel.setCurrentExp((int) expAcquired.get(target));
                hudPanel.setLevel((int) expBonus.get(target));

                hudPanel.setBonusStat1((int) hudPanel.getBonusBase() * 10);
                hudPanel.setBonusStat2((int) hudPanel.getBonusBase() * 7);
                hudPanel.setBonusStat3((int) hudPanel.getBonusBase() * 2);

                databaseClass.updateCompanion(hudPanel, 6);            //  Update data
                closeStatStore();
            }
        }

    }


    /*
 *  =======================================================
 *  Image Layout Handler
 *  =======================================================
 */

    public void showNarrationStage(int n) {
        // Cases 1 to 4 each show one overlay with its Next button and set counterAC to 0, 3, 6 or
        // 9; other values of n do nothing. findViewById returns null for an id missing from the
        // layout, and setVisibility then throws.
        switch (n) {
            case 1:
                ImageView Narr1 = (ImageView) findViewById(R.id.QBatNarr);
                Narr1.setVisibility(View.VISIBLE);
                ImageButton Narr1Button = (ImageButton) findViewById(R.id.QBatNextB);
                Narr1Button.setVisibility(View.VISIBLE);
                counterAC = 0;                           //  set to zero
                break;
            case 2:
                ImageView Narr2a = (ImageView) findViewById(R.id.QPArrowDn);
                Narr2a.setVisibility(View.VISIBLE);
                ImageView Narr2 = (ImageView) findViewById(R.id.QSkillNarr);
                Narr2.setVisibility(View.VISIBLE);
                ImageButton Narr2Button = (ImageButton) findViewById(R.id.QPSkillNextB);
                Narr2Button.setVisibility(View.VISIBLE);
                counterAC = 3;
                break;
            case 3:
                ImageView Narr3 = (ImageView) findViewById(R.id.QEnemyNarr);
                Narr3.setVisibility(View.VISIBLE);
                ImageView Narr3a = (ImageView) findViewById(R.id.QEArrowDn);
                Narr3a.setVisibility(View.VISIBLE);
                ImageButton Narr3Button = (ImageButton) findViewById(R.id.QEnemyNextB);
                Narr3Button.setVisibility(View.VISIBLE);
                counterAC = 6;
                break;
            case 4:
                ImageView Narr4a = (ImageView) findViewById(R.id.QAPArrowUp);
                Narr4a.setVisibility(View.VISIBLE);
                ImageView Narr4 = (ImageView) findViewById(R.id.QAutoPNarr);
                Narr4.setVisibility(View.VISIBLE);
                ImageButton Narr4Button = (ImageButton) findViewById(R.id.QAPSkillNextB);
                Narr4Button.setVisibility(View.VISIBLE);
                counterAC = 9;
                break;
            // Case 5 also hides QTutNarr, which no case here shows, and leaves counterAC
            // unchanged.
            case 5:       //  hide every narration view
                ImageView Narr0 = (ImageView) findViewById(R.id.QBatNarr);
                Narr0.setVisibility(View.INVISIBLE);
                ImageButton Narr0Button = (ImageButton) findViewById(R.id.QBatNextB);
                Narr0Button.setVisibility(View.INVISIBLE);
                ImageView arrow0 = (ImageView) findViewById(R.id.QPArrowDn);
                arrow0.setVisibility(View.INVISIBLE);
                ImageView Narr0a = (ImageView) findViewById(R.id.QSkillNarr);
                Narr0a.setVisibility(View.INVISIBLE);
                ImageButton Narr0aButton = (ImageButton) findViewById(R.id.QPSkillNextB);
                Narr0aButton.setVisibility(View.INVISIBLE);
                ImageView ScrollText1 = (ImageView) findViewById(R.id.QEnemyNarr);
                ScrollText1.setVisibility(View.INVISIBLE);
                ImageView arrow1 = (ImageView) findViewById(R.id.QEArrowDn);
                arrow1.setVisibility(View.INVISIBLE);
                ImageButton ScrollText1Button = (ImageButton) findViewById(R.id.QEnemyNextB);
                ScrollText1Button.setVisibility(View.INVISIBLE);
                ImageView arrow2 = (ImageView) findViewById(R.id.QAPArrowUp);
                arrow2.setVisibility(View.INVISIBLE);
                ImageView Narr2c = (ImageView) findViewById(R.id.QAutoPNarr);
                Narr2c.setVisibility(View.INVISIBLE);
                ImageButton Narr2cButton = (ImageButton) findViewById(R.id.QAPSkillNextB);
                Narr2cButton.setVisibility(View.INVISIBLE);
                ImageView Narr3b = (ImageView) findViewById(R.id.QTutNarr);
                Narr3b.setVisibility(View.INVISIBLE);
                break;

        }
    }


    /*
 *  =======================================================
 *  Damage and Updaters
 *  =======================================================
 */

    public void applySelectedAction() { //  apply the cost to the chosen pool of the last slot
        // autoPhase 1, 2 and 3 take autoCost from aliveSlot1, aliveSlot2 or aliveSlot3 at
        // lastSlot; any other value does nothing. No floor is applied, so a pool can go below
        // zero. Each pool is changed and redrawn before chooseAction runs with the same pool
        // number.
        if (autoPhase == 1) {
            aliveSlot1.set(lastSlot, (int) aliveSlot1.get(lastSlot) - autoCost);
            updateHpBar(lastSlot);
            chooseAction(1, lastSlot);
        } else if (autoPhase == 2) {
            aliveSlot2.set(lastSlot, (int) aliveSlot2.get(lastSlot) - autoCost);
            updateMpIndicator(lastSlot);
            chooseAction(2, lastSlot);
        } else if (autoPhase == 3) {
            aliveSlot3.set(lastSlot, (int) aliveSlot3.get(lastSlot) - autoCost);
            updatePartyFpBar(lastSlot);
            chooseAction(3, lastSlot);
        }
    }



    public void enemyPowerAttack(int target) {
        double archerDamage;
        //  the hit counter picks the damage multiplier
        if (hitCounter <= 0) {
            hitCounter = 1;
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.1;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 2) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.25;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 3) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.1;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 4) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.5;

            archerTotals.set(target, (int) archerDamage);

        }

        // When the target's aliveSlot1 is 0 or below but the slot is still above 0, nothing
        // happens except the hitCounter reset.
        if ((int) aliveSlot1.get(target) > 0 && (int) attackBase.get(currentSlot) > 0) {
            if (playerAttackPhase == 0) {
                actionCountW++;
                actionCountX++;

                System.out.println((String) partyNames.get(target) + " ATK In Power Damage Normal: " + archerTotals.get(target));

                // A hit at or below the defense deals nothing and passes on through
                // onEnemyTurnEnd. counterState starts at 1 and becomes 2 below, in the same call.
                if ((int) defense.get(currentSlot) >= (int) archerTotals.get(target)) {
                    counterState = 1;
                    onEnemyTurnEnd(currentSlot);
                } else {                                   //  damage exceeds the defense
                    // archerTotals is overwritten with the net damage: 51 against a defense of 20
                    // stores 31 and takes 31 from the slot. The slot value can go below zero.
                    archerTotals.set(target, (int) archerTotals.get(target) - (int) defense.get(currentSlot));                //  subtract the defense, then the rest from the slot
                    attackBase.set(currentSlot, (int) attackBase.get(currentSlot) - (int) archerTotals.get(target));
                    // Once damage lands, phase 2 makes later calls only advance the counters
                    // without dealing damage again.
                    playerAttackPhase = 2;
                    counterState = 0;
                    updateEnemyHpBar(currentSlot);
                }

            } else if (playerAttackPhase == 2) {
                actionCountW++;
                actionCountX++;
            }

            if (counterState != 0) {
                counterState++;
            }

            // autoBattle is raised once, and only when this slot drops to zero or below while its
            // enemyAvailableFlags entry is 0.
            if (((int) attackBase.get(currentSlot) <= 0) && (autoBattle == 0) && ((int) enemyAvailableFlags.get(currentSlot) == 0)) {
                autoBattle = 1;
            } else if ((int) attackBase.get(currentSlot) > 0) {
                updateSlotView(target, currentSlot);
            }

            if (autoBattle == 1) {
                // While autoBattle is 1, the view keeps updating until actionCountX passes 5.
                if (actionCountX <= 5)
                    updateSlotView(target, currentSlot);
            }
        } else if ((int) attackBase.get(currentSlot) <= 0) {
            if (playerAttackPhase == 2) {
                actionCountW++;
                actionCountX++;
                updateSlotView(target, currentSlot);
            } else if (((int) attackBase.get(0) <= 0) && ((int) attackBase.get(1) <= 0) && ((int) attackBase.get(2) <= 0) && ((int) attackBase.get(3) <= 0) &&
                    ((int) enemyAvailableFlags.get(0) <= 0) && ((int) enemyAvailableFlags.get(1) <= 0) && ((int) enemyAvailableFlags.get(2) <= 0) && ((int) enemyAvailableFlags.get(3) <= 0)) {
                //  all four slots are empty
                resolveEncounter(currentSlot);
                // The encounter ends only when attackBase and enemyAvailableFlags are 0 or below
                // in all four slots. Both lists need at least four entries, or get(3) throws
                // IndexOutOfBoundsException.
                battleCount++;
                showResults(1);
            }
        }
        // hitCounter is always cleared on exit, so the multiplier for a hit must be set before
        // each call.
        hitCounter = 0;
    }

    //  ======================================================================================================================================


    public void enemyNormalAttack(int target) {

        double archerDamage;

        // Same flow as enemyPowerAttack, but activeSlotS is the phase and activeSlotQ and
        // strikeCount are the counters. A target equal to lastSlot is skipped, and hitCounter is
        // left untouched.
        if ((int) aliveSlot1.get(target) > 0 && lastSlot != target && (int) attackBase.get(currentSlot) > 0) {
            if (activeSlotS == 0) {
                enemyActCount++;
                activeSlotQ++;
                strikeCount++;

                //  random damage between half and the full attack value
                archerDamage = (int) attackBase2.get(target);
                // The (int) cast applies to archerDamage before the multiply, and the float half
                // is floored to an int below: 41 gives 20.
                archerDamage = (int) archerDamage * (0.5f);
                int minDamage = (int) archerDamage;
                archerDamage = (int) attackBase2.get(target);
                // nextInt's bound is attackBase2 minus its floored half, so the roll runs from
                // that half up to attackBase2 - 1; with 40 that is 20 to 39. The bound must be
                // positive, so attackBase2 must be at least 1: 0 or below throws
                // IllegalArgumentException, and 1 always gives 0.
                archerDamage = (int) random.nextInt((int) archerDamage - minDamage) + minDamage;

                archerTotals.set(target, (int) archerDamage);
                System.out.println((String) partyNames.get(target) + " ATK In Damage Normal: " + archerTotals.get(target));

                if ((int) defense.get(currentSlot) >= (int) archerTotals.get(target)) {
                    counterState = 1;
                    onEnemyTurnEnd(currentSlot);
                } else {                                   //  damage exceeds the defense
                    archerTotals.set(target, (int) archerTotals.get(target) - (int) defense.get(currentSlot));                //  subtract the defense, then the rest from the slot
                    attackBase.set(currentSlot, (int) attackBase.get(currentSlot) - (int) archerTotals.get(target));
                    activeSlotS = 2;
                    counterState = 0;
                    updateEnemyHpBar(currentSlot);

                }

            } else if (activeSlotS == 2) {
                activeSlotQ++;
                strikeCount++;
            }

            if (counterState != 0) {
                counterState++;
            }

            // Unlike enemyPowerAttack, this raises autoBattle without checking
            // enemyAvailableFlags.
            if (((int) attackBase.get(currentSlot) <= 0) && (autoBattle == 0)) {
                autoBattle = 1;
            } else if ((int) attackBase.get(currentSlot) > 0) {
                refreshSprites(target, currentSlot);
            }

            if (autoBattle == 1) {
                if (activeSlotQ <= 5)
                    refreshSprites(target, currentSlot);
            }
        } else if ((int) attackBase.get(currentSlot) <= 0) {
            if (activeSlotS == 2) {
                activeSlotQ++;
                strikeCount++;
                refreshSprites(target, currentSlot);
            } else if (((int) attackBase.get(0) <= 0) && ((int) attackBase.get(1) <= 0) && ((int) attackBase.get(2) <= 0) && ((int) attackBase.get(3) <= 0) &&
                    ((int) enemyAvailableFlags.get(0) <= 0) && ((int) enemyAvailableFlags.get(1) <= 0) && ((int) enemyAvailableFlags.get(2) <= 0) && ((int) enemyAvailableFlags.get(3) <= 0)) {
                //  all four slots are empty
                resolveEncounter(currentSlot);
                battleCount++;
                showResults(1);

            }
        }

    }

    //  ======================================================================================================================================

}
