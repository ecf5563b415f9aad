package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The enemy stat lists are parallel and indexed by enemy slot. The party lists are parallel and
 * indexed by party member, and all of them must be filled before configureEnemy or applyMedalBonus
 * runs.
 */
public class FRandBattle extends Activity {
    Combatant battleState;
    Combatant enemyDeck;
    Combatant partyDeck;
    int battleId;
    String bossName;
    int computedStat;
    int memberIndex;
    int battleState2;
    HealthPoints playerStats;
    HealthPoints currentEntry;
    Combatant deckModel;
    Combatant reserveCombatant;
    Combatant auxCombatant;
    Combatant extraCombatant;
    GameDatabase helper = new GameDatabase(this);
    int buffLevel = 0;
    ArrayList enemyName = new ArrayList<>();
    ArrayList enemyMaxAttack = new ArrayList<>();
    ArrayList enemyRolledDamage = new ArrayList<>();
    ArrayList defense = new ArrayList<>();
    ArrayList attack = new ArrayList<>();
    ArrayList attackBase = new ArrayList<>();
    ArrayList accuracy = new ArrayList<>();
    ArrayList accuracyBase = new ArrayList<>();
    ArrayList evasion = new ArrayList<>();
    ArrayList evasionBase = new ArrayList<>();
    ArrayList deadTracker = new ArrayList<>();
    ArrayList attackBase2 = new ArrayList<>();
    ArrayList partyDefense = new ArrayList<>();
    ArrayList partyAttack = new ArrayList<>();
    ArrayList warriorAlive = new ArrayList<>();
    ArrayList partyAccuracy = new ArrayList<>();
    ArrayList warriorAlive2 = new ArrayList<>();
    ArrayList warriorAlive3 = new ArrayList<>();
    ArrayList partyEvasion = new ArrayList<>();

    /**
     * Sets enemy slot i from its name, scaling from party member memberIndex. Every list must
     * already hold entries at i and memberIndex, because set() does not grow a list. Names
     * matching no branch leave the slot unchanged.
     */
    public void configureEnemy(int i){
        //Work out the enemy's stats from its kind and the active party member's stats
        int statVar = 0;
        // currentEntry keeps its previous value for other names. It is only read in the
        // ordinary-creature branch, which these three names gate.
        if (enemyName.get(i).equals("Acid Worm")){
            currentEntry = helper.getCreatureStats(3);
        } else if (enemyName.get(i).equals("Claw Beast")) {
            currentEntry = helper.getCreatureStats(2);
        } else if (enemyName.get(i).equals("Boar")) {
            currentEntry = helper.getCreatureStats(1);
        }
        if (enemyName.get(i).equals("Acid Worm") || enemyName.get(i).equals("Claw Beast") || enemyName.get(i).equals("Boar")) {
            computedStat = (int)(((Integer)attackBase2.get(memberIndex)) * 0.75);
            // parseInt throws if the stored value isn't numeric. For example, an attackBase2 of 40
            // gives (int)30.0 = 30, which is added to the stored value.
            enemyMaxAttack.set(i,Integer.parseInt(currentEntry.getTradeLevel())+computedStat);
            enemyRolledDamage.set(i,computedStat);
            computedStat = (int)(((Integer)partyDefense.get(memberIndex)) * 0.6);
            defense.set(i,Integer.parseInt(currentEntry.getAllianceName())+computedStat);
            computedStat = (int)(((Integer)partyAttack.get(memberIndex)) * 1.1);
            attack.set(i,Integer.parseInt(currentEntry.getAllianceRank())+computedStat);
            attackBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyAccuracy.get(memberIndex)) * 0.4);
            // Integer division drops the remainder, so a stored value of 10 adds 3 here and 5 for
            // evasion.
            accuracy.set(i,Integer.parseInt(currentEntry.getAllianceRank())/3+computedStat);
            accuracyBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyEvasion.get(memberIndex)) * 0.4);
            evasion.set(i,Integer.parseInt(currentEntry.getAllianceRank())/2+computedStat);
            evasionBase.set(i,computedStat);
        } else if (enemyName.get(i).equals("Barren Tree")||enemyName.get(i).equals("Tree Stump")||enemyName.get(i).equals("Blue Flower")||enemyName.get(i).equals("Yellow Flower")||enemyName.get(i).equals("Red Flower")){
            enemyMaxAttack.set(i,0);
            enemyRolledDamage.set(i,0);
            attack.set(i,0);
            attackBase.set(i,0);
            evasion.set(i,0);
            evasionBase.set(i,0);
        }  else if (enemyName.get(i).equals("Acid Worm Champion") || enemyName.get(i).equals("Claw Beast Champion") || enemyName.get(i).equals("Boar Champion")) {
            // Champions ignore the creature table and scale only from the party member. For
            // example, 40 * 1.25 = 50, so max attack is 55.
            computedStat = (int)(((Integer)attackBase2.get(memberIndex)) * (1.25));
            enemyMaxAttack.set(i,computedStat+5);
            enemyRolledDamage.set(i,computedStat);
            computedStat = (int)(((Integer)partyDefense.get(memberIndex)) * (1.25));
            defense.set(i,computedStat+1);
            computedStat = (int)(((Integer)partyAttack.get(memberIndex)) * 1.5);
            attack.set(i,computedStat);
            attackBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyAccuracy.get(memberIndex)) * 1.5);
            accuracy.set(i,computedStat);
            accuracyBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyEvasion.get(memberIndex)) * 1.5);
            evasion.set(i,computedStat);
            evasionBase.set(i,computedStat);
        } else if (((String) enemyName.get(i)).contains("Zombie General WB") || ((String) enemyName.get(i)).contains("Zombie WB") || ((String) enemyName.get(i)).contains("Ogre WB")) {

            int battleLevel = 0;
            String serverStatus = "None";
            if(((String) enemyName.get(i)).contains("Zombie General WB")){
                statVar = 20;
                partyDeck = helper.getBossRecord(battleId, 20);
                battleLevel =battleState.getZombieGeneralLevel(); //Get boss level
                serverStatus = battleState.getZombieGeneralStatus();
                // The attempt is counted on every call for this boss, so configuring the same boss
                // twice counts two attempts.
                enemyDeck.setZombieGeneralAttempts(enemyDeck.getZombieGeneralAttempts()+1); //Count this attempt
            } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                statVar = 10;
                partyDeck = helper.getBossRecord(battleId, 19);
                battleLevel =battleState.getZombieLevel(); //Get boss level
                serverStatus = battleState.getZombieStatus();
                enemyDeck.setZombieAttempts(enemyDeck.getZombieAttempts()+1); //Count this attempt
            } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                statVar = 20;
                partyDeck = helper.getBossRecord(battleId, 18);
                battleLevel =battleState.getOgreLevel(); //Get boss level
                serverStatus = battleState.getOgreStatus();
                enemyDeck.setOgreAttempts(enemyDeck.getOgreAttempts()+1); //Count this attempt
            }
            // A stored level of 0 or below is treated as 1, so scaledValue and the percentages
            // never start from zero.
            if(battleLevel <= 0){
                battleLevel=1;
            }
            // A "Pending" status reuses the stats stored in the boss record, so the boss keeps the
            // same numbers as the last snapshot. Any other status recomputes them from the level.
            // The status must be non-null, or equals() throws.
            if(!serverStatus.equals("Pending")) {
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,500);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,350);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,50);
                }
                //Set baseline stats
                computedStat = battleLevel * 10;
                // Divide by 100.0 so the percentage isn't truncated to zero by int division. For
                // example, Zombie General at level 1: statVar 500, 500*0.10 = 50, plus 500 = 550.
                computedStat = ((int)(statVar * (computedStat/100.0))+statVar);
                enemyMaxAttack.set(i,computedStat);
                enemyRolledDamage.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,60);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,40);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,20);
                }
                //Set baseline stats
                computedStat = (int)(100 + battleLevel);
                // This is statVar plus (100+level)% of statVar, so roughly double. For example,
                // Zombie General at level 1: 60 + (int)60.6 = 120.
                int scaledDefense = statVar + (int)(statVar * (computedStat/100.0));
                // Add the party member's defense scaled by (100+level)%. For example, 50 * 1.01 =
                // 50.5, truncated to 50, so 120 + 50 = 170.
                computedStat =(int)((Integer)partyDefense.get(memberIndex)*(computedStat/100.0))+(scaledDefense);
                defense.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,1500);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,1000);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,200);
                }
                //Set baseline stats
                computedStat = (int)(100 + battleLevel);
                int scaledAttack = statVar + (int)(statVar * (computedStat/100.0));
                computedStat =(int)(((Integer)partyAttack.get(memberIndex))*((computedStat)/100.0))+(scaledAttack);
                attack.set(i,computedStat);
                attackBase.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,75);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,50);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,30);
                }
                computedStat = (int)(100 + battleLevel);
                int scaledAccuracy = statVar + (int)(statVar * (computedStat/100.0));
                computedStat =(int)(((Integer)partyAccuracy.get(memberIndex))*((computedStat)/100.0))+(scaledAccuracy);
                accuracy.set(i,computedStat);
                accuracyBase.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,50);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,30);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,75);
                }
                computedStat = (int)(100 + battleLevel);
                int scaledEvasion = statVar + (int)(statVar * (computedStat/100.0));
                computedStat = (int)(((Integer)partyEvasion.get(memberIndex))*((computedStat)/100.0))+(scaledEvasion);
                evasion.set(i,computedStat);
                evasionBase.set(i,computedStat);
            } else if(serverStatus.equals("Pending")){
                // Restore every stat from the stored snapshot, so a resumed boss matches what the
                // player fought before.
                enemyMaxAttack.set(i,partyDeck.getMaxAttack());
                enemyRolledDamage.set(i,partyDeck.getRolledDamage());
                defense.set(i,partyDeck.getDefense());
                attack.set(i,partyDeck.getAttack());
                attackBase.set(i,partyDeck.getAttackBase());
                accuracy.set(i,partyDeck.getAccuracy());
                accuracyBase.set(i,partyDeck.getAccuracyBase());
                evasion.set(i,partyDeck.getEvasion());
                evasionBase.set(i,partyDeck.getEvasionBase());
            }
            // Only status "0" writes the fresh stats into the boss record. It runs before the
            // quest override below, so the saved record keeps the computed values, and the
            // override changes only this battle's lists. Other statuses that are not "Pending"
            // compute stats but leave the record's stats as they were.
            if(serverStatus.equals("0")) {
                partyDeck.setMaxAttack(((Integer) enemyMaxAttack.get(i)));
                partyDeck.setRolledDamage(((Integer) enemyRolledDamage.get(i)));
                partyDeck.setDefense(((Integer) defense.get(i)));
                partyDeck.setAttack(((Integer) attack.get(i)));
                partyDeck.setAttackBase(((Integer) attackBase.get(i)));
                partyDeck.setAccuracy(((Integer) accuracy.get(i)));
                partyDeck.setAccuracyBase(((Integer) accuracyBase.get(i)));
                partyDeck.setEvasion(((Integer) evasion.get(i)));
                partyDeck.setEvasionBase(((Integer) evasionBase.get(i)));
            }
            // While quest step 7 is open, the boss is capped to fixed weak stats and party member
            // 0 gets 75 attack and defense, whatever memberIndex is.
            if(deckModel.getQuestStep()==7 && !deckModel.getQuestStatus().equals("Completed")) {
                attackBase2.set(0, 75);
                partyDefense.set(0, 75);
                enemyMaxAttack.set(i, 15);
                enemyRolledDamage.set(i, 15);
                attack.set(i, 50);
                attackBase.set(i, 50);
                defense.set(i, 2);
            }
            // Save the boss record under the same id it was loaded from. Close the store after
            // each save.
            if(((String) enemyName.get(i)).contains("Zombie General WB")){
                helper.saveBossRecord(partyDeck, 20);
                closeStatStore();
            } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                helper.saveBossRecord(partyDeck, 19);
                closeStatStore();
            } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                helper.saveBossRecord(partyDeck, 18);
                closeStatStore();
            }
            helper.saveEnemyDeck(enemyDeck);
            closeStatStore();
            helper.saveBattleState(battleState);
            closeStatStore();
        }
        //Scenery enemies get fixed stats
        if (enemyName.get(i).equals("Barren Tree")) {
            defense.set(i, 25);
            accuracy.set(i, 50);
            accuracyBase.set(i, 50);
        }
        if (enemyName.get(i).equals("Tree Stump")) {
            defense.set(i, 35);
            accuracy.set(i, 50);
            accuracyBase.set(i, 50);
        }
        if (enemyName.get(i).equals("Blue Flower") || enemyName.get(i).equals("Yellow Flower") || enemyName.get(i).equals("Red Flower")) {
            defense.set(i, 5);
            accuracy.set(i, 20);
            accuracyBase.set(i, 20);
        }
        // Refresh the views after every list write, including when nothing matched.
        updateEnemyViews();
    }

    /**
     * Integer division makes the multiplier step up every 5 levels. Levels 1-4 give 1x, 5-9 give
     * 2x and 10-14 give 3x. For example, level 7 with 500 gives (12/5)*500 = 1000.
     */
    public int scaledValue(int _battleLevel, int multiplier){
        int returnedValue = (((_battleLevel+5)/5)*multiplier);
        return returnedValue;
    }

    /**
     * Updates the stored boss state after a fight, keyed by battleId, according to battleState2.
     * Names that aren't world bosses are ignored.
     */
    public void refreshBossBattle(){
        if(bossName.contains("Zombie General WB") || bossName.contains("Zombie WB") || bossName.contains("Ogre WB")) {
            if (bossName.contains("Zombie General WB")) {
                partyDeck = helper.getBossRecord(battleId, 20);
            } else if (bossName.contains("Zombie WB")) {
                partyDeck = helper.getBossRecord(battleId, 19);
            } else if (bossName.contains("Ogre WB")) {
                partyDeck = helper.getBossRecord(battleId, 18);
            }
            // A value of 2 snapshots enemy slot 1 into the boss record and marks that boss
            // "Pending", so the next configureEnemy loads these stats instead of recomputing. Slot
            // 1 is assumed to hold the boss.
            if (battleState2 == 2) {
                partyDeck.setMaxAttack(((Integer) enemyMaxAttack.get(1)));
                partyDeck.setRolledDamage(((Integer) enemyRolledDamage.get(1)));
                partyDeck.setDefense(((Integer) defense.get(1)));
                partyDeck.setAttack(((Integer) attack.get(1)));
                partyDeck.setAttackBase(((Integer) attackBase.get(1)));
                partyDeck.setAccuracy(((Integer) accuracy.get(1)));
                partyDeck.setAccuracyBase(((Integer) accuracyBase.get(1)));
                partyDeck.setEvasion(((Integer) evasion.get(1)));
                partyDeck.setEvasionBase(((Integer) evasionBase.get(1)));
                if (bossName.contains("Zombie General WB")) {
                    battleState.setZombieGeneralStatus("Pending");
                } else if (bossName.contains("Zombie WB")) {
                    battleState.setZombieStatus("Pending");
                } else if (bossName.contains("Ogre WB")) {
                    battleState.setOgreStatus("Pending");
                }
            } else if (battleState2 == 1) {
                if (bossName.contains("Zombie General WB")) {
                    battleState.setZombieGeneralStatus("0");
                    battleState.setZombieGeneralLevel(battleState.getZombieGeneralLevel()+1);
                } else if (bossName.contains("Zombie WB")) {
                    battleState.setZombieStatus("0");
                    battleState.setZombieLevel(battleState.getZombieLevel()+1);
                } else if (bossName.contains("Ogre WB")) {
                    battleState.setOgreStatus("0");
                    battleState.setOgreLevel(battleState.getOgreLevel()+1);
                }
            }
            helper.saveBattleState(battleState);
            closeStatStore();
            if (bossName.contains("Zombie General WB")) {
                helper.saveBossRecord(partyDeck, 20);
                closeStatStore();
            } else if (bossName.contains("Zombie WB")) {
                helper.saveBossRecord(partyDeck, 19);
                closeStatStore();
            } else if (bossName.contains("Ogre WB")) {
                helper.saveBossRecord(partyDeck, 18);
                closeStatStore();
            }
        }
    }

    /**
     * Multiplies the current stats of one party member by the medal factor. Calling it again
     * compounds the bonus, and large stats can overflow int.
     */
    public void applyMedalBonus(){
        //Get medal level
        String medalLevel = "None";
        // buffLevel 1, 2 and 3 give factors of 2, 5 and 10. Any other value applies no factor, but
        // the copies into the warriorAlive lists still run.
        if(buffLevel == 1){
            medalLevel = "Bronze";
        } else
        if(buffLevel == 2) {
            medalLevel = "Silver";
        } else
        if(buffLevel == 3) {
            medalLevel = "Gold";
        }
        // Only the first member from index 0 to 3 whose deadTracker entry is 1 gets the bonus. The
        // lists must hold at least as many entries as the index reached.
        if ((Integer) deadTracker.get(0) == 1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 2));
                partyDefense.set(0, (int) (((Integer) partyDefense.get(0)) * 2));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 2));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 2));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 5));
                partyDefense.set(0, (int) (((Integer) partyDefense.get(0)) * 5));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 5));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 5));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 10));
                partyDefense.set(0,(int) (((Integer) partyDefense.get(0)) * 10));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 10));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 10));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 10));
            }
            // Copy the boosted values into the warriorAlive lists so they match the multiplied
            // stats.
            warriorAlive.set(0, ((Integer) partyAttack.get(0)));
            warriorAlive2.set(0, ((Integer) partyAccuracy.get(0)));
            warriorAlive3.set(0, ((Integer) partyEvasion.get(0)));
        } else if((Integer)deadTracker.get(1)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(1,(int) (((Integer) attackBase2.get(1)) * 2));
                partyDefense.set(1, (int) (((Integer) partyDefense.get(1)) * 2));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 2));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 2));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(1, (int)(((Integer) attackBase2.get(1)) * 5));
                partyDefense.set(1, (int) (((Integer) partyDefense.get(1)) * 5));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 5));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 5));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(1,(int) (((Integer) attackBase2.get(1)) * 10));
                partyDefense.set(1,(int) (((Integer) partyDefense.get(1)) * 10));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 10));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 10));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 10));
            }
            warriorAlive.set(1, ((Integer) partyAttack.get(1)));
            warriorAlive3.set(1, ((Integer) partyAccuracy.get(1)));
            warriorAlive2.set(1, ((Integer) partyEvasion.get(1)));
        } else if((Integer)deadTracker.get(2)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 2));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 2));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 2));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 2));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 5));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 5));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 5));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 5));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 10));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 10));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 10));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 10));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 10));
            }
            warriorAlive.set(2, ((Integer) partyAttack.get(2)));
            warriorAlive3.set(2, ((Integer) partyAccuracy.get(2)));
            warriorAlive2.set(2, ((Integer) partyEvasion.get(2)));
        } else if((Integer)deadTracker.get(3)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 2));
                partyDefense.set(3, (int) (((Integer) partyDefense.get(3)) * 2));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 2));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 2));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 5));
                partyDefense.set(3,(int) (((Integer) partyDefense.get(3)) * 5));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 5));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 5));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 10));
                partyDefense.set(3, (int) (((Integer) partyDefense.get(3)) * 10));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 10));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 10));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 10));
            }
            warriorAlive.set(3, ((Integer) partyAttack.get(3)));
            warriorAlive3.set(3, ((Integer) partyAccuracy.get(3)));
            warriorAlive2.set(3, ((Integer) partyEvasion.get(3)));
        }
    }
}
