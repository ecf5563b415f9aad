package com.lanledex;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for a battle's results screen. It shows experience, VIP-gated gear and crystal rewards,
 * tickets, item drops and quest progress, and writes them through GameDatabase.
 */
public class FRandBattle extends Activity {

    //Declare Activity Items
    Combatant battleState;

    Combatant battleState3, battleState5;

    Combatant coreInventory, crystalInventory;

    Combatant bonusStats;

    Combatant questLog, playerInfo;

    Combatant questSlots;

    Combatant enemyDeck;

    Combatant battleState2;

    Combatant enemy, enemyPool;

    Combatant bossStats;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity.
     * showResults empties it before drawing results.
     */
    Handler uiHandler = new Handler();
    /**
     * Source of every reward roll in showResults; no seed is set.
     */
    Random random = new Random();
    GameDatabase helper = new GameDatabase(this);

    //Results Integers
    int resultType, dropRoll, expCounter, resultsState, battleType, battleCount = 0, cfCount, levelCounter, playerSlot, archerSlot, dryadSlot, nariSlot;

    /**
     * Base experience reward; showResults scales it in place by the VIP bonus.
     */
    int carryOverTime;
    /**
     * Cleared to 0 when results are shown.
     */
    int autoFlag;

    //Player Images
    ArrayList playerImages = new ArrayList();
    /**
     * Each class image list needs at least six entries, since the results screen reads entry 5.
     */
    ArrayList archerImages = new ArrayList();
    ArrayList dryadImages = new ArrayList();
    ArrayList nariImages = new ArrayList();
    /**
     * Integer flags for the four party slots; a value of 1 sends that slot to markPvpStatus.
     */
    ArrayList actionReady = new ArrayList();
    /**
     * Item names for the four drop slots, read in parallel with dropCounts at the same index.
     */
    ArrayList dropNames = new ArrayList();
    /**
     * Integer counts for the four drop slots; each entry is unboxed with an int cast.
     */
    ArrayList dropCounts = new ArrayList();
    /**
     * Four party entries, with "None" marking an empty slot and a class name matched by substring.
     */
    ArrayList partyNames = new ArrayList();

    HealthPoints playerStats;

    /**
     * Read on a boss victory of type 11, so it must be set before showResults runs for that type.
     */
    String bossName;

    /**
     * A single final instance, because removeCallbacks only removes callbacks posted with this
     * same object.
     */
    private final Runnable refreshRunnable = new FRandBattleTicker(this);

    /**
     * Builds the results screen for a finished battle. A result of 1 is a victory and 2 a defeat;
     * any other value only does the healing, experience and level steps. Every party list read
     * here must hold at least four entries, or get(3) throws IndexOutOfBoundsException.
     */
    public void showResults(int result) {
        // Clearing the flag before the handler is emptied means nothing continues in automatic
        // mode once results are shown.
        autoFlag = 0;
        // Marks the screen as being in its results state.
        resultsState = 1;
        // Ticking stops before anything else changes, so no refreshRunnable tick can run while the
        // results are built. removeCallbacksAndMessages(null) then drops every other pending
        // callback and message on this handler.
        uiHandler.removeCallbacks(refreshRunnable);
        uiHandler.removeCallbacksAndMessages(null);//Removes Handler
        updatePlayerButtons(2);setDiagramVisibility(1);
        //DISPLAY RESULTS EXPERIENCE
        if (partyNames.get(0).toString().contains("Player") || partyNames.get(1).toString().contains("Player") || partyNames.get(2).toString().contains("Player") || partyNames.get(3).toString().contains("Player")) {
            // Membership is tested by substring on all four party slots, so a name only needs to
            // contain "Player". The class is healed and given stat gains at playerSlot, wherever
            // it stands.
            healPlayer(playerSlot);
            addStatGains(playerSlot);
            // Monster stats are only updated when a "Player" entry is in the party.
            updateMonsterStats();
        }
        // Same substring test as above, for the slot stored in archerSlot.
        if (partyNames.get(0).toString().contains("Archer") || partyNames.get(1).toString().contains("Archer") || partyNames.get(2).toString().contains("Archer") || partyNames.get(3).toString().contains("Archer")) {
            healPlayer(archerSlot);
            addStatGains(archerSlot);
        }
        // Same substring test as above, for the slot stored in dryadSlot.
        if (partyNames.get(0).toString().contains("Dryad") || partyNames.get(1).toString().contains("Dryad") || partyNames.get(2).toString().contains("Dryad") || partyNames.get(3).toString().contains("Dryad")) {
            healPlayer(dryadSlot);
            addStatGains(dryadSlot);
        }
        // Same substring test as above, for the slot stored in nariSlot.
        if (partyNames.get(0).toString().contains("Nari") || partyNames.get(1).toString().contains("Nari") || partyNames.get(2).toString().contains("Nari") || partyNames.get(3).toString().contains("Nari")) {
            healPlayer(nariSlot);
            addStatGains(nariSlot);
        }
        // Scales the experience reward by the VIP bonus, read as a percentage. The cast to double
        // keeps bonus / 100 from becoming 0 under integer division. With a bonus of 50, 200
        // becomes 200 * 1.5 = 300. With a bonus of 25, 101 becomes 101 * 1.25 = 126.25, and the
        // int cast truncates that to 126. The field is overwritten, so the slot labels and the
        // level calls below all use the scaled value.
        carryOverTime = (int) (carryOverTime * (1 + ((double) bonusStats.getVipBonus() / 100)));
        /*Shows the experience reward and class icon for party slot 1*/
        if(!partyNames.get(0).toString().equals("None")){
            // Each occupied party slot shows the same scaled reward. A slot whose name is exactly
            // "None" is left blank.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew1Txt)).setText(str);
            // The class icon is chosen from enemyPool's slot character, taking entry 5 of the
            // matching image list. If no known class name matches, the icon is left as it was.
            if(enemyPool.getSlot1Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 2*/
        if(!partyNames.get(1).toString().equals("None")){
            // Same display as slot 1, using party slot 2 and enemyPool's second slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew2Txt)).setText(str);
            if(enemyPool.getSlot2Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 3*/
        if(!partyNames.get(2).toString().equals("None")){
            // Same display as slot 1, using party slot 3 and enemyPool's third slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew3Txt)).setText(str);
            if(enemyPool.getSlot3Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 4*/
        if(!partyNames.get(3).toString().equals("None")){
            // Same display as slot 1, using party slot 4 and enemyPool's fourth slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew4Txt)).setText(str);
            if(enemyPool.getSlot4Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*This code block will be for levels*/
        System.out.println("CALC EXP (Before CALLS): " + carryOverTime);
        // levelCounter and expCounter are shared fields. They are reset before each call so
        // nothing carries over from the previous slot, and empty "None" slots are skipped.
        if(!partyNames.get(0).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(0);
        }
        if(!partyNames.get(1).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(1);
        }
        if(!partyNames.get(2).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(2);
        }
        if(!partyNames.get(3).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(3);
        }
        // actionReady entries are unboxed through an int cast. A null or non-Integer entry throws,
        // and only a value of exactly 1 marks the slot.
        if((int) actionReady.get(0) == 1) {
            markPvpStatus(0);
        }
        if((int) actionReady.get(1) == 1) {
            markPvpStatus(1);
        }
        if((int) actionReady.get(2) == 1) {
            markPvpStatus(2);
        }
        if((int) actionReady.get(3) == 1) {
            markPvpStatus(3);
        }
        // Runs after every slot has advanced and been marked, so it sees the final state of the
        // whole party.
        applyLevelUp();
        //DISPLAY RESULTS LOOT
        if(result == 2){
            ((ImageView) findViewById(R.id.PvPDiagTitle)).setBackgroundResource(R.drawable.dldefeat);
            //Defeat Loot Drop (Tickets Only)
            if(bonusStats.getVipBonus() > 0 && bonusStats.getVipBonus() < 10){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                // In a defeat, a bonus of 1 to 9 reaches this branch, 10 to 20 the silver branch,
                // and above 20 the gold branch. Exactly one ticket is added in each case.
                battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 1);
            }
            else if(bonusStats.getVipBonus() <= 20 ){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
            }
            else if(bonusStats.getVipBonus() > 20 ){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
            }
            // Boss battle types 10 and 11 refresh the boss battle in a defeat as well as in a
            // victory.
            if(battleType == 10 || battleType == 11) {
                refreshBossBattle();
            }
            // In a defeat this is the last step; none of the victory loot, boss points or quest
            // updates run.
            applyBonuses();
        }
        else if(result == 1){ //Victory Loot Drop
            //GEAR REWARDS
            int rand1 = random.nextInt(300) + 1;
            // rand1 runs from 1 to 300. The branches pick the tier: 1–60 is tier 5 (20%), 61–100
            // tier 4 (about 13%), 101–150 tier 3 (about 17%) and 151–300 tier 2 (50%). The order
            // of the else-if chain turns these upper bounds into ranges, so a new tier has to be
            // inserted in order.
            if(rand1 <= 60){
                // A second, independent roll picks the kind within the tier: 1–150 gives the
                // primary core and 151–300 the recovery core, at even odds.
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk5);
                    // The gear icon and the count of 1 are shown at every bonus level, but the
                    // core is only added to coreInventory at a VIP bonus of 10 or more. The same
                    // split between shown and granted applies to every branch of this roll.
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec5);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else if(rand1 <= 100){
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk4);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec4);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else if(rand1 <= 150){
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk3);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier3(coreInventory.getPrimaryTier3() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec3);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier3(coreInventory.getRecoveryTier3() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else {
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk2);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier2(coreInventory.getPrimaryTier2() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec2);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier2(coreInventory.getRecoveryTier2() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            }
            //CRYSTAL REWARDS
            rand1 = random.nextInt(300) + 1;
            // The crystal reward uses the same 1–300 scale with no tier 2. 1–60 is rank 5 (20%),
            // 61–100 rank 4 (about 13%) and 101–300 rank 3 (about 67%). Each rank is then split
            // evenly between primary and recovery by a second roll.
            if(rand1 <= 60){ //Rank 5
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc5);
                    // Crystals from this slot are only stored at a VIP bonus of 30 or more; below
                    // that only the icon and count change.
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc5);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            } else if(rand1 <= 100){ //Rank 4
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc4);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier4(crystalInventory.getPrimaryTier4() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc4);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier4(crystalInventory.getRecoveryTier4() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            } else{ //Rank 3
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc3);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier3(crystalInventory.getPrimaryTier3() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc3);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier3(crystalInventory.getRecoveryTier3() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            }
            rand1 = random.nextInt(300) + 1;
            // The third VIP slot gives rank 5 on 1–100 (one third) and rank 4 otherwise. A second
            // roll splits the chosen rank into four equal quarters of 75: primary crystal,
            // recovery crystal, primary core and recovery core.
            if(rand1 <= 100){ //Random Crystal and Gear
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 75){ //Crystal Rank 5
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc5);
                    // This slot needs a VIP bonus of 50 or more before anything is added to either
                    // inventory.
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                    }
                } else if(rand1 <= 150){ //Crystal Rank 5 Recover
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc5);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                    }
                } else if(rand1 <= 225){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk5);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                    }
                } else if(rand1 <= 300){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec5);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");
            } else{ //Random Crystal and Gear
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 75){ //Crystal Rank 4
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc4);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setPrimaryTier4(crystalInventory.getPrimaryTier4() + 1);
                    }
                } else if(rand1 <= 150){ //Crystal Rank 4 Recover
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc4);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setRecoveryTier4(crystalInventory.getRecoveryTier4() + 1);
                    }
                } else if(rand1 <= 225){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk4);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
                    }
                } else if(rand1 <= 300){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec4);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");
            }
            //GUARANTEED CRYSTAL OR GEAR
            rand1 = random.nextInt(300) + 1;
            // The fourth slot is always rank 5, split into four equal quarters of the 1–300 roll,
            // and is only stored at a VIP bonus of 70 or more.
            if(rand1 <= 75){ //Crystal Rank 5
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invhc5);
                if(bonusStats.getVipBonus() >= 70) {
                    crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                }
            } else if(rand1 <= 150){ //Crystal Rank 5 Recover
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invrecc5);
                if(bonusStats.getVipBonus() >= 70) {
                    crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                }
            } else if(rand1 <= 225){
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcoreatk5);
                if(bonusStats.getVipBonus() >= 70) {
                    coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                }
            } else if(rand1 <= 300){
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcorerec5);
                if(bonusStats.getVipBonus() >= 70) {
                    coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                }
            } ((TextView) findViewById(R.id.PvPVipRew4Txt)).setText("1");
            //Save Gear and Crystal Items
            helper.saveItems(coreInventory, 3); closeStatStore();
            // Both inventories are saved once, after all four VIP slots have rolled, so every
            // granted increment above is stored together. Each save call is followed by
            // closeStatStore.
            helper.saveItems(crystalInventory, 4); closeStatStore();
            //Tickets
            rand1 = random.nextInt(300) + 1;
            // The victory ticket roll also runs on 1–300. 1–200 is the common outcome (two
            // thirds), 201–260 is 20% and 261–300 is about 13%. Inside each outcome the VIP bonus
            // picks the row: under 5, 5 to 20, or above 20.
            if(rand1 <= 200) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
                    // At a bonus of 5 to 20 the common roll gives 2 bronze and 1 silver. The label
                    // "2/1" lists them in that order.
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 2);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // Above 20 the common roll gives 2 silver and 1 gold. Here the label "2/1"
                    // reads silver then gold.
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 2);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
                }
            } else if(rand1 <= 260) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
                    // The middle roll at a bonus of 5 to 20 gives 3 bronze and 2 silver, shown as
                    // "3/2".
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 3);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 2);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The middle roll above 20 gives 3 silver and 2 gold, also shown as "3/2".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 3);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 2);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
                }
            } else if(rand1 <= 300) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The rare roll at a bonus of 5 to 20 gives 4 silver and 1 gold, shown as
                    // "4/1".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 4);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("4/1");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The rare roll above 20 gives 5 silver and 4 gold, the largest ticket reward
                    // here, shown as "5/4".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 5);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 4);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("5/4");
                }
            }
            //Battle points from boss battles
            if(battleType == 11) {
                // Points are added on top of battleCount rather than replacing it: for example,
                // getBossPoints() of 30 adds 40. The two boss names are matched by substring, and
                // neither contains the other, so their order does not matter.
                if(bossName.contains("Zombie WB")) {
                    battleCount += enemyDeck.getBossPoints() + 10;
                } else if(bossName.contains("Zombie General WB")) {
                    battleCount += enemyDeck.getGeneralPoints() + 25;
                }
            } else if (battleType == 10) {
                // A mini boss adds its points plus 5. Other battle types add nothing, but the
                // current total is still shown.
                battleCount += enemyDeck.getMiniBossPoints() + 5;
            }String str = "" + battleCount; ((TextView) findViewById(R.id.PvPBPTxt)).setText(str);
            // cfCount is only displayed here; nothing in this method changes it.
            str = "" + cfCount; ((TextView) findViewById(R.id.PvPCFTxt)).setText(str);
            // Drop slot 1 maps each known item name to an icon and, for most items, one or more
            // applyStatBonus codes using this slot's count. An unknown name shows the no-target
            // icon and grants nothing. Names are compared exactly, case included.
            if(dropNames.get(0).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Small Potion")) {
                // dropRoll runs from 1 to 100. 1–33 gives the first potion type (33%), 34–66 the
                // second (33%) and 67–100 the third (34%). The same split is used for every potion
                // size and every drop slot.
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(0).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(0).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(0).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(0).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle1);
                // A bundle applies all three codes of its size, each with the full count. A count
                // of 2 makes three calls of 2 each.
                applyStatBonus(5, (int) dropCounts.get(0));
                applyStatBonus(6, (int) dropCounts.get(0));
                applyStatBonus(7, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(0));
                applyStatBonus(13, (int) dropCounts.get(0));
                applyStatBonus(14, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(0));
                applyStatBonus(20, (int) dropCounts.get(0));
                applyStatBonus(21, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Rank 1 Crystal")) {
                // A crystal drop is split evenly: 1–50 gives the primary code and 51–100 the
                // recovery code. Ranks 1 to 5 use codes 25–29 and 30–34 respectively.
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(0));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(0));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invsiltic);
                // Ticket drops go straight into battleState5 with the drop count, not through
                // applyStatBonus.
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Zombie General Box")) {
                // Unit and general boxes are granted through applyStatBonus with codes 22 to 24,
                // using the full drop count.
                applyStatBonus(22, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invzomgbox);
            }
            else if(dropNames.get(0).equals("Zombie Unit Box")) {
                applyStatBonus(23, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invzombox);
            }
            else if(dropNames.get(0).equals("Dryad Unit Box")) {
                applyStatBonus(24, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invdryadbox);
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcnotarget);
            }
            // The count label is set even when the name was not recognised, so the no-target icon
            // can appear with a non-zero number.
            str = "" + dropCounts.get(0); ((TextView) findViewById(R.id.PvPIRew1Txt)).setText(str);
            // Slot 2 accepts the same item names as slot 1.
            if(dropNames.get(1).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(1).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(1).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(1).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(1).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(1));
                applyStatBonus(6, (int) dropCounts.get(1));
                applyStatBonus(7, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(1));
                applyStatBonus(13, (int) dropCounts.get(1));
                applyStatBonus(14, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(1));
                applyStatBonus(20, (int) dropCounts.get(1));
                applyStatBonus(21, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(1));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(1));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(1));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcnotarget);
            }
            str = "" + dropCounts.get(1); ((TextView) findViewById(R.id.PvPIRew2Txt)).setText(str);
            // Slot 3 recognises everything slot 1 does, plus smithing hammers and both leathers.
            if(dropNames.get(2).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(2).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(2).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(2).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(2).equals("Uncommon Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invuchammer);
                // Uncommon and rare hammers use codes 15 and 16, and the tough and soft leathers
                // 17 and 18.
                applyStatBonus(15, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Rare Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrhammer);
                applyStatBonus(16, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Epic Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invehammer);
                applyStatBonus(34, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Tough Leather")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invtoughl);
                applyStatBonus(17, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Soft Leather")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invsoftl);
                applyStatBonus(18, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(2));
                applyStatBonus(6, (int) dropCounts.get(2));
                applyStatBonus(7, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(2));
                applyStatBonus(13, (int) dropCounts.get(2));
                applyStatBonus(14, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(2));
                applyStatBonus(20, (int) dropCounts.get(2));
                applyStatBonus(21, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(2));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcnotarget);
            }
            str = "" + dropCounts.get(2); ((TextView) findViewById(R.id.PvPIRew3Txt)).setText(str);
            // Slot 4 recognises hammers but not leathers; a leather name here falls through to the
            // no-target icon.
            if(dropNames.get(3).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Uncommon Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invuchammer);
                applyStatBonus(15, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Rare Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrhammer);
                applyStatBonus(16, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Epic Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invehammer);
                applyStatBonus(34, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(3).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(3).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(3).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(3).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(3));
                applyStatBonus(6, (int) dropCounts.get(3));
                applyStatBonus(7, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(3));
                applyStatBonus(13, (int) dropCounts.get(3));
                applyStatBonus(14, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(3));
                applyStatBonus(20, (int) dropCounts.get(3));
                applyStatBonus(21, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(3));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcnotarget);
            }
            // The cast to int is not needed to build the label; any stored count is shown as text.
            str = "" + dropCounts.get(3); ((TextView) findViewById(R.id.PvPIRew4Txt)).setText(str);
            //VIP Bonus EXP/SP Boost
            str = "" + bonusStats.getVipBonus() + "%"; ((TextView) findViewById(R.id.PvPVipXpTxt)).setText(str);
            // Both labels show the raw bonus with a percent sign, for example 25 becomes "25%". It
            // is the same value that scaled carryOverTime.
            str = "" + bonusStats.getVipBonus() + "%"; ((TextView) findViewById(R.id.PvPVipSpTxt)).setText(str);
            // Runs after every loot slot has applied its bonuses and before the quest records
            // change.
            applyBonuses();
            // resultType 11, 12 and 13 complete tasks 1 to 3, and 21, 22 and 23 complete tasks 4
            // to 6. Any other value leaves both quest records unchanged, though they are still
            // saved below.
            switch(resultType){
                case 11:
                    questLog.setTaskState1("Complete");
                    // A task counter is only incremented while its value is at most 10000, so it
                    // stops at 10001. Integer.parseInt throws NumberFormatException if the stored
                    // text is not a whole number.
                    if(Integer.parseInt(questLog.getTaskValue1()) <= 10000) {
                        questLog.setTaskValue1("" + (Integer.parseInt(questLog.getTaskValue1()) + 1));
                    }
                    // Clearing the slot to "None" frees it once its task is marked complete.
                    questSlots.setTaskValue1("None");
                    break;
                case 12:
                    questLog.setTaskState2("Complete");
                    if(Integer.parseInt(questLog.getTaskValue2()) <= 10000) {
                        questLog.setTaskValue2("" + (Integer.parseInt(questLog.getTaskValue2()) + 1));
                    }
                    questSlots.setTaskValue2("None");
                    break;
                case 13:
                    questLog.setTaskState3("Complete");
                    if(Integer.parseInt(questLog.getTaskValue3()) <= 10000) {
                        questLog.setTaskValue3("" + (Integer.parseInt(questLog.getTaskValue3()) + 1));
                    }
                    questSlots.setTaskValue3("None");
                    break;
                case 21:
                    questLog.setTaskState4("Complete");
                    if(Integer.parseInt(questLog.getTaskValue4()) <= 10000) {
                        questLog.setTaskValue4("" + (Integer.parseInt(questLog.getTaskValue4()) + 1));
                    }
                    questSlots.setTaskValue4("None");
                    break;
                case 22:
                    questLog.setTaskState5("Complete");
                    if(Integer.parseInt(questLog.getTaskValue5()) <= 10000) {
                        questLog.setTaskValue5("" + (Integer.parseInt(questLog.getTaskValue5()) + 1));
                    }
                    questSlots.setTaskValue5("None");
                    break;
                case 23:
                    questLog.setTaskState6("Complete");
                    if(Integer.parseInt(questLog.getTaskValue6()) <= 10000) {
                        questLog.setTaskValue6("" + (Integer.parseInt(questLog.getTaskValue6()) + 1));
                    }
                    questSlots.setTaskValue6("None");
                    break;
            }
            // The quest records are saved after the switch, so a completed task and its freed slot
            // are written in the same pass. Each save is followed by closeStatStore.
            helper.saveRecord(questSlots, 10); closeStatStore();
            helper.saveRecord(questLog, 11); closeStatStore();
            // The boss battle refresh is the final step of a victory, after quest records are
            // saved.
            if(battleType == 10 || battleType == 11) {
                refreshBossBattle();
            }
        }
    }
}
