/*
 * Holds one game-state record as text. table, id and slot fix which record it is, values maps each
 * column name to its string form, and changed collects every column written through set. Reads go
 * through get, which turns a missing column into "0", or through getInt, which parses that text as
 * a decimal int. The named accessors are one-line wrappers over get, getInt and set, and many of
 * them name the same column, so a value written under one name is read back under every alias of
 * that column. Nothing here touches storage; the record only keeps values and the set of written
 * columns.
 */
package com.lanledex;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One record of the game state: a row of one GameDatabase table, its values by column name (numbers
 * are kept as text, as the screens parse them), and the columns changed since it was read, which
 * are what GameDatabase writes back.
 */
public class Combatant {

	/**
	 * The table name is final and set only by the constructor, so a record can never move to
	 * another table, and the values map carries no table information of its own.
	 */
	final String table;
	/**
	 * id and slot are likewise fixed at construction. They are plain ints with no range check
	 * here, so negative or repeated numbers are accepted as given.
	 */
	final int id, slot;
	/**
	 * Maps each column name to its text value. The HashMap keeps no order and takes any number of
	 * columns. A repeated put for one column replaces the earlier text. The map reference is
	 * final, but its contents change on every set.
	 */
	final Map<String, String> values = new HashMap<String, String>();
	/**
	 * Names the columns written since construction. As a Set it holds each column once, however
	 * often the column is written. Example: set("ore", "5") called twice still leaves a single
	 * "ore" entry.
	 */
	final Set<String> changed = new HashSet<String>();

	/**
	 * Package-private, so records are made only from within com.lanledex. Each starts with an
	 * empty values map, so every column reads as "0" until it is loaded or set.
	 */
	Combatant(String table, int id, int slot) {
		this.table = table;
		this.id = id;
		this.slot = slot;
	}

	/**
	 * Returns the stored text for column, or "0" when the map has no entry. Example: on a new
	 * record get("ore") gives "0"; after set("ore", "120") it gives "120". A misspelled column
	 * name also yields "0" rather than an error.
	 */
	String get(String column) {
		String value = values.get(column);
		// The null test covers only absent keys. set never stores a Java null, because
		// String.valueOf turns null into the four-letter text "null".
		return value == null ? "0" : value;
	}

	/**
	 * Parses the column with Integer.parseInt in base 10, and a missing column gives 0 through
	 * get's default. Text such as "", "null", "1.5" or "3000000000" (beyond the int range) throws
	 * NumberFormatException, so every int accessor needs whole-number text in its column.
	 */
	int getInt(String column) {
		return Integer.parseInt(get(column));
	}

	/**
	 * Stores String.valueOf(value): an int 42 becomes "42", a String is kept unchanged, and a null
	 * argument becomes "null", which later makes getInt on that column throw. The column is then
	 * marked changed.
	 */
	void set(String column, Object value) {
		// put replaces any earlier text for the column. The old value is not kept anywhere in the
		// record, so a set cannot be undone from this class.
		values.put(column, String.valueOf(value));
		// The column is marked on every call, even when the new text equals the stored text, so
		// changed records writes, not differences.
		changed.add(column);
	}

	/**
	 * ac1Owned is kept as raw text. Nothing here limits it to a flag value, and an unloaded record
	 * reads it as "0".
	 */
	public String getAc1Owned() { return get("ac1Owned"); }
	public void setAc1Owned(String value) { set("ac1Owned", value); }
	/**
	 * The ac stock columns go through getInt, so each must hold whole-number text. setAc1Stock(3)
	 * stores "3", which reads back as 3.
	 */
	public int getAc1Stock() { return getInt("ac1Stock"); }
	public void setAc1Stock(int value) { set("ac1Stock", value); }
	public String getAc2Owned() { return get("ac2Owned"); }
	public void setAc2Owned(String value) { set("ac2Owned", value); }
	public int getAc2Stock() { return getInt("ac2Stock"); }
	public void setAc2Stock(int value) { set("ac2Stock", value); }
	public String getAc3Owned() { return get("ac3Owned"); }
	public void setAc3Owned(String value) { set("ac3Owned", value); }
	/**
	 * ac3Stock has a typed reader, but none of the typed writers here targets it; changing it
	 * takes set("ac3Stock", value).
	 */
	public int getAc3Stock() { return getInt("ac3Stock"); }
	public String getAc4Owned() { return get("ac4Owned"); }
	public void setAc4Owned(String value) { set("ac4Owned", value); }
	public int getAc4Stock() { return getInt("ac4Stock"); }
	public void setAc4Stock(int value) { set("ac4Stock", value); }
	public String getAc5Owned() { return get("ac5Owned"); }
	public void setAc5Owned(String value) { set("ac5Owned", value); }
	public int getAc5Stock() { return getInt("ac5Stock"); }
	public void setAc5Stock(int value) { set("ac5Stock", value); }
	/**
	 * accessoryQty1 to accessoryQty8 are read-only here and returned as text without parsing. A
	 * non-numeric value reaches the caller unchanged, and an unset slot reads "0".
	 */
	public String getAccessoryQty1() { return get("accessoryQty1"); }
	public String getAccessoryQty2() { return get("accessoryQty2"); }
	public String getAccessoryQty3() { return get("accessoryQty3"); }
	public String getAccessoryQty4() { return get("accessoryQty4"); }
	public String getAccessoryQty5() { return get("accessoryQty5"); }
	public String getAccessoryQty6() { return get("accessoryQty6"); }
	public String getAccessoryQty7() { return get("accessoryQty7"); }
	public String getAccessoryQty8() { return get("accessoryQty8"); }
	/**
	 * accountType is free text. The record does not check it against any set of allowed values.
	 */
	public String getAccountType() { return get("accountType"); }
	public void setAccountType(String value) { set("accountType", value); }
	/**
	 * accuracy and accuracyBase are separate columns, so writing one leaves the other unchanged.
	 * Because the setters take Integer, a null argument stores "null", after which the matching
	 * getter throws NumberFormatException.
	 */
	public int getAccuracy() { return getInt("accuracy"); }
	public void setAccuracy(Integer value) { set("accuracy", value); }
	public int getAccuracyBase() { return getInt("accuracyBase"); }
	public void setAccuracyBase(Integer value) { set("accuracyBase", value); }
	/**
	 * The acid worm kill and quest columns are text, not ints. A caller counting kills must parse
	 * and reformat them, for example turning "4" into 4 and storing "5" back.
	 */
	public String getAcidWormChampionKills() { return get("acidWormChampionKills"); }
	public void setAcidWormChampionKills(String value) { set("acidWormChampionKills", value); }
	public String getAcidWormChampionQuest() { return get("acidWormChampionQuest"); }
	public void setAcidWormChampionQuest(String value) { set("acidWormChampionQuest", value); }
	public String getAcidWormKills() { return get("acidWormKills"); }
	public void setAcidWormKills(String value) { set("acidWormKills", value); }
	public String getAcidWormQuest() { return get("acidWormQuest"); }
	public void setAcidWormQuest(String value) { set("acidWormQuest", value); }
	/**
	 * acquiredExp has a reader only and is parsed as an int; a record that never loaded it reports
	 * 0.
	 */
	public int getAcquiredExp() { return getInt("acquiredExp"); }
	public String getActiveQuest() { return get("activeQuest"); }
	public void setActiveQuest(String value) { set("activeQuest", value); }
	/**
	 * This reader is named ad and returns the text of the ad column. No writer for that column
	 * exists among the typed accessors.
	 */
	public String ad() { return get("ad"); }
	/**
	 * aHero, aHeroQty and aHeroW are three independent text columns. Setting the hero does not
	 * reset the quantity or the W column.
	 */
	public String getAHero() { return get("aHero"); }
	public void setAHero(String value) { set("aHero", value); }
	public String getAHeroQty() { return get("aHeroQty"); }
	public void setAHeroQty(String value) { set("aHeroQty", value); }
	public String getAHeroW() { return get("aHeroW"); }
	public void setAHeroW(String value) { set("aHeroW", value); }
	/**
	 * alliance and allianceName are distinct columns, so changing one leaves the other's text
	 * untouched.
	 */
	public String getAlliance() { return get("alliance"); }
	public void setAlliance(String value) { set("alliance", value); }
	public String getAllianceName() { return get("allianceName"); }
	public void setAllianceName(String value) { set("allianceName", value); }
	public String getAllianceRank() { return get("allianceRank"); }
	public void setAllianceRank(String value) { set("allianceRank", value); }
	/**
	 * archerCount is also the column behind getUnitQty1 and setUnitQty1, and archerType is behind
	 * getUnit1 and setUnit1, so a write under either name shows up under the other.
	 */
	public String getArcherCount() { return get("archerCount"); }
	public void setArcherCount(String value) { set("archerCount", value); }
	public String getArcherType() { return get("archerType"); }
	public void setArcherType(String value) { set("archerType", value); }
	/**
	 * armorBonus is read-only here and parsed as an int.
	 */
	public int getArmorBonus() { return getInt("armorBonus"); }
	/**
	 * armorName1 to armorName7 are read-only text accessors without the get prefix. An unset name
	 * reads "0", not an empty string.
	 */
	public String armorName1() { return get("armorName1"); }
	public String armorName2() { return get("armorName2"); }
	public String armorName3() { return get("armorName3"); }
	public String armorName4() { return get("armorName4"); }
	public String armorName5() { return get("armorName5"); }
	public String armorName6() { return get("armorName6"); }
	public String armorName7() { return get("armorName7"); }
	/**
	 * getAttack and getCountFactor both parse the attack column, so they always return the same
	 * number. The two setAttack overloads also write attack: an int argument selects the int
	 * overload, a boxed Integer the other, and both store decimal text.
	 */
	public int getAttack() { return getInt("attack"); }
	public int getCountFactor() { return getInt("attack"); }
	public void setAttack(Integer value) { set("attack", value); }
	public void setAttack(int value) { set("attack", value); }
	/**
	 * getAttack1 to getAttack8 read the attackSlotNUnits columns. These are the same columns
	 * behind the getAUnitNQty, getAttackSlotNUnits, getSlotNUnits and getUnitCapN readers, and all
	 * of them return text.
	 */
	public String getAttack1() { return get("attackSlot1Units"); }
	public String getAttack2() { return get("attackSlot2Units"); }
	public String getAttack3() { return get("attackSlot3Units"); }
	public String getAttack4() { return get("attackSlot4Units"); }
	public String getAttack5() { return get("attackSlot5Units"); }
	public String getAttack6() { return get("attackSlot6Units"); }
	public String getAttack7() { return get("attackSlot7Units"); }
	public String getAttack8() { return get("attackSlot8Units"); }
	/**
	 * attackBase is its own column, apart from attack and from baseAttack further down. Updating
	 * one of the three leaves the other two unchanged.
	 */
	public int getAttackBase() { return getInt("attackBase"); }
	public void setAttackBase(Integer value) { set("attackBase", value); }
	/**
	 * setAttackBonus takes a primitive int, so unlike setAttackBase it cannot be handed null.
	 */
	public int getAttackBonus() { return getInt("attackBonus"); }
	public void setAttackBonus(int value) { set("attackBonus", value); }
	/**
	 * attackCoreRank1 to attackCoreRank5 are read-only int columns, and a missing rank reads 0.
	 */
	public int getAttackCoreRank1() { return getInt("attackCoreRank1"); }
	public int getAttackCoreRank2() { return getInt("attackCoreRank2"); }
	public int getAttackCoreRank3() { return getInt("attackCoreRank3"); }
	public int getAttackCoreRank4() { return getInt("attackCoreRank4"); }
	public int getAttackCoreRank5() { return getInt("attackCoreRank5"); }
	/**
	 * Slot 1's unit type is the attackSlot1Type column. It is read by getAUnit1 and
	 * getAttackSlot1Type and written by setAUnit1, setAttackSlot1Type and setSlot1Unit. Since all
	 * of these name one column, the last write wins whichever alias made it.
	 */
	public String getAUnit1() { return get("attackSlot1Type"); }
	public String getAttackSlot1Type() { return get("attackSlot1Type"); }
	public void setAUnit1(String value) { set("attackSlot1Type", value); }
	public void setAttackSlot1Type(String value) { set("attackSlot1Type", value); }
	public void setSlot1Unit(String value) { set("attackSlot1Type", value); }
	/**
	 * Slot 1's unit count is attackSlot1Units. Its readers return identical text and its writers
	 * store into the same entry; for example, setSlot1Count("12") followed by getUnitCap1() gives
	 * "12".
	 */
	public String getAUnit1Qty() { return get("attackSlot1Units"); }
	public String getAttackSlot1Units() { return get("attackSlot1Units"); }
	public String getSlot1Units() { return get("attackSlot1Units"); }
	/**
	 * getUnitCap1 reads the same column as getSlot1Units, so it reports the current unit count; no
	 * separate limit column backs it.
	 */
	public String getUnitCap1() { return get("attackSlot1Units"); }
	public void setAUnit1Qty(String value) { set("attackSlot1Units", value); }
	public void setAttackSlot1Units(String value) { set("attackSlot1Units", value); }
	public void setSlot1Count(String value) { set("attackSlot1Units", value); }
	/**
	 * The wounded count for slot 1 is attackSlot1Wounded, with two readers and two writers. It is
	 * kept apart from the units column, so changing the unit count does not move the wounded
	 * count.
	 */
	public String getAUnit1WQty() { return get("attackSlot1Wounded"); }
	public String getAttackSlot1Wounded() { return get("attackSlot1Wounded"); }
	public void setAUnit1WQty(String value) { set("attackSlot1Wounded", value); }
	public void setAttackSlot1Wounded(String value) { set("attackSlot1Wounded", value); }
	/**
	 * Slots 2 to 8 follow the slot 1 pattern. Each slot has one type, one units and one wounded
	 * column, and each alias maps to the column with the same slot number.
	 */
	public String getAUnit2() { return get("attackSlot2Type"); }
	public String getAttackSlot2Type() { return get("attackSlot2Type"); }
	public void setAUnit2(String value) { set("attackSlot2Type", value); }
	public void setAttackSlot2Type(String value) { set("attackSlot2Type", value); }
	public void setSlot2Unit(String value) { set("attackSlot2Type", value); }
	/**
	 * Slot counts are strings, so a caller doing arithmetic on them parses first. An unset slot 2
	 * count reads "0", which parses to 0.
	 */
	public String getAUnit2Qty() { return get("attackSlot2Units"); }
	public String getAttackSlot2Units() { return get("attackSlot2Units"); }
	public String getSlot2Units() { return get("attackSlot2Units"); }
	public String getUnitCap2() { return get("attackSlot2Units"); }
	public void setAUnit2Qty(String value) { set("attackSlot2Units", value); }
	public void setAttackSlot2Units(String value) { set("attackSlot2Units", value); }
	public void setSlot2Count(String value) { set("attackSlot2Units", value); }
	/**
	 * Nothing here compares wounded with units, so a wounded value above the slot's unit count is
	 * stored as given.
	 */
	public String getAUnit2WQty() { return get("attackSlot2Wounded"); }
	public String getAttackSlot2Wounded() { return get("attackSlot2Wounded"); }
	public void setAUnit2WQty(String value) { set("attackSlot2Wounded", value); }
	public void setAttackSlot2Wounded(String value) { set("attackSlot2Wounded", value); }
	/**
	 * Whichever of the slot 3 type aliases is used, the write marks attackSlot3Type changed once
	 * in the changed set.
	 */
	public String getAUnit3() { return get("attackSlot3Type"); }
	public String getAttackSlot3Type() { return get("attackSlot3Type"); }
	public void setAUnit3(String value) { set("attackSlot3Type", value); }
	public void setAttackSlot3Type(String value) { set("attackSlot3Type", value); }
	public void setSlot3Unit(String value) { set("attackSlot3Type", value); }
	public String getAUnit3Qty() { return get("attackSlot3Units"); }
	public String getAttackSlot3Units() { return get("attackSlot3Units"); }
	public String getSlot3Units() { return get("attackSlot3Units"); }
	/**
	 * getUnitCap3 is another view of attackSlot3Units and moves with every slot 3 count writer.
	 */
	public String getUnitCap3() { return get("attackSlot3Units"); }
	public void setAUnit3Qty(String value) { set("attackSlot3Units", value); }
	public void setAttackSlot3Units(String value) { set("attackSlot3Units", value); }
	public void setSlot3Count(String value) { set("attackSlot3Units", value); }
	/**
	 * Example: setAttackSlot3Wounded("2") makes getAUnit3WQty() return "2", because both names
	 * reach attackSlot3Wounded.
	 */
	public String getAUnit3WQty() { return get("attackSlot3Wounded"); }
	public String getAttackSlot3Wounded() { return get("attackSlot3Wounded"); }
	public void setAUnit3WQty(String value) { set("attackSlot3Wounded", value); }
	public void setAttackSlot3Wounded(String value) { set("attackSlot3Wounded", value); }
	public String getAUnit4() { return get("attackSlot4Type"); }
	public String getAttackSlot4Type() { return get("attackSlot4Type"); }
	public void setAUnit4(String value) { set("attackSlot4Type", value); }
	public void setAttackSlot4Type(String value) { set("attackSlot4Type", value); }
	public void setSlot4Unit(String value) { set("attackSlot4Type", value); }
	/**
	 * The slot 4 count columns are never parsed here, so text like "ten" is stored and returned
	 * unchanged, and only a caller that parses it fails.
	 */
	public String getAUnit4Qty() { return get("attackSlot4Units"); }
	public String getAttackSlot4Units() { return get("attackSlot4Units"); }
	public String getSlot4Units() { return get("attackSlot4Units"); }
	public String getUnitCap4() { return get("attackSlot4Units"); }
	public void setAUnit4Qty(String value) { set("attackSlot4Units", value); }
	public void setAttackSlot4Units(String value) { set("attackSlot4Units", value); }
	public void setSlot4Count(String value) { set("attackSlot4Units", value); }
	public String getAUnit4WQty() { return get("attackSlot4Wounded"); }
	public String getAttackSlot4Wounded() { return get("attackSlot4Wounded"); }
	/**
	 * The slot 4 wounded setters write attackSlot4Wounded, the column both slot 4 wounded getters
	 * read.
	 */
	public void setAUnit4WQty(String value) { set("attackSlot4Wounded", value); }
	public void setAttackSlot4Wounded(String value) { set("attackSlot4Wounded", value); }
	public String getAUnit5() { return get("attackSlot5Type"); }
	public String getAttackSlot5Type() { return get("attackSlot5Type"); }
	public void setAUnit5(String value) { set("attackSlot5Type", value); }
	public void setAttackSlot5Type(String value) { set("attackSlot5Type", value); }
	public void setSlot5Unit(String value) { set("attackSlot5Type", value); }
	/**
	 * The slot 5 count aliases behave like the others: setAUnit5Qty, setAttackSlot5Units and
	 * setSlot5Count all replace attackSlot5Units.
	 */
	public String getAUnit5Qty() { return get("attackSlot5Units"); }
	public String getAttackSlot5Units() { return get("attackSlot5Units"); }
	public String getSlot5Units() { return get("attackSlot5Units"); }
	public String getUnitCap5() { return get("attackSlot5Units"); }
	public void setAUnit5Qty(String value) { set("attackSlot5Units", value); }
	public void setAttackSlot5Units(String value) { set("attackSlot5Units", value); }
	public void setSlot5Count(String value) { set("attackSlot5Units", value); }
	/**
	 * Slot 5 wounded is a separate text column; a new record reports "0" wounded for every slot.
	 */
	public String getAUnit5WQty() { return get("attackSlot5Wounded"); }
	public String getAttackSlot5Wounded() { return get("attackSlot5Wounded"); }
	public void setAUnit5WQty(String value) { set("attackSlot5Wounded", value); }
	public void setAttackSlot5Wounded(String value) { set("attackSlot5Wounded", value); }
	public String getAUnit6() { return get("attackSlot6Type"); }
	public String getAttackSlot6Type() { return get("attackSlot6Type"); }
	public void setAUnit6(String value) { set("attackSlot6Type", value); }
	public void setAttackSlot6Type(String value) { set("attackSlot6Type", value); }
	public void setSlot6Unit(String value) { set("attackSlot6Type", value); }
	/**
	 * Slot 6 units are read by four getters that always agree, because they read the one
	 * attackSlot6Units entry.
	 */
	public String getAUnit6Qty() { return get("attackSlot6Units"); }
	public String getAttackSlot6Units() { return get("attackSlot6Units"); }
	public String getSlot6Units() { return get("attackSlot6Units"); }
	public String getUnitCap6() { return get("attackSlot6Units"); }
	public void setAUnit6Qty(String value) { set("attackSlot6Units", value); }
	public void setAttackSlot6Units(String value) { set("attackSlot6Units", value); }
	public void setSlot6Count(String value) { set("attackSlot6Units", value); }
	public String getAUnit6WQty() { return get("attackSlot6Wounded"); }
	public String getAttackSlot6Wounded() { return get("attackSlot6Wounded"); }
	public void setAUnit6WQty(String value) { set("attackSlot6Wounded", value); }
	public void setAttackSlot6Wounded(String value) { set("attackSlot6Wounded", value); }
	/**
	 * Slot 7's type aliases all write attackSlot7Type; the slot 7 units and wounded columns are
	 * not touched by a type change.
	 */
	public String getAUnit7() { return get("attackSlot7Type"); }
	public String getAttackSlot7Type() { return get("attackSlot7Type"); }
	public void setAUnit7(String value) { set("attackSlot7Type", value); }
	public void setAttackSlot7Type(String value) { set("attackSlot7Type", value); }
	public void setSlot7Unit(String value) { set("attackSlot7Type", value); }
	public String getAUnit7Qty() { return get("attackSlot7Units"); }
	public String getAttackSlot7Units() { return get("attackSlot7Units"); }
	public String getSlot7Units() { return get("attackSlot7Units"); }
	public String getUnitCap7() { return get("attackSlot7Units"); }
	/**
	 * setSlot7Count is the short writer for attackSlot7Units and stores whatever text it is given.
	 */
	public void setAUnit7Qty(String value) { set("attackSlot7Units", value); }
	public void setAttackSlot7Units(String value) { set("attackSlot7Units", value); }
	public void setSlot7Count(String value) { set("attackSlot7Units", value); }
	public String getAUnit7WQty() { return get("attackSlot7Wounded"); }
	public String getAttackSlot7Wounded() { return get("attackSlot7Wounded"); }
	public void setAUnit7WQty(String value) { set("attackSlot7Wounded", value); }
	public void setAttackSlot7Wounded(String value) { set("attackSlot7Wounded", value); }
	/**
	 * Slot 8 is the last attack slot in this class; no accessor names an attackSlot9 column.
	 */
	public String getAUnit8() { return get("attackSlot8Type"); }
	public String getAttackSlot8Type() { return get("attackSlot8Type"); }
	public void setAUnit8(String value) { set("attackSlot8Type", value); }
	public void setAttackSlot8Type(String value) { set("attackSlot8Type", value); }
	public void setSlot8Unit(String value) { set("attackSlot8Type", value); }
	public String getAUnit8Qty() { return get("attackSlot8Units"); }
	public String getAttackSlot8Units() { return get("attackSlot8Units"); }
	public String getSlot8Units() { return get("attackSlot8Units"); }
	/**
	 * getUnitCap8 and getAttack8 also return attackSlot8Units, so five readers share this count.
	 */
	public String getUnitCap8() { return get("attackSlot8Units"); }
	public void setAUnit8Qty(String value) { set("attackSlot8Units", value); }
	public void setAttackSlot8Units(String value) { set("attackSlot8Units", value); }
	public void setSlot8Count(String value) { set("attackSlot8Units", value); }
	/**
	 * Slot 8 wounded closes the attack slot group; the opponent and defense slots below use
	 * separate columns.
	 */
	public String getAUnit8WQty() { return get("attackSlot8Wounded"); }
	public String getAttackSlot8Wounded() { return get("attackSlot8Wounded"); }
	public void setAUnit8WQty(String value) { set("attackSlot8Wounded", value); }
	public void setAttackSlot8Wounded(String value) { set("attackSlot8Wounded", value); }
	/**
	 * attackUpgrade is text and has a reader only.
	 */
	public String getAttackUpgrade() { return get("attackUpgrade"); }
	/**
	 * avatarSet is a text column, and a new record reports "0" until it is set.
	 */
	public String getAvatarSet() { return get("avatarSet"); }
	public void setAvatarSet(String value) { set("avatarSet", value); }
	/**
	 * backupEnabled is text. Since a missing value reads "0", a new record shows "0" to any caller
	 * comparing it to a flag.
	 */
	public String getBackupEnabled() { return get("backupEnabled"); }
	public void setBackupEnabled(String value) { set("backupEnabled", value); }
	/**
	 * The base readers for agility, intelligence, spirit, strength and vitality return text, while
	 * baseAttack, baseDefense and baseHealth below are parsed as ints.
	 */
	public String getBaseAgility() { return get("baseAgility"); }
	/**
	 * baseAttack is distinct from attackBase, so setBaseAttack does not change getAttackBase.
	 */
	public int getBaseAttack() { return getInt("baseAttack"); }
	public void setBaseAttack(int value) { set("baseAttack", value); }
	/**
	 * baseDefense is also read by getCurrentMp and getMagicDefenseLevel and written by setMana, so
	 * setMana(30) makes getBaseDefense() return 30.
	 */
	public int getBaseDefense() { return getInt("baseDefense"); }
	public int getCurrentMp() { return getInt("baseDefense"); }
	public int getMagicDefenseLevel() { return getInt("baseDefense"); }
	public void setBaseDefense(int value) { set("baseDefense", value); }
	public void setMana(int value) { set("baseDefense", value); }
	/**
	 * baseHealth also backs getBasePrice, getCurrentHp, getPhysicalDefenseLevel and
	 * getSlotDamageC. setBaseHealth and setHealth both write it, so all of these readers move
	 * together.
	 */
	public int getBaseHealth() { return getInt("baseHealth"); }
	public int getBasePrice() { return getInt("baseHealth"); }
	public int getCurrentHp() { return getInt("baseHealth"); }
	public int getPhysicalDefenseLevel() { return getInt("baseHealth"); }
	public int getSlotDamageC() { return getInt("baseHealth"); }
	public void setBaseHealth(int value) { set("baseHealth", value); }
	public void setHealth(int value) { set("baseHealth", value); }
	public String getBaseIntelligence() { return get("baseIntelligence"); }
	public String getBaseSpirit() { return get("baseSpirit"); }
	public String getBaseStrength() { return get("baseStrength"); }
	public String getBaseVitality() { return get("baseVitality"); }
	/**
	 * battlePending is written by setBattleFlag, setBattlePending and, further down,
	 * setPendingAction. Each stores text and marks the same column changed.
	 */
	public String getBattlePending() { return get("battlePending"); }
	public void setBattleFlag(String value) { set("battlePending", value); }
	public void setBattlePending(String value) { set("battlePending", value); }
	/**
	 * battlePoints and battleTotal are ints. setBattlePoints(0) stores "0", which reads the same
	 * as a column never set.
	 */
	public int getBattlePoints() { return getInt("battlePoints"); }
	public void setBattlePoints(int value) { set("battlePoints", value); }
	/**
	 * getBattleScore returns the defenseValue column, shared with getSpecialPower,
	 * setDefenseValue, setSpecialPower and setPendingTarget.
	 */
	public String getBattleScore() { return get("defenseValue"); }
	public int getBattleTotal() { return getInt("battleTotal"); }
	public void setBattleTotal(int value) { set("battleTotal", value); }
	/**
	 * beastClawCount is read by getBeastClawCount, getClaws and getSlotAmount6 and written by
	 * setClaws and setSlotAmount6, so slot amount 6 is this column.
	 */
	public int getBeastClawCount() { return getInt("beastClawCount"); }
	public int getClaws() { return getInt("beastClawCount"); }
	public int getSlotAmount6() { return getInt("beastClawCount"); }
	public void setClaws(int value) { set("beastClawCount", value); }
	public void setSlotAmount6(int value) { set("beastClawCount", value); }
	/**
	 * beastHideCount is slot amount 5, and all three of its readers parse the same text.
	 */
	public int getBeastHideCount() { return getInt("beastHideCount"); }
	public int getHides() { return getInt("beastHideCount"); }
	public int getSlotAmount5() { return getInt("beastHideCount"); }
	public void setHides(int value) { set("beastHideCount", value); }
	public void setSlotAmount5(int value) { set("beastHideCount", value); }
	/**
	 * belt is also returned by getGearSlotSeven. The belt's bonus, defense and level are separate
	 * columns that setBelt does not touch.
	 */
	public String getBelt() { return get("belt"); }
	public String getGearSlotSeven() { return get("belt"); }
	public void setBelt(String value) { set("belt", value); }
	public int getBeltBonus() { return getInt("beltBonus"); }
	public String getBeltDefense() { return get("beltDefense"); }
	public int getBeltLevel() { return getInt("beltLevel"); }
	/**
	 * blessingExpiry and blessingName are read-only text. The expiry is not parsed here, so its
	 * format is whatever was loaded.
	 */
	public String getBlessingExpiry() { return get("blessingExpiry"); }
	public String getBlessingName() { return get("blessingName"); }
	/**
	 * The blue flower quest column is text and independent of both flower counts below.
	 */
	public String getBlueFlowerQuest() { return get("blueFlowerQuest"); }
	public void setBlueFlowerQuest(String value) { set("blueFlowerQuest", value); }
	/**
	 * blueFlowers (an int, and also slot amount 2) and blueFlowerStock (text) are different
	 * columns, so setBlueFlowers changes only the first.
	 */
	public int getBlueFlowers() { return getInt("blueFlowers"); }
	public int getSlotAmount2() { return getInt("blueFlowers"); }
	public void setBlueFlowers(int value) { set("blueFlowers", value); }
	public void setSlotAmount2(int value) { set("blueFlowers", value); }
	/**
	 * getBlueFlowerCount and getBlueFlowerStock both read blueFlowerStock, and both setters write
	 * it.
	 */
	public String getBlueFlowerCount() { return get("blueFlowerStock"); }
	public String getBlueFlowerStock() { return get("blueFlowerStock"); }
	public void setBlueFlowerCount(String value) { set("blueFlowerStock", value); }
	public void setBlueFlowerStock(String value) { set("blueFlowerStock", value); }
	/**
	 * boarChampionKills and boarKills each have a Rift-prefixed alias over the same column, so
	 * setRiftBoarKills("3") is read back by getBoarKills().
	 */
	public String getBoarChampionKills() { return get("boarChampionKills"); }
	public String getRiftBoarChampionKills() { return get("boarChampionKills"); }
	public void setBoarChampionKills(String value) { set("boarChampionKills", value); }
	public void setRiftBoarChampionKills(String value) { set("boarChampionKills", value); }
	public String getBoarKills() { return get("boarKills"); }
	public String getRiftBoarKills() { return get("boarKills"); }
	public void setBoarKills(String value) { set("boarKills", value); }
	public void setRiftBoarKills(String value) { set("boarKills", value); }
	/**
	 * bonus1 to bonus12 are read-only int columns without the get prefix; a record missing one
	 * reports 0.
	 */
	public int bonus1() { return getInt("bonus1"); }
	public int bonus10() { return getInt("bonus10"); }
	public int bonus11() { return getInt("bonus11"); }
	public int bonus12() { return getInt("bonus12"); }
	public int bonus2() { return getInt("bonus2"); }
	public int bonus3() { return getInt("bonus3"); }
	public int bonus4() { return getInt("bonus4"); }
	public int bonus5() { return getInt("bonus5"); }
	public int bonus6() { return getInt("bonus6"); }
	public int bonus7() { return getInt("bonus7"); }
	public int bonus8() { return getInt("bonus8"); }
	public int bonus9() { return getInt("bonus9"); }
	/**
	 * bonusBase is parsed as an int and has no writer among the accessors.
	 */
	public int getBonusBase() { return getInt("bonusBase"); }
	/**
	 * bonusHeroName can be written but has no typed reader; reading it back takes
	 * get("bonusHeroName").
	 */
	public void setBonusHeroName(String value) { set("bonusHeroName", value); }
	/**
	 * bonusName1 to bonusName8 are read-only text, and each is a different column from
	 * bonusValueN.
	 */
	public String getBonusName1() { return get("bonusName1"); }
	public String getBonusName2() { return get("bonusName2"); }
	public String getBonusName3() { return get("bonusName3"); }
	public String getBonusName4() { return get("bonusName4"); }
	public String getBonusName5() { return get("bonusName5"); }
	public String getBonusName6() { return get("bonusName6"); }
	public String getBonusName7() { return get("bonusName7"); }
	public String getBonusName8() { return get("bonusName8"); }
	/**
	 * bonusRoll is a read-only int; a missing roll reads 0.
	 */
	public int getBonusRoll() { return getInt("bonusRoll"); }
	/**
	 * bonusStat1 to bonusStat3 are write-only here and store the int as decimal text.
	 */
	public void setBonusStat1(int value) { set("bonusStat1", value); }
	public void setBonusStat2(int value) { set("bonusStat2", value); }
	public void setBonusStat3(int value) { set("bonusStat3", value); }
	/**
	 * bonusTotal takes and returns an int, so it round-trips any int value, including negatives.
	 */
	public int getBonusTotal() { return getInt("bonusTotal"); }
	public void setBonusTotal(int value) { set("bonusTotal", value); }
	/**
	 * bonusValue also answers getCurrentFp and getDamageReductionLevel and is written by
	 * setBonusValue and setFatigue, so setFatigue(15) makes getBonusValue() return 15.
	 */
	public int getBonusValue() { return getInt("bonusValue"); }
	public int getCurrentFp() { return getInt("bonusValue"); }
	public int getDamageReductionLevel() { return getInt("bonusValue"); }
	public void setBonusValue(int value) { set("bonusValue", value); }
	public void setFatigue(int value) { set("bonusValue", value); }
	/**
	 * bonusValue1 to bonusValue8 are separate text columns and do not follow the unnumbered
	 * bonusValue.
	 */
	public String getBonusValue1() { return get("bonusValue1"); }
	public String getBonusValue2() { return get("bonusValue2"); }
	public String getBonusValue3() { return get("bonusValue3"); }
	public String getBonusValue4() { return get("bonusValue4"); }
	public String getBonusValue5() { return get("bonusValue5"); }
	public String getBonusValue6() { return get("bonusValue6"); }
	public String getBonusValue7() { return get("bonusValue7"); }
	public String getBonusValue8() { return get("bonusValue8"); }
	/**
	 * boots is also gear slot one.
	 */
	public String getBoots() { return get("boots"); }
	public String getGearSlotOne() { return get("boots"); }
	public void setBoots(String value) { set("boots", value); }
	/**
	 * getBootsBonus reads slotBonus1, not a boots column, so it equals getSlotBonus1 and follows
	 * setSlotBonus1.
	 */
	public int getBootsBonus() { return getInt("slotBonus1"); }
	public String getBootsDefense() { return get("bootsDefense"); }
	public int getBootsLevel() { return getInt("bootsLevel"); }
	/**
	 * bossPoints is a read-only int.
	 */
	public int getBossPoints() { return getInt("bossPoints"); }
	/**
	 * getBracers, getGearSlotTwo and getGloves all read bracers, and setGloves is its only typed
	 * writer.
	 */
	public String getBracers() { return get("bracers"); }
	public String getGearSlotTwo() { return get("bracers"); }
	public String getGloves() { return get("bracers"); }
	public void setGloves(String value) { set("bracers", value); }
	/**
	 * getBracersBonus reads slotBonus2, which getSlotBonus2 and getDragonBladeAttack also read.
	 * The last returns the text, the other two the parsed int.
	 */
	public int getBracersBonus() { return getInt("slotBonus2"); }
	public String getBracersDefense() { return get("bracersDefense"); }
	public int getBracersLevel() { return getInt("bracersLevel"); }
	/**
	 * bravery is an int pair; setBravery(-1) stores "-1", which parses back unchanged.
	 */
	public int getBravery() { return getInt("bravery"); }
	public void setBravery(int value) { set("bravery", value); }
	/**
	 * The bronze, gold and silver ticket counts are separate int columns.
	 */
	public int getBronzeTickets() { return getInt("bronzeTickets"); }
	public void setBronzeTickets(int value) { set("bronzeTickets", value); }
	/**
	 * building1 to building20 each hold text in their own column, named by the building number.
	 */
	public String getBuilding1() { return get("building1"); }
	public void setBuilding1(String value) { set("building1", value); }
	public String getBuilding10() { return get("building10"); }
	public void setBuilding10(String value) { set("building10", value); }
	/**
	 * For most buildings N the level column is buildingNLevel, but buildings 1 to 6 use named
	 * columns, as the accessors further down show.
	 */
	public String getBuilding10Level() { return get("building10Level"); }
	public void setBuilding10Level(String value) { set("building10Level", value); }
	public String getBuilding11() { return get("building11"); }
	public void setBuilding11(String value) { set("building11", value); }
	public String getBuilding11Level() { return get("building11Level"); }
	public void setBuilding11Level(String value) { set("building11Level", value); }
	public String getBuilding12() { return get("building12"); }
	public void setBuilding12(String value) { set("building12", value); }
	public String getBuilding12Level() { return get("building12Level"); }
	public void setBuilding12Level(String value) { set("building12Level", value); }
	public String getBuilding13() { return get("building13"); }
	public void setBuilding13(String value) { set("building13", value); }
	public String getBuilding13Level() { return get("building13Level"); }
	public void setBuilding13Level(String value) { set("building13Level", value); }
	public String getBuilding14() { return get("building14"); }
	public void setBuilding14(String value) { set("building14", value); }
	public String getBuilding14Level() { return get("building14Level"); }
	public void setBuilding14Level(String value) { set("building14Level", value); }
	public String getBuilding15() { return get("building15"); }
	public void setBuilding15(String value) { set("building15", value); }
	public String getBuilding15Level() { return get("building15Level"); }
	public void setBuilding15Level(String value) { set("building15Level", value); }
	public String getBuilding16() { return get("building16"); }
	public void setBuilding16(String value) { set("building16", value); }
	public String getBuilding16Level() { return get("building16Level"); }
	public void setBuilding16Level(String value) { set("building16Level", value); }
	public String getBuilding17() { return get("building17"); }
	public void setBuilding17(String value) { set("building17", value); }
	public String getBuilding17Level() { return get("building17Level"); }
	public void setBuilding17Level(String value) { set("building17Level", value); }
	public String getBuilding18() { return get("building18"); }
	public void setBuilding18(String value) { set("building18", value); }
	public String getBuilding18Level() { return get("building18Level"); }
	public void setBuilding18Level(String value) { set("building18Level", value); }
	public String getBuilding19() { return get("building19"); }
	public void setBuilding19(String value) { set("building19", value); }
	public String getBuilding19Level() { return get("building19Level"); }
	public void setBuilding19Level(String value) { set("building19Level", value); }
	/**
	 * Building 1's level lives in palaceLevel, shared with getPalaceLevel and setPalaceLevel, so
	 * both pairs see the same text.
	 */
	public String getBuilding1Level() { return get("palaceLevel"); }
	public void setBuilding1Level(String value) { set("palaceLevel", value); }
	public String getBuilding2() { return get("building2"); }
	public void setBuilding2(String value) { set("building2", value); }
	public String getBuilding20() { return get("building20"); }
	public void setBuilding20(String value) { set("building20", value); }
	public String getBuilding20Level() { return get("building20Level"); }
	public void setBuilding20Level(String value) { set("building20Level", value); }
	/**
	 * Building 2's level is the buildingLevel column, the same one that getBuildingLevel and
	 * setBuildingLevel use.
	 */
	public String getBuilding2Level() { return get("buildingLevel"); }
	public void setBuilding2Level(String value) { set("buildingLevel", value); }
	public String getBuilding3() { return get("building3"); }
	public void setBuilding3(String value) { set("building3", value); }
	/**
	 * Building 3's level is pastureLevel, also reached through getPastureLevel and
	 * setPastureLevel.
	 */
	public String getBuilding3Level() { return get("pastureLevel"); }
	public void setBuilding3Level(String value) { set("pastureLevel", value); }
	public String getBuilding4() { return get("building4"); }
	public void setBuilding4(String value) { set("building4", value); }
	/**
	 * Building 4's level is dragonMountainLevel, shared with the dragon mountain accessors.
	 */
	public String getBuilding4Level() { return get("dragonMountainLevel"); }
	public void setBuilding4Level(String value) { set("dragonMountainLevel", value); }
	public String getBuilding5() { return get("building5"); }
	public void setBuilding5(String value) { set("building5", value); }
	/**
	 * Building 5's level is oreMineLevel, shared with getOreMineLevel and setOreMineLevel.
	 */
	public String getBuilding5Level() { return get("oreMineLevel"); }
	public void setBuilding5Level(String value) { set("oreMineLevel", value); }
	public String getBuilding6() { return get("building6"); }
	public void setBuilding6(String value) { set("building6", value); }
	/**
	 * Building 6's level is energyWellLevel, which also backs getBuildingCount and
	 * getUpgradeLevel, so setBuilding6Level("3") makes getUpgradeLevel() return "3".
	 */
	public String getBuilding6Level() { return get("energyWellLevel"); }
	public void setBuilding6Level(String value) { set("energyWellLevel", value); }
	public String getBuilding7() { return get("building7"); }
	public void setBuilding7(String value) { set("building7", value); }
	/**
	 * From building 7 onward, the levels use the buildingNLevel columns again.
	 */
	public String getBuilding7Level() { return get("building7Level"); }
	public void setBuilding7Level(String value) { set("building7Level", value); }
	public String getBuilding8() { return get("building8"); }
	public void setBuilding8(String value) { set("building8", value); }
	public String getBuilding8Level() { return get("building8Level"); }
	public void setBuilding8Level(String value) { set("building8Level", value); }
	public String getBuilding9() { return get("building9"); }
	public void setBuilding9(String value) { set("building9", value); }
	public String getBuilding9Level() { return get("building9Level"); }
	public void setBuilding9Level(String value) { set("building9Level", value); }
	/**
	 * buildingLevel is the building 2 level column.
	 */
	public String getBuildingLevel() { return get("buildingLevel"); }
	public void setBuildingLevel(String value) { set("buildingLevel", value); }
	/**
	 * cape is also gear slot five, and capeBonus, capeDefense and capeLevel are separate columns.
	 */
	public String getCape() { return get("cape"); }
	public String getGearSlotFive() { return get("cape"); }
	public void setCape(String value) { set("cape", value); }
	public int getCapeBonus() { return getInt("capeBonus"); }
	public String getCapeDefense() { return get("capeDefense"); }
	public int getCapeLevel() { return getInt("capeLevel"); }
	/**
	 * captainName is write-only here.
	 */
	public void setCaptainName(String value) { set("captainName", value); }
	/**
	 * cavalryCount also answers getUnitQty3 and setUnitQty3, and cavalryType answers getUnit3 and
	 * setUnit3.
	 */
	public String getCavalryCount() { return get("cavalryCount"); }
	public void setCavalryCount(String value) { set("cavalryCount", value); }
	public String getCavalryType() { return get("cavalryType"); }
	public void setCavalryType(String value) { set("cavalryType", value); }
	/**
	 * Each early cell keeps its status and value in cellNNStatus and cellNNValue with a two-digit
	 * number. The CellNPower aliases use a single digit in their names but read the same
	 * cellNNValue column.
	 */
	public String getCell01Status() { return get("cell01Status"); }
	public void setCell01Status(String value) { set("cell01Status", value); }
	public String getCell01Value() { return get("cell01Value"); }
	/**
	 * getCell1Power returns cell01Value, so setCell01Value and setCell1Power are interchangeable.
	 */
	public String getCell1Power() { return get("cell01Value"); }
	public void setCell01Value(String value) { set("cell01Value", value); }
	public void setCell1Power(String value) { set("cell01Value", value); }
	public String getCell02Status() { return get("cell02Status"); }
	public void setCell02Status(String value) { set("cell02Status", value); }
	public String getCell02Value() { return get("cell02Value"); }
	public String getCell2Power() { return get("cell02Value"); }
	public void setCell02Value(String value) { set("cell02Value", value); }
	public void setCell2Power(String value) { set("cell02Value", value); }
	public String getCell03Status() { return get("cell03Status"); }
	public void setCell03Status(String value) { set("cell03Status", value); }
	public String getCell03Value() { return get("cell03Value"); }
	public String getCell3Power() { return get("cell03Value"); }
	public void setCell03Value(String value) { set("cell03Value", value); }
	public void setCell3Power(String value) { set("cell03Value", value); }
	public String getCell04Status() { return get("cell04Status"); }
	public void setCell04Status(String value) { set("cell04Status", value); }
	public String getCell04Value() { return get("cell04Value"); }
	public String getCell4Power() { return get("cell04Value"); }
	public void setCell04Value(String value) { set("cell04Value", value); }
	public void setCell4Power(String value) { set("cell04Value", value); }
	public String getCell05Status() { return get("cell05Status"); }
	public void setCell05Status(String value) { set("cell05Status", value); }
	public String getCell05Value() { return get("cell05Value"); }
	public String getCell5Power() { return get("cell05Value"); }
	public void setCell05Value(String value) { set("cell05Value", value); }
	public void setCell5Power(String value) { set("cell05Value", value); }
	public String getCell06Status() { return get("cell06Status"); }
	public void setCell06Status(String value) { set("cell06Status", value); }
	public String getCell06Value() { return get("cell06Value"); }
	public String getCell6Power() { return get("cell06Value"); }
	public void setCell06Value(String value) { set("cell06Value", value); }
	public void setCell6Power(String value) { set("cell06Value", value); }
	public String getCell07Status() { return get("cell07Status"); }
	public void setCell07Status(String value) { set("cell07Status", value); }
	public String getCell07Value() { return get("cell07Value"); }
	public String getCell7Power() { return get("cell07Value"); }
	public void setCell07Value(String value) { set("cell07Value", value); }
	public void setCell7Power(String value) { set("cell07Value", value); }
	/**
	 * For cell 8 the accessors cover the status reader and the power pair over cell08Value.
	 */
	public String getCell08Status() { return get("cell08Status"); }
	public String getCell8Power() { return get("cell08Value"); }
	public void setCell8Power(String value) { set("cell08Value", value); }
	public String getCell09Status() { return get("cell09Status"); }
	public void setCell09Status(String value) { set("cell09Status", value); }
	public String getCell09Value() { return get("cell09Value"); }
	public String getCell9Power() { return get("cell09Value"); }
	public void setCell09Value(String value) { set("cell09Value", value); }
	public void setCell9Power(String value) { set("cell09Value", value); }
	/**
	 * From cell 10 the numbers already have two digits, so the names and the columns match
	 * directly.
	 */
	public String getCell10Status() { return get("cell10Status"); }
	public void setCell10Status(String value) { set("cell10Status", value); }
	public String getCell10Power() { return get("cell10Value"); }
	public String getCell10Value() { return get("cell10Value"); }
	public void setCell10Power(String value) { set("cell10Value", value); }
	public void setCell10Value(String value) { set("cell10Value", value); }
	/**
	 * Cell 11's status is not in a cell11Status column: getCell11Status and setCell11Status
	 * further down use slot11. Only the power accessors here use cell11Value.
	 */
	public String getCell11Power() { return get("cell11Value"); }
	public void setCell11Power(String value) { set("cell11Value", value); }
	/**
	 * Cells 12 and 13 likewise keep their status in slot12 and slot13, and only their power and
	 * value share cellNNValue.
	 */
	public String getCell12Power() { return get("cell12Value"); }
	public String getCell12Value() { return get("cell12Value"); }
	public void setCell12Power(String value) { set("cell12Value", value); }
	public void setCell12Value(String value) { set("cell12Value", value); }
	public String getCell13Power() { return get("cell13Value"); }
	public String getCell13Value() { return get("cell13Value"); }
	public void setCell13Power(String value) { set("cell13Value", value); }
	public void setCell13Value(String value) { set("cell13Value", value); }
	/**
	 * Cells 14 to 20 go back to cellNNStatus columns for their status.
	 */
	public String getCell14Status() { return get("cell14Status"); }
	public void setCell14Status(String value) { set("cell14Status", value); }
	public String getCell14Power() { return get("cell14Value"); }
	public String getCell14Value() { return get("cell14Value"); }
	public void setCell14Power(String value) { set("cell14Value", value); }
	public void setCell14Value(String value) { set("cell14Value", value); }
	public String getCell15Status() { return get("cell15Status"); }
	public void setCell15Status(String value) { set("cell15Status", value); }
	public String getCell15Power() { return get("cell15Value"); }
	public String getCell15Value() { return get("cell15Value"); }
	public void setCell15Power(String value) { set("cell15Value", value); }
	public void setCell15Value(String value) { set("cell15Value", value); }
	public String getCell16Status() { return get("cell16Status"); }
	public void setCell16Status(String value) { set("cell16Status", value); }
	public String getCell16Power() { return get("cell16Value"); }
	public String getCell16Value() { return get("cell16Value"); }
	public void setCell16Power(String value) { set("cell16Value", value); }
	public void setCell16Value(String value) { set("cell16Value", value); }
	public String getCell17Status() { return get("cell17Status"); }
	public void setCell17Status(String value) { set("cell17Status", value); }
	public String getCell17Power() { return get("cell17Value"); }
	public String getCell17Value() { return get("cell17Value"); }
	public void setCell17Power(String value) { set("cell17Value", value); }
	public void setCell17Value(String value) { set("cell17Value", value); }
	public String getCell18Status() { return get("cell18Status"); }
	public void setCell18Status(String value) { set("cell18Status", value); }
	public String getCell18Power() { return get("cell18Value"); }
	public String getCell18Value() { return get("cell18Value"); }
	public void setCell18Power(String value) { set("cell18Value", value); }
	public void setCell18Value(String value) { set("cell18Value", value); }
	public String getCell19Status() { return get("cell19Status"); }
	public void setCell19Status(String value) { set("cell19Status", value); }
	public String getCell19Power() { return get("cell19Value"); }
	public String getCell19Value() { return get("cell19Value"); }
	public void setCell19Power(String value) { set("cell19Value", value); }
	public void setCell19Value(String value) { set("cell19Value", value); }
	public String getCell20Status() { return get("cell20Status"); }
	public void setCell20Status(String value) { set("cell20Status", value); }
	public String getCell20Power() { return get("cell20Value"); }
	public String getCell20Value() { return get("cell20Value"); }
	public void setCell20Power(String value) { set("cell20Value", value); }
	public void setCell20Value(String value) { set("cell20Value", value); }
	/**
	 * Cells 21 to 23 keep their status in slot21 to slot23, shared with the task state writers
	 * further down.
	 */
	public String getCell21Power() { return get("cell21Value"); }
	public String getCell21Value() { return get("cell21Value"); }
	public void setCell21Power(String value) { set("cell21Value", value); }
	public void setCell21Value(String value) { set("cell21Value", value); }
	/**
	 * Cell 22 has only the power pair over cell22Value.
	 */
	public String getCell22Power() { return get("cell22Value"); }
	public void setCell22Power(String value) { set("cell22Value", value); }
	public String getCell23Power() { return get("cell23Value"); }
	public String getCell23Value() { return get("cell23Value"); }
	public void setCell23Power(String value) { set("cell23Value", value); }
	public void setCell23Value(String value) { set("cell23Value", value); }
	/**
	 * Cell 24 is the last cell, with its own cell24Status column.
	 */
	public String getCell24Status() { return get("cell24Status"); }
	public void setCell24Status(String value) { set("cell24Status", value); }
	public String getCell24Power() { return get("cell24Value"); }
	public String getCell24Value() { return get("cell24Value"); }
	public void setCell24Power(String value) { set("cell24Value", value); }
	public void setCell24Value(String value) { set("cell24Value", value); }
	/**
	 * cellDefense1 to cellDefense24 have writers only. get("cellDefense5") reads one back, giving
	 * "0" if it was never set.
	 */
	public void setCellDefense1(String value) { set("cellDefense1", value); }
	public void setCellDefense10(String value) { set("cellDefense10", value); }
	public void setCellDefense11(String value) { set("cellDefense11", value); }
	public void setCellDefense12(String value) { set("cellDefense12", value); }
	public void setCellDefense13(String value) { set("cellDefense13", value); }
	public void setCellDefense14(String value) { set("cellDefense14", value); }
	public void setCellDefense15(String value) { set("cellDefense15", value); }
	public void setCellDefense16(String value) { set("cellDefense16", value); }
	public void setCellDefense17(String value) { set("cellDefense17", value); }
	public void setCellDefense18(String value) { set("cellDefense18", value); }
	public void setCellDefense19(String value) { set("cellDefense19", value); }
	public void setCellDefense2(String value) { set("cellDefense2", value); }
	public void setCellDefense20(String value) { set("cellDefense20", value); }
	public void setCellDefense21(String value) { set("cellDefense21", value); }
	public void setCellDefense22(String value) { set("cellDefense22", value); }
	public void setCellDefense23(String value) { set("cellDefense23", value); }
	public void setCellDefense24(String value) { set("cellDefense24", value); }
	public void setCellDefense3(String value) { set("cellDefense3", value); }
	public void setCellDefense4(String value) { set("cellDefense4", value); }
	public void setCellDefense5(String value) { set("cellDefense5", value); }
	public void setCellDefense6(String value) { set("cellDefense6", value); }
	public void setCellDefense7(String value) { set("cellDefense7", value); }
	public void setCellDefense8(String value) { set("cellDefense8", value); }
	public void setCellDefense9(String value) { set("cellDefense9", value); }
	/**
	 * claimStatus is free text with a reader and a writer.
	 */
	public String getClaimStatus() { return get("claimStatus"); }
	public void setClaimStatus(String value) { set("claimStatus", value); }
	/**
	 * The claw beast champion and regular kill and quest columns are separate text entries.
	 */
	public String getClawBeastChampionKills() { return get("clawBeastChampionKills"); }
	public void setClawBeastChampionKills(String value) { set("clawBeastChampionKills", value); }
	public String getClawBeastChampionQuest() { return get("clawBeastChampionQuest"); }
	public void setClawBeastChampionQuest(String value) { set("clawBeastChampionQuest", value); }
	public String getClawBeastKills() { return get("clawBeastKills"); }
	public void setClawBeastKills(String value) { set("clawBeastKills", value); }
	public String getClawBeastQuest() { return get("clawBeastQuest"); }
	public void setClawBeastQuest(String value) { set("clawBeastQuest", value); }
	/**
	 * collectorV1Count to collectorV3Count are int pairs.
	 */
	public int getCollectorV1Count() { return getInt("collectorV1Count"); }
	public void setCollectorV1Count(int value) { set("collectorV1Count", value); }
	public int getCollectorV2Count() { return getInt("collectorV2Count"); }
	public void setCollectorV2Count(int value) { set("collectorV2Count", value); }
	public int getCollectorV3Count() { return getInt("collectorV3Count"); }
	public void setCollectorV3Count(int value) { set("collectorV3Count", value); }
	public String getCommandChoice() { return get("commandChoice"); }
	public void setCommandChoice(String value) { set("commandChoice", value); }
	/**
	 * copperBarCount is slot amount 7, and setSlotAmount7 is its only typed writer.
	 */
	public int getCopperBarCount() { return getInt("copperBarCount"); }
	public int getCopperBars() { return getInt("copperBarCount"); }
	public int getSlotAmount7() { return getInt("copperBarCount"); }
	public void setSlotAmount7(int value) { set("copperBarCount", value); }
	/**
	 * cosmicBarCount has int readers plus getCosmicCount, which returns the same value unparsed as
	 * text. setSlotAmount11 is its writer.
	 */
	public int getCosmicBarCount() { return getInt("cosmicBarCount"); }
	public int getCosmicBars() { return getInt("cosmicBarCount"); }
	public String getCosmicCount() { return get("cosmicBarCount"); }
	public int getSlotAmount11() { return getInt("cosmicBarCount"); }
	public void setSlotAmount11(int value) { set("cosmicBarCount", value); }
	/**
	 * cosmicParticles has the short aliases getCp and setCp over the same column.
	 */
	public String getCosmicParticles() { return get("cosmicParticles"); }
	public String getCp() { return get("cosmicParticles"); }
	public void setCosmicParticles(String value) { set("cosmicParticles", value); }
	public void setCp(String value) { set("cosmicParticles", value); }
	/**
	 * costText is write-only.
	 */
	public void setCostText(String value) { set("costText", value); }
	/**
	 * cpte and cpteTotal are separate text columns.
	 */
	public String getCpte() { return get("cpte"); }
	public void setCpte(String value) { set("cpte", value); }
	public String getCpteTotal() { return get("cpteTotal"); }
	public void setCpteTotal(String value) { set("cpteTotal", value); }
	/**
	 * craftExp and craftLevel are int pairs; nothing here raises the level when the exp grows.
	 */
	public int getCraftExp() { return getInt("craftExp"); }
	public void setCraftExp(int value) { set("craftExp", value); }
	public int getCraftLevel() { return getInt("craftLevel"); }
	public void setCraftLevel(int value) { set("craftLevel", value); }
	/**
	 * craftValue1 to craftValue8 are text pairs.
	 */
	public String getCraftValue1() { return get("craftValue1"); }
	public void setCraftValue1(String value) { set("craftValue1", value); }
	public String getCraftValue2() { return get("craftValue2"); }
	public void setCraftValue2(String value) { set("craftValue2", value); }
	public String getCraftValue3() { return get("craftValue3"); }
	public void setCraftValue3(String value) { set("craftValue3", value); }
	public String getCraftValue4() { return get("craftValue4"); }
	public void setCraftValue4(String value) { set("craftValue4", value); }
	public String getCraftValue5() { return get("craftValue5"); }
	public void setCraftValue5(String value) { set("craftValue5", value); }
	public String getCraftValue6() { return get("craftValue6"); }
	public void setCraftValue6(String value) { set("craftValue6", value); }
	public String getCraftValue7() { return get("craftValue7"); }
	public void setCraftValue7(String value) { set("craftValue7", value); }
	public String getCraftValue8() { return get("craftValue8"); }
	public void setCraftValue8(String value) { set("craftValue8", value); }
	/**
	 * setCurrentExp writes currentExp, a different column from experience, so getExp does not see
	 * it.
	 */
	public void setCurrentExp(int value) { set("currentExp", value); }
	/**
	 * dailyDay and day are distinct text columns.
	 */
	public String getDailyDay() { return get("dailyDay"); }
	public void setDailyDay(String value) { set("dailyDay", value); }
	public String getDay() { return get("day"); }
	public void setDay(String value) { set("day", value); }
	/**
	 * defenderCount also answers getUnitQty2 and setUnitQty2, and defenderType answers getUnit2
	 * and setUnit2.
	 */
	public String getDefenderCount() { return get("defenderCount"); }
	public void setDefenderCount(String value) { set("defenderCount", value); }
	public String getDefenderType() { return get("defenderType"); }
	public void setDefenderType(String value) { set("defenderType", value); }
	/**
	 * defense is also read as getSlotDamageB. The Integer and int overloads of setDefense both
	 * write it.
	 */
	public int getDefense() { return getInt("defense"); }
	public int getSlotDamageB() { return getInt("defense"); }
	public void setDefense(Integer value) { set("defense", value); }
	public void setDefense(int value) { set("defense", value); }
	/**
	 * defenseBonus is an int pair.
	 */
	public int getDefenseBonus() { return getInt("defenseBonus"); }
	public void setDefenseBonus(int value) { set("defenseBonus", value); }
	/**
	 * Each defense slot from 1 to 8 has a type, a units and a wounded text column.
	 */
	public String getDefenseSlot1Type() { return get("defenseSlot1Type"); }
	public void setDefenseSlot1Type(String value) { set("defenseSlot1Type", value); }
	public String getDefenseSlot1Units() { return get("defenseSlot1Units"); }
	/**
	 * getStoredUnitCap1 is another reader of defenseSlot1Units, so it returns the stored count.
	 */
	public String getStoredUnitCap1() { return get("defenseSlot1Units"); }
	public void setDefenseSlot1Units(String value) { set("defenseSlot1Units", value); }
	public String getDefenseSlot1Wounded() { return get("defenseSlot1Wounded"); }
	public void setDefenseSlot1Wounded(String value) { set("defenseSlot1Wounded", value); }
	public String getDefenseSlot2Type() { return get("defenseSlot2Type"); }
	public void setDefenseSlot2Type(String value) { set("defenseSlot2Type", value); }
	/**
	 * Defense slot counts are independent of attack slot counts; filling attack slot 2 leaves
	 * defenseSlot2Units at its old text.
	 */
	public String getDefenseSlot2Units() { return get("defenseSlot2Units"); }
	public String getStoredUnitCap2() { return get("defenseSlot2Units"); }
	public void setDefenseSlot2Units(String value) { set("defenseSlot2Units", value); }
	public String getDefenseSlot2Wounded() { return get("defenseSlot2Wounded"); }
	public void setDefenseSlot2Wounded(String value) { set("defenseSlot2Wounded", value); }
	public String getDefenseSlot3Type() { return get("defenseSlot3Type"); }
	public void setDefenseSlot3Type(String value) { set("defenseSlot3Type", value); }
	public String getDefenseSlot3Units() { return get("defenseSlot3Units"); }
	public String getStoredUnitCap3() { return get("defenseSlot3Units"); }
	public void setDefenseSlot3Units(String value) { set("defenseSlot3Units", value); }
	public String getDefenseSlot3Wounded() { return get("defenseSlot3Wounded"); }
	public void setDefenseSlot3Wounded(String value) { set("defenseSlot3Wounded", value); }
	public String getDefenseSlot4Type() { return get("defenseSlot4Type"); }
	public void setDefenseSlot4Type(String value) { set("defenseSlot4Type", value); }
	public String getDefenseSlot4Units() { return get("defenseSlot4Units"); }
	/**
	 * getStoredUnitCap4 reads defenseSlot4Units, so it moves with setDefenseSlot4Units.
	 */
	public String getStoredUnitCap4() { return get("defenseSlot4Units"); }
	public void setDefenseSlot4Units(String value) { set("defenseSlot4Units", value); }
	public String getDefenseSlot4Wounded() { return get("defenseSlot4Wounded"); }
	public void setDefenseSlot4Wounded(String value) { set("defenseSlot4Wounded", value); }
	public String getDefenseSlot5Type() { return get("defenseSlot5Type"); }
	public void setDefenseSlot5Type(String value) { set("defenseSlot5Type", value); }
	public String getDefenseSlot5Units() { return get("defenseSlot5Units"); }
	public String getStoredUnitCap5() { return get("defenseSlot5Units"); }
	public void setDefenseSlot5Units(String value) { set("defenseSlot5Units", value); }
	public String getDefenseSlot5Wounded() { return get("defenseSlot5Wounded"); }
	public void setDefenseSlot5Wounded(String value) { set("defenseSlot5Wounded", value); }
	public String getDefenseSlot6Type() { return get("defenseSlot6Type"); }
	public void setDefenseSlot6Type(String value) { set("defenseSlot6Type", value); }
	public String getDefenseSlot6Units() { return get("defenseSlot6Units"); }
	public String getStoredUnitCap6() { return get("defenseSlot6Units"); }
	public void setDefenseSlot6Units(String value) { set("defenseSlot6Units", value); }
	/**
	 * Defense wounded counts are text like the attack ones and are not compared with units.
	 */
	public String getDefenseSlot6Wounded() { return get("defenseSlot6Wounded"); }
	public void setDefenseSlot6Wounded(String value) { set("defenseSlot6Wounded", value); }
	public String getDefenseSlot7Type() { return get("defenseSlot7Type"); }
	public void setDefenseSlot7Type(String value) { set("defenseSlot7Type", value); }
	public String getDefenseSlot7Units() { return get("defenseSlot7Units"); }
	public String getStoredUnitCap7() { return get("defenseSlot7Units"); }
	public void setDefenseSlot7Units(String value) { set("defenseSlot7Units", value); }
	public String getDefenseSlot7Wounded() { return get("defenseSlot7Wounded"); }
	public void setDefenseSlot7Wounded(String value) { set("defenseSlot7Wounded", value); }
	public String getDefenseSlot8Type() { return get("defenseSlot8Type"); }
	public void setDefenseSlot8Type(String value) { set("defenseSlot8Type", value); }
	public String getDefenseSlot8Units() { return get("defenseSlot8Units"); }
	/**
	 * getStoredUnitCap8 is the last of these readers, over defenseSlot8Units.
	 */
	public String getStoredUnitCap8() { return get("defenseSlot8Units"); }
	public void setDefenseSlot8Units(String value) { set("defenseSlot8Units", value); }
	public String getDefenseSlot8Wounded() { return get("defenseSlot8Wounded"); }
	public void setDefenseSlot8Wounded(String value) { set("defenseSlot8Wounded", value); }
	/**
	 * getSpecialPower reads defenseValue. No getDefenseValue exists, so this and getBattleScore
	 * are the column's readers.
	 */
	public String getSpecialPower() { return get("defenseValue"); }
	public void setDefenseValue(String value) { set("defenseValue", value); }
	public void setSpecialPower(String value) { set("defenseValue", value); }
	/**
	 * derivedStat1 to derivedStat6 are write-only.
	 */
	public void setDerivedStat1(int value) { set("derivedStat1", value); }
	public void setDerivedStat2(int value) { set("derivedStat2", value); }
	public void setDerivedStat3(int value) { set("derivedStat3", value); }
	public void setDerivedStat4(int value) { set("derivedStat4", value); }
	public void setDerivedStat5(int value) { set("derivedStat5", value); }
	public void setDerivedStat6(int value) { set("derivedStat6", value); }
	/**
	 * dhero, dheroQty and dheroW are separate text columns.
	 */
	public String getDhero() { return get("dhero"); }
	public void setDhero(String value) { set("dhero", value); }
	public String getDheroQty() { return get("dheroQty"); }
	public void setDheroQty(String value) { set("dheroQty", value); }
	public String getDheroW() { return get("dheroW"); }
	public void setDheroW(String value) { set("dheroW", value); }
	/**
	 * diplomacy and diplomacyLevel are distinct columns.
	 */
	public String getDiplomacy() { return get("diplomacy"); }
	public void setDiplomacy(String value) { set("diplomacy", value); }
	public String getDiplomacyLevel() { return get("diplomacyLevel"); }
	public void setDiplomacyLevel(String value) { set("diplomacyLevel", value); }
	/**
	 * dracosOrders has a reader and writer, while dracosOrdersRead is write-only.
	 */
	public String getDracosOrders() { return get("dracosOrders"); }
	public void setDracosOrders(String value) { set("dracosOrders", value); }
	public void setDracosOrdersRead(String value) { set("dracosOrdersRead", value); }
	/**
	 * getDragonBladeAttack returns slotBonus2 as text and getDragonBladeLevel parses slotRank2, so
	 * they follow setSlotBonus2 and setSlotRank2.
	 */
	public String getDragonBladeAttack() { return get("slotBonus2"); }
	public int getDragonBladeLevel() { return getInt("slotRank2"); }
	/**
	 * dragonMountainLevel is the building 4 level column.
	 */
	public String getDragonMountainLevel() { return get("dragonMountainLevel"); }
	public void setDragonMountainLevel(String value) { set("dragonMountainLevel", value); }
	/**
	 * dragonRiderCount also answers getUnitQty4, and dragonRideType answers getUnit4.
	 */
	public String getDragonRiderCount() { return get("dragonRiderCount"); }
	public void setDragonRiderCount(String value) { set("dragonRiderCount", value); }
	public String getDragonRideType() { return get("dragonRideType"); }
	public void setDragonRideType(String value) { set("dragonRideType", value); }
	/**
	 * dragonScaleCount is slot amount 19, separate from scaleCount, which is slot amount 18.
	 */
	public int getDragonScaleCount() { return getInt("dragonScaleCount"); }
	public int getSlotAmount19() { return getInt("dragonScaleCount"); }
	public void setSlotAmount19(int value) { set("dragonScaleCount", value); }
	/**
	 * dryadCount is also read by getPhoenixWarriorCount and getUnitQty6 and written by
	 * setPhoenixWarriorCount and setUnitQty6. phoenixCount further down is a separate column.
	 */
	public String getDryadCount() { return get("dryadCount"); }
	public String getPhoenixWarriorCount() { return get("dryadCount"); }
	public void setDryadCount(String value) { set("dryadCount", value); }
	public void setPhoenixWarriorCount(String value) { set("dryadCount", value); }
	/**
	 * dryadType is also unit 6's type through getUnit6 and setUnit6.
	 */
	public String getDryadType() { return get("dryadType"); }
	public void setDryadType(String value) { set("dryadType", value); }
	/**
	 * dunit1 to dunit8 each have a type, a Qty and a WQty text column.
	 */
	public String getDunit1() { return get("dunit1"); }
	public void setDunit1(String value) { set("dunit1", value); }
	public String getDunit1Qty() { return get("dunit1Qty"); }
	public void setDunit1Qty(String value) { set("dunit1Qty", value); }
	public String getDunit1WQty() { return get("dunit1WQty"); }
	public void setDunit1WQty(String value) { set("dunit1WQty", value); }
	public String getDunit2() { return get("dunit2"); }
	public void setDunit2(String value) { set("dunit2", value); }
	public String getDunit2Qty() { return get("dunit2Qty"); }
	public void setDunit2Qty(String value) { set("dunit2Qty", value); }
	public String getDunit2WQty() { return get("dunit2WQty"); }
	public void setDunit2WQty(String value) { set("dunit2WQty", value); }
	public String getDunit3() { return get("dunit3"); }
	public void setDunit3(String value) { set("dunit3", value); }
	public String getDunit3Qty() { return get("dunit3Qty"); }
	public void setDunit3Qty(String value) { set("dunit3Qty", value); }
	public String getDunit3WQty() { return get("dunit3WQty"); }
	public void setDunit3WQty(String value) { set("dunit3WQty", value); }
	public String getDunit4() { return get("dunit4"); }
	public void setDunit4(String value) { set("dunit4", value); }
	public String getDunit4Qty() { return get("dunit4Qty"); }
	public void setDunit4Qty(String value) { set("dunit4Qty", value); }
	public String getDunit4WQty() { return get("dunit4WQty"); }
	public void setDunit4WQty(String value) { set("dunit4WQty", value); }
	public String getDunit5() { return get("dunit5"); }
	public void setDunit5(String value) { set("dunit5", value); }
	public String getDunit5Qty() { return get("dunit5Qty"); }
	public void setDunit5Qty(String value) { set("dunit5Qty", value); }
	public String getDunit5WQty() { return get("dunit5WQty"); }
	public void setDunit5WQty(String value) { set("dunit5WQty", value); }
	public String getDunit6() { return get("dunit6"); }
	public void setDunit6(String value) { set("dunit6", value); }
	public String getDunit6Qty() { return get("dunit6Qty"); }
	public void setDunit6Qty(String value) { set("dunit6Qty", value); }
	public String getDunit6WQty() { return get("dunit6WQty"); }
	public void setDunit6WQty(String value) { set("dunit6WQty", value); }
	public String getDunit7() { return get("dunit7"); }
	public void setDunit7(String value) { set("dunit7", value); }
	public String getDunit7Qty() { return get("dunit7Qty"); }
	public void setDunit7Qty(String value) { set("dunit7Qty", value); }
	public String getDunit7WQty() { return get("dunit7WQty"); }
	public void setDunit7WQty(String value) { set("dunit7WQty", value); }
	public String getDunit8() { return get("dunit8"); }
	public void setDunit8(String value) { set("dunit8", value); }
	public String getDunit8Qty() { return get("dunit8Qty"); }
	public void setDunit8Qty(String value) { set("dunit8Qty", value); }
	public String getDunit8WQty() { return get("dunit8WQty"); }
	public void setDunit8WQty(String value) { set("dunit8WQty", value); }
	/**
	 * Each of ed1 to ed5 has Cp, Energy, Misc1 to Misc5, Ore, Plat, Te and Type columns, all text
	 * with their own writers, so setting ed1Type does not clear the amounts.
	 */
	public String getEd1Cp() { return get("ed1Cp"); }
	public void setEd1Cp(String value) { set("ed1Cp", value); }
	public String getEd1Energy() { return get("ed1Energy"); }
	public void setEd1Energy(String value) { set("ed1Energy", value); }
	public String getEd1Misc1() { return get("ed1Misc1"); }
	public void setEd1Misc1(String value) { set("ed1Misc1", value); }
	public String getEd1Misc2() { return get("ed1Misc2"); }
	public void setEd1Misc2(String value) { set("ed1Misc2", value); }
	public String getEd1Misc3() { return get("ed1Misc3"); }
	public void setEd1Misc3(String value) { set("ed1Misc3", value); }
	public String getEd1Misc4() { return get("ed1Misc4"); }
	public void setEd1Misc4(String value) { set("ed1Misc4", value); }
	public String getEd1Misc5() { return get("ed1Misc5"); }
	public void setEd1Misc5(String value) { set("ed1Misc5", value); }
	public String getEd1Ore() { return get("ed1Ore"); }
	public void setEd1Ore(String value) { set("ed1Ore", value); }
	public String getEd1Plat() { return get("ed1Plat"); }
	public void setEd1Plat(String value) { set("ed1Plat", value); }
	public String getEd1Te() { return get("ed1Te"); }
	public void setEd1Te(String value) { set("ed1Te", value); }
	public String getEd1Type() { return get("ed1Type"); }
	public void setEd1Type(String value) { set("ed1Type", value); }
	/**
	 * ed2's columns are separate from ed1's, so copying one block into another takes a write per
	 * column.
	 */
	public String getEd2Cp() { return get("ed2Cp"); }
	public void setEd2Cp(String value) { set("ed2Cp", value); }
	public String getEd2Energy() { return get("ed2Energy"); }
	public void setEd2Energy(String value) { set("ed2Energy", value); }
	public String getEd2Misc1() { return get("ed2Misc1"); }
	public void setEd2Misc1(String value) { set("ed2Misc1", value); }
	public String getEd2Misc2() { return get("ed2Misc2"); }
	public void setEd2Misc2(String value) { set("ed2Misc2", value); }
	public String getEd2Misc3() { return get("ed2Misc3"); }
	public void setEd2Misc3(String value) { set("ed2Misc3", value); }
	public String getEd2Misc4() { return get("ed2Misc4"); }
	public void setEd2Misc4(String value) { set("ed2Misc4", value); }
	public String getEd2Misc5() { return get("ed2Misc5"); }
	public void setEd2Misc5(String value) { set("ed2Misc5", value); }
	public String getEd2Ore() { return get("ed2Ore"); }
	public void setEd2Ore(String value) { set("ed2Ore", value); }
	public String getEd2Plat() { return get("ed2Plat"); }
	public void setEd2Plat(String value) { set("ed2Plat", value); }
	public String getEd2Te() { return get("ed2Te"); }
	public void setEd2Te(String value) { set("ed2Te", value); }
	public String getEd2Type() { return get("ed2Type"); }
	public void setEd2Type(String value) { set("ed2Type", value); }
	public String getEd3Cp() { return get("ed3Cp"); }
	public void setEd3Cp(String value) { set("ed3Cp", value); }
	public String getEd3Energy() { return get("ed3Energy"); }
	public void setEd3Energy(String value) { set("ed3Energy", value); }
	public String getEd3Misc1() { return get("ed3Misc1"); }
	public void setEd3Misc1(String value) { set("ed3Misc1", value); }
	public String getEd3Misc2() { return get("ed3Misc2"); }
	public void setEd3Misc2(String value) { set("ed3Misc2", value); }
	public String getEd3Misc3() { return get("ed3Misc3"); }
	public void setEd3Misc3(String value) { set("ed3Misc3", value); }
	public String getEd3Misc4() { return get("ed3Misc4"); }
	public void setEd3Misc4(String value) { set("ed3Misc4", value); }
	public String getEd3Misc5() { return get("ed3Misc5"); }
	public void setEd3Misc5(String value) { set("ed3Misc5", value); }
	public String getEd3Ore() { return get("ed3Ore"); }
	public void setEd3Ore(String value) { set("ed3Ore", value); }
	public String getEd3Plat() { return get("ed3Plat"); }
	public void setEd3Plat(String value) { set("ed3Plat", value); }
	public String getEd3Te() { return get("ed3Te"); }
	public void setEd3Te(String value) { set("ed3Te", value); }
	public String getEd3Type() { return get("ed3Type"); }
	public void setEd3Type(String value) { set("ed3Type", value); }
	/**
	 * ed4 follows the same layout as the other ed blocks.
	 */
	public String getEd4Cp() { return get("ed4Cp"); }
	public void setEd4Cp(String value) { set("ed4Cp", value); }
	public String getEd4Energy() { return get("ed4Energy"); }
	public void setEd4Energy(String value) { set("ed4Energy", value); }
	public String getEd4Misc1() { return get("ed4Misc1"); }
	public void setEd4Misc1(String value) { set("ed4Misc1", value); }
	public String getEd4Misc2() { return get("ed4Misc2"); }
	public void setEd4Misc2(String value) { set("ed4Misc2", value); }
	public String getEd4Misc3() { return get("ed4Misc3"); }
	public void setEd4Misc3(String value) { set("ed4Misc3", value); }
	public String getEd4Misc4() { return get("ed4Misc4"); }
	public void setEd4Misc4(String value) { set("ed4Misc4", value); }
	public String getEd4Misc5() { return get("ed4Misc5"); }
	public void setEd4Misc5(String value) { set("ed4Misc5", value); }
	public String getEd4Ore() { return get("ed4Ore"); }
	public void setEd4Ore(String value) { set("ed4Ore", value); }
	public String getEd4Plat() { return get("ed4Plat"); }
	public void setEd4Plat(String value) { set("ed4Plat", value); }
	public String getEd4Te() { return get("ed4Te"); }
	public void setEd4Te(String value) { set("ed4Te", value); }
	public String getEd4Type() { return get("ed4Type"); }
	public void setEd4Type(String value) { set("ed4Type", value); }
	public String getEd5Cp() { return get("ed5Cp"); }
	public void setEd5Cp(String value) { set("ed5Cp", value); }
	public String getEd5Energy() { return get("ed5Energy"); }
	public void setEd5Energy(String value) { set("ed5Energy", value); }
	public String getEd5Misc1() { return get("ed5Misc1"); }
	public void setEd5Misc1(String value) { set("ed5Misc1", value); }
	public String getEd5Misc2() { return get("ed5Misc2"); }
	public void setEd5Misc2(String value) { set("ed5Misc2", value); }
	public String getEd5Misc3() { return get("ed5Misc3"); }
	public void setEd5Misc3(String value) { set("ed5Misc3", value); }
	public String getEd5Misc4() { return get("ed5Misc4"); }
	public void setEd5Misc4(String value) { set("ed5Misc4", value); }
	public String getEd5Misc5() { return get("ed5Misc5"); }
	public void setEd5Misc5(String value) { set("ed5Misc5", value); }
	public String getEd5Ore() { return get("ed5Ore"); }
	public void setEd5Ore(String value) { set("ed5Ore", value); }
	public String getEd5Plat() { return get("ed5Plat"); }
	public void setEd5Plat(String value) { set("ed5Plat", value); }
	public String getEd5Te() { return get("ed5Te"); }
	public void setEd5Te(String value) { set("ed5Te", value); }
	public String getEd5Type() { return get("ed5Type"); }
	public void setEd5Type(String value) { set("ed5Type", value); }
	/**
	 * edata1 to edata5 are text pairs.
	 */
	public String getEdata1() { return get("edata1"); }
	public void setEdata1(String value) { set("edata1", value); }
	public String getEdata2() { return get("edata2"); }
	public void setEdata2(String value) { set("edata2", value); }
	public String getEdata3() { return get("edata3"); }
	public void setEdata3(String value) { set("edata3", value); }
	public String getEdata4() { return get("edata4"); }
	public void setEdata4(String value) { set("edata4", value); }
	public String getEdata5() { return get("edata5"); }
	public void setEdata5(String value) { set("edata5", value); }
	/**
	 * eighthCurrency and eighthUnitCount are text pairs.
	 */
	public String getEighthCurrency() { return get("eighthCurrency"); }
	public void setEighthCurrency(String value) { set("eighthCurrency", value); }
	/**
	 * eighthItemQuantity is a read-only int.
	 */
	public int getEighthItemQuantity() { return getInt("eighthItemQuantity"); }
	public String getEighthUnitCount() { return get("eighthUnitCount"); }
	public void setEighthUnitCount(String value) { set("eighthUnitCount", value); }
	/**
	 * The elemental armor readers mix ints (bonus and level) with text (defense).
	 */
	public int getElementalArmorBonus() { return getInt("elementalArmorBonus"); }
	public int getElementalBootsBonus() { return getInt("elementalBootsBonus"); }
	public String getElementalBootsDefense() { return get("elementalBootsDefense"); }
	public int getElementalBootsLevel() { return getInt("elementalBootsLevel"); }
	public int getElementalBracersBonus() { return getInt("elementalBracersBonus"); }
	public String getElementalBracersDefense() { return get("elementalBracersDefense"); }
	public int getElementalBracersLevel() { return getInt("elementalBracersLevel"); }
	public String getElementalHelmDefense() { return get("elementalHelmDefense"); }
	public int getElementalHelmetBonus() { return getInt("elementalHelmetBonus"); }
	public int getElementalHelmLevel() { return getInt("elementalHelmLevel"); }
	public int getElementalLowerArmorBonus() { return getInt("elementalLowerArmorBonus"); }
	public String getElementalLowerArmorDefense() { return get("elementalLowerArmorDefense"); }
	public int getElementalLowerArmorLevel() { return getInt("elementalLowerArmorLevel"); }
	public String getElementalUpperArmorDefense() { return get("elementalUpperArmorDefense"); }
	public int getElementalUpperArmorLevel() { return getInt("elementalUpperArmorLevel"); }
	public int getEleventhItemQuantity() { return getInt("eleventhItemQuantity"); }
	/**
	 * email is a plain text pair.
	 */
	public String getEmail() { return get("email"); }
	public void setEmail(String value) { set("email", value); }
	/**
	 * encounterId is write-only.
	 */
	public void setEncounterId(String value) { set("encounterId", value); }
	/**
	 * energy also backs getTertiaryResource, getUpgradeEnergy and setTertiaryResource. It is kept
	 * as text, so a caller doing arithmetic parses and reformats it; for example, "500" less a
	 * cost of 120 is stored back as "380".
	 */
	public String getEnergy() { return get("energy"); }
	public String getTertiaryResource() { return get("energy"); }
	public String getUpgradeEnergy() { return get("energy"); }
	public void setEnergy(String value) { set("energy", value); }
	public void setTertiaryResource(String value) { set("energy", value); }
	/**
	 * energyConsume and energyConsumeLevel are separate text pairs.
	 */
	public String getEnergyConsume() { return get("energyConsume"); }
	public void setEnergyConsume(String value) { set("energyConsume", value); }
	public String getEnergyConsumeLevel() { return get("energyConsumeLevel"); }
	public void setEnergyConsumeLevel(String value) { set("energyConsumeLevel", value); }
	/**
	 * energyProd is distinct from energyProdLevel.
	 */
	public String getEnergyProd() { return get("energyProd"); }
	public void setEnergyProd(String value) { set("energyProd", value); }
	/**
	 * energyProdLevel also answers getResearchCount and getResearchLevel, so all three return the
	 * same text.
	 */
	public String getEnergyProdLevel() { return get("energyProdLevel"); }
	public String getResearchCount() { return get("energyProdLevel"); }
	public String getResearchLevel() { return get("energyProdLevel"); }
	public void setEnergyProdLevel(String value) { set("energyProdLevel", value); }
	/**
	 * energyRate is text.
	 */
	public String getEnergyRate() { return get("energyRate"); }
	public void setEnergyRate(String value) { set("energyRate", value); }
	/**
	 * getBuildingCount and getUpgradeLevel read energyWellLevel, the same column as
	 * getBuilding6Level.
	 */
	public String getBuildingCount() { return get("energyWellLevel"); }
	public String getEnergyWellLevel() { return get("energyWellLevel"); }
	public String getUpgradeLevel() { return get("energyWellLevel"); }
	public void setEnergyWellLevel(String value) { set("energyWellLevel", value); }
	/**
	 * The enhanced attribute readers return text and are separate from the base ones.
	 */
	public String getEnhancedAgility() { return get("enhancedAgility"); }
	public String getEnhancedIntelligence() { return get("enhancedIntelligence"); }
	public String getEnhancedSpirit() { return get("enhancedSpirit"); }
	public String getEnhancedStrength() { return get("enhancedStrength"); }
	public String getEnhancedVitality() { return get("enhancedVitality"); }
	/**
	 * equipStat1 to equipStat8 are text pairs.
	 */
	public String getEquipStat1() { return get("equipStat1"); }
	public void setEquipStat1(String value) { set("equipStat1", value); }
	public String getEquipStat2() { return get("equipStat2"); }
	public void setEquipStat2(String value) { set("equipStat2", value); }
	public String getEquipStat3() { return get("equipStat3"); }
	public void setEquipStat3(String value) { set("equipStat3", value); }
	public String getEquipStat4() { return get("equipStat4"); }
	public void setEquipStat4(String value) { set("equipStat4", value); }
	public String getEquipStat5() { return get("equipStat5"); }
	public void setEquipStat5(String value) { set("equipStat5", value); }
	public String getEquipStat6() { return get("equipStat6"); }
	public void setEquipStat6(String value) { set("equipStat6", value); }
	public String getEquipStat7() { return get("equipStat7"); }
	public void setEquipStat7(String value) { set("equipStat7", value); }
	public String getEquipStat8() { return get("equipStat8"); }
	public void setEquipStat8(String value) { set("equipStat8", value); }
	/**
	 * eternalRegen and eternalRegenBonus are int pairs, separate from maxEternalRegen.
	 */
	public int getEternalRegen() { return getInt("eternalRegen"); }
	public void setEternalRegen(int value) { set("eternalRegen", value); }
	public int getEternalRegenBonus() { return getInt("eternalRegenBonus"); }
	public void setEternalRegenBonus(int value) { set("eternalRegenBonus", value); }
	/**
	 * The evasion setters take Integer, so null stores "null" and makes getEvasion throw.
	 */
	public int getEvasion() { return getInt("evasion"); }
	public void setEvasion(Integer value) { set("evasion", value); }
	public int getEvasionBase() { return getInt("evasionBase"); }
	public void setEvasionBase(Integer value) { set("evasionBase", value); }
	/**
	 * expBonus is a read-only int.
	 */
	public int getExpBonus() { return getInt("expBonus"); }
	/**
	 * experience backs getExp, getExperience and getPlayerExp. setPlayerExp has String and int
	 * overloads; setPlayerExp("abc") is stored as given, after which every int reader of
	 * experience throws.
	 */
	public int getExp() { return getInt("experience"); }
	public int getExperience() { return getInt("experience"); }
	public int getPlayerExp() { return getInt("experience"); }
	public void setExperience(int value) { set("experience", value); }
	public void setPlayerExp(String value) { set("experience", value); }
	public void setPlayerExp(int value) { set("experience", value); }
	/**
	 * experienceToLevel is read-only text.
	 */
	public String getExperienceToLevel() { return get("experienceToLevel"); }
	/**
	 * extra1 to extra20 are text pairs.
	 */
	public String getExtra1() { return get("extra1"); }
	public void setExtra1(String value) { set("extra1", value); }
	public String getExtra10() { return get("extra10"); }
	public void setExtra10(String value) { set("extra10", value); }
	public String getExtra11() { return get("extra11"); }
	public void setExtra11(String value) { set("extra11", value); }
	public String getExtra12() { return get("extra12"); }
	public void setExtra12(String value) { set("extra12", value); }
	public String getExtra13() { return get("extra13"); }
	public void setExtra13(String value) { set("extra13", value); }
	public String getExtra14() { return get("extra14"); }
	public void setExtra14(String value) { set("extra14", value); }
	public String getExtra15() { return get("extra15"); }
	public void setExtra15(String value) { set("extra15", value); }
	public String getExtra16() { return get("extra16"); }
	public void setExtra16(String value) { set("extra16", value); }
	public String getExtra17() { return get("extra17"); }
	public void setExtra17(String value) { set("extra17", value); }
	public String getExtra18() { return get("extra18"); }
	public void setExtra18(String value) { set("extra18", value); }
	public String getExtra19() { return get("extra19"); }
	public void setExtra19(String value) { set("extra19", value); }
	public String getExtra2() { return get("extra2"); }
	public void setExtra2(String value) { set("extra2", value); }
	public String getExtra20() { return get("extra20"); }
	public void setExtra20(String value) { set("extra20", value); }
	public String getExtra3() { return get("extra3"); }
	public void setExtra3(String value) { set("extra3", value); }
	public String getExtra4() { return get("extra4"); }
	public void setExtra4(String value) { set("extra4", value); }
	public String getExtra5() { return get("extra5"); }
	public void setExtra5(String value) { set("extra5", value); }
	public String getExtra6() { return get("extra6"); }
	public void setExtra6(String value) { set("extra6", value); }
	public String getExtra7() { return get("extra7"); }
	public void setExtra7(String value) { set("extra7", value); }
	public String getExtra8() { return get("extra8"); }
	public void setExtra8(String value) { set("extra8", value); }
	public String getExtra9() { return get("extra9"); }
	public void setExtra9(String value) { set("extra9", value); }
	/**
	 * extraBonusName1 to extraBonusName8 are read-only text.
	 */
	public String getExtraBonusName1() { return get("extraBonusName1"); }
	public String getExtraBonusName2() { return get("extraBonusName2"); }
	public String getExtraBonusName3() { return get("extraBonusName3"); }
	public String getExtraBonusName4() { return get("extraBonusName4"); }
	public String getExtraBonusName5() { return get("extraBonusName5"); }
	public String getExtraBonusName6() { return get("extraBonusName6"); }
	public String getExtraBonusName7() { return get("extraBonusName7"); }
	public String getExtraBonusName8() { return get("extraBonusName8"); }
	/**
	 * extraBonusValue1 to extraBonusValue8 are returned as text, not parsed.
	 */
	public String getExtraBonusValue1() { return get("extraBonusValue1"); }
	public String getExtraBonusValue2() { return get("extraBonusValue2"); }
	public String getExtraBonusValue3() { return get("extraBonusValue3"); }
	public String getExtraBonusValue4() { return get("extraBonusValue4"); }
	public String getExtraBonusValue5() { return get("extraBonusValue5"); }
	public String getExtraBonusValue6() { return get("extraBonusValue6"); }
	public String getExtraBonusValue7() { return get("extraBonusValue7"); }
	public String getExtraBonusValue8() { return get("extraBonusValue8"); }
	/**
	 * fatiguePotions backs every reader in this run, so all of them report the same count.
	 */
	public int getBasicFpPotionCount() { return getInt("fatiguePotions"); }
	public int getFPotions() { return getInt("fatiguePotions"); }
	public int getFatiguePotions() { return getInt("fatiguePotions"); }
	public int getFpPotionCount() { return getInt("fatiguePotions"); }
	public int getMinorFatiguePotions() { return getInt("fatiguePotions"); }
	public int getPotionThree() { return getInt("fatiguePotions"); }
	public int getThirdPotionCount() { return getInt("fatiguePotions"); }
	/**
	 * Each writer here sets that same count; for example, setPotionThree(4) followed by
	 * getFPotions() returns 4.
	 */
	public void setFPotions(int value) { set("fatiguePotions", value); }
	public void setFatiguePotions(int value) { set("fatiguePotions", value); }
	public void setMinorFatiguePotions(int value) { set("fatiguePotions", value); }
	public void setPotionThree(int value) { set("fatiguePotions", value); }
	public void setThirdPotionCount(int value) { set("fatiguePotions", value); }
	/**
	 * fifthCurrency is text.
	 */
	public String getFifthCurrency() { return get("fifthCurrency"); }
	public void setFifthCurrency(String value) { set("fifthCurrency", value); }
	/**
	 * fifthItemPosition and fifthItemQuantity are read-only ints.
	 */
	public int getFifthItemPosition() { return getInt("fifthItemPosition"); }
	public int getFifthItemQuantity() { return getInt("fifthItemQuantity"); }
	public String getFifthUnitCount() { return get("fifthUnitCount"); }
	public void setFifthUnitCount(String value) { set("fifthUnitCount", value); }
	/**
	 * firstAllyCount is an int pair.
	 */
	public int getFirstAllyCount() { return getInt("firstAllyCount"); }
	public void setFirstAllyCount(int value) { set("firstAllyCount", value); }
	/**
	 * firstCurrency is text.
	 */
	public String getFirstCurrency() { return get("firstCurrency"); }
	public void setFirstCurrency(String value) { set("firstCurrency", value); }
	public int getFirstEquipCount() { return getInt("firstEquipCount"); }
	public void setFirstEquipCount(int value) { set("firstEquipCount", value); }
	/**
	 * The first extra skill exp and level setters take Integer, so null stores "null".
	 */
	public void setFirstExtraSkillExp(Integer value) { set("firstExtraSkillExp", value); }
	public void setFirstExtraSkillLevel(Integer value) { set("firstExtraSkillLevel", value); }
	public int getFirstItemPosition() { return getInt("firstItemPosition"); }
	public int getFirstItemQuantity() { return getInt("firstItemQuantity"); }
	/**
	 * firstPlaceName is write-only.
	 */
	public void setFirstPlaceName(String value) { set("firstPlaceName", value); }
	/**
	 * firstPlacePoints is written from an int but read back as text, so setFirstPlacePoints(250)
	 * makes the getter return "250".
	 */
	public String getFirstPlacePoints() { return get("firstPlacePoints"); }
	public void setFirstPlacePoints(int value) { set("firstPlacePoints", value); }
	public void setFirstSkillExp(Integer value) { set("firstSkillExp", value); }
	public void setFirstSkillLevel(Integer value) { set("firstSkillLevel", value); }
	public String getFirstUnitCount() { return get("firstUnitCount"); }
	public void setFirstUnitCount(String value) { set("firstUnitCount", value); }
	/**
	 * flightUnitAd, flightUnitHl and their level columns are four separate text pairs.
	 */
	public String getFlightUnitAd() { return get("flightUnitAd"); }
	public void setFlightUnitAd(String value) { set("flightUnitAd", value); }
	public String getFlightUnitAdLevel() { return get("flightUnitAdLevel"); }
	public void setFlightUnitAdLevel(String value) { set("flightUnitAdLevel", value); }
	public String getFlightUnitHl() { return get("flightUnitHl"); }
	public void setFlightUnitHl(String value) { set("flightUnitHl", value); }
	public String getFlightUnitHlLevel() { return get("flightUnitHlLevel"); }
	public void setFlightUnitHlLevel(String value) { set("flightUnitHlLevel", value); }
	/**
	 * fourthCurrency is text.
	 */
	public String getFourthCurrency() { return get("fourthCurrency"); }
	public void setFourthCurrency(String value) { set("fourthCurrency", value); }
	/**
	 * fourthItemPosition and fourthItemQuantity are read-only ints.
	 */
	public int getFourthItemPosition() { return getInt("fourthItemPosition"); }
	public int getFourthItemQuantity() { return getInt("fourthItemQuantity"); }
	/**
	 * The fourth skill setters are write-only and take Integer.
	 */
	public void setFourthSkillExp(Integer value) { set("fourthSkillExp", value); }
	public void setFourthSkillLevel(Integer value) { set("fourthSkillLevel", value); }
	public String getFourthUnitCount() { return get("fourthUnitCount"); }
	public void setFourthUnitCount(String value) { set("fourthUnitCount", value); }
	/**
	 * fp is read by getDamageReduction, getFp and getMaxFp, so getFp and getMaxFp always return
	 * the same number. setFp writes it.
	 */
	public int getDamageReduction() { return getInt("fp"); }
	public int getFp() { return getInt("fp"); }
	public int getMaxFp() { return getInt("fp"); }
	public void setFp(int value) { set("fp", value); }
	/**
	 * fpBoost has three readers and no writer.
	 */
	public int getDamageReductionBonus() { return getInt("fpBoost"); }
	public int getFpBoost() { return getInt("fpBoost"); }
	public int getMaxFpBonus() { return getInt("fpBoost"); }
	/**
	 * fragments is also read as getCredits and getCurrency and written by setCredits, so
	 * setCredits(10) changes getFragments.
	 */
	public int getCredits() { return getInt("fragments"); }
	public int getCurrency() { return getInt("fragments"); }
	public int getFragments() { return getInt("fragments"); }
	public void setCredits(int value) { set("fragments", value); }
	public void setFragments(int value) { set("fragments", value); }
	/**
	 * friendCode, friendExp and friendLevel are text pairs.
	 */
	public String getFriendCode() { return get("friendCode"); }
	public void setFriendCode(String value) { set("friendCode", value); }
	public String getFriendExp() { return get("friendExp"); }
	public void setFriendExp(String value) { set("friendExp", value); }
	public String getFriendLevel() { return get("friendLevel"); }
	public void setFriendLevel(String value) { set("friendLevel", value); }
	/**
	 * gender is a text pair.
	 */
	public String getGender() { return get("gender"); }
	public void setGender(String value) { set("gender", value); }
	/**
	 * generalName is text, and generalPoints below is a read-only int.
	 */
	public String getGeneralName() { return get("generalName"); }
	public void setGeneralName(String value) { set("generalName", value); }
	public int getGeneralPoints() { return getInt("generalPoints"); }
	public int getGoldTickets() { return getInt("goldTickets"); }
	public void setGoldTickets(int value) { set("goldTickets", value); }
	/**
	 * healthBonus is an int pair.
	 */
	public int getHealthBonus() { return getInt("healthBonus"); }
	public void setHealthBonus(int value) { set("healthBonus", value); }
	/**
	 * healthPotions backs every reader in this run, and setFirstPotionCount, setHealthPotions,
	 * setMinorHealthPotions and setPotionOne all write it.
	 */
	public int getBasicHpPotionCount() { return getInt("healthPotions"); }
	public int getFirstPotionCount() { return getInt("healthPotions"); }
	public int getHealthPotions() { return getInt("healthPotions"); }
	public int getHpPotionCount() { return getInt("healthPotions"); }
	public int getMinorHealthPotions() { return getInt("healthPotions"); }
	public int getPotionOne() { return getInt("healthPotions"); }
	public void setFirstPotionCount(int value) { set("healthPotions", value); }
	public void setHealthPotions(int value) { set("healthPotions", value); }
	public void setMinorHealthPotions(int value) { set("healthPotions", value); }
	public void setPotionOne(int value) { set("healthPotions", value); }
	/**
	 * healUpgrade is read-only text.
	 */
	public String getHealUpgrade() { return get("healUpgrade"); }
	/**
	 * heavyUnitAd, heavyUnitHl and their levels are four text pairs.
	 */
	public String getHeavyUnitAd() { return get("heavyUnitAd"); }
	public void setHeavyUnitAd(String value) { set("heavyUnitAd", value); }
	public String getHeavyUnitAdLevel() { return get("heavyUnitAdLevel"); }
	public void setHeavyUnitAdLevel(String value) { set("heavyUnitAdLevel", value); }
	public String getHeavyUnitHl() { return get("heavyUnitHl"); }
	public void setHeavyUnitHl(String value) { set("heavyUnitHl", value); }
	public String getHeavyUnitHlLevel() { return get("heavyUnitHlLevel"); }
	public void setHeavyUnitHlLevel(String value) { set("heavyUnitHlLevel", value); }
	/**
	 * helmDefense is its own column. getGearSlotSix, getHelm and getHelmet read helmet, and
	 * setHelm writes it.
	 */
	public String getHelmDefense() { return get("helmDefense"); }
	public String getGearSlotSix() { return get("helmet"); }
	public String getHelm() { return get("helmet"); }
	public String getHelmet() { return get("helmet"); }
	public void setHelm(String value) { set("helmet", value); }
	/**
	 * helmetBonus and helmLevel are read-only ints.
	 */
	public int getHelmetBonus() { return getInt("helmetBonus"); }
	public int getHelmLevel() { return getInt("helmLevel"); }
	/**
	 * hero1 to hero10 are text pairs.
	 */
	public String getHero1() { return get("hero1"); }
	public void setHero1(String value) { set("hero1", value); }
	public String getHero10() { return get("hero10"); }
	public void setHero10(String value) { set("hero10", value); }
	public String getHero2() { return get("hero2"); }
	public void setHero2(String value) { set("hero2", value); }
	public String getHero3() { return get("hero3"); }
	public void setHero3(String value) { set("hero3", value); }
	public String getHero4() { return get("hero4"); }
	public void setHero4(String value) { set("hero4", value); }
	public String getHero5() { return get("hero5"); }
	public void setHero5(String value) { set("hero5", value); }
	public String getHero6() { return get("hero6"); }
	public void setHero6(String value) { set("hero6", value); }
	public String getHero7() { return get("hero7"); }
	public void setHero7(String value) { set("hero7", value); }
	public String getHero8() { return get("hero8"); }
	public void setHero8(String value) { set("hero8", value); }
	public String getHero9() { return get("hero9"); }
	public void setHero9(String value) { set("hero9", value); }
	/**
	 * heroClass is text.
	 */
	public String getHeroClass() { return get("heroClass"); }
	public void setHeroClass(String value) { set("heroClass", value); }
	/**
	 * hp answers getHp, getMaxHp and getPhysicalDefense, so setHp(80) makes all three return 80.
	 */
	public int getHp() { return getInt("hp"); }
	public int getMaxHp() { return getInt("hp"); }
	public int getPhysicalDefense() { return getInt("hp"); }
	public void setHp(int value) { set("hp", value); }
	/**
	 * hpBoost has three readers and no writer.
	 */
	public int getHpBoost() { return getInt("hpBoost"); }
	public int getMaxHpBonus() { return getInt("hpBoost"); }
	public int getPhysicalDefenseBonus() { return getInt("hpBoost"); }
	/**
	 * hpRegen and hpRegenBonus are int pairs.
	 */
	public int getHpRegen() { return getInt("hpRegen"); }
	public void setHpRegen(int value) { set("hpRegen", value); }
	public int getHpRegenBonus() { return getInt("hpRegenBonus"); }
	public void setHpRegenBonus(int value) { set("hpRegenBonus", value); }
	/**
	 * id1 to id4 are columns in values, unrelated to the final id field.
	 */
	public int getId1() { return getInt("id1"); }
	public int getId2() { return getInt("id2"); }
	public int getId3() { return getInt("id3"); }
	public int getId4() { return getInt("id4"); }
	/**
	 * idPrefix is read-only text.
	 */
	public String getIdPrefix() { return get("idPrefix"); }
	/**
	 * infantryAd, infantryHl and their levels are four text pairs.
	 */
	public String getInfantryAd() { return get("infantryAd"); }
	public void setInfantryAd(String value) { set("infantryAd", value); }
	public String getInfantryAdLevel() { return get("infantryAdLevel"); }
	public void setInfantryAdLevel(String value) { set("infantryAdLevel", value); }
	public String getInfantryHl() { return get("infantryHl"); }
	public void setInfantryHl(String value) { set("infantryHl", value); }
	public String getInfantryHlLevel() { return get("infantryHlLevel"); }
	public void setInfantryHlLevel(String value) { set("infantryHlLevel", value); }
	/**
	 * intelligence is parsed as an int, while baseIntelligence and enhancedIntelligence are text.
	 */
	public int getIntelligence() { return getInt("intelligence"); }
	public void setIntelligence(int value) { set("intelligence", value); }
	/**
	 * intField1 to intField11 and intField16 to intField19 have int pairs; no accessor names
	 * intField12 to intField15.
	 */
	public int getIntField1() { return getInt("intField1"); }
	public void setIntField1(int value) { set("intField1", value); }
	public int getIntField10() { return getInt("intField10"); }
	public void setIntField10(int value) { set("intField10", value); }
	public int getIntField11() { return getInt("intField11"); }
	public void setIntField11(int value) { set("intField11", value); }
	public int getIntField16() { return getInt("intField16"); }
	public void setIntField16(int value) { set("intField16", value); }
	public int getIntField17() { return getInt("intField17"); }
	public void setIntField17(int value) { set("intField17", value); }
	public int getIntField18() { return getInt("intField18"); }
	public void setIntField18(int value) { set("intField18", value); }
	public int getIntField19() { return getInt("intField19"); }
	public void setIntField19(int value) { set("intField19", value); }
	public int getIntField2() { return getInt("intField2"); }
	public void setIntField2(int value) { set("intField2", value); }
	public int getIntField3() { return getInt("intField3"); }
	public void setIntField3(int value) { set("intField3", value); }
	public int getIntField4() { return getInt("intField4"); }
	public void setIntField4(int value) { set("intField4", value); }
	public int getIntField5() { return getInt("intField5"); }
	public void setIntField5(int value) { set("intField5", value); }
	public int getIntField6() { return getInt("intField6"); }
	public void setIntField6(int value) { set("intField6", value); }
	public int getIntField7() { return getInt("intField7"); }
	public void setIntField7(int value) { set("intField7", value); }
	public int getIntField8() { return getInt("intField8"); }
	public void setIntField8(int value) { set("intField8", value); }
	public int getIntField9() { return getInt("intField9"); }
	public void setIntField9(int value) { set("intField9", value); }
	/**
	 * ironBarCount is slot amount 8, written only through setSlotAmount8.
	 */
	public int getIronBarCount() { return getInt("ironBarCount"); }
	public int getIronBars() { return getInt("ironBarCount"); }
	public int getSlotAmount8() { return getInt("ironBarCount"); }
	public void setSlotAmount8(int value) { set("ironBarCount", value); }
	/**
	 * item1 to item20 are text pairs.
	 */
	public String getItem1() { return get("item1"); }
	public void setItem1(String value) { set("item1", value); }
	public String getItem10() { return get("item10"); }
	public void setItem10(String value) { set("item10", value); }
	public String getItem11() { return get("item11"); }
	public void setItem11(String value) { set("item11", value); }
	public String getItem12() { return get("item12"); }
	public void setItem12(String value) { set("item12", value); }
	public String getItem13() { return get("item13"); }
	public void setItem13(String value) { set("item13", value); }
	public String getItem14() { return get("item14"); }
	public void setItem14(String value) { set("item14", value); }
	public String getItem15() { return get("item15"); }
	public void setItem15(String value) { set("item15", value); }
	public String getItem16() { return get("item16"); }
	public void setItem16(String value) { set("item16", value); }
	public String getItem17() { return get("item17"); }
	public void setItem17(String value) { set("item17", value); }
	public String getItem18() { return get("item18"); }
	public void setItem18(String value) { set("item18", value); }
	public String getItem19() { return get("item19"); }
	public void setItem19(String value) { set("item19", value); }
	public String getItem2() { return get("item2"); }
	public void setItem2(String value) { set("item2", value); }
	public String getItem20() { return get("item20"); }
	public void setItem20(String value) { set("item20", value); }
	public String getItem3() { return get("item3"); }
	public void setItem3(String value) { set("item3", value); }
	public String getItem4() { return get("item4"); }
	public void setItem4(String value) { set("item4", value); }
	public String getItem5() { return get("item5"); }
	public void setItem5(String value) { set("item5", value); }
	public String getItem6() { return get("item6"); }
	public void setItem6(String value) { set("item6", value); }
	public String getItem7() { return get("item7"); }
	public void setItem7(String value) { set("item7", value); }
	public String getItem8() { return get("item8"); }
	public void setItem8(String value) { set("item8", value); }
	public String getItem9() { return get("item9"); }
	public void setItem9(String value) { set("item9", value); }
	/**
	 * itemCount is an int pair, not derived from the item columns.
	 */
	public int getItemCount() { return getInt("itemCount"); }
	public void setItemCount(int value) { set("itemCount", value); }
	/**
	 * largeFatiguePotions has int readers plus getLargeFpPotionCount, which returns the same value
	 * as text.
	 */
	public int getGreaterFpPotionCount() { return getInt("largeFatiguePotions"); }
	public int getLargeFatiguePotions() { return getInt("largeFatiguePotions"); }
	public String getLargeFpPotionCount() { return get("largeFatiguePotions"); }
	public int getMajorFatiguePotions() { return getInt("largeFatiguePotions"); }
	public void setLargeFatiguePotions(int value) { set("largeFatiguePotions", value); }
	public void setMajorFatiguePotions(int value) { set("largeFatiguePotions", value); }
	/**
	 * largeHealthPotions follows the same pattern, with getLargeHpPotionCount returning text.
	 */
	public int getGreaterHpPotionCount() { return getInt("largeHealthPotions"); }
	public int getLargeHealthPotions() { return getInt("largeHealthPotions"); }
	public String getLargeHpPotionCount() { return get("largeHealthPotions"); }
	public int getMajorHealthPotions() { return getInt("largeHealthPotions"); }
	public void setLargeHealthPotions(int value) { set("largeHealthPotions", value); }
	public void setMajorHealthPotions(int value) { set("largeHealthPotions", value); }
	/**
	 * largeManaPotions also has getMajorMagicPotions and the text reader getLargeMpPotionCount.
	 */
	public int getGreaterMpPotionCount() { return getInt("largeManaPotions"); }
	public int getLargeManaPotions() { return getInt("largeManaPotions"); }
	public String getLargeMpPotionCount() { return get("largeManaPotions"); }
	public int getMajorMagicPotions() { return getInt("largeManaPotions"); }
	public void setLargeManaPotions(int value) { set("largeManaPotions", value); }
	public void setMajorMagicPotions(int value) { set("largeManaPotions", value); }
	/**
	 * leaderName is read-only text.
	 */
	public String getLeaderName() { return get("leaderName"); }
	/**
	 * level is parsed by getLevel but returned as text by getPlayerLevel. setLevel and
	 * setPlayerLevel write the same column, so setPlayerLevel("x") would make getLevel throw.
	 */
	public int getLevel() { return getInt("level"); }
	public String getPlayerLevel() { return get("level"); }
	public void setLevel(int value) { set("level", value); }
	public void setPlayerLevel(String value) { set("level", value); }
	/**
	 * level1 to level4 are read-only ints, separate from level.
	 */
	public int getLevel1() { return getInt("level1"); }
	public int getLevel2() { return getInt("level2"); }
	public int getLevel3() { return getInt("level3"); }
	public int getLevel4() { return getInt("level4"); }
	/**
	 * levelExpThreshold is an int pair.
	 */
	public int getLevelExpThreshold() { return getInt("levelExpThreshold"); }
	public void setLevelExpThreshold(int value) { set("levelExpThreshold", value); }
	/**
	 * levelPoints is write-only text.
	 */
	public void setLevelPoints(String value) { set("levelPoints", value); }
	/**
	 * logCount is an int pair.
	 */
	public int getLogCount() { return getInt("logCount"); }
	public void setLogCount(int value) { set("logCount", value); }
	/**
	 * lowerArmor is also gear slot four.
	 */
	public String getGearSlotFour() { return get("lowerArmor"); }
	public String getLowerArmor() { return get("lowerArmor"); }
	public void setLowerArmor(String value) { set("lowerArmor", value); }
	public int getLowerArmorBonus() { return getInt("lowerArmorBonus"); }
	public String getLowerArmorDefense() { return get("lowerArmorDefense"); }
	public int getLowerArmorLevel() { return getInt("lowerArmorLevel"); }
	/**
	 * magic, magicAttack and magicBonus are read-only ints.
	 */
	public int getMagic() { return getInt("magic"); }
	public int getMagicAttack() { return getInt("magicAttack"); }
	public int getMagicBonus() { return getInt("magicBonus"); }
	/**
	 * getMagicDefense reads mp, the same column as getMp and getMaxMp, while getMagicDefenseLevel
	 * reads baseDefense.
	 */
	public int getMagicDefense() { return getInt("mp"); }
	/**
	 * mainHandName is read-only text, separate from mainWeapon.
	 */
	public String mainHandName() { return get("mainHandName"); }
	/**
	 * mainWeapon is also read as getWeapon1 and getWeaponSlotOne.
	 */
	public String getMainWeapon() { return get("mainWeapon"); }
	public String getWeapon1() { return get("mainWeapon"); }
	public String getWeaponSlotOne() { return get("mainWeapon"); }
	public void setMainWeapon(String value) { set("mainWeapon", value); }
	/**
	 * manaPotions backs every reader in this run, and its four writers share it.
	 */
	public int getBasicMpPotionCount() { return getInt("manaPotions"); }
	public int getManaPotions() { return getInt("manaPotions"); }
	public int getMinorMagicPotions() { return getInt("manaPotions"); }
	public int getMpPotionCount() { return getInt("manaPotions"); }
	public int getPotionTwo() { return getInt("manaPotions"); }
	public int getSecondPotionCount() { return getInt("manaPotions"); }
	public void setManaPotions(int value) { set("manaPotions", value); }
	public void setMinorMagicPotions(int value) { set("manaPotions", value); }
	public void setPotionTwo(int value) { set("manaPotions", value); }
	public void setSecondPotionCount(int value) { set("manaPotions", value); }
	/**
	 * maxAttack takes Integer, so null stores "null".
	 */
	public int getMaxAttack() { return getInt("maxAttack"); }
	public void setMaxAttack(Integer value) { set("maxAttack", value); }
	/**
	 * maxEternalRegen is separate from eternalRegen; nothing here keeps one below the other.
	 */
	public int getMaxEternalRegen() { return getInt("maxEternalRegen"); }
	public void setMaxEternalRegen(int value) { set("maxEternalRegen", value); }
	/**
	 * mercy and mercyBonus are int pairs.
	 */
	public int getMercy() { return getInt("mercy"); }
	public void setMercy(int value) { set("mercy", value); }
	public int getMercyBonus() { return getInt("mercyBonus"); }
	public void setMercyBonus(int value) { set("mercyBonus", value); }
	/**
	 * messageId is text.
	 */
	public String getMessageId() { return get("messageId"); }
	public void setMessageId(String value) { set("messageId", value); }
	/**
	 * messageSlot1 to messageSlot10 are write-only.
	 */
	public void setMessageSlot1(String value) { set("messageSlot1", value); }
	public void setMessageSlot10(String value) { set("messageSlot10", value); }
	public void setMessageSlot2(String value) { set("messageSlot2", value); }
	public void setMessageSlot3(String value) { set("messageSlot3", value); }
	public void setMessageSlot4(String value) { set("messageSlot4", value); }
	public void setMessageSlot5(String value) { set("messageSlot5", value); }
	public void setMessageSlot6(String value) { set("messageSlot6", value); }
	public void setMessageSlot7(String value) { set("messageSlot7", value); }
	public void setMessageSlot8(String value) { set("messageSlot8", value); }
	public void setMessageSlot9(String value) { set("messageSlot9", value); }
	/**
	 * messageState is text.
	 */
	public String getMessageState() { return get("messageState"); }
	public void setMessageState(String value) { set("messageState", value); }
	/**
	 * midFatiguePotions has getFpPotCount as a text view of the same count.
	 */
	public String getFpPotCount() { return get("midFatiguePotions"); }
	public int getMidFatiguePotions() { return getInt("midFatiguePotions"); }
	public void setMidFatiguePotions(int value) { set("midFatiguePotions", value); }
	/**
	 * midHealthPotions has getHpPotCount as its text view.
	 */
	public String getHpPotCount() { return get("midHealthPotions"); }
	public int getMidHealthPotions() { return getInt("midHealthPotions"); }
	public void setMidHealthPotions(int value) { set("midHealthPotions", value); }
	/**
	 * midManaPotions has getMpPotCount as its text view.
	 */
	public int getMidManaPotions() { return getInt("midManaPotions"); }
	public String getMpPotCount() { return get("midManaPotions"); }
	public void setMidManaPotions(int value) { set("midManaPotions", value); }
	/**
	 * miniBossPoints is a read-only int.
	 */
	public int getMiniBossPoints() { return getInt("miniBossPoints"); }
	/**
	 * mithrilBarCount is slot amount 10, and getMithrilCount returns it as text.
	 */
	public int getMithrilBarCount() { return getInt("mithrilBarCount"); }
	public int getMithrilBars() { return getInt("mithrilBarCount"); }
	public String getMithrilCount() { return get("mithrilBarCount"); }
	public int getSlotAmount10() { return getInt("mithrilBarCount"); }
	public void setSlotAmount10(int value) { set("mithrilBarCount", value); }
	/**
	 * model, monthA, monthB and year are write-only.
	 */
	public void setModel(String value) { set("model", value); }
	public void setMonthA(String value) { set("monthA", value); }
	public void setMonthB(String value) { set("monthB", value); }
	/**
	 * morale is an int pair.
	 */
	public int getMorale() { return getInt("morale"); }
	public void setMorale(int value) { set("morale", value); }
	/**
	 * mp also answers getMagicDefense.
	 */
	public int getMaxMp() { return getInt("mp"); }
	public int getMp() { return getInt("mp"); }
	public void setMp(int value) { set("mp", value); }
	/**
	 * mpBoost has three readers and no writer.
	 */
	public int getMagicDefenseBonus() { return getInt("mpBoost"); }
	public int getMaxMpBonus() { return getInt("mpBoost"); }
	public int getMpBoost() { return getInt("mpBoost"); }
	/**
	 * name1 to name4 are read-only text.
	 */
	public String getName1() { return get("name1"); }
	public String getName2() { return get("name2"); }
	public String getName3() { return get("name3"); }
	public String getName4() { return get("name4"); }
	/**
	 * The next-time columns are stored as text, and their format is not checked here.
	 */
	public void setNextBonusTime(String value) { set("nextBonusTime", value); }
	public void setNextClaimTime(String value) { set("nextClaimTime", value); }
	/**
	 * nextDailyClaimTime has a reader, unlike nextBonusTime and nextClaimTime.
	 */
	public String getNextDailyClaimTime() { return get("nextDailyClaimTime"); }
	public void setNextDailyClaimTime(String value) { set("nextDailyClaimTime", value); }
	public void setNextFriendRewardTime(String value) { set("nextFriendRewardTime", value); }
	public String getNextTime() { return get("nextTime"); }
	public void setNextTime(String value) { set("nextTime", value); }
	/**
	 * ninthItemQuantity is a read-only int.
	 */
	public int getNinthItemQuantity() { return getInt("ninthItemQuantity"); }
	/**
	 * objectId is text.
	 */
	public String getObjectId() { return get("objectId"); }
	public void setObjectId(String value) { set("objectId", value); }
	/**
	 * oep, oepEarned and oepTotal are separate text pairs.
	 */
	public String getOep() { return get("oep"); }
	public void setOep(String value) { set("oep", value); }
	public String getOepEarned() { return get("oepEarned"); }
	public void setOepEarned(String value) { set("oepEarned", value); }
	public String getOepTotal() { return get("oepTotal"); }
	public void setOepTotal(String value) { set("oepTotal", value); }
	/**
	 * offHandName is separate from offhandWeapon.
	 */
	public String offHandName() { return get("offHandName"); }
	/**
	 * offhandWeapon is also read as getWeapon2 and getWeaponSlotTwo.
	 */
	public String getOffhandWeapon() { return get("offhandWeapon"); }
	public String getWeapon2() { return get("offhandWeapon"); }
	public String getWeaponSlotTwo() { return get("offhandWeapon"); }
	public void setOffhandWeapon(String value) { set("offhandWeapon", value); }
	/**
	 * ogreAttempts and ogreLevel are ints, and ogreStatus is text.
	 */
	public int getOgreAttempts() { return getInt("ogreAttempts"); }
	public void setOgreAttempts(int value) { set("ogreAttempts", value); }
	public int getOgreLevel() { return getInt("ogreLevel"); }
	public void setOgreLevel(int value) { set("ogreLevel", value); }
	public String getOgreStatus() { return get("ogreStatus"); }
	public void setOgreStatus(String value) { set("ogreStatus", value); }
	/**
	 * opponentHero, its Qty and its Wounded count are three text pairs.
	 */
	public String getOpponentHero() { return get("opponentHero"); }
	public void setOpponentHero(String value) { set("opponentHero", value); }
	public String getOpponentHeroQty() { return get("opponentHeroQty"); }
	public void setOpponentHeroQty(String value) { set("opponentHeroQty", value); }
	public String getOpponentHeroWounded() { return get("opponentHeroWounded"); }
	public void setOpponentHeroWounded(String value) { set("opponentHeroWounded", value); }
	/**
	 * opponentUnit1 to opponentUnit8 each have a type, a Qty and a WoundedQty text column.
	 */
	public String getOpponentUnit1() { return get("opponentUnit1"); }
	public void setOpponentUnit1(String value) { set("opponentUnit1", value); }
	public String getOpponentUnit1Qty() { return get("opponentUnit1Qty"); }
	public void setOpponentUnit1Qty(String value) { set("opponentUnit1Qty", value); }
	public String getOpponentUnit1WoundedQty() { return get("opponentUnit1WoundedQty"); }
	public void setOpponentUnit1WoundedQty(String value) { set("opponentUnit1WoundedQty", value); }
	public String getOpponentUnit2() { return get("opponentUnit2"); }
	public void setOpponentUnit2(String value) { set("opponentUnit2", value); }
	public String getOpponentUnit2Qty() { return get("opponentUnit2Qty"); }
	public void setOpponentUnit2Qty(String value) { set("opponentUnit2Qty", value); }
	public String getOpponentUnit2WoundedQty() { return get("opponentUnit2WoundedQty"); }
	public void setOpponentUnit2WoundedQty(String value) { set("opponentUnit2WoundedQty", value); }
	public String getOpponentUnit3() { return get("opponentUnit3"); }
	public void setOpponentUnit3(String value) { set("opponentUnit3", value); }
	public String getOpponentUnit3Qty() { return get("opponentUnit3Qty"); }
	public void setOpponentUnit3Qty(String value) { set("opponentUnit3Qty", value); }
	public String getOpponentUnit3WoundedQty() { return get("opponentUnit3WoundedQty"); }
	public void setOpponentUnit3WoundedQty(String value) { set("opponentUnit3WoundedQty", value); }
	public String getOpponentUnit4() { return get("opponentUnit4"); }
	public void setOpponentUnit4(String value) { set("opponentUnit4", value); }
	public String getOpponentUnit4Qty() { return get("opponentUnit4Qty"); }
	public void setOpponentUnit4Qty(String value) { set("opponentUnit4Qty", value); }
	public String getOpponentUnit4WoundedQty() { return get("opponentUnit4WoundedQty"); }
	public void setOpponentUnit4WoundedQty(String value) { set("opponentUnit4WoundedQty", value); }
	/**
	 * Opponent unit 5 columns are independent of this record's attack slot 5 columns.
	 */
	public String getOpponentUnit5() { return get("opponentUnit5"); }
	public void setOpponentUnit5(String value) { set("opponentUnit5", value); }
	public String getOpponentUnit5Qty() { return get("opponentUnit5Qty"); }
	public void setOpponentUnit5Qty(String value) { set("opponentUnit5Qty", value); }
	public String getOpponentUnit5WoundedQty() { return get("opponentUnit5WoundedQty"); }
	public void setOpponentUnit5WoundedQty(String value) { set("opponentUnit5WoundedQty", value); }
	public String getOpponentUnit6() { return get("opponentUnit6"); }
	public void setOpponentUnit6(String value) { set("opponentUnit6", value); }
	public String getOpponentUnit6Qty() { return get("opponentUnit6Qty"); }
	public void setOpponentUnit6Qty(String value) { set("opponentUnit6Qty", value); }
	public String getOpponentUnit6WoundedQty() { return get("opponentUnit6WoundedQty"); }
	public void setOpponentUnit6WoundedQty(String value) { set("opponentUnit6WoundedQty", value); }
	public String getOpponentUnit7() { return get("opponentUnit7"); }
	public void setOpponentUnit7(String value) { set("opponentUnit7", value); }
	public String getOpponentUnit7Qty() { return get("opponentUnit7Qty"); }
	public void setOpponentUnit7Qty(String value) { set("opponentUnit7Qty", value); }
	public String getOpponentUnit7WoundedQty() { return get("opponentUnit7WoundedQty"); }
	public void setOpponentUnit7WoundedQty(String value) { set("opponentUnit7WoundedQty", value); }
	public String getOpponentUnit8() { return get("opponentUnit8"); }
	public void setOpponentUnit8(String value) { set("opponentUnit8", value); }
	public String getOpponentUnit8Qty() { return get("opponentUnit8Qty"); }
	public void setOpponentUnit8Qty(String value) { set("opponentUnit8Qty", value); }
	public String getOpponentUnit8WoundedQty() { return get("opponentUnit8WoundedQty"); }
	public void setOpponentUnit8WoundedQty(String value) { set("opponentUnit8WoundedQty", value); }
	/**
	 * orderDeadline is text.
	 */
	public String getOrderDeadline() { return get("orderDeadline"); }
	public void setOrderDeadline(String value) { set("orderDeadline", value); }
	/**
	 * ore also backs getSecondaryResource, getTotalOre and setSecondaryResource, and its amounts
	 * are kept as text.
	 */
	public String getOre() { return get("ore"); }
	public String getSecondaryResource() { return get("ore"); }
	public String getTotalOre() { return get("ore"); }
	public void setOre(String value) { set("ore", value); }
	public void setSecondaryResource(String value) { set("ore", value); }
	/**
	 * oreMineLevel is the building 5 level column.
	 */
	public String getOreMineLevel() { return get("oreMineLevel"); }
	public void setOreMineLevel(String value) { set("oreMineLevel", value); }
	/**
	 * oreMineOutput is write-only.
	 */
	public void setOreMineOutput(String value) { set("oreMineOutput", value); }
	/**
	 * oreProd and oreProdLevel are separate text pairs.
	 */
	public String getOreProd() { return get("oreProd"); }
	public void setOreProd(String value) { set("oreProd", value); }
	public String getOreProdLevel() { return get("oreProdLevel"); }
	public void setOreProdLevel(String value) { set("oreProdLevel", value); }
	/**
	 * oreRate is text.
	 */
	public String getOreRate() { return get("oreRate"); }
	public void setOreRate(String value) { set("oreRate", value); }
	/**
	 * ownerType is read-only text.
	 */
	public String getOwnerType() { return get("ownerType"); }
	/**
	 * The page three quest readers cover 1 to 4, and the page two readers start at 3.
	 */
	public String getPageThreeQuest1() { return get("pageThreeQuest1"); }
	public String getPageThreeQuest2() { return get("pageThreeQuest2"); }
	public String getPageThreeQuest3() { return get("pageThreeQuest3"); }
	public String getPageThreeQuest4() { return get("pageThreeQuest4"); }
	public String getPageTwoQuest3() { return get("pageTwoQuest3"); }
	public String getPageTwoQuest4() { return get("pageTwoQuest4"); }
	public String getPageTwoQuest5() { return get("pageTwoQuest5"); }
	public String getPageTwoQuest6() { return get("pageTwoQuest6"); }
	public String getPageTwoQuest7() { return get("pageTwoQuest7"); }
	public String getPageTwoQuest8() { return get("pageTwoQuest8"); }
	/**
	 * palaceLevel is the building 1 level column.
	 */
	public String getPalaceLevel() { return get("palaceLevel"); }
	public void setPalaceLevel(String value) { set("palaceLevel", value); }
	/**
	 * partyMember1 is also read as getEquipSlot1Name, getSlot1Character and getSlotOneMember.
	 */
	public String getEquipSlot1Name() { return get("partyMember1"); }
	public String getPartyMember1() { return get("partyMember1"); }
	public String getSlot1Character() { return get("partyMember1"); }
	public String getSlotOneMember() { return get("partyMember1"); }
	public void setPartyMember1(String value) { set("partyMember1", value); }
	/**
	 * Party member 2 has the same four readers over partyMember2.
	 */
	public String getEquipSlot2Name() { return get("partyMember2"); }
	public String getPartyMember2() { return get("partyMember2"); }
	public String getSlot2Character() { return get("partyMember2"); }
	public String getSlotTwoMember() { return get("partyMember2"); }
	public void setPartyMember2(String value) { set("partyMember2", value); }
	public String getEquipSlot3Name() { return get("partyMember3"); }
	public String getPartyMember3() { return get("partyMember3"); }
	public String getSlot3Character() { return get("partyMember3"); }
	public String getSlotThreeMember() { return get("partyMember3"); }
	public void setPartyMember3(String value) { set("partyMember3", value); }
	/**
	 * Party member 4 closes the group; setPartyMember4 is visible through all four of its readers.
	 */
	public String getEquipSlot4Name() { return get("partyMember4"); }
	public String getPartyMember4() { return get("partyMember4"); }
	public String getSlot4Character() { return get("partyMember4"); }
	public String getSlotFourMember() { return get("partyMember4"); }
	public void setPartyMember4(String value) { set("partyMember4", value); }
	public String getPassword() { return get("password"); }
	public void setPassword(String value) { set("password", value); }
	/**
	 * pastureLevel is the building 3 level column.
	 */
	public String getPastureLevel() { return get("pastureLevel"); }
	public void setPastureLevel(String value) { set("pastureLevel", value); }
	/**
	 * setPendingAction writes battlePending, and setPendingTarget writes defenseValue.
	 */
	public void setPendingAction(String value) { set("battlePending", value); }
	public void setPendingTarget(String value) { set("defenseValue", value); }
	/**
	 * phoenixCount also answers getUnitQty7, and phoenixType answers getUnit7.
	 */
	public String getPhoenixCount() { return get("phoenixCount"); }
	public void setPhoenixCount(String value) { set("phoenixCount", value); }
	public String getPhoenixType() { return get("phoenixType"); }
	public void setPhoenixType(String value) { set("phoenixType", value); }
	/**
	 * planet1 to planet10 are text pairs.
	 */
	public String getPlanet1() { return get("planet1"); }
	public void setPlanet1(String value) { set("planet1", value); }
	public String getPlanet10() { return get("planet10"); }
	public void setPlanet10(String value) { set("planet10", value); }
	public String getPlanet2() { return get("planet2"); }
	public void setPlanet2(String value) { set("planet2", value); }
	public String getPlanet3() { return get("planet3"); }
	public void setPlanet3(String value) { set("planet3", value); }
	public String getPlanet4() { return get("planet4"); }
	public void setPlanet4(String value) { set("planet4", value); }
	public String getPlanet5() { return get("planet5"); }
	public void setPlanet5(String value) { set("planet5", value); }
	public String getPlanet6() { return get("planet6"); }
	public void setPlanet6(String value) { set("planet6", value); }
	public String getPlanet7() { return get("planet7"); }
	public void setPlanet7(String value) { set("planet7", value); }
	public String getPlanet8() { return get("planet8"); }
	public void setPlanet8(String value) { set("planet8", value); }
	public String getPlanet9() { return get("planet9"); }
	public void setPlanet9(String value) { set("planet9", value); }
	/**
	 * platinum also backs getPrimaryResource, getUpgradePlatinum and setPrimaryResource.
	 */
	public String getPlatinum() { return get("platinum"); }
	public String getPrimaryResource() { return get("platinum"); }
	public String getUpgradePlatinum() { return get("platinum"); }
	public void setPlatinum(String value) { set("platinum", value); }
	public void setPrimaryResource(String value) { set("platinum", value); }
	/**
	 * platProd, platProdLevel and platRate are separate text pairs.
	 */
	public String getPlatProd() { return get("platProd"); }
	public void setPlatProd(String value) { set("platProd", value); }
	public String getPlatProdLevel() { return get("platProdLevel"); }
	public void setPlatProdLevel(String value) { set("platProdLevel", value); }
	public String getPlatRate() { return get("platRate"); }
	public void setPlatRate(String value) { set("platRate", value); }
	/**
	 * playerExperience is write-only and separate from experience.
	 */
	public void setPlayerExperience(String value) { set("playerExperience", value); }
	/**
	 * playerHSlots, playerMaxItems and playerMaxPlan are text pairs.
	 */
	public String getPlayerHSlots() { return get("playerHSlots"); }
	public void setPlayerHSlots(String value) { set("playerHSlots", value); }
	public String getPlayerId() { return get("playerId"); }
	public void setPlayerId(String value) { set("playerId", value); }
	public String getPlayerMaxItems() { return get("playerMaxItems"); }
	public void setPlayerMaxItems(String value) { set("playerMaxItems", value); }
	public String getPlayerMaxPlan() { return get("playerMaxPlan"); }
	public void setPlayerMaxPlan(String value) { set("playerMaxPlan", value); }
	/**
	 * getPlayerName reads uname, the same column as getUname and getUserName, and setPlayerName,
	 * setUname and setUserName all write it.
	 */
	public String getPlayerName() { return get("uname"); }
	public void setPlayerName(String value) { set("uname", value); }
	/**
	 * playerPower is write-only.
	 */
	public void setPlayerPower(String value) { set("playerPower", value); }
	/**
	 * playerSp is text.
	 */
	public String getPlayerSp() { return get("playerSp"); }
	public void setPlayerSp(String value) { set("playerSp", value); }
	/**
	 * podDragonCount also answers getUnitQty5, and poddraType answers getUnit5.
	 */
	public String getPodDragonCount() { return get("podDragonCount"); }
	public void setPodDragonCount(String value) { set("podDragonCount", value); }
	public String getPoddraType() { return get("poddraType"); }
	public void setPoddraType(String value) { set("poddraType", value); }
	/**
	 * powerRating is write-only and stores an int as text.
	 */
	public void setPowerRating(int value) { set("powerRating", value); }
	/**
	 * prefCode is text.
	 */
	public String getPrefCode() { return get("prefCode"); }
	public void setPrefCode(String value) { set("prefCode", value); }
	/**
	 * premiumLevel, primaryBase and primaryExtra are read-only text.
	 */
	public String getPremiumLevel() { return get("premiumLevel"); }
	public String getPrimaryBase() { return get("primaryBase"); }
	public String getPrimaryExtra() { return get("primaryExtra"); }
	/**
	 * primaryTier1 to primaryTier5 are int pairs.
	 */
	public int getPrimaryTier1() { return getInt("primaryTier1"); }
	public void setPrimaryTier1(int value) { set("primaryTier1", value); }
	public int getPrimaryTier2() { return getInt("primaryTier2"); }
	public void setPrimaryTier2(int value) { set("primaryTier2", value); }
	public int getPrimaryTier3() { return getInt("primaryTier3"); }
	public void setPrimaryTier3(int value) { set("primaryTier3", value); }
	public int getPrimaryTier4() { return getInt("primaryTier4"); }
	public void setPrimaryTier4(int value) { set("primaryTier4", value); }
	public int getPrimaryTier5() { return getInt("primaryTier5"); }
	public void setPrimaryTier5(int value) { set("primaryTier5", value); }
	/**
	 * primaryTotal is write-only.
	 */
	public void setPrimaryTotal(String value) { set("primaryTotal", value); }
	/**
	 * For each primary unit 1 to 8, Backup, Remaining and State are write-only, while Count and
	 * Reinforcement are read-only.
	 */
	public void setPrimaryUnit1Backup(String value) { set("primaryUnit1Backup", value); }
	public String getPrimaryUnit1Count() { return get("primaryUnit1Count"); }
	public String getPrimaryUnit1Reinforcement() { return get("primaryUnit1Reinforcement"); }
	public void setPrimaryUnit1Remaining(String value) { set("primaryUnit1Remaining", value); }
	public void setPrimaryUnit1State(String value) { set("primaryUnit1State", value); }
	public void setPrimaryUnit2Backup(String value) { set("primaryUnit2Backup", value); }
	public String getPrimaryUnit2Count() { return get("primaryUnit2Count"); }
	public String getPrimaryUnit2Reinforcement() { return get("primaryUnit2Reinforcement"); }
	public void setPrimaryUnit2Remaining(String value) { set("primaryUnit2Remaining", value); }
	public void setPrimaryUnit2State(String value) { set("primaryUnit2State", value); }
	public void setPrimaryUnit3Backup(String value) { set("primaryUnit3Backup", value); }
	public String getPrimaryUnit3Count() { return get("primaryUnit3Count"); }
	public String getPrimaryUnit3Reinforcement() { return get("primaryUnit3Reinforcement"); }
	public void setPrimaryUnit3Remaining(String value) { set("primaryUnit3Remaining", value); }
	public void setPrimaryUnit3State(String value) { set("primaryUnit3State", value); }
	public void setPrimaryUnit4Backup(String value) { set("primaryUnit4Backup", value); }
	public String getPrimaryUnit4Count() { return get("primaryUnit4Count"); }
	public String getPrimaryUnit4Reinforcement() { return get("primaryUnit4Reinforcement"); }
	public void setPrimaryUnit4Remaining(String value) { set("primaryUnit4Remaining", value); }
	public void setPrimaryUnit4State(String value) { set("primaryUnit4State", value); }
	public void setPrimaryUnit5Backup(String value) { set("primaryUnit5Backup", value); }
	public String getPrimaryUnit5Count() { return get("primaryUnit5Count"); }
	public String getPrimaryUnit5Reinforcement() { return get("primaryUnit5Reinforcement"); }
	public void setPrimaryUnit5Remaining(String value) { set("primaryUnit5Remaining", value); }
	public void setPrimaryUnit5State(String value) { set("primaryUnit5State", value); }
	/**
	 * Primary unit 6 follows the same split between written and read columns.
	 */
	public void setPrimaryUnit6Backup(String value) { set("primaryUnit6Backup", value); }
	public String getPrimaryUnit6Count() { return get("primaryUnit6Count"); }
	public String getPrimaryUnit6Reinforcement() { return get("primaryUnit6Reinforcement"); }
	public void setPrimaryUnit6Remaining(String value) { set("primaryUnit6Remaining", value); }
	public void setPrimaryUnit6State(String value) { set("primaryUnit6State", value); }
	public void setPrimaryUnit7Backup(String value) { set("primaryUnit7Backup", value); }
	public String getPrimaryUnit7Count() { return get("primaryUnit7Count"); }
	public String getPrimaryUnit7Reinforcement() { return get("primaryUnit7Reinforcement"); }
	public void setPrimaryUnit7Remaining(String value) { set("primaryUnit7Remaining", value); }
	public void setPrimaryUnit7State(String value) { set("primaryUnit7State", value); }
	public void setPrimaryUnit8Backup(String value) { set("primaryUnit8Backup", value); }
	public String getPrimaryUnit8Count() { return get("primaryUnit8Count"); }
	public String getPrimaryUnit8Reinforcement() { return get("primaryUnit8Reinforcement"); }
	public void setPrimaryUnit8Remaining(String value) { set("primaryUnit8Remaining", value); }
	public void setPrimaryUnit8State(String value) { set("primaryUnit8State", value); }
	/**
	 * productionTime is text.
	 */
	public String getProductionTime() { return get("productionTime"); }
	public void setProductionTime(String value) { set("productionTime", value); }
	/**
	 * pvpPoints is an int pair.
	 */
	public int getPvpPoints() { return getInt("pvpPoints"); }
	public void setPvpPoints(int value) { set("pvpPoints", value); }
	/**
	 * The quantity pairs cover 1 to 11, 15 to 17 and 20; no accessors name quantity12 to
	 * quantity14, 18 or 19.
	 */
	public int getQuantity1() { return getInt("quantity1"); }
	public void setQuantity1(int value) { set("quantity1", value); }
	public int getQuantity10() { return getInt("quantity10"); }
	public void setQuantity10(int value) { set("quantity10", value); }
	public int getQuantity11() { return getInt("quantity11"); }
	public void setQuantity11(int value) { set("quantity11", value); }
	public int getQuantity15() { return getInt("quantity15"); }
	public void setQuantity15(int value) { set("quantity15", value); }
	public int getQuantity16() { return getInt("quantity16"); }
	public void setQuantity16(int value) { set("quantity16", value); }
	public int getQuantity17() { return getInt("quantity17"); }
	public void setQuantity17(int value) { set("quantity17", value); }
	public int getQuantity2() { return getInt("quantity2"); }
	public void setQuantity2(int value) { set("quantity2", value); }
	public int getQuantity20() { return getInt("quantity20"); }
	public void setQuantity20(int value) { set("quantity20", value); }
	public int getQuantity3() { return getInt("quantity3"); }
	public void setQuantity3(int value) { set("quantity3", value); }
	public int getQuantity4() { return getInt("quantity4"); }
	public void setQuantity4(int value) { set("quantity4", value); }
	public int getQuantity5() { return getInt("quantity5"); }
	public void setQuantity5(int value) { set("quantity5", value); }
	public int getQuantity6() { return getInt("quantity6"); }
	public void setQuantity6(int value) { set("quantity6", value); }
	public int getQuantity7() { return getInt("quantity7"); }
	public void setQuantity7(int value) { set("quantity7", value); }
	public int getQuantity8() { return getInt("quantity8"); }
	public void setQuantity8(int value) { set("quantity8", value); }
	public int getQuantity9() { return getInt("quantity9"); }
	public void setQuantity9(int value) { set("quantity9", value); }
	/**
	 * questStage is read-only and distinct from tutorialStep, which getQuestStep reads.
	 */
	public int getQuestStage() { return getInt("questStage"); }
	/**
	 * queue1 to queue10 are text pairs.
	 */
	public String getQueue1() { return get("queue1"); }
	public void setQueue1(String value) { set("queue1", value); }
	public String getQueue10() { return get("queue10"); }
	public void setQueue10(String value) { set("queue10", value); }
	public String getQueue2() { return get("queue2"); }
	public void setQueue2(String value) { set("queue2", value); }
	public String getQueue3() { return get("queue3"); }
	public void setQueue3(String value) { set("queue3", value); }
	public String getQueue4() { return get("queue4"); }
	public void setQueue4(String value) { set("queue4", value); }
	public String getQueue5() { return get("queue5"); }
	public void setQueue5(String value) { set("queue5", value); }
	public String getQueue6() { return get("queue6"); }
	public void setQueue6(String value) { set("queue6", value); }
	public String getQueue7() { return get("queue7"); }
	public void setQueue7(String value) { set("queue7", value); }
	public String getQueue8() { return get("queue8"); }
	public void setQueue8(String value) { set("queue8", value); }
	public String getQueue9() { return get("queue9"); }
	public void setQueue9(String value) { set("queue9", value); }
	/**
	 * queueType2 to queueType10 have pairs; no accessor names queueType1.
	 */
	public String getQueueType10() { return get("queueType10"); }
	public void setQueueType10(String value) { set("queueType10", value); }
	public String getQueueType2() { return get("queueType2"); }
	public void setQueueType2(String value) { set("queueType2", value); }
	public String getQueueType3() { return get("queueType3"); }
	public void setQueueType3(String value) { set("queueType3", value); }
	public String getQueueType4() { return get("queueType4"); }
	public void setQueueType4(String value) { set("queueType4", value); }
	public String getQueueType5() { return get("queueType5"); }
	public void setQueueType5(String value) { set("queueType5", value); }
	public String getQueueType6() { return get("queueType6"); }
	public void setQueueType6(String value) { set("queueType6", value); }
	public String getQueueType7() { return get("queueType7"); }
	public void setQueueType7(String value) { set("queueType7", value); }
	public String getQueueType8() { return get("queueType8"); }
	public void setQueueType8(String value) { set("queueType8", value); }
	public String getQueueType9() { return get("queueType9"); }
	public void setQueueType9(String value) { set("queueType9", value); }
	/**
	 * race is text.
	 */
	public String getRace() { return get("race"); }
	public void setRace(String value) { set("race", value); }
	/**
	 * The raging rift boar kill and quest columns are text.
	 */
	public String getRagingRiftBoarKills() { return get("ragingRiftBoarKills"); }
	public void setRagingRiftBoarKills(String value) { set("ragingRiftBoarKills", value); }
	public String getRagingRiftBoarQuest() { return get("ragingRiftBoarQuest"); }
	public void setRagingRiftBoarQuest(String value) { set("ragingRiftBoarQuest", value); }
	/**
	 * rank10Percent is an int pair.
	 */
	public int getRank10Percent() { return getInt("rank10Percent"); }
	public void setRank10Percent(int value) { set("rank10Percent", value); }
	/**
	 * rank1Bonus to rank3Bonus are read-only text.
	 */
	public String getRank1Bonus() { return get("rank1Bonus"); }
	public String getRank2Bonus() { return get("rank2Bonus"); }
	/**
	 * rank2HammerCount is slot amount 12, and getUcHammerCount returns it as text.
	 */
	public int getRank2HammerCount() { return getInt("rank2HammerCount"); }
	public int getRank2Hammers() { return getInt("rank2HammerCount"); }
	public int getSlotAmount12() { return getInt("rank2HammerCount"); }
	public String getUcHammerCount() { return get("rank2HammerCount"); }
	public void setSlotAmount12(int value) { set("rank2HammerCount", value); }
	public int getRank30Percent() { return getInt("rank30Percent"); }
	public void setRank30Percent(int value) { set("rank30Percent", value); }
	/**
	 * rank3HammerCount is slot amount 13, and getRHammerCount returns it as text.
	 */
	public String getRank3Bonus() { return get("rank3Bonus"); }
	public String getRHammerCount() { return get("rank3HammerCount"); }
	public int getRank3HammerCount() { return getInt("rank3HammerCount"); }
	public int getRank3Hammers() { return getInt("rank3HammerCount"); }
	public int getSlotAmount13() { return getInt("rank3HammerCount"); }
	public void setSlotAmount13(int value) { set("rank3HammerCount", value); }
	/**
	 * rank4HammerCount is slot amount 14, and getEHammerCount returns it as text.
	 */
	public String getEHammerCount() { return get("rank4HammerCount"); }
	public int getRank4HammerCount() { return getInt("rank4HammerCount"); }
	public int getRank4Hammers() { return getInt("rank4HammerCount"); }
	public int getSlotAmount14() { return getInt("rank4HammerCount"); }
	public void setSlotAmount14(int value) { set("rank4HammerCount", value); }
	/**
	 * rank5HammerCount is slot amount 15, and getLHammerCount returns it as text.
	 */
	public String getLHammerCount() { return get("rank5HammerCount"); }
	public int getRank5HammerCount() { return getInt("rank5HammerCount"); }
	public int getRank5Hammers() { return getInt("rank5HammerCount"); }
	public int getSlotAmount15() { return getInt("rank5HammerCount"); }
	public void setSlotAmount15(int value) { set("rank5HammerCount", value); }
	/**
	 * rank70Percent is an int pair, like the other percent columns.
	 */
	public int getRank70Percent() { return getInt("rank70Percent"); }
	public void setRank70Percent(int value) { set("rank70Percent", value); }
	/**
	 * rankBaseA and rankBaseB are read-only ints.
	 */
	public int getRankBaseA() { return getInt("rankBaseA"); }
	public int getRankBaseB() { return getInt("rankBaseB"); }
	/**
	 * ravenOrders is text, and ravenOrdersRead is write-only.
	 */
	public String getRavenOrders() { return get("ravenOrders"); }
	public void setRavenOrders(String value) { set("ravenOrders", value); }
	public void setRavenOrdersRead(String value) { set("ravenOrdersRead", value); }
	/**
	 * rc1 to rc5 each have an owned text pair and a stock int pair.
	 */
	public String getRc1Owned() { return get("rc1Owned"); }
	public void setRc1Owned(String value) { set("rc1Owned", value); }
	public int getRc1Stock() { return getInt("rc1Stock"); }
	public void setRc1Stock(int value) { set("rc1Stock", value); }
	public String getRc2Owned() { return get("rc2Owned"); }
	public void setRc2Owned(String value) { set("rc2Owned", value); }
	public int getRc2Stock() { return getInt("rc2Stock"); }
	public void setRc2Stock(int value) { set("rc2Stock", value); }
	public String getRc3Owned() { return get("rc3Owned"); }
	public void setRc3Owned(String value) { set("rc3Owned", value); }
	public int getRc3Stock() { return getInt("rc3Stock"); }
	public void setRc3Stock(int value) { set("rc3Stock", value); }
	public String getRc4Owned() { return get("rc4Owned"); }
	public void setRc4Owned(String value) { set("rc4Owned", value); }
	public int getRc4Stock() { return getInt("rc4Stock"); }
	public void setRc4Stock(int value) { set("rc4Stock", value); }
	public String getRc5Owned() { return get("rc5Owned"); }
	public void setRc5Owned(String value) { set("rc5Owned", value); }
	public int getRc5Stock() { return getInt("rc5Stock"); }
	public void setRc5Stock(int value) { set("rc5Stock", value); }
	/**
	 * recoveryTier1 to recoveryTier5 are int pairs.
	 */
	public int getRecoveryTier1() { return getInt("recoveryTier1"); }
	public void setRecoveryTier1(int value) { set("recoveryTier1", value); }
	public int getRecoveryTier2() { return getInt("recoveryTier2"); }
	public void setRecoveryTier2(int value) { set("recoveryTier2", value); }
	public int getRecoveryTier3() { return getInt("recoveryTier3"); }
	public void setRecoveryTier3(int value) { set("recoveryTier3", value); }
	public int getRecoveryTier4() { return getInt("recoveryTier4"); }
	public void setRecoveryTier4(int value) { set("recoveryTier4", value); }
	public int getRecoveryTier5() { return getInt("recoveryTier5"); }
	public void setRecoveryTier5(int value) { set("recoveryTier5", value); }
	/**
	 * redFlowerQuest is text.
	 */
	public String getRedFlowerQuest() { return get("redFlowerQuest"); }
	public void setRedFlowerQuest(String value) { set("redFlowerQuest", value); }
	/**
	 * redFlowers is slot amount 1, and setRedFlowers writes the same column as setSlotAmount1.
	 */
	public int getRedFlowers() { return getInt("redFlowers"); }
	public int getSlotAmount1() { return getInt("redFlowers"); }
	public void setRedFlowers(int value) { set("redFlowers", value); }
	public void setSlotAmount1(int value) { set("redFlowers", value); }
	/**
	 * redFlowerStock is a text column separate from redFlowers.
	 */
	public String getRedFlowerCount() { return get("redFlowerStock"); }
	public String getRedFlowerStock() { return get("redFlowerStock"); }
	public void setRedFlowerCount(String value) { set("redFlowerStock", value); }
	public void setRedFlowerStock(String value) { set("redFlowerStock", value); }
	/**
	 * regenCoreRank1 to regenCoreRank5 are read-only ints.
	 */
	public int getRegenCoreRank1() { return getInt("regenCoreRank1"); }
	public int getRegenCoreRank2() { return getInt("regenCoreRank2"); }
	public int getRegenCoreRank3() { return getInt("regenCoreRank3"); }
	public int getRegenCoreRank4() { return getInt("regenCoreRank4"); }
	public int getRegenCoreRank5() { return getInt("regenCoreRank5"); }
	/**
	 * regeneration is an int pair.
	 */
	public int getRegeneration() { return getInt("regeneration"); }
	public void setRegeneration(int value) { set("regeneration", value); }
	/**
	 * rememberLogin is text.
	 */
	public String getRememberLogin() { return get("rememberLogin"); }
	public void setRememberLogin(String value) { set("rememberLogin", value); }
	/**
	 * getDescription reads requiredExp, so it returns the same text as getRequiredExp.
	 */
	public String getDescription() { return get("requiredExp"); }
	public String getRequiredExp() { return get("requiredExp"); }
	/**
	 * resolve is an int pair.
	 */
	public int getResolve() { return getInt("resolve"); }
	public void setResolve(int value) { set("resolve", value); }
	/**
	 * rhinoType also answers getUnit8 and setUnit8, while unit 8's count uses warRhinoCount.
	 */
	public String getRhinoType() { return get("rhinoType"); }
	public void setRhinoType(String value) { set("rhinoType", value); }
	/**
	 * The rift boar champion and regular quest columns are text.
	 */
	public String getRiftBoarChampionQuest() { return get("riftBoarChampionQuest"); }
	public void setRiftBoarChampionQuest(String value) { set("riftBoarChampionQuest", value); }
	public String getRiftBoarQuest() { return get("riftBoarQuest"); }
	public void setRiftBoarQuest(String value) { set("riftBoarQuest", value); }
	/**
	 * rolledDamage takes Integer, so null stores "null".
	 */
	public int getRolledDamage() { return getInt("rolledDamage"); }
	public void setRolledDamage(Integer value) { set("rolledDamage", value); }
	/**
	 * roundScores1 to roundScores24 are text pairs.
	 */
	public String getRoundScores1() { return get("roundScores1"); }
	public void setRoundScores1(String value) { set("roundScores1", value); }
	public String getRoundScores10() { return get("roundScores10"); }
	public void setRoundScores10(String value) { set("roundScores10", value); }
	public String getRoundScores11() { return get("roundScores11"); }
	public void setRoundScores11(String value) { set("roundScores11", value); }
	public String getRoundScores12() { return get("roundScores12"); }
	public void setRoundScores12(String value) { set("roundScores12", value); }
	public String getRoundScores13() { return get("roundScores13"); }
	public void setRoundScores13(String value) { set("roundScores13", value); }
	public String getRoundScores14() { return get("roundScores14"); }
	public void setRoundScores14(String value) { set("roundScores14", value); }
	public String getRoundScores15() { return get("roundScores15"); }
	public void setRoundScores15(String value) { set("roundScores15", value); }
	public String getRoundScores16() { return get("roundScores16"); }
	public void setRoundScores16(String value) { set("roundScores16", value); }
	public String getRoundScores17() { return get("roundScores17"); }
	public void setRoundScores17(String value) { set("roundScores17", value); }
	public String getRoundScores18() { return get("roundScores18"); }
	public void setRoundScores18(String value) { set("roundScores18", value); }
	public String getRoundScores19() { return get("roundScores19"); }
	public void setRoundScores19(String value) { set("roundScores19", value); }
	public String getRoundScores2() { return get("roundScores2"); }
	public void setRoundScores2(String value) { set("roundScores2", value); }
	public String getRoundScores20() { return get("roundScores20"); }
	public void setRoundScores20(String value) { set("roundScores20", value); }
	public String getRoundScores21() { return get("roundScores21"); }
	public void setRoundScores21(String value) { set("roundScores21", value); }
	public String getRoundScores22() { return get("roundScores22"); }
	public void setRoundScores22(String value) { set("roundScores22", value); }
	public String getRoundScores23() { return get("roundScores23"); }
	public void setRoundScores23(String value) { set("roundScores23", value); }
	public String getRoundScores24() { return get("roundScores24"); }
	public void setRoundScores24(String value) { set("roundScores24", value); }
	public String getRoundScores3() { return get("roundScores3"); }
	public void setRoundScores3(String value) { set("roundScores3", value); }
	public String getRoundScores4() { return get("roundScores4"); }
	public void setRoundScores4(String value) { set("roundScores4", value); }
	public String getRoundScores5() { return get("roundScores5"); }
	public void setRoundScores5(String value) { set("roundScores5", value); }
	public String getRoundScores6() { return get("roundScores6"); }
	public void setRoundScores6(String value) { set("roundScores6", value); }
	public String getRoundScores7() { return get("roundScores7"); }
	public void setRoundScores7(String value) { set("roundScores7", value); }
	public String getRoundScores8() { return get("roundScores8"); }
	public void setRoundScores8(String value) { set("roundScores8", value); }
	public String getRoundScores9() { return get("roundScores9"); }
	public void setRoundScores9(String value) { set("roundScores9", value); }
	/**
	 * scaleCount is slot amount 18.
	 */
	public int getScaleCount() { return getInt("scaleCount"); }
	public int getSlotAmount18() { return getInt("scaleCount"); }
	public void setSlotAmount18(int value) { set("scaleCount", value); }
	/**
	 * secondAllyCount is an int pair.
	 */
	public int getSecondAllyCount() { return getInt("secondAllyCount"); }
	public void setSecondAllyCount(int value) { set("secondAllyCount", value); }
	/**
	 * secondaryBase and secondaryExtra are read-only text.
	 */
	public String getSecondaryBase() { return get("secondaryBase"); }
	public String getSecondaryExtra() { return get("secondaryExtra"); }
	public void setSecondaryTotal(String value) { set("secondaryTotal", value); }
	/**
	 * The secondary units 1 to 8 split columns the same way as the primary units.
	 */
	public void setSecondaryUnit1Backup(String value) { set("secondaryUnit1Backup", value); }
	public String getSecondaryUnit1Count() { return get("secondaryUnit1Count"); }
	public String getSecondaryUnit1Reinforcement() { return get("secondaryUnit1Reinforcement"); }
	public void setSecondaryUnit1Remaining(String value) { set("secondaryUnit1Remaining", value); }
	public void setSecondaryUnit1State(String value) { set("secondaryUnit1State", value); }
	public void setSecondaryUnit2Backup(String value) { set("secondaryUnit2Backup", value); }
	public String getSecondaryUnit2Count() { return get("secondaryUnit2Count"); }
	public String getSecondaryUnit2Reinforcement() { return get("secondaryUnit2Reinforcement"); }
	public void setSecondaryUnit2Remaining(String value) { set("secondaryUnit2Remaining", value); }
	public void setSecondaryUnit2State(String value) { set("secondaryUnit2State", value); }
	public void setSecondaryUnit3Backup(String value) { set("secondaryUnit3Backup", value); }
	public String getSecondaryUnit3Count() { return get("secondaryUnit3Count"); }
	public String getSecondaryUnit3Reinforcement() { return get("secondaryUnit3Reinforcement"); }
	public void setSecondaryUnit3Remaining(String value) { set("secondaryUnit3Remaining", value); }
	public void setSecondaryUnit3State(String value) { set("secondaryUnit3State", value); }
	public void setSecondaryUnit4Backup(String value) { set("secondaryUnit4Backup", value); }
	public String getSecondaryUnit4Count() { return get("secondaryUnit4Count"); }
	public String getSecondaryUnit4Reinforcement() { return get("secondaryUnit4Reinforcement"); }
	public void setSecondaryUnit4Remaining(String value) { set("secondaryUnit4Remaining", value); }
	public void setSecondaryUnit4State(String value) { set("secondaryUnit4State", value); }
	public void setSecondaryUnit5Backup(String value) { set("secondaryUnit5Backup", value); }
	public String getSecondaryUnit5Count() { return get("secondaryUnit5Count"); }
	public String getSecondaryUnit5Reinforcement() { return get("secondaryUnit5Reinforcement"); }
	public void setSecondaryUnit5Remaining(String value) { set("secondaryUnit5Remaining", value); }
	public void setSecondaryUnit5State(String value) { set("secondaryUnit5State", value); }
	public void setSecondaryUnit6Backup(String value) { set("secondaryUnit6Backup", value); }
	public String getSecondaryUnit6Count() { return get("secondaryUnit6Count"); }
	public String getSecondaryUnit6Reinforcement() { return get("secondaryUnit6Reinforcement"); }
	public void setSecondaryUnit6Remaining(String value) { set("secondaryUnit6Remaining", value); }
	public void setSecondaryUnit6State(String value) { set("secondaryUnit6State", value); }
	public void setSecondaryUnit7Backup(String value) { set("secondaryUnit7Backup", value); }
	public String getSecondaryUnit7Count() { return get("secondaryUnit7Count"); }
	public String getSecondaryUnit7Reinforcement() { return get("secondaryUnit7Reinforcement"); }
	public void setSecondaryUnit7Remaining(String value) { set("secondaryUnit7Remaining", value); }
	public void setSecondaryUnit7State(String value) { set("secondaryUnit7State", value); }
	public void setSecondaryUnit8Backup(String value) { set("secondaryUnit8Backup", value); }
	public String getSecondaryUnit8Count() { return get("secondaryUnit8Count"); }
	public String getSecondaryUnit8Reinforcement() { return get("secondaryUnit8Reinforcement"); }
	public void setSecondaryUnit8Remaining(String value) { set("secondaryUnit8Remaining", value); }
	public void setSecondaryUnit8State(String value) { set("secondaryUnit8State", value); }
	/**
	 * secondBonusHeroName is write-only.
	 */
	public void setSecondBonusHeroName(String value) { set("secondBonusHeroName", value); }
	/**
	 * secondCommandChoice is read-only, unlike commandChoice.
	 */
	public String getSecondCommandChoice() { return get("secondCommandChoice"); }
	/**
	 * secondCurrency is text.
	 */
	public String getSecondCurrency() { return get("secondCurrency"); }
	public void setSecondCurrency(String value) { set("secondCurrency", value); }
	public int getSecondEquipCount() { return getInt("secondEquipCount"); }
	public void setSecondEquipCount(int value) { set("secondEquipCount", value); }
	public void setSecondExtraSkillExp(Integer value) { set("secondExtraSkillExp", value); }
	public void setSecondExtraSkillLevel(Integer value) { set("secondExtraSkillLevel", value); }
	public int getSecondItemPosition() { return getInt("secondItemPosition"); }
	public int getSecondItemQuantity() { return getInt("secondItemQuantity"); }
	/**
	 * secondPlaceName is write-only.
	 */
	public void setSecondPlaceName(String value) { set("secondPlaceName", value); }
	/**
	 * secondPlacePoints is written as an int and read as text.
	 */
	public String getSecondPlacePoints() { return get("secondPlacePoints"); }
	public void setSecondPlacePoints(int value) { set("secondPlacePoints", value); }
	public void setSecondSkillExp(Integer value) { set("secondSkillExp", value); }
	public void setSecondSkillLevel(Integer value) { set("secondSkillLevel", value); }
	/**
	 * secondUnitCount is text.
	 */
	public String getSecondUnitCount() { return get("secondUnitCount"); }
	public void setSecondUnitCount(String value) { set("secondUnitCount", value); }
	/**
	 * secretCode is text.
	 */
	public String getSecretCode() { return get("secretCode"); }
	public void setSecretCode(String value) { set("secretCode", value); }
	/**
	 * selectedCell and selectedTerritory are text pairs.
	 */
	public String getSelectedCell() { return get("selectedCell"); }
	public void setSelectedCell(String value) { set("selectedCell", value); }
	public String getSelectedTerritory() { return get("selectedTerritory"); }
	public void setSelectedTerritory(String value) { set("selectedTerritory", value); }
	/**
	 * serverPoints is an int pair.
	 */
	public int getServerPoints() { return getInt("serverPoints"); }
	public void setServerPoints(int value) { set("serverPoints", value); }
	/**
	 * seventhCurrency is text.
	 */
	public String getSeventhCurrency() { return get("seventhCurrency"); }
	public void setSeventhCurrency(String value) { set("seventhCurrency", value); }
	/**
	 * seventhItemPosition and seventhItemQuantity are read-only ints.
	 */
	public int getSeventhItemPosition() { return getInt("seventhItemPosition"); }
	public int getSeventhItemQuantity() { return getInt("seventhItemQuantity"); }
	public String getSeventhUnitCount() { return get("seventhUnitCount"); }
	public void setSeventhUnitCount(String value) { set("seventhUnitCount", value); }
	/**
	 * shero, sheroQty and sheroW are text pairs.
	 */
	public String getShero() { return get("shero"); }
	public void setShero(String value) { set("shero", value); }
	public String getSheroQty() { return get("sheroQty"); }
	public void setSheroQty(String value) { set("sheroQty", value); }
	public String getSheroW() { return get("sheroW"); }
	public void setSheroW(String value) { set("sheroW", value); }
	/**
	 * ship1 to ship9 and their counts are write-only.
	 */
	public void setShip1(String value) { set("ship1", value); }
	public void setShip1Count(String value) { set("ship1Count", value); }
	public void setShip2(String value) { set("ship2", value); }
	public void setShip2Count(String value) { set("ship2Count", value); }
	public void setShip3(String value) { set("ship3", value); }
	public void setShip3Count(String value) { set("ship3Count", value); }
	public void setShip4(String value) { set("ship4", value); }
	public void setShip4Count(String value) { set("ship4Count", value); }
	public void setShip5(String value) { set("ship5", value); }
	public void setShip5Count(String value) { set("ship5Count", value); }
	public void setShip6(String value) { set("ship6", value); }
	public void setShip6Count(String value) { set("ship6Count", value); }
	public void setShip7(String value) { set("ship7", value); }
	public void setShip7Count(String value) { set("ship7Count", value); }
	public void setShip8(String value) { set("ship8", value); }
	public void setShip8Count(String value) { set("ship8Count", value); }
	public void setShip9(String value) { set("ship9", value); }
	public void setShip9Count(String value) { set("ship9Count", value); }
	/**
	 * shipValue is text.
	 */
	public String getShipValue() { return get("shipValue"); }
	public void setShipValue(String value) { set("shipValue", value); }
	/**
	 * shrineCell is a read-only int.
	 */
	public int getShrineCell() { return getInt("shrineCell"); }
	public int getSilverTickets() { return getInt("silverTickets"); }
	public void setSilverTickets(int value) { set("silverTickets", value); }
	/**
	 * sixthCurrency is text.
	 */
	public String getSixthCurrency() { return get("sixthCurrency"); }
	public void setSixthCurrency(String value) { set("sixthCurrency", value); }
	/**
	 * sixthItemPosition and sixthItemQuantity are read-only ints.
	 */
	public int getSixthItemPosition() { return getInt("sixthItemPosition"); }
	public int getSixthItemQuantity() { return getInt("sixthItemQuantity"); }
	public String getSixthUnitCount() { return get("sixthUnitCount"); }
	public void setSixthUnitCount(String value) { set("sixthUnitCount", value); }
	/**
	 * skillFirstStat1 to skillFirstStat20 are read-only text.
	 */
	public String getSkillFirstStat1() { return get("skillFirstStat1"); }
	public String getSkillFirstStat10() { return get("skillFirstStat10"); }
	public String getSkillFirstStat11() { return get("skillFirstStat11"); }
	public String getSkillFirstStat12() { return get("skillFirstStat12"); }
	public String getSkillFirstStat13() { return get("skillFirstStat13"); }
	public String getSkillFirstStat14() { return get("skillFirstStat14"); }
	public String getSkillFirstStat15() { return get("skillFirstStat15"); }
	public String getSkillFirstStat16() { return get("skillFirstStat16"); }
	public String getSkillFirstStat17() { return get("skillFirstStat17"); }
	public String getSkillFirstStat18() { return get("skillFirstStat18"); }
	public String getSkillFirstStat19() { return get("skillFirstStat19"); }
	public String getSkillFirstStat2() { return get("skillFirstStat2"); }
	public String getSkillFirstStat20() { return get("skillFirstStat20"); }
	public String getSkillFirstStat3() { return get("skillFirstStat3"); }
	public String getSkillFirstStat4() { return get("skillFirstStat4"); }
	public String getSkillFirstStat5() { return get("skillFirstStat5"); }
	public String getSkillFirstStat6() { return get("skillFirstStat6"); }
	public String getSkillFirstStat7() { return get("skillFirstStat7"); }
	public String getSkillFirstStat8() { return get("skillFirstStat8"); }
	public String getSkillFirstStat9() { return get("skillFirstStat9"); }
	/**
	 * skillName1 to skillName20 are read-only text.
	 */
	public String getSkillName1() { return get("skillName1"); }
	public String getSkillName10() { return get("skillName10"); }
	public String getSkillName11() { return get("skillName11"); }
	public String getSkillName12() { return get("skillName12"); }
	public String getSkillName13() { return get("skillName13"); }
	public String getSkillName14() { return get("skillName14"); }
	public String getSkillName15() { return get("skillName15"); }
	public String getSkillName16() { return get("skillName16"); }
	public String getSkillName17() { return get("skillName17"); }
	public String getSkillName18() { return get("skillName18"); }
	public String getSkillName19() { return get("skillName19"); }
	public String getSkillName2() { return get("skillName2"); }
	public String getSkillName20() { return get("skillName20"); }
	public String getSkillName3() { return get("skillName3"); }
	public String getSkillName4() { return get("skillName4"); }
	public String getSkillName5() { return get("skillName5"); }
	public String getSkillName6() { return get("skillName6"); }
	public String getSkillName7() { return get("skillName7"); }
	public String getSkillName8() { return get("skillName8"); }
	public String getSkillName9() { return get("skillName9"); }
	/**
	 * skillSecondStat1 to skillSecondStat20 are read-only text.
	 */
	public String getSkillSecondStat1() { return get("skillSecondStat1"); }
	public String getSkillSecondStat10() { return get("skillSecondStat10"); }
	public String getSkillSecondStat11() { return get("skillSecondStat11"); }
	public String getSkillSecondStat12() { return get("skillSecondStat12"); }
	public String getSkillSecondStat13() { return get("skillSecondStat13"); }
	public String getSkillSecondStat14() { return get("skillSecondStat14"); }
	public String getSkillSecondStat15() { return get("skillSecondStat15"); }
	public String getSkillSecondStat16() { return get("skillSecondStat16"); }
	public String getSkillSecondStat17() { return get("skillSecondStat17"); }
	public String getSkillSecondStat18() { return get("skillSecondStat18"); }
	public String getSkillSecondStat19() { return get("skillSecondStat19"); }
	public String getSkillSecondStat2() { return get("skillSecondStat2"); }
	public String getSkillSecondStat20() { return get("skillSecondStat20"); }
	public String getSkillSecondStat3() { return get("skillSecondStat3"); }
	public String getSkillSecondStat4() { return get("skillSecondStat4"); }
	public String getSkillSecondStat5() { return get("skillSecondStat5"); }
	public String getSkillSecondStat6() { return get("skillSecondStat6"); }
	public String getSkillSecondStat7() { return get("skillSecondStat7"); }
	public String getSkillSecondStat8() { return get("skillSecondStat8"); }
	public String getSkillSecondStat9() { return get("skillSecondStat9"); }
	/**
	 * slot01Count to slot10Count are parsed as ints, while slot11Count onward are returned as
	 * text.
	 */
	public int getSlot01Count() { return getInt("slot01Count"); }
	public int getSlot02Count() { return getInt("slot02Count"); }
	public int getSlot03Count() { return getInt("slot03Count"); }
	public int getSlot04Count() { return getInt("slot04Count"); }
	public int getSlot05Count() { return getInt("slot05Count"); }
	public int getSlot06Count() { return getInt("slot06Count"); }
	public int getSlot07Count() { return getInt("slot07Count"); }
	public int getSlot08Count() { return getInt("slot08Count"); }
	public int getSlot09Count() { return getInt("slot09Count"); }
	/**
	 * setSlot1 to setSlot10, setSlot14 and setSlot15 are write-only.
	 */
	public void setSlot1(String value) { set("slot1", value); }
	public void setSlot10(String value) { set("slot10", value); }
	public int getSlot10Count() { return getInt("slot10Count"); }
	/**
	 * slot10Name is a different column from slotName10.
	 */
	public String getSlot10Name() { return get("slot10Name"); }
	public void setSlot10Name(String value) { set("slot10Name", value); }
	/**
	 * slot11 is read as getCell11Status or getSlot11 and written by setCell11Status, setSlot11 and
	 * setTaskState1.
	 */
	public String getCell11Status() { return get("slot11"); }
	public String getSlot11() { return get("slot11"); }
	public void setCell11Status(String value) { set("slot11", value); }
	public void setSlot11(String value) { set("slot11", value); }
	/**
	 * slot11Count is returned as text, and getTaskValue1 and setTaskValue1 use the same column.
	 */
	public String getSlot11Count() { return get("slot11Count"); }
	public String getSlot11Name() { return get("slot11Name"); }
	public void setSlot11Name(String value) { set("slot11Name", value); }
	/**
	 * slot12 is cell 12's status and task state 2.
	 */
	public String getCell12Status() { return get("slot12"); }
	public String getSlot12() { return get("slot12"); }
	public void setCell12Status(String value) { set("slot12", value); }
	public void setSlot12(String value) { set("slot12", value); }
	public String getSlot12Count() { return get("slot12Count"); }
	public String getSlot12Name() { return get("slot12Name"); }
	public void setSlot12Name(String value) { set("slot12Name", value); }
	/**
	 * slot13 is cell 13's status and task state 3.
	 */
	public String getCell13Status() { return get("slot13"); }
	public String getSlot13() { return get("slot13"); }
	public void setCell13Status(String value) { set("slot13", value); }
	public void setSlot13(String value) { set("slot13", value); }
	public String getSlot13Count() { return get("slot13Count"); }
	public String getSlot13Name() { return get("slot13Name"); }
	public void setSlot13Name(String value) { set("slot13Name", value); }
	public void setSlot14(String value) { set("slot14", value); }
	public String getSlot14Count() { return get("slot14Count"); }
	public String getSlot14Name() { return get("slot14Name"); }
	public void setSlot14Name(String value) { set("slot14Name", value); }
	public void setSlot15(String value) { set("slot15", value); }
	public String getSlot15Count() { return get("slot15Count"); }
	public String getSlot15Name() { return get("slot15Name"); }
	public void setSlot15Name(String value) { set("slot15Name", value); }
	public String getSlot16Count() { return get("slot16Count"); }
	public String getSlot16Name() { return get("slot16Name"); }
	public void setSlot16Name(String value) { set("slot16Name", value); }
	public String getSlot17Count() { return get("slot17Count"); }
	public String getSlot17Name() { return get("slot17Name"); }
	public void setSlot17Name(String value) { set("slot17Name", value); }
	public String getSlot18Count() { return get("slot18Count"); }
	public String getSlot18Name() { return get("slot18Name"); }
	public void setSlot18Name(String value) { set("slot18Name", value); }
	public String getSlot19Count() { return get("slot19Count"); }
	public String getSlot19Name() { return get("slot19Name"); }
	public void setSlot19Name(String value) { set("slot19Name", value); }
	/**
	 * Slots 1 to 5 each have Category, Colony, CosmicParticles, Energy, Extra, Level, Name, Ore,
	 * Platinum, Status, Surveyed, TechEssence, Time and Type columns.
	 */
	public String getSlot1Category() { return get("slot1Category"); }
	public void setSlot1Category(String value) { set("slot1Category", value); }
	public String getSlot1Colony() { return get("slot1Colony"); }
	public void setSlot1Colony(String value) { set("slot1Colony", value); }
	public String getSlot1CosmicParticles() { return get("slot1CosmicParticles"); }
	public void setSlot1CosmicParticles(String value) { set("slot1CosmicParticles", value); }
	public String getSlot1Energy() { return get("slot1Energy"); }
	public void setSlot1Energy(String value) { set("slot1Energy", value); }
	/**
	 * slot1Extra to slot5Extra are write-only.
	 */
	public void setSlot1Extra(String value) { set("slot1Extra", value); }
	/**
	 * Only slot1Level has a writer; the level columns for slots 2 to 6 have readers only.
	 */
	public String getSlot1Level() { return get("slot1Level"); }
	public void setSlot1Level(String value) { set("slot1Level", value); }
	public String getSlot1Name() { return get("slot1Name"); }
	public void setSlot1Name(String value) { set("slot1Name", value); }
	public String getSlot1Ore() { return get("slot1Ore"); }
	public void setSlot1Ore(String value) { set("slot1Ore", value); }
	public String getSlot1Platinum() { return get("slot1Platinum"); }
	public void setSlot1Platinum(String value) { set("slot1Platinum", value); }
	public String getSlot1Status() { return get("slot1Status"); }
	public void setSlot1Status(String value) { set("slot1Status", value); }
	public String getSlot1Surveyed() { return get("slot1Surveyed"); }
	public void setSlot1Surveyed(String value) { set("slot1Surveyed", value); }
	public String getSlot1TechEssence() { return get("slot1TechEssence"); }
	public void setSlot1TechEssence(String value) { set("slot1TechEssence", value); }
	/**
	 * slot1Time is text, and its format is not checked.
	 */
	public String getSlot1Time() { return get("slot1Time"); }
	public void setSlot1Time(String value) { set("slot1Time", value); }
	public String getSlot1Type() { return get("slot1Type"); }
	public void setSlot1Type(String value) { set("slot1Type", value); }
	public void setSlot2(String value) { set("slot2", value); }
	/**
	 * slot20Name is text.
	 */
	public String getSlot20Name() { return get("slot20Name"); }
	public void setSlot20Name(String value) { set("slot20Name", value); }
	/**
	 * slot21 is cell 21's status and task state 4.
	 */
	public String getCell21Status() { return get("slot21"); }
	public String getSlot21() { return get("slot21"); }
	public void setCell21Status(String value) { set("slot21", value); }
	public void setSlot21(String value) { set("slot21", value); }
	public String getSlot21Count() { return get("slot21Count"); }
	/**
	 * slot22 is cell 22's status and task state 5.
	 */
	public String getCell22Status() { return get("slot22"); }
	public String getSlot22() { return get("slot22"); }
	public void setCell22Status(String value) { set("slot22", value); }
	public void setSlot22(String value) { set("slot22", value); }
	public String getSlot22Count() { return get("slot22Count"); }
	/**
	 * slot23 is cell 23's status and task state 6.
	 */
	public String getCell23Status() { return get("slot23"); }
	public String getSlot23() { return get("slot23"); }
	public void setCell23Status(String value) { set("slot23", value); }
	public void setSlot23(String value) { set("slot23", value); }
	public String getSlot23Count() { return get("slot23Count"); }
	public String getSlot2Category() { return get("slot2Category"); }
	public void setSlot2Category(String value) { set("slot2Category", value); }
	public String getSlot2Colony() { return get("slot2Colony"); }
	public void setSlot2Colony(String value) { set("slot2Colony", value); }
	public String getSlot2CosmicParticles() { return get("slot2CosmicParticles"); }
	public void setSlot2CosmicParticles(String value) { set("slot2CosmicParticles", value); }
	public String getSlot2Energy() { return get("slot2Energy"); }
	public void setSlot2Energy(String value) { set("slot2Energy", value); }
	public void setSlot2Extra(String value) { set("slot2Extra", value); }
	public String getSlot2Level() { return get("slot2Level"); }
	public String getSlot2Name() { return get("slot2Name"); }
	public void setSlot2Name(String value) { set("slot2Name", value); }
	public String getSlot2Ore() { return get("slot2Ore"); }
	public void setSlot2Ore(String value) { set("slot2Ore", value); }
	/**
	 * slot2Platinum is text, separate from the platinum resource column.
	 */
	public String getSlot2Platinum() { return get("slot2Platinum"); }
	public void setSlot2Platinum(String value) { set("slot2Platinum", value); }
	public String getSlot2Status() { return get("slot2Status"); }
	public void setSlot2Status(String value) { set("slot2Status", value); }
	public String getSlot2Surveyed() { return get("slot2Surveyed"); }
	public void setSlot2Surveyed(String value) { set("slot2Surveyed", value); }
	public String getSlot2TechEssence() { return get("slot2TechEssence"); }
	public void setSlot2TechEssence(String value) { set("slot2TechEssence", value); }
	public String getSlot2Time() { return get("slot2Time"); }
	public void setSlot2Time(String value) { set("slot2Time", value); }
	public String getSlot2Type() { return get("slot2Type"); }
	public void setSlot2Type(String value) { set("slot2Type", value); }
	public void setSlot3(String value) { set("slot3", value); }
	public String getSlot3Category() { return get("slot3Category"); }
	public void setSlot3Category(String value) { set("slot3Category", value); }
	public String getSlot3Colony() { return get("slot3Colony"); }
	public void setSlot3Colony(String value) { set("slot3Colony", value); }
	public String getSlot3CosmicParticles() { return get("slot3CosmicParticles"); }
	public void setSlot3CosmicParticles(String value) { set("slot3CosmicParticles", value); }
	public String getSlot3Energy() { return get("slot3Energy"); }
	public void setSlot3Energy(String value) { set("slot3Energy", value); }
	public void setSlot3Extra(String value) { set("slot3Extra", value); }
	public String getSlot3Level() { return get("slot3Level"); }
	public String getSlot3Name() { return get("slot3Name"); }
	public void setSlot3Name(String value) { set("slot3Name", value); }
	public String getSlot3Ore() { return get("slot3Ore"); }
	public void setSlot3Ore(String value) { set("slot3Ore", value); }
	public String getSlot3Platinum() { return get("slot3Platinum"); }
	public void setSlot3Platinum(String value) { set("slot3Platinum", value); }
	public String getSlot3Status() { return get("slot3Status"); }
	public void setSlot3Status(String value) { set("slot3Status", value); }
	public String getSlot3Surveyed() { return get("slot3Surveyed"); }
	public void setSlot3Surveyed(String value) { set("slot3Surveyed", value); }
	public String getSlot3TechEssence() { return get("slot3TechEssence"); }
	public void setSlot3TechEssence(String value) { set("slot3TechEssence", value); }
	public String getSlot3Time() { return get("slot3Time"); }
	public void setSlot3Time(String value) { set("slot3Time", value); }
	public String getSlot3Type() { return get("slot3Type"); }
	public void setSlot3Type(String value) { set("slot3Type", value); }
	public void setSlot4(String value) { set("slot4", value); }
	public String getSlot4Category() { return get("slot4Category"); }
	public void setSlot4Category(String value) { set("slot4Category", value); }
	public String getSlot4Colony() { return get("slot4Colony"); }
	public void setSlot4Colony(String value) { set("slot4Colony", value); }
	public String getSlot4CosmicParticles() { return get("slot4CosmicParticles"); }
	public void setSlot4CosmicParticles(String value) { set("slot4CosmicParticles", value); }
	public String getSlot4Energy() { return get("slot4Energy"); }
	public void setSlot4Energy(String value) { set("slot4Energy", value); }
	public void setSlot4Extra(String value) { set("slot4Extra", value); }
	public String getSlot4Level() { return get("slot4Level"); }
	public String getSlot4Name() { return get("slot4Name"); }
	public void setSlot4Name(String value) { set("slot4Name", value); }
	public String getSlot4Ore() { return get("slot4Ore"); }
	public void setSlot4Ore(String value) { set("slot4Ore", value); }
	public String getSlot4Platinum() { return get("slot4Platinum"); }
	public void setSlot4Platinum(String value) { set("slot4Platinum", value); }
	public String getSlot4Status() { return get("slot4Status"); }
	public void setSlot4Status(String value) { set("slot4Status", value); }
	public String getSlot4Surveyed() { return get("slot4Surveyed"); }
	public void setSlot4Surveyed(String value) { set("slot4Surveyed", value); }
	public String getSlot4TechEssence() { return get("slot4TechEssence"); }
	public void setSlot4TechEssence(String value) { set("slot4TechEssence", value); }
	public String getSlot4Time() { return get("slot4Time"); }
	public void setSlot4Time(String value) { set("slot4Time", value); }
	public String getSlot4Type() { return get("slot4Type"); }
	public void setSlot4Type(String value) { set("slot4Type", value); }
	public void setSlot5(String value) { set("slot5", value); }
	public String getSlot5Category() { return get("slot5Category"); }
	public void setSlot5Category(String value) { set("slot5Category", value); }
	public String getSlot5Colony() { return get("slot5Colony"); }
	public void setSlot5Colony(String value) { set("slot5Colony", value); }
	public String getSlot5CosmicParticles() { return get("slot5CosmicParticles"); }
	public void setSlot5CosmicParticles(String value) { set("slot5CosmicParticles", value); }
	public String getSlot5Energy() { return get("slot5Energy"); }
	public void setSlot5Energy(String value) { set("slot5Energy", value); }
	public void setSlot5Extra(String value) { set("slot5Extra", value); }
	public String getSlot5Level() { return get("slot5Level"); }
	public String getSlot5Name() { return get("slot5Name"); }
	public void setSlot5Name(String value) { set("slot5Name", value); }
	public String getSlot5Ore() { return get("slot5Ore"); }
	public void setSlot5Ore(String value) { set("slot5Ore", value); }
	public String getSlot5Platinum() { return get("slot5Platinum"); }
	public void setSlot5Platinum(String value) { set("slot5Platinum", value); }
	public String getSlot5Status() { return get("slot5Status"); }
	public void setSlot5Status(String value) { set("slot5Status", value); }
	public String getSlot5Surveyed() { return get("slot5Surveyed"); }
	public void setSlot5Surveyed(String value) { set("slot5Surveyed", value); }
	public String getSlot5TechEssence() { return get("slot5TechEssence"); }
	public void setSlot5TechEssence(String value) { set("slot5TechEssence", value); }
	public String getSlot5Time() { return get("slot5Time"); }
	public void setSlot5Time(String value) { set("slot5Time", value); }
	public String getSlot5Type() { return get("slot5Type"); }
	public void setSlot5Type(String value) { set("slot5Type", value); }
	public void setSlot6(String value) { set("slot6", value); }
	/**
	 * slot6Level is read-only.
	 */
	public String getSlot6Level() { return get("slot6Level"); }
	public String getSlot6Name() { return get("slot6Name"); }
	public void setSlot6Name(String value) { set("slot6Name", value); }
	public void setSlot7(String value) { set("slot7", value); }
	public String getSlot7Name() { return get("slot7Name"); }
	public void setSlot7Name(String value) { set("slot7Name", value); }
	public void setSlot8(String value) { set("slot8", value); }
	public String getSlot8Name() { return get("slot8Name"); }
	public void setSlot8Name(String value) { set("slot8Name", value); }
	public void setSlot9(String value) { set("slot9", value); }
	public String getSlot9Name() { return get("slot9Name"); }
	public void setSlot9Name(String value) { set("slot9Name", value); }
	/**
	 * slotAmount20 is its own column, while slot amounts 1 to 19 reuse the material columns.
	 */
	public int getSlotAmount20() { return getInt("slotAmount20"); }
	public void setSlotAmount20(int value) { set("slotAmount20", value); }
	/**
	 * slotBonus1 is also read as getBootsBonus and getSwordAttack.
	 */
	public int getSlotBonus1() { return getInt("slotBonus1"); }
	public void setSlotBonus1(int value) { set("slotBonus1", value); }
	public int getSlotBonus10() { return getInt("slotBonus10"); }
	public void setSlotBonus10(int value) { set("slotBonus10", value); }
	public int getSlotBonus11() { return getInt("slotBonus11"); }
	public void setSlotBonus11(int value) { set("slotBonus11", value); }
	public int getSlotBonus12() { return getInt("slotBonus12"); }
	public void setSlotBonus12(int value) { set("slotBonus12", value); }
	public int getSlotBonus13() { return getInt("slotBonus13"); }
	public void setSlotBonus13(int value) { set("slotBonus13", value); }
	public int getSlotBonus14() { return getInt("slotBonus14"); }
	public void setSlotBonus14(int value) { set("slotBonus14", value); }
	public int getSlotBonus15() { return getInt("slotBonus15"); }
	public void setSlotBonus15(int value) { set("slotBonus15", value); }
	public int getSlotBonus16() { return getInt("slotBonus16"); }
	public void setSlotBonus16(int value) { set("slotBonus16", value); }
	public int getSlotBonus17() { return getInt("slotBonus17"); }
	public void setSlotBonus17(int value) { set("slotBonus17", value); }
	public int getSlotBonus18() { return getInt("slotBonus18"); }
	public void setSlotBonus18(int value) { set("slotBonus18", value); }
	public int getSlotBonus19() { return getInt("slotBonus19"); }
	public void setSlotBonus19(int value) { set("slotBonus19", value); }
	/**
	 * slotBonus2 is also read as getBracersBonus and getDragonBladeAttack.
	 */
	public int getSlotBonus2() { return getInt("slotBonus2"); }
	public void setSlotBonus2(int value) { set("slotBonus2", value); }
	public int getSlotBonus20() { return getInt("slotBonus20"); }
	public void setSlotBonus20(int value) { set("slotBonus20", value); }
	public int getSlotBonus3() { return getInt("slotBonus3"); }
	public void setSlotBonus3(int value) { set("slotBonus3", value); }
	public int getSlotBonus4() { return getInt("slotBonus4"); }
	public void setSlotBonus4(int value) { set("slotBonus4", value); }
	public int getSlotBonus5() { return getInt("slotBonus5"); }
	public void setSlotBonus5(int value) { set("slotBonus5", value); }
	public int getSlotBonus6() { return getInt("slotBonus6"); }
	public void setSlotBonus6(int value) { set("slotBonus6", value); }
	public int getSlotBonus7() { return getInt("slotBonus7"); }
	public void setSlotBonus7(int value) { set("slotBonus7", value); }
	public int getSlotBonus8() { return getInt("slotBonus8"); }
	public void setSlotBonus8(int value) { set("slotBonus8", value); }
	public int getSlotBonus9() { return getInt("slotBonus9"); }
	public void setSlotBonus9(int value) { set("slotBonus9", value); }
	/**
	 * slotExtra1 to slotExtra20 are read-only ints.
	 */
	public int slotExtra1() { return getInt("slotExtra1"); }
	public int slotExtra10() { return getInt("slotExtra10"); }
	public int slotExtra11() { return getInt("slotExtra11"); }
	public int slotExtra12() { return getInt("slotExtra12"); }
	public int slotExtra13() { return getInt("slotExtra13"); }
	public int slotExtra14() { return getInt("slotExtra14"); }
	public int slotExtra15() { return getInt("slotExtra15"); }
	public int slotExtra16() { return getInt("slotExtra16"); }
	public int slotExtra17() { return getInt("slotExtra17"); }
	public int slotExtra18() { return getInt("slotExtra18"); }
	public int slotExtra19() { return getInt("slotExtra19"); }
	public int slotExtra2() { return getInt("slotExtra2"); }
	public int slotExtra20() { return getInt("slotExtra20"); }
	public int slotExtra3() { return getInt("slotExtra3"); }
	public int slotExtra4() { return getInt("slotExtra4"); }
	public int slotExtra5() { return getInt("slotExtra5"); }
	public int slotExtra6() { return getInt("slotExtra6"); }
	public int slotExtra7() { return getInt("slotExtra7"); }
	public int slotExtra8() { return getInt("slotExtra8"); }
	public int slotExtra9() { return getInt("slotExtra9"); }
	/**
	 * slotName1 to slotName20 are read-only text, separate from the slotNName columns.
	 */
	public String slotName1() { return get("slotName1"); }
	public String slotName10() { return get("slotName10"); }
	public String slotName11() { return get("slotName11"); }
	public String slotName12() { return get("slotName12"); }
	public String slotName13() { return get("slotName13"); }
	public String slotName14() { return get("slotName14"); }
	public String slotName15() { return get("slotName15"); }
	public String slotName16() { return get("slotName16"); }
	public String slotName17() { return get("slotName17"); }
	public String slotName18() { return get("slotName18"); }
	public String slotName19() { return get("slotName19"); }
	public String slotName2() { return get("slotName2"); }
	public String slotName20() { return get("slotName20"); }
	public String slotName3() { return get("slotName3"); }
	public String slotName4() { return get("slotName4"); }
	public String slotName5() { return get("slotName5"); }
	public String slotName6() { return get("slotName6"); }
	public String slotName7() { return get("slotName7"); }
	public String slotName8() { return get("slotName8"); }
	public String slotName9() { return get("slotName9"); }
	/**
	 * slotRank1 is also read as getSwordLevel.
	 */
	public int getSlotRank1() { return getInt("slotRank1"); }
	public void setSlotRank1(int value) { set("slotRank1", value); }
	public int getSlotRank10() { return getInt("slotRank10"); }
	public void setSlotRank10(int value) { set("slotRank10", value); }
	public int getSlotRank11() { return getInt("slotRank11"); }
	public void setSlotRank11(int value) { set("slotRank11", value); }
	public int getSlotRank12() { return getInt("slotRank12"); }
	public void setSlotRank12(int value) { set("slotRank12", value); }
	public int getSlotRank13() { return getInt("slotRank13"); }
	public void setSlotRank13(int value) { set("slotRank13", value); }
	public int getSlotRank14() { return getInt("slotRank14"); }
	public void setSlotRank14(int value) { set("slotRank14", value); }
	public int getSlotRank15() { return getInt("slotRank15"); }
	public void setSlotRank15(int value) { set("slotRank15", value); }
	public int getSlotRank16() { return getInt("slotRank16"); }
	public void setSlotRank16(int value) { set("slotRank16", value); }
	public int getSlotRank17() { return getInt("slotRank17"); }
	public void setSlotRank17(int value) { set("slotRank17", value); }
	public int getSlotRank18() { return getInt("slotRank18"); }
	public void setSlotRank18(int value) { set("slotRank18", value); }
	public int getSlotRank19() { return getInt("slotRank19"); }
	public void setSlotRank19(int value) { set("slotRank19", value); }
	/**
	 * slotRank2 is also read as getDragonBladeLevel.
	 */
	public int getSlotRank2() { return getInt("slotRank2"); }
	public void setSlotRank2(int value) { set("slotRank2", value); }
	public int getSlotRank20() { return getInt("slotRank20"); }
	public void setSlotRank20(int value) { set("slotRank20", value); }
	public int getSlotRank3() { return getInt("slotRank3"); }
	public void setSlotRank3(int value) { set("slotRank3", value); }
	public int getSlotRank4() { return getInt("slotRank4"); }
	public void setSlotRank4(int value) { set("slotRank4", value); }
	public int getSlotRank5() { return getInt("slotRank5"); }
	public void setSlotRank5(int value) { set("slotRank5", value); }
	public int getSlotRank6() { return getInt("slotRank6"); }
	public void setSlotRank6(int value) { set("slotRank6", value); }
	public int getSlotRank7() { return getInt("slotRank7"); }
	public void setSlotRank7(int value) { set("slotRank7", value); }
	public int getSlotRank8() { return getInt("slotRank8"); }
	public void setSlotRank8(int value) { set("slotRank8", value); }
	public int getSlotRank9() { return getInt("slotRank9"); }
	public void setSlotRank9(int value) { set("slotRank9", value); }
	/**
	 * slotValue1 to slotValue4 are parsed as ints, while slotValue5 to slotValue20 return text.
	 */
	public int slotValue1() { return getInt("slotValue1"); }
	public String slotValue10() { return get("slotValue10"); }
	public String slotValue11() { return get("slotValue11"); }
	public String slotValue12() { return get("slotValue12"); }
	public String slotValue13() { return get("slotValue13"); }
	public String slotValue14() { return get("slotValue14"); }
	public String slotValue15() { return get("slotValue15"); }
	public String slotValue16() { return get("slotValue16"); }
	public String slotValue17() { return get("slotValue17"); }
	public String slotValue18() { return get("slotValue18"); }
	public String slotValue19() { return get("slotValue19"); }
	public int slotValue2() { return getInt("slotValue2"); }
	public String slotValue20() { return get("slotValue20"); }
	public int slotValue3() { return getInt("slotValue3"); }
	public int slotValue4() { return getInt("slotValue4"); }
	public String slotValue5() { return get("slotValue5"); }
	public String slotValue6() { return get("slotValue6"); }
	public String slotValue7() { return get("slotValue7"); }
	public String slotValue8() { return get("slotValue8"); }
	public String slotValue9() { return get("slotValue9"); }
	/**
	 * softLeatherCount is slot amount 16.
	 */
	public int getLeatherCount() { return getInt("softLeatherCount"); }
	public int getSlotAmount16() { return getInt("softLeatherCount"); }
	public int getSoftLeatherCount() { return getInt("softLeatherCount"); }
	public void setSlotAmount16(int value) { set("softLeatherCount", value); }
	/**
	 * specialUnitAd, specialUnitHl and their levels are four text pairs.
	 */
	public String getSpecialUnitAd() { return get("specialUnitAd"); }
	public void setSpecialUnitAd(String value) { set("specialUnitAd", value); }
	public String getSpecialUnitAdLevel() { return get("specialUnitAdLevel"); }
	public void setSpecialUnitAdLevel(String value) { set("specialUnitAdLevel", value); }
	public String getSpecialUnitHl() { return get("specialUnitHl"); }
	public void setSpecialUnitHl(String value) { set("specialUnitHl", value); }
	public String getSpecialUnitHlLevel() { return get("specialUnitHlLevel"); }
	public void setSpecialUnitHlLevel(String value) { set("specialUnitHlLevel", value); }
	/**
	 * specialWeaponSlot is a read-only int.
	 */
	public int getSpecialWeaponSlot() { return getInt("specialWeaponSlot"); }
	/**
	 * specterCount and specterMageCount are text pairs.
	 */
	public String getSpecterCount() { return get("specterCount"); }
	public void setSpecterCount(String value) { set("specterCount", value); }
	public String getSpecterMageCount() { return get("specterMageCount"); }
	public void setSpecterMageCount(String value) { set("specterMageCount", value); }
	/**
	 * speed is an int pair.
	 */
	public int getSpeed() { return getInt("speed"); }
	public void setSpeed(int value) { set("speed", value); }
	/**
	 * spellAttack is a read-only int.
	 */
	public int getSpellAttack() { return getInt("spellAttack"); }
	/**
	 * stat1 to stat5 are write-only, while their Base and Growth columns are read-only.
	 */
	public void setStat1(int value) { set("stat1", value); }
	public int getStat1Base() { return getInt("stat1Base"); }
	public int getStat1Growth() { return getInt("stat1Growth"); }
	public void setStat2(int value) { set("stat2", value); }
	public int getStat2Base() { return getInt("stat2Base"); }
	public int getStat2Growth() { return getInt("stat2Growth"); }
	public void setStat3(int value) { set("stat3", value); }
	public int getStat3Base() { return getInt("stat3Base"); }
	public int getStat3Growth() { return getInt("stat3Growth"); }
	public void setStat4(int value) { set("stat4", value); }
	public int getStat4Base() { return getInt("stat4Base"); }
	public int getStat4Growth() { return getInt("stat4Growth"); }
	public void setStat5(int value) { set("stat5", value); }
	public int getStat5Base() { return getInt("stat5Base"); }
	public int getStat5Growth() { return getInt("stat5Growth"); }
	/**
	 * statPoints is an int pair.
	 */
	public int getStatPoints() { return getInt("statPoints"); }
	public void setStatPoints(int value) { set("statPoints", value); }
	/**
	 * status is text.
	 */
	public String getStatus() { return get("status"); }
	public void setStatus(String value) { set("status", value); }
	/**
	 * steelBarCount is slot amount 9.
	 */
	public int getSlotAmount9() { return getInt("steelBarCount"); }
	public int getSteelBarCount() { return getInt("steelBarCount"); }
	public int getSteelBars() { return getInt("steelBarCount"); }
	public void setSlotAmount9(int value) { set("steelBarCount", value); }
	/**
	 * sunit1 to sunit8 each have a type, a Qty and a WQty text column.
	 */
	public String getSunit1() { return get("sunit1"); }
	public void setSunit1(String value) { set("sunit1", value); }
	public String getSunit1Qty() { return get("sunit1Qty"); }
	public void setSunit1Qty(String value) { set("sunit1Qty", value); }
	public String getSunit1WQty() { return get("sunit1WQty"); }
	public void setSunit1WQty(String value) { set("sunit1WQty", value); }
	public String getSunit2() { return get("sunit2"); }
	public void setSunit2(String value) { set("sunit2", value); }
	public String getSunit2Qty() { return get("sunit2Qty"); }
	public void setSunit2Qty(String value) { set("sunit2Qty", value); }
	public String getSunit2WQty() { return get("sunit2WQty"); }
	public void setSunit2WQty(String value) { set("sunit2WQty", value); }
	public String getSunit3() { return get("sunit3"); }
	public void setSunit3(String value) { set("sunit3", value); }
	public String getSunit3Qty() { return get("sunit3Qty"); }
	public void setSunit3Qty(String value) { set("sunit3Qty", value); }
	public String getSunit3WQty() { return get("sunit3WQty"); }
	public void setSunit3WQty(String value) { set("sunit3WQty", value); }
	public String getSunit4() { return get("sunit4"); }
	public void setSunit4(String value) { set("sunit4", value); }
	public String getSunit4Qty() { return get("sunit4Qty"); }
	public void setSunit4Qty(String value) { set("sunit4Qty", value); }
	public String getSunit4WQty() { return get("sunit4WQty"); }
	public void setSunit4WQty(String value) { set("sunit4WQty", value); }
	public String getSunit5() { return get("sunit5"); }
	public void setSunit5(String value) { set("sunit5", value); }
	public String getSunit5Qty() { return get("sunit5Qty"); }
	public void setSunit5Qty(String value) { set("sunit5Qty", value); }
	public String getSunit5WQty() { return get("sunit5WQty"); }
	public void setSunit5WQty(String value) { set("sunit5WQty", value); }
	public String getSunit6() { return get("sunit6"); }
	public void setSunit6(String value) { set("sunit6", value); }
	public String getSunit6Qty() { return get("sunit6Qty"); }
	public void setSunit6Qty(String value) { set("sunit6Qty", value); }
	public String getSunit6WQty() { return get("sunit6WQty"); }
	public void setSunit6WQty(String value) { set("sunit6WQty", value); }
	public String getSunit7() { return get("sunit7"); }
	public void setSunit7(String value) { set("sunit7", value); }
	public String getSunit7Qty() { return get("sunit7Qty"); }
	public void setSunit7Qty(String value) { set("sunit7Qty", value); }
	public String getSunit7WQty() { return get("sunit7WQty"); }
	public void setSunit7WQty(String value) { set("sunit7WQty", value); }
	public String getSunit8() { return get("sunit8"); }
	public void setSunit8(String value) { set("sunit8", value); }
	public String getSunit8Qty() { return get("sunit8Qty"); }
	public void setSunit8Qty(String value) { set("sunit8Qty", value); }
	public String getSunit8WQty() { return get("sunit8WQty"); }
	public void setSunit8WQty(String value) { set("sunit8WQty", value); }
	/**
	 * getSwordAttack returns slotBonus1 as text, and getSwordLevel parses slotRank1.
	 */
	public String getSwordAttack() { return get("slotBonus1"); }
	public int getSwordLevel() { return getInt("slotRank1"); }
	/**
	 * setTaskState1 to setTaskState6 write slot11, slot12, slot13, slot21, slot22 and slot23, so
	 * task states are read through the CellNStatus and SlotN readers.
	 */
	public void setTaskState1(String value) { set("slot11", value); }
	public void setTaskState2(String value) { set("slot12", value); }
	public void setTaskState3(String value) { set("slot13", value); }
	public void setTaskState4(String value) { set("slot21", value); }
	public void setTaskState5(String value) { set("slot22", value); }
	public void setTaskState6(String value) { set("slot23", value); }
	/**
	 * getTaskValue1 to getTaskValue6 read slot11Count to slot13Count and slot21Count to
	 * slot23Count as text.
	 */
	public String getTaskValue1() { return get("slot11Count"); }
	public void setTaskValue1(String value) { set("slot11Count", value); }
	public String getTaskValue2() { return get("slot12Count"); }
	public void setTaskValue2(String value) { set("slot12Count", value); }
	public String getTaskValue3() { return get("slot13Count"); }
	public void setTaskValue3(String value) { set("slot13Count", value); }
	public String getTaskValue4() { return get("slot21Count"); }
	public void setTaskValue4(String value) { set("slot21Count", value); }
	public String getTaskValue5() { return get("slot22Count"); }
	public void setTaskValue5(String value) { set("slot22Count", value); }
	public String getTaskValue6() { return get("slot23Count"); }
	public void setTaskValue6(String value) { set("slot23Count", value); }
	/**
	 * temporalEnergy is also read as getTe and written by setTe.
	 */
	public String getTe() { return get("temporalEnergy"); }
	public String getTemporalEnergy() { return get("temporalEnergy"); }
	public void setTe(String value) { set("temporalEnergy", value); }
	public void setTemporalEnergy(String value) { set("temporalEnergy", value); }
	/**
	 * tenthItemQuantity is a read-only int.
	 */
	public int getTenthItemQuantity() { return getInt("tenthItemQuantity"); }
	/**
	 * territoryName and territoryTotal are read-only text.
	 */
	public String getTerritoryName() { return get("territoryName"); }
	public String getTerritoryTotal() { return get("territoryTotal"); }
	/**
	 * tertiaryBase and tertiaryExtra are read-only text.
	 */
	public String getTertiaryBase() { return get("tertiaryBase"); }
	public String getTertiaryExtra() { return get("tertiaryExtra"); }
	/**
	 * tertiaryTotal is write-only.
	 */
	public void setTertiaryTotal(String value) { set("tertiaryTotal", value); }
	/**
	 * thirdCurrency is text.
	 */
	public String getThirdCurrency() { return get("thirdCurrency"); }
	public void setThirdCurrency(String value) { set("thirdCurrency", value); }
	public int getThirdEquipCount() { return getInt("thirdEquipCount"); }
	public void setThirdEquipCount(int value) { set("thirdEquipCount", value); }
	public int getThirdItemPosition() { return getInt("thirdItemPosition"); }
	public int getThirdItemQuantity() { return getInt("thirdItemQuantity"); }
	/**
	 * thirdPlaceName is write-only, and thirdPlacePoints is written as an int and read as text.
	 */
	public void setThirdPlaceName(String value) { set("thirdPlaceName", value); }
	public String getThirdPlacePoints() { return get("thirdPlacePoints"); }
	public void setThirdPlacePoints(int value) { set("thirdPlacePoints", value); }
	public void setThirdSkillExp(Integer value) { set("thirdSkillExp", value); }
	public void setThirdSkillLevel(Integer value) { set("thirdSkillLevel", value); }
	public String getThirdUnitCount() { return get("thirdUnitCount"); }
	public void setThirdUnitCount(String value) { set("thirdUnitCount", value); }
	/**
	 * timeBonus is a read-only int.
	 */
	public int getTimeBonus() { return getInt("timeBonus"); }
	/**
	 * toughLeatherCount is slot amount 17.
	 */
	public int getSlotAmount17() { return getInt("toughLeatherCount"); }
	public int getToughLeatherCount() { return getInt("toughLeatherCount"); }
	public void setSlotAmount17(int value) { set("toughLeatherCount", value); }
	/**
	 * trade and tradeLevel are text pairs.
	 */
	public String getTrade() { return get("trade"); }
	public void setTrade(String value) { set("trade", value); }
	public String getTradeLevel() { return get("tradeLevel"); }
	public void setTradeLevel(String value) { set("tradeLevel", value); }
	/**
	 * For traits 1 to 3, Base and the Growth columns are read-only, while First and Second are
	 * write-only.
	 */
	public int getTrait1Base() { return getInt("trait1Base"); }
	public void setTrait1First(int value) { set("trait1First", value); }
	public int getTrait1FirstGrowth() { return getInt("trait1FirstGrowth"); }
	public void setTrait1Second(int value) { set("trait1Second", value); }
	public int getTrait1SecondGrowth() { return getInt("trait1SecondGrowth"); }
	public int getTrait2Base() { return getInt("trait2Base"); }
	public void setTrait2First(int value) { set("trait2First", value); }
	public int getTrait2FirstGrowth() { return getInt("trait2FirstGrowth"); }
	public void setTrait2Second(int value) { set("trait2Second", value); }
	public int getTrait2SecondGrowth() { return getInt("trait2SecondGrowth"); }
	public int getTrait3Base() { return getInt("trait3Base"); }
	public void setTrait3First(int value) { set("trait3First", value); }
	public int getTrait3FirstGrowth() { return getInt("trait3FirstGrowth"); }
	public void setTrait3Second(int value) { set("trait3Second", value); }
	public int getTrait3SecondGrowth() { return getInt("trait3SecondGrowth"); }
	/**
	 * tutorialStatus is also read as getQuestStatus and written by setQuestStatus.
	 */
	public String getQuestStatus() { return get("tutorialStatus"); }
	public String getTutorialStatus() { return get("tutorialStatus"); }
	public void setQuestStatus(String value) { set("tutorialStatus", value); }
	public void setTutorialStatus(String value) { set("tutorialStatus", value); }
	/**
	 * tutorialStep is also read as getQuestStep.
	 */
	public int getQuestStep() { return getInt("tutorialStep"); }
	public int getTutorialStep() { return getInt("tutorialStep"); }
	public void setTutorialStep(int value) { set("tutorialStep", value); }
	/**
	 * twelfthItemQuantity is a read-only int.
	 */
	public int getTwelfthItemQuantity() { return getInt("twelfthItemQuantity"); }
	/**
	 * type is a text column, unrelated to the final table field.
	 */
	public String getType() { return get("type"); }
	/**
	 * uname is shared with the player name and user name accessors.
	 */
	public String getUname() { return get("uname"); }
	public void setUname(String value) { set("uname", value); }
	/**
	 * Units 1 to 8 map their types to named columns, from archerType for unit 1 to rhinoType for
	 * unit 8, and from unit 9 the type column is unitN.
	 */
	public String getUnit1() { return get("archerType"); }
	public void setUnit1(String value) { set("archerType", value); }
	public String getUnit10() { return get("unit10"); }
	public void setUnit10(String value) { set("unit10", value); }
	public String getUnit10Level() { return get("unit10Level"); }
	public void setUnit10Level(String value) { set("unit10Level", value); }
	public String getUnit11() { return get("unit11"); }
	public void setUnit11(String value) { set("unit11", value); }
	public String getUnit11Level() { return get("unit11Level"); }
	public void setUnit11Level(String value) { set("unit11Level", value); }
	public String getUnit12() { return get("unit12"); }
	public void setUnit12(String value) { set("unit12", value); }
	public String getUnit12Level() { return get("unit12Level"); }
	public void setUnit12Level(String value) { set("unit12Level", value); }
	public String getUnit13() { return get("unit13"); }
	public void setUnit13(String value) { set("unit13", value); }
	public String getUnit13Level() { return get("unit13Level"); }
	public void setUnit13Level(String value) { set("unit13Level", value); }
	public String getUnit14() { return get("unit14"); }
	public void setUnit14(String value) { set("unit14", value); }
	public String getUnit14Level() { return get("unit14Level"); }
	public void setUnit14Level(String value) { set("unit14Level", value); }
	public String getUnit15() { return get("unit15"); }
	public void setUnit15(String value) { set("unit15", value); }
	public String getUnit15Level() { return get("unit15Level"); }
	public void setUnit15Level(String value) { set("unit15Level", value); }
	public String getUnit16() { return get("unit16"); }
	public void setUnit16(String value) { set("unit16", value); }
	public String getUnit16Level() { return get("unit16Level"); }
	public void setUnit16Level(String value) { set("unit16Level", value); }
	public String getUnit17() { return get("unit17"); }
	public void setUnit17(String value) { set("unit17", value); }
	public String getUnit17Level() { return get("unit17Level"); }
	public void setUnit17Level(String value) { set("unit17Level", value); }
	public String getUnit18() { return get("unit18"); }
	public void setUnit18(String value) { set("unit18", value); }
	public String getUnit18Level() { return get("unit18Level"); }
	public void setUnit18Level(String value) { set("unit18Level", value); }
	public String getUnit19() { return get("unit19"); }
	public void setUnit19(String value) { set("unit19", value); }
	public String getUnit19Level() { return get("unit19Level"); }
	public void setUnit19Level(String value) { set("unit19Level", value); }
	/**
	 * unit1Level is its own column, even though unit 1's type column is archerType.
	 */
	public String getUnit1Level() { return get("unit1Level"); }
	public void setUnit1Level(String value) { set("unit1Level", value); }
	public String getUnit2() { return get("defenderType"); }
	public void setUnit2(String value) { set("defenderType", value); }
	public String getUnit20() { return get("unit20"); }
	public void setUnit20(String value) { set("unit20", value); }
	public String getUnit20Level() { return get("unit20Level"); }
	public void setUnit20Level(String value) { set("unit20Level", value); }
	public String getUnit2Level() { return get("unit2Level"); }
	public void setUnit2Level(String value) { set("unit2Level", value); }
	/**
	 * unit2Quantity is separate from defenderCount, which getUnitQty2 reads.
	 */
	public String getUnit2Quantity() { return get("unit2Quantity"); }
	public void setUnit2Quantity(String value) { set("unit2Quantity", value); }
	public String getUnit3() { return get("cavalryType"); }
	public void setUnit3(String value) { set("cavalryType", value); }
	public String getUnit3Level() { return get("unit3Level"); }
	public void setUnit3Level(String value) { set("unit3Level", value); }
	public String getUnit4() { return get("dragonRideType"); }
	public void setUnit4(String value) { set("dragonRideType", value); }
	public String getUnit4Level() { return get("unit4Level"); }
	public void setUnit4Level(String value) { set("unit4Level", value); }
	public String getUnit5() { return get("poddraType"); }
	public void setUnit5(String value) { set("poddraType", value); }
	public String getUnit5Level() { return get("unit5Level"); }
	public void setUnit5Level(String value) { set("unit5Level", value); }
	public String getUnit6() { return get("dryadType"); }
	public void setUnit6(String value) { set("dryadType", value); }
	public String getUnit6Level() { return get("unit6Level"); }
	public void setUnit6Level(String value) { set("unit6Level", value); }
	public String getUnit7() { return get("phoenixType"); }
	public void setUnit7(String value) { set("phoenixType", value); }
	public String getUnit7Level() { return get("unit7Level"); }
	public void setUnit7Level(String value) { set("unit7Level", value); }
	public String getUnit8() { return get("rhinoType"); }
	public void setUnit8(String value) { set("rhinoType", value); }
	public String getUnit8Level() { return get("unit8Level"); }
	public void setUnit8Level(String value) { set("unit8Level", value); }
	public String getUnit9() { return get("unit9"); }
	public void setUnit9(String value) { set("unit9", value); }
	public String getUnit9Level() { return get("unit9Level"); }
	public void setUnit9Level(String value) { set("unit9Level", value); }
	public void setUnitFlag(String value) { set("unitFlag", value); }
	/**
	 * getUnitQty1 reads archerCount.
	 */
	public String getUnitQty1() { return get("archerCount"); }
	public void setUnitQty1(String value) { set("archerCount", value); }
	public String getUnitQty10() { return get("unitQty10"); }
	public void setUnitQty10(String value) { set("unitQty10", value); }
	public String getUnitQty11() { return get("unitQty11"); }
	public void setUnitQty11(String value) { set("unitQty11", value); }
	public String getUnitQty12() { return get("unitQty12"); }
	public void setUnitQty12(String value) { set("unitQty12", value); }
	public String getUnitQty13() { return get("unitQty13"); }
	public void setUnitQty13(String value) { set("unitQty13", value); }
	public String getUnitQty14() { return get("unitQty14"); }
	public void setUnitQty14(String value) { set("unitQty14", value); }
	public String getUnitQty15() { return get("unitQty15"); }
	public void setUnitQty15(String value) { set("unitQty15", value); }
	public String getUnitQty16() { return get("unitQty16"); }
	public void setUnitQty16(String value) { set("unitQty16", value); }
	public String getUnitQty17() { return get("unitQty17"); }
	public void setUnitQty17(String value) { set("unitQty17", value); }
	public String getUnitQty18() { return get("unitQty18"); }
	public void setUnitQty18(String value) { set("unitQty18", value); }
	public String getUnitQty19() { return get("unitQty19"); }
	public void setUnitQty19(String value) { set("unitQty19", value); }
	public String getUnitQty2() { return get("defenderCount"); }
	public void setUnitQty2(String value) { set("defenderCount", value); }
	/**
	 * setUnitQty20 is write-only.
	 */
	public void setUnitQty20(String value) { set("unitQty20", value); }
	public String getUnitQty3() { return get("cavalryCount"); }
	public void setUnitQty3(String value) { set("cavalryCount", value); }
	public String getUnitQty4() { return get("dragonRiderCount"); }
	public void setUnitQty4(String value) { set("dragonRiderCount", value); }
	public String getUnitQty5() { return get("podDragonCount"); }
	public void setUnitQty5(String value) { set("podDragonCount", value); }
	public String getUnitQty6() { return get("dryadCount"); }
	public void setUnitQty6(String value) { set("dryadCount", value); }
	public String getUnitQty7() { return get("phoenixCount"); }
	public void setUnitQty7(String value) { set("phoenixCount", value); }
	/**
	 * getUnitQty8 reads warRhinoCount, the same column as getWarRhinoCount.
	 */
	public String getUnitQty8() { return get("warRhinoCount"); }
	public void setUnitQty8(String value) { set("warRhinoCount", value); }
	public String getUnitQty9() { return get("unitQty9"); }
	public void setUnitQty9(String value) { set("unitQty9", value); }
	/**
	 * updateGiftStatus is text.
	 */
	public String getUpdateGiftStatus() { return get("updateGiftStatus"); }
	public void setUpdateGiftStatus(String value) { set("updateGiftStatus", value); }
	/**
	 * upgradeCount is an int pair.
	 */
	public int getUpgradeCount() { return getInt("upgradeCount"); }
	public void setUpgradeCount(int value) { set("upgradeCount", value); }
	/**
	 * upperArmor is also read as getArmor and getGearSlotThree.
	 */
	public String getArmor() { return get("upperArmor"); }
	public String getGearSlotThree() { return get("upperArmor"); }
	public String getUpperArmor() { return get("upperArmor"); }
	public void setUpperArmor(String value) { set("upperArmor", value); }
	/**
	 * upperArmorDefense is text, and upperArmorLevel is a read-only int.
	 */
	public String getUpperArmorDefense() { return get("upperArmorDefense"); }
	public int getUpperArmorLevel() { return getInt("upperArmorLevel"); }
	/**
	 * getUserName and setUserName use uname.
	 */
	public String getUserName() { return get("uname"); }
	public void setUserName(String value) { set("uname", value); }
	/**
	 * value1 to value9 are int pairs.
	 */
	public int getValue1() { return getInt("value1"); }
	public void setValue1(int value) { set("value1", value); }
	public int getValue2() { return getInt("value2"); }
	public void setValue2(int value) { set("value2", value); }
	public int getValue3() { return getInt("value3"); }
	public void setValue3(int value) { set("value3", value); }
	public int getValue4() { return getInt("value4"); }
	public void setValue4(int value) { set("value4", value); }
	public int getValue5() { return getInt("value5"); }
	public void setValue5(int value) { set("value5", value); }
	public int getValue6() { return getInt("value6"); }
	public void setValue6(int value) { set("value6", value); }
	public int getValue7() { return getInt("value7"); }
	public void setValue7(int value) { set("value7", value); }
	public int getValue8() { return getInt("value8"); }
	public void setValue8(int value) { set("value8", value); }
	public int getValue9() { return getInt("value9"); }
	public void setValue9(int value) { set("value9", value); }
	/**
	 * vipBonus and vipLevel are read-only ints.
	 */
	public int getVipBonus() { return getInt("vipBonus"); }
	public int getVipLevel() { return getInt("vipLevel"); }
	/**
	 * vitality and vitalityBonus are int pairs.
	 */
	public int getVitality() { return getInt("vitality"); }
	public void setVitality(int value) { set("vitality", value); }
	public int getVitalityBonus() { return getInt("vitalityBonus"); }
	public void setVitalityBonus(int value) { set("vitalityBonus", value); }
	/**
	 * warRhinoCount is also unit 8's count.
	 */
	public String getWarRhinoCount() { return get("warRhinoCount"); }
	public void setWarRhinoCount(String value) { set("warRhinoCount", value); }
	/**
	 * weaponLevel is an int pair.
	 */
	public int getWeaponLevel() { return getInt("weaponLevel"); }
	public void setWeaponLevel(int value) { set("weaponLevel", value); }
	/**
	 * weaponPower is read-only text.
	 */
	public String getWeaponPower() { return get("weaponPower"); }
	/**
	 * weaponSlot is an int pair.
	 */
	public int getWeaponSlot() { return getInt("weaponSlot"); }
	public void setWeaponSlot(int value) { set("weaponSlot", value); }
	/**
	 * wisdom and wisdomBonus are int pairs.
	 */
	public int getWisdom() { return getInt("wisdom"); }
	public void setWisdom(int value) { set("wisdom", value); }
	public int getWisdomBonus() { return getInt("wisdomBonus"); }
	public void setWisdomBonus(int value) { set("wisdomBonus", value); }
	/**
	 * woodLogCount is slot amount 4.
	 */
	public int getSlotAmount4() { return getInt("woodLogCount"); }
	public int getWoodLogCount() { return getInt("woodLogCount"); }
	public void setSlotAmount4(int value) { set("woodLogCount", value); }
	public void setYear(String value) { set("year", value); }
	/**
	 * yellowFlowerQuest is text.
	 */
	public String getYellowFlowerQuest() { return get("yellowFlowerQuest"); }
	public void setYellowFlowerQuest(String value) { set("yellowFlowerQuest", value); }
	/**
	 * yellowFlowers is slot amount 3.
	 */
	public int getSlotAmount3() { return getInt("yellowFlowers"); }
	public int getYellowFlowers() { return getInt("yellowFlowers"); }
	public void setSlotAmount3(int value) { set("yellowFlowers", value); }
	public void setYellowFlowers(int value) { set("yellowFlowers", value); }
	/**
	 * yellowFlowerStock is a text column separate from yellowFlowers.
	 */
	public String getYellowFlowerCount() { return get("yellowFlowerStock"); }
	public String getYellowFlowerStock() { return get("yellowFlowerStock"); }
	public void setYellowFlowerCount(String value) { set("yellowFlowerStock", value); }
	public void setYellowFlowerStock(String value) { set("yellowFlowerStock", value); }
	/**
	 * zombieAttempts is an int pair.
	 */
	public int getZombieAttempts() { return getInt("zombieAttempts"); }
	public void setZombieAttempts(int value) { set("zombieAttempts", value); }
	/**
	 * zombieGeneralAttempts and zombieGeneralLevel are int pairs.
	 */
	public int getZombieGeneralAttempts() { return getInt("zombieGeneralAttempts"); }
	public void setZombieGeneralAttempts(int value) { set("zombieGeneralAttempts", value); }
	public int getZombieGeneralLevel() { return getInt("zombieGeneralLevel"); }
	public void setZombieGeneralLevel(int value) { set("zombieGeneralLevel", value); }
	/**
	 * zombieGeneralStatus is text.
	 */
	public String getZombieGeneralStatus() { return get("zombieGeneralStatus"); }
	public void setZombieGeneralStatus(String value) { set("zombieGeneralStatus", value); }
	/**
	 * zombieLevel is an int pair.
	 */
	public int getZombieLevel() { return getInt("zombieLevel"); }
	public void setZombieLevel(int value) { set("zombieLevel", value); }
	/**
	 * zombieStatus is text; like every column here, a new record reads it as "0".
	 */
	public String getZombieStatus() { return get("zombieStatus"); }
	public void setZombieStatus(String value) { set("zombieStatus", value); }
}
