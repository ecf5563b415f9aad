package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Battle screen that copies up to four party members' stats from their records into index-aligned
 * lists. It also adds stat bonuses to records and saves them through accessDB, and sets the status
 * and skill button images.
 */
public class FRandBattle extends Activity {
    // Initialize local database object.
    DatabaseHelper accessDB = new DatabaseHelper(this);
    // Party slot index of each character.
    int playerSlot;
    int archerSlot, dryadSlot, nariSlot;
    // Initialize ArrayLists for later usage.
    ArrayList<Integer> expAcquired = new ArrayList<Integer>();
    ArrayList<Integer> expValues = new ArrayList<Integer>();
    ArrayList<Integer> expBonus = new ArrayList<Integer>();
    ArrayList<String> partyNames = new ArrayList<String>();
    ArrayList<Integer> deadFlags = new ArrayList<Integer>();
    ArrayList<Integer> attackBase2 = new ArrayList<Integer>();
    ArrayList<Integer> elementalTotals = new ArrayList<Integer>();
    ArrayList<Integer> physicalDefenseTotals = new ArrayList<Integer>();
    ArrayList<Integer> aliveSlot1 = new ArrayList<Integer>();
    ArrayList<Integer> magicDefenseTotals = new ArrayList<Integer>();
    ArrayList<Integer> aliveSlot2 = new ArrayList<Integer>();
    ArrayList<Integer> aliveSlot3 = new ArrayList<Integer>();
    ArrayList<Integer> damageReductionTotals = new ArrayList<Integer>();
    // Initialize the record objects that will pull and store
    // player and enemy data.
    PlayerRecord coreInventory, crystalInventory, player,
                                archer, dryad, hudPanel, enemyPool,
                                battleState, battleState4;
    PlayerRecord enemy, battleLog, itemPanel;
    String heroClass;

    // Shows the level-up marker on the status icon of the given party slot.
    public void markPvpStatus(int whichStat) {
        // whichStat 0 to 3 picks the status icon of party slot one to four. Any other value does
        // nothing. The four views must exist in the current layout: findViewById returns null
        // otherwise, and the setBackgroundResource call throws NullPointerException.
        switch (whichStat) {
            case 0:
                ((ImageView) findViewById(R.id.PvPPM1Status))
                    .setBackgroundResource(R.drawable.dllvup);
                break;
            case 1:
                ((ImageView) findViewById(R.id.PvPPM2Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
            case 2:
                ((ImageView) findViewById(R.id.PvPPM3Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
            case 3:
                ((ImageView) findViewById(R.id.PvPPM4Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
        }
    }

    // Method for applying stat bonuses to a given record
    // by adding additional points to one of its stats and saving it.
    public void applyStatBonus(int statID, int plusHowMuchStat) {
            // statID selects both the record and the stat. battleState4 takes 1, 2, 8 to 11, 15 to
            // 18, 35 and 36, and battleLog takes 3 and 4. itemPanel takes 5 to 7, 12 to 14 and 19
            // to 21, and enemy takes 22 to 34. Any other ID, including 0 and negatives, changes
            // nothing, saves nothing and skips closeStatStore.
            switch (statID) {
                case 1:
                    // The amount is added to the value already in the record, and the record is
                    // written back with the new total. For example, a vitality of 10 with
                    // plusHowMuchStat of 5 saves 15. A negative amount lowers the stat. A sum past
                    // Integer.MAX_VALUE wraps to a negative number before it is saved.
                    battleState4.setVitality(battleState4.getVitality()
                            +plusHowMuchStat);
                    // Each record kind is saved through its own call and number. battleState4 uses
                    // updateStats with 2, battleLog uses updateLogStats with 2, itemPanel uses
                    // updateStats with 1, and enemy uses updateEnemyStats with 4. A case moved to
                    // another record must switch to that record's call and number together.
                    accessDB.updateStats(battleState4, 2);
                    // Every handled case saves first and then calls closeStatStore. Code that
                    // keeps using accessDB after this method returns must not assume the helper is
                    // still open.
                    closeStatStore();
                    break;
                case 2:
                    battleState4.setRegeneration(battleState4.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 3:
                    battleLog.setMorale(battleLog.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateLogStats(battleLog, 2);
                    closeStatStore();
                    break;
                case 4:
                    battleLog.setIntelligence(battleLog.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateLogStats(battleLog, 2);
                    closeStatStore();
                    break;
                case 5:
                    itemPanel.setSpeed(itemPanel.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 6:
                    itemPanel.setIntelligence(itemPanel.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 7:
                    itemPanel.setMorale(itemPanel.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 8:
                    battleState4.setBravery(battleState4.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 9:
                    battleState4.setIntelligence(battleState4.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 10:
                    battleState4.setSpeed(battleState4.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 11:
                    battleState4.setMorale(battleState4.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 12:
                    itemPanel.setBravery(itemPanel.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 13:
                    itemPanel.setVitality(itemPanel.getVitality()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 14:
                    itemPanel.setRegeneration(itemPanel.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 15:
                    battleState4.setMercyBonus(battleState4.getMercyBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 16:
                    battleState4.setEternalRegenBonus(battleState4.getEternalRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 17:
                    battleState4.setMaxEternalRegen(battleState4.getMaxEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 18:
                    battleState4.setVitalityBonus(battleState4.getVitalityBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 19:
                    itemPanel.setWisdom(itemPanel.getWisdom()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 20:
                    itemPanel.setMercy(itemPanel.getMercy()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 21:
                    itemPanel.setEternalRegen(itemPanel.getEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 22:
                    enemy.setWisdomBonus(enemy.getWisdomBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 23:
                    enemy.setMercyBonus(enemy.getMercyBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 24:
                    enemy.setEternalRegenBonus(enemy.getEternalRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 25:
                    enemy.setSpeed(enemy.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 26:
                    enemy.setIntelligence(enemy.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 27:
                    enemy.setMorale(enemy.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 28:
                    enemy.setBravery(enemy.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 29:
                    enemy.setVitality(enemy.getVitality()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 30:
                    enemy.setRegeneration(enemy.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 31:
                    enemy.setWisdom(enemy.getWisdom()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 32:
                    enemy.setMercy(enemy.getMercy()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 33:
                    enemy.setEternalRegen(enemy.getEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 34:
                    enemy.setResolve(enemy.getResolve()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 35:
                    battleState4.setHpRegen(battleState4.getHpRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 36:
                    battleState4.setHpRegenBonus(battleState4.getHpRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
            }
    }

    /**
     * close is called only while isOpen reports true. This lets every bonus path call this method
     * after its save without checking the helper's state first.
     */
    public void closeStatStore() {
            if (accessDB.isOpen())
                accessDB.close(); // Close the database object.
    }

    // Shows the first skill of the current hero class and locks the others.
    public void updateSkillButtons() {
        // heroClass must be set before this runs, since a null value throws NullPointerException
        // at contains. The checks run in the order Player, Archer, Dryad, Nari. A class matching
        // none of them leaves all four buttons as they were. In every branch only B1 is enabled
        // and gets the class's skill image. B2 to B4 show the locked image and are disabled.
        if (heroClass.contains("Player")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skpowatk);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Archer")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skenerarrow);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Dryad")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skhealico);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Nari")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skgunsb);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        }
    }

    // Slot Stats Building Procedure.
    public void refreshSlotStats() {
        // Copy the record data of each party slot into the
        // per-slot lists used during the battle.
        System.out.println("PLAYER EXP Before: " + player.getExp());
        // Both prints read player before any slot is checked. player must therefore be non-null
        // even when no slot holds the player, or the refresh stops here with NullPointerException.
        System.out.println("PLAYER EXP ACQ Before: " + player.getExpAcquired());
        // Slot 1
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotOneMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(0, enemyPool.getSlotOneMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(0).contains("Player")) {
                // Matching uses contains, which is case sensitive and tests substrings, and the
                // checks run Player, Archer, Dryad, Nari in that order. A name holding both
                // "Player" and another word goes to the Player branch. A name holding none of the
                // four words still sets partyNames. It leaves this slot's stats, exp values and
                // every slot index as they were after the previous refresh.
                playerSlot = 0;
                // Each total is the base stat plus its bonus, taken once per refresh. For example,
                // attack 12 with an attack bonus of 3 stores 15 in attackBase2. The lists hold
                // plain values, so later changes to a record show up only after refreshSlotStats
                // runs again.
                attackBase2.set(0, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(0, player.getMagicBonus() + player.getMagic());
                physicalDefenseTotals.set(0, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(0, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(0, player.getExpAcquired());
                expValues.set(0, player.getExp());
                expBonus.set(0, player.getExpBonus());
                // aliveSlot1, aliveSlot2 and aliveSlot3 receive the physical defense, magic
                // defense and damage reduction levels, in that order, in every branch.
                aliveSlot1.set(0, player.getPhysicalDefenseLevel());
                aliveSlot2.set(0, player.getMagicDefenseLevel());
                aliveSlot3.set(0, player.getDamageReductionLevel());
                // deadFlags gets 1 for an occupied, recognised slot and 0 for an empty one. These
                // are the only two values refreshSlotStats writes to it.
                deadFlags.set(0, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Archer")) {
                // The archer, dryad and hudPanel records are read only when their name appears in
                // a slot, so a record for a character outside the party may stay unset. player and
                // enemyPool are always read.
                archerSlot = 0;
                attackBase2.set(0, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(0, archer.getMagic());
                physicalDefenseTotals.set(0, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(0, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(0, archer.getExpAcquired());
                expValues.set(0, archer.getExp());
                expBonus.set(0, archer.getExpBonus());
                aliveSlot1.set(0, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(0, archer.getMagicDefenseLevel());
                aliveSlot3.set(0, archer.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Dryad")) {
                dryadSlot = 0;
                attackBase2.set(0, dryad.getSpellAttack() + dryad.getAttackBonus());
                elementalTotals.set(0, dryad.getMagic());
                physicalDefenseTotals.set(0, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(0, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(0, dryad.getExpAcquired());
                expValues.set(0, dryad.getExp());
                expBonus.set(0, dryad.getExpBonus());
                aliveSlot1.set(0, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(0, dryad.getMagicDefenseLevel());
                aliveSlot3.set(0, dryad.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Nari")) {
                nariSlot = 0;
                // Nari's values are read from the hudPanel record.
                attackBase2.set(0, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(0, hudPanel.getMagic());
                physicalDefenseTotals.set(0, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(0, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(0, hudPanel.getExpAcquired());
                expValues.set(0, hudPanel.getExp());
                expBonus.set(0, hudPanel.getExpBonus());
                aliveSlot1.set(0, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(0, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(0, hudPanel.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(0, enemyPool.getSlotOneMember());
            // The member name is stored even for an empty slot, so partyNames holds the getter's
            // value for all four slots after a refresh. An empty slot gets 0 in its stat totals,
            // level lists, exp acquired, exp bonus and deadFlags entry.
            if (partyNames.get(0).equals("None")) {
                attackBase2.set(0, 0);
                elementalTotals.set(0, 0);
                physicalDefenseTotals.set(0, 0);
                aliveSlot1.set(0, 0);
                magicDefenseTotals.set(0, 0);
                aliveSlot2.set(0, 0);
                damageReductionTotals.set(0, 0);
                aliveSlot3.set(0, 0);
                expAcquired.set(0, 0);
                expBonus.set(0, 0);
                deadFlags.set(0, 0);
            }
        }

        // Slot 2
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotTwoMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(1, enemyPool.getSlotTwoMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(1).contains("Player")) {
                // Slot two writes index 1 of every list, following the same sequence as slot one.
                // A new per-slot list needs a line in each character branch of all four slot
                // blocks and in each empty-slot branch. Otherwise its entries drift out of step
                // with the other lists.
                playerSlot = 1;
                attackBase2.set(1, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(1, player.getMagic());
                physicalDefenseTotals.set(1, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(1, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(1, player.getExpAcquired());
                expValues.set(1, player.getExp());
                expBonus.set(1, player.getExpBonus());
                aliveSlot1.set(1, player.getPhysicalDefenseLevel());
                aliveSlot2.set(1, player.getMagicDefenseLevel());
                aliveSlot3.set(1, player.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Archer")) {
                archerSlot = 1;
                attackBase2.set(1, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(1, archer.getMagic());
                physicalDefenseTotals.set(1, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(1, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(1, archer.getExpAcquired());
                expValues.set(1, archer.getExp());
                expBonus.set(1, archer.getExpBonus());
                aliveSlot1.set(1, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(1, archer.getMagicDefenseLevel());
                aliveSlot3.set(1, archer.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Dryad")) {
                dryadSlot = 1;
                attackBase2.set(1, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(1, dryad.getMagic());
                physicalDefenseTotals.set(1, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(1, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(1, dryad.getExpAcquired());
                expValues.set(1, dryad.getExp());
                expBonus.set(1, dryad.getExpBonus());
                aliveSlot1.set(1, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(1, dryad.getMagicDefenseLevel());
                aliveSlot3.set(1, dryad.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Nari")) {
                nariSlot = 1;
                attackBase2.set(1, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(1, hudPanel.getMagic());
                physicalDefenseTotals.set(1, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(1, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(1, hudPanel.getExpAcquired());
                expValues.set(1, hudPanel.getExp());
                expBonus.set(1, hudPanel.getExpBonus());
                aliveSlot1.set(1, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(1, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(1, hudPanel.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(1, enemyPool.getSlotTwoMember());
            if (partyNames.get(1).equals("None")) {
                attackBase2.set(1, 0);
                elementalTotals.set(1, 0);
                physicalDefenseTotals.set(1, 0);
                aliveSlot1.set(1, 0);
                magicDefenseTotals.set(1, 0);
                aliveSlot2.set(1, 0);
                damageReductionTotals.set(1, 0);
                aliveSlot3.set(1, 0);
                expAcquired.set(1, 0);
                expBonus.set(1, 0);
                deadFlags.set(1, 0);
            }
        }

        // Slot 3
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotThreeMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(2, enemyPool.getSlotThreeMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(2).contains("Player")) {
                // Slot three writes index 2 of every list.
                playerSlot = 2;
                attackBase2.set(2, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(2, player.getMagic());
                physicalDefenseTotals.set(2, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(2, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(2, player.getExpAcquired());
                expValues.set(2, player.getExp());
                expBonus.set(2, player.getExpBonus());
                aliveSlot1.set(2, player.getPhysicalDefenseLevel());
                aliveSlot2.set(2, player.getMagicDefenseLevel());
                aliveSlot3.set(2, player.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Archer")) {
                archerSlot = 2;
                attackBase2.set(2, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(2, archer.getMagic());
                physicalDefenseTotals.set(2, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(2, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(2, archer.getExpAcquired());
                expValues.set(2, archer.getExp());
                expBonus.set(2, archer.getExpBonus());
                aliveSlot1.set(2, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(2, archer.getMagicDefenseLevel());
                aliveSlot3.set(2, archer.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Dryad")) {
                dryadSlot = 2;
                attackBase2.set(2, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(2, dryad.getMagic());
                physicalDefenseTotals.set(2, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(2, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(2, dryad.getExpAcquired());
                expValues.set(2, dryad.getExp());
                expBonus.set(2, dryad.getExpBonus());
                aliveSlot1.set(2, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(2, dryad.getMagicDefenseLevel());
                aliveSlot3.set(2, dryad.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Nari")) {
                nariSlot = 2;
                attackBase2.set(2, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(2, hudPanel.getMagic());
                physicalDefenseTotals.set(2, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(2, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(2, hudPanel.getExpAcquired());
                expValues.set(2, hudPanel.getExp());
                expBonus.set(2, hudPanel.getExpBonus());
                aliveSlot1.set(2, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(2, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(2, hudPanel.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(2, enemyPool.getSlotThreeMember());
            if (partyNames.get(2).equals("None")) {
                attackBase2.set(2, 0);
                elementalTotals.set(2, 0);
                physicalDefenseTotals.set(2, 0);
                aliveSlot1.set(2, 0);
                magicDefenseTotals.set(2, 0);
                aliveSlot2.set(2, 0);
                damageReductionTotals.set(2, 0);
                aliveSlot3.set(2, 0);
                expAcquired.set(2, 0);
                expBonus.set(2, 0);
                deadFlags.set(2, 0);
            }
        }

        // Slot 4
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotFourMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(3, enemyPool.getSlotFourMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(3).contains("Player")) {
                // Slot four writes index 3, the highest index the lists must hold.
                playerSlot = 3;
                attackBase2.set(3, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(3, player.getMagic());
                physicalDefenseTotals.set(3, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(3, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(3, player.getExpAcquired());
                expValues.set(3, player.getExp());
                expBonus.set(3, player.getExpBonus());
                aliveSlot1.set(3, player.getPhysicalDefenseLevel());
                aliveSlot2.set(3, player.getMagicDefenseLevel());
                aliveSlot3.set(3, player.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Archer")) {
                archerSlot = 3;
                attackBase2.set(3, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(3, archer.getMagic());
                physicalDefenseTotals.set(3, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(3, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(3, archer.getExpAcquired());
                expValues.set(3, archer.getExp());
                expBonus.set(3, archer.getExpBonus());
                aliveSlot1.set(3, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(3, archer.getMagicDefenseLevel());
                aliveSlot3.set(3, archer.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Dryad")) {
                dryadSlot = 3;
                attackBase2.set(3, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(3, dryad.getMagic());
                physicalDefenseTotals.set(3, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(3, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(3, dryad.getExpAcquired());
                expValues.set(3, dryad.getExp());
                expBonus.set(3, dryad.getExpBonus());
                aliveSlot1.set(3, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(3, dryad.getMagicDefenseLevel());
                aliveSlot3.set(3, dryad.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Nari")) {
                nariSlot = 3;
                attackBase2.set(3, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(3, hudPanel.getMagic());
                physicalDefenseTotals.set(3, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(3, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(3, hudPanel.getExpAcquired());
                expValues.set(3, hudPanel.getExp());
                expBonus.set(3, hudPanel.getExpBonus());
                aliveSlot1.set(3, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(3, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(3, hudPanel.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(3, enemyPool.getSlotFourMember());
            if (partyNames.get(3).equals("None")) {
                attackBase2.set(3, 0);
                elementalTotals.set(3, 0);
                physicalDefenseTotals.set(3, 0);
                aliveSlot1.set(3, 0);
                magicDefenseTotals.set(3, 0);
                aliveSlot2.set(3, 0);
                damageReductionTotals.set(3, 0);
                aliveSlot3.set(3, 0);
                expAcquired.set(3, 0);
                expBonus.set(3, 0);
                deadFlags.set(3, 0);
            }
        }

    }
}
