package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity that accumulates battle stats in lists indexed by hero slot or skill position. The
 * values come from PlayerRecord fields, which must be set before any method here runs.
 */
public class FRandBattle extends Activity {

    int currentHeroSlot;
    PlayerRecord battleHelper;
    PlayerRecord battleState3;
    String mainHandItem;
    String offHandItem;
    String bonusType;

    PlayerRecord battleHelper2;
    PlayerRecord enemy;

    /**
     * The names, values, extras and counts lists are parallel for each hero: entry i of each list
     * describes the same item.
     */
    ArrayList firstHeroItemNames = new ArrayList<>();
    ArrayList secondHeroItemNames = new ArrayList<>();
    ArrayList firstHeroItemValues = new ArrayList<>();
    ArrayList secondHeroItemValues = new ArrayList<>();
    ArrayList firstHeroItemExtras = new ArrayList<>();
    ArrayList secondHeroItemExtras = new ArrayList<>();
    ArrayList firstHeroItemCounts = new ArrayList<>();
    ArrayList secondHeroItemCounts = new ArrayList<>();

    /**
     * applyItemAndClassBonuses overwrites positions 0 to 2 of partyIds and partyLevels with Archer
     * skill data, so here they are indexed by skill position rather than by hero slot.
     */
    ArrayList partyIds = new ArrayList<>();
    ArrayList partyLevels = new ArrayList<>();
    ArrayList attackBase2 = new ArrayList<>();
    ArrayList elementalTotals = new ArrayList<>();

    /**
     * Adds equipment bonuses to the entries at currentHeroSlot, which must be a valid index into
     * attackBase2 and elementalTotals, both holding Integer values. Nothing is reset first, so
     * each call stacks onto the previous totals.
     */
    public void computeBonuses(){
        // Add weapon and armor set bonuses to the current hero's totals

        if (battleHelper2.mainHandName().contains("Short Sword") || battleHelper2.mainHandName().contains("Broadsword") || battleHelper2.mainHandName().contains("Wind Blade") || battleHelper2.mainHandName().contains("Scimitar") || battleHelper2.mainHandName().contains("Greatsword")) {
            // The sword names are tested before "Dragon", so a name containing both gets bonus1
            // only. Matching is a case-sensitive substring test. Main hand and off hand are
            // checked separately, so two matching weapons add the bonus twice.
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus1());
        } else if (battleHelper2.mainHandName().contains("Dragon")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus2());
        }

        if (battleHelper2.offHandName().contains("Short Sword") || battleHelper2.offHandName().contains("Broadsword") || battleHelper2.offHandName().contains("Wind Blade") || battleHelper2.offHandName().contains("Scimitar") || battleHelper2.offHandName().contains("Greatsword")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus1());
        } else if (battleHelper2.offHandName().contains("Dragon")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus2());
        }

        if (battleHelper2.armorName1().contains("Militia") || battleHelper2.armorName1().contains("Soldier") || battleHelper2.armorName1().contains("Warrior") || battleHelper2.armorName1().contains("Champion") || battleHelper2.armorName1().contains("Knight")) {
            // Armor bonuses are read from battleLog, while weapon bonuses come from enemy. Each
            // armor slot uses its own bonus method.
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus1());
        } else if (battleHelper2.armorName1().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus8());
        }

        if (battleHelper2.armorName2().contains("Militia") || battleHelper2.armorName2().contains("Soldier") || battleHelper2.armorName2().contains("Warrior") || battleHelper2.armorName2().contains("Champion") || battleHelper2.armorName2().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus2());
        } else if (battleHelper2.armorName2().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus9());
        }

        if (battleHelper2.armorName3().contains("Militia") || battleHelper2.armorName3().contains("Soldier") || battleHelper2.armorName3().contains("Warrior") || battleHelper2.armorName3().contains("Champion") || battleHelper2.armorName3().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus3());
        } else if (battleHelper2.armorName3().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus10());
        }

        if (battleHelper2.armorName4().contains("Militia") || battleHelper2.armorName4().contains("Soldier") || battleHelper2.armorName4().contains("Warrior") || battleHelper2.armorName4().contains("Champion") || battleHelper2.armorName4().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus4());
        } else if (battleHelper2.armorName4().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus11());
        }

        if (battleHelper2.armorName5().contains("Militia") || battleHelper2.armorName5().contains("Soldier") || battleHelper2.armorName5().contains("Warrior") || battleHelper2.armorName5().contains("Champion") || battleHelper2.armorName5().contains("Knight")) {
            // Armor slots 5 and 6 have no Elemental branch, so an Elemental piece in either adds
            // nothing.
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus5());
        }

        if (battleHelper2.armorName6().contains("Militia") || battleHelper2.armorName6().contains("Soldier") || battleHelper2.armorName6().contains("Warrior") || battleHelper2.armorName6().contains("Champion") || battleHelper2.armorName6().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus7());
        }

        if (battleHelper2.armorName7().contains("Militia") || battleHelper2.armorName7().contains("Soldier") || battleHelper2.armorName7().contains("Warrior") || battleHelper2.armorName7().contains("Champion") || battleHelper2.armorName7().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus6());
        } else if (battleHelper2.armorName7().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus12());
        }

    }

    /**
     * Appends one entry to each of the four firstHero lists for every slot whose name is not
     * "None", so the lists stay index-aligned. The lists are not cleared, so a second call appends
     * the same items again. A slot name must be non-null, because equals is called on it.
     */
    public void collectFirstHeroItems(){
        // Collect the first hero's non-empty item slots

        if (!battleHelper.slotName1().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName1());
            firstHeroItemValues.add(battleHelper.slotValue1());
            firstHeroItemExtras.add(battleHelper.slotExtra1());
            // Every collected item starts with a count of 1.
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName2().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName2());
            firstHeroItemValues.add(battleHelper.slotValue2());
            firstHeroItemExtras.add(battleHelper.slotExtra2());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName3().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName3());
            firstHeroItemValues.add(battleHelper.slotValue3());
            firstHeroItemExtras.add(battleHelper.slotExtra3());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName4().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName4());
            firstHeroItemValues.add(battleHelper.slotValue4());
            firstHeroItemExtras.add(battleHelper.slotExtra4());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName5().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName5());
            firstHeroItemValues.add(battleHelper.slotValue5());
            firstHeroItemExtras.add(battleHelper.slotExtra5());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName6().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName6());
            firstHeroItemValues.add(battleHelper.slotValue6());
            firstHeroItemExtras.add(battleHelper.slotExtra6());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName7().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName7());
            firstHeroItemValues.add(battleHelper.slotValue7());
            firstHeroItemExtras.add(battleHelper.slotExtra7());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName8().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName8());
            firstHeroItemValues.add(battleHelper.slotValue8());
            firstHeroItemExtras.add(battleHelper.slotExtra8());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName9().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName9());
            firstHeroItemValues.add(battleHelper.slotValue9());
            firstHeroItemExtras.add(battleHelper.slotExtra9());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName10().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName10());
            firstHeroItemValues.add(battleHelper.slotValue10());
            firstHeroItemExtras.add(battleHelper.slotExtra10());
            firstHeroItemCounts.add(1);
        }

        // Slot 12 is collected before slot 11, so when both are filled, slot 12 takes the lower
        // position.
        if (!battleHelper.slotName12().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName12());
            firstHeroItemValues.add(battleHelper.slotValue12());
            firstHeroItemExtras.add(battleHelper.slotExtra12());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName11().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName11());
            firstHeroItemValues.add(battleHelper.slotValue11());
            firstHeroItemExtras.add(battleHelper.slotExtra11());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName13().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName13());
            firstHeroItemValues.add(battleHelper.slotValue13());
            firstHeroItemExtras.add(battleHelper.slotExtra13());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName14().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName14());
            firstHeroItemValues.add(battleHelper.slotValue14());
            firstHeroItemExtras.add(battleHelper.slotExtra14());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName15().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName15());
            firstHeroItemValues.add(battleHelper.slotValue15());
            firstHeroItemExtras.add(battleHelper.slotExtra15());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName16().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName16());
            firstHeroItemValues.add(battleHelper.slotValue16());
            firstHeroItemExtras.add(battleHelper.slotExtra16());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName17().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName17());
            firstHeroItemValues.add(battleHelper.slotValue17());
            firstHeroItemExtras.add(battleHelper.slotExtra17());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName18().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName18());
            firstHeroItemValues.add(battleHelper.slotValue18());
            firstHeroItemExtras.add(battleHelper.slotExtra18());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName19().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName19());
            firstHeroItemValues.add(battleHelper.slotValue19());
            firstHeroItemExtras.add(battleHelper.slotExtra19());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName20().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName20());
            firstHeroItemValues.add(battleHelper.slotValue20());
            firstHeroItemExtras.add(battleHelper.slotExtra20());
            firstHeroItemCounts.add(1);
        }

    }

    /**
     * Follows the same rules as collectFirstHeroItems, filling the secondHero lists from
     * battleState3. applyItemAndClassBonuses reads secondHeroItemValues by position, so this must
     * run first.
     */
    public void collectSecondHeroItems(){
        // Collect the second hero's non-empty item slots

        if (!battleState3.slotName1().equals("None")){
            secondHeroItemNames.add(battleState3.slotName1());
            secondHeroItemValues.add(battleState3.slotValue1());
            secondHeroItemExtras.add(battleState3.slotExtra1());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName2().equals("None")){
            secondHeroItemNames.add(battleState3.slotName2());
            secondHeroItemValues.add(battleState3.slotValue2());
            secondHeroItemExtras.add(battleState3.slotExtra2());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName3().equals("None")){
            secondHeroItemNames.add(battleState3.slotName3());
            secondHeroItemValues.add(battleState3.slotValue3());
            secondHeroItemExtras.add(battleState3.slotExtra3());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName4().equals("None")){
            secondHeroItemNames.add(battleState3.slotName4());
            secondHeroItemValues.add(battleState3.slotValue4());
            secondHeroItemExtras.add(battleState3.slotExtra4());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName5().equals("None")){
            secondHeroItemNames.add(battleState3.slotName5());
            secondHeroItemValues.add(battleState3.slotValue5());
            secondHeroItemExtras.add(battleState3.slotExtra5());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName6().equals("None")){
            secondHeroItemNames.add(battleState3.slotName6());
            secondHeroItemValues.add(battleState3.slotValue6());
            secondHeroItemExtras.add(battleState3.slotExtra6());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName7().equals("None")){
            secondHeroItemNames.add(battleState3.slotName7());
            secondHeroItemValues.add(battleState3.slotValue7());
            secondHeroItemExtras.add(battleState3.slotExtra7());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName8().equals("None")){
            secondHeroItemNames.add(battleState3.slotName8());
            secondHeroItemValues.add(battleState3.slotValue8());
            secondHeroItemExtras.add(battleState3.slotExtra8());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName9().equals("None")){
            secondHeroItemNames.add(battleState3.slotName9());
            secondHeroItemValues.add(battleState3.slotValue9());
            secondHeroItemExtras.add(battleState3.slotExtra9());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName10().equals("None")){
            secondHeroItemNames.add(battleState3.slotName10());
            secondHeroItemValues.add(battleState3.slotValue10());
            secondHeroItemExtras.add(battleState3.slotExtra10());
            secondHeroItemCounts.add(1);
        }

        // As in the first hero's list, slot 12 precedes slot 11 in position order.
        if (!battleState3.slotName12().equals("None")){
            secondHeroItemNames.add(battleState3.slotName12());
            secondHeroItemValues.add(battleState3.slotValue12());
            secondHeroItemExtras.add(battleState3.slotExtra12());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName11().equals("None")){
            secondHeroItemNames.add(battleState3.slotName11());
            secondHeroItemValues.add(battleState3.slotValue11());
            secondHeroItemExtras.add(battleState3.slotExtra11());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName13().equals("None")){
            secondHeroItemNames.add(battleState3.slotName13());
            secondHeroItemValues.add(battleState3.slotValue13());
            secondHeroItemExtras.add(battleState3.slotExtra13());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName14().equals("None")){
            secondHeroItemNames.add(battleState3.slotName14());
            secondHeroItemValues.add(battleState3.slotValue14());
            secondHeroItemExtras.add(battleState3.slotExtra14());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName15().equals("None")){
            secondHeroItemNames.add(battleState3.slotName15());
            secondHeroItemValues.add(battleState3.slotValue15());
            secondHeroItemExtras.add(battleState3.slotExtra15());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName16().equals("None")){
            secondHeroItemNames.add(battleState3.slotName16());
            secondHeroItemValues.add(battleState3.slotValue16());
            secondHeroItemExtras.add(battleState3.slotExtra16());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName17().equals("None")){
            secondHeroItemNames.add(battleState3.slotName17());
            secondHeroItemValues.add(battleState3.slotValue17());
            secondHeroItemExtras.add(battleState3.slotExtra17());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName18().equals("None")){
            secondHeroItemNames.add(battleState3.slotName18());
            secondHeroItemValues.add(battleState3.slotValue18());
            secondHeroItemExtras.add(battleState3.slotExtra18());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName19().equals("None")){
            secondHeroItemNames.add(battleState3.slotName19());
            secondHeroItemValues.add(battleState3.slotValue19());
            secondHeroItemExtras.add(battleState3.slotExtra19());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName20().equals("None")){
            secondHeroItemNames.add(battleState3.slotName20());
            secondHeroItemValues.add(battleState3.slotValue20());
            secondHeroItemExtras.add(battleState3.slotExtra20());
            secondHeroItemCounts.add(1);
        }

    }

    PlayerRecord coreInventory;
    PlayerRecord crystalInventory;
    PlayerRecord flowerStore;
    PlayerRecord reserveRecord;

    ArrayList skillNames2 = new ArrayList<>();
    ArrayList gunExtras = new ArrayList<>();
    ArrayList gunNames = new ArrayList<>();
    ArrayList gunValues = new ArrayList<>();
    ArrayList archerTotals = new ArrayList<>();
    ArrayList partyNames = new ArrayList<>();
    ArrayList enemyIds = new ArrayList<>();
    ArrayList enemyNames2 = new ArrayList<>();
    ArrayList enemyLevels = new ArrayList<>();


    PlayerRecord hudPanel;
    PlayerRecord archer;
    PlayerRecord dryad;
    PlayerRecord battleLog;
    int dryadSlot;
    int nariSlot;
    int archerSlot;
    PlayerRecord bonusStats;

    /**
     * Adds to the current hero's totals on every call, so running it twice for one hero doubles
     * the bonuses. Example with secondHeroItemValues 5, 3, 2, 4: a Broadsword main hand with a
     * Shield off hand gives attack +8 (5+3) and elemental +7 (5+2). A Broadsword with a Scimitar
     * off hand gives attack +15 (5+3+3+4) and elemental +5.
     */
    public void applyItemAndClassBonuses(){
        // secondHeroItemValues is read at positions 0 to 3, so collectSecondHeroItems must have
        // found at least four non-empty slots, or get throws IndexOutOfBoundsException. Positions
        // count only slots that were not "None", so which slot lands at a position shifts when
        // earlier slots are empty.
        attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(0));
        elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + (int) secondHeroItemValues.get(0));

        if (battleHelper2.mainHandName().contains("Short Sword") || battleHelper2.mainHandName().contains("Broadsword") || battleHelper2.mainHandName().contains("Wind Blade") || battleHelper2.mainHandName().contains("Scimitar") || battleHelper2.mainHandName().contains("Greatsword")) {
            // mainHandItem is only assigned on a match. With any other weapon it keeps the value
            // it held before this call, and contains is called on it below, so it must be non-null
            // on entry.
            mainHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.mainHandName().contains("Dragon")) {
            // Dragon weapons are classed as "Sword" as well and get the same position 1 bonus as
            // the named swords.
            mainHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        }

        if (battleHelper2.offHandName().contains("Short Sword") || battleHelper2.offHandName().contains("Broadsword") || battleHelper2.offHandName().contains("Wind Blade") || battleHelper2.offHandName().contains("Scimitar") || battleHelper2.offHandName().contains("Greatsword")) {
            offHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.offHandName().contains("Dragon")) {
            offHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.offHandName().contains("Shield")) {
            offHandItem = "Shield";
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + (int) secondHeroItemValues.get(2));
        }

        // An off hand that matched a sword name arrives here as "Sword" and also gets position 3.
        // Dual wielding therefore adds position 1 twice plus position 3. offHandItem must be
        // non-null here, because it keeps its previous value when no branch above matched.
        if (!offHandItem.equals("None")) {
            if (!offHandItem.contains("Shield")) {
                attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(3));
            }
        }

        // The Shield and Spear tests read the off hand, so a shield alone still sets "Strength".
        if (mainHandItem.contains("Sword") || mainHandItem.contains("Axe") || mainHandItem.contains("Club") || mainHandItem.contains("Staff") || mainHandItem.contains("Dagger") || offHandItem.contains("Shield") || offHandItem.contains("Spear")) {
            bonusType = "Strength";
        }

        if (offHandItem.contains("Sword") || offHandItem.contains("Axe") || offHandItem.contains("Club") || offHandItem.contains("Staff") || offHandItem.contains("Dagger") || offHandItem.contains("Shield") || offHandItem.contains("Spear")) {
            // This only fills bonusType when the main-hand check left it at "None", so bonusType
            // must already hold a non-null value on entry.
            if (bonusType.equals("None")) {
                bonusType = "Strength";
            }
        }

        // partyNames needs at least four entries, and a match in any of them loads the skill data.
        // The set calls below replace existing elements and never grow a list, so skillNames2,
        // partyLevels and partyIds must already hold four entries.
        if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(3)).contains("Archer")) {
            skillNames2.set(0, "Energized Arrow");
            partyLevels.set(0, archer.slotValue1());
            partyIds.set(0, archer.slotExtra1());
            skillNames2.set(1, "Bow");
            partyLevels.set(1, archer.slotValue2());
            partyIds.set(1, archer.slotExtra2());
            skillNames2.set(2, "Combat Mastery");
            partyLevels.set(2, archer.slotValue3());
            partyIds.set(2, archer.slotExtra3());
            skillNames2.set(3, "None");
            // Only the levels at positions 1 and 2 (Bow and Combat Mastery) feed the total;
            // Energized Arrow at position 0 does not. With levels 2 and 3, the total at archerSlot
            // rises by 5.
            archerTotals.set(archerSlot, (int) archerTotals.get(archerSlot) + (int) partyLevels.get(1) + (int) partyLevels.get(2));
        }

        // Same four-entry rule as the Archer check. enemyNames2, enemyLevels and enemyIds must
        // already have four elements.
        if (((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(3)).contains("Dryad")) {
            enemyNames2.set(0, "Heal");
            enemyLevels.set(0, dryad.slotValue1());
            enemyIds.set(0, dryad.slotExtra1());
            enemyNames2.set(1, "Nature Magic");
            enemyLevels.set(1, dryad.slotValue2());
            enemyIds.set(1, dryad.slotExtra2());
            enemyNames2.set(2, "Support Magic");
            enemyLevels.set(2, dryad.slotValue3());
            enemyIds.set(2, dryad.slotExtra3());
            enemyNames2.set(3, "Magic Combat");
            enemyLevels.set(3, dryad.slotValue4());
            enemyIds.set(3, dryad.slotExtra4());
            // Nature Magic and Magic Combat (positions 1 and 3) are added into archerTotals at
            // dryadSlot. Heal and Support Magic are stored but not summed.
            archerTotals.set(dryadSlot, (int) archerTotals.get(dryadSlot) + (int) enemyLevels.get(1) + (int) enemyLevels.get(3));
        }

        // gunNames, gunValues and gunExtras must already have four elements for these set calls.
        if (((String) partyNames.get(0)).contains("Nari") || ((String) partyNames.get(1)).contains("Nari") || ((String) partyNames.get(2)).contains("Nari") || ((String) partyNames.get(3)).contains("Nari")) {
            gunNames.set(0, "Guns Blazing");
            gunValues.set(0, hudPanel.slotValue1());
            gunExtras.set(0, hudPanel.slotExtra1());
            gunNames.set(1, "Dual Wield (Guns)");
            gunValues.set(1, hudPanel.slotValue2());
            gunExtras.set(1, hudPanel.slotExtra2());
            gunNames.set(2, "Combat Mastery");
            gunValues.set(2, hudPanel.slotValue3());
            gunExtras.set(2, hudPanel.slotExtra3());
            gunNames.set(3, "Energy 1-H Gun");
            gunValues.set(3, hudPanel.slotValue4());
            gunExtras.set(3, hudPanel.slotExtra4());
            // Positions 1, 2 and 3 are summed; Guns Blazing at position 0 is stored but not
            // summed. With values 1, 2 and 4, the total at nariSlot rises by 7.
            archerTotals.set(nariSlot, (int) archerTotals.get(nariSlot) + (int) gunValues.get(2) + (int) gunValues.get(3) + (int) gunValues.get(1));
        }

    }

}
