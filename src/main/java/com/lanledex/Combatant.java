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

	final String table;
	final int id, slot;
	final Map<String, String> values = new HashMap<String, String>();
	final Set<String> changed = new HashSet<String>();

	Combatant(String table, int id, int slot) {
		this.table = table;
		this.id = id;
		this.slot = slot;
	}

	String get(String column) {
		String value = values.get(column);
		return value == null ? "0" : value;
	}

	int getInt(String column) {
		return Integer.parseInt(get(column));
	}

	void set(String column, Object value) {
		values.put(column, String.valueOf(value));
		changed.add(column);
	}

	public void aA(String value) { set("aA", value); }
	public String getAc1Owned() { return get("ac1Owned"); }
	public int getAc1Stock() { return getInt("ac1Stock"); }
	public String getAc2Owned() { return get("ac2Owned"); }
	public int getAc2Stock() { return getInt("ac2Stock"); }
	public String getAc3Owned() { return get("ac3Owned"); }
	public int getAc3Stock() { return getInt("ac3Stock"); }
	public String getAc4Owned() { return get("ac4Owned"); }
	public int getAc4Stock() { return getInt("ac4Stock"); }
	public String getAc5Owned() { return get("ac5Owned"); }
	public int getAc5Stock() { return getInt("ac5Stock"); }
	public String getAccessoryQty1() { return get("accessoryQty1"); }
	public String getAccessoryQty2() { return get("accessoryQty2"); }
	public String getAccessoryQty3() { return get("accessoryQty3"); }
	public String getAccessoryQty4() { return get("accessoryQty4"); }
	public String getAccessoryQty5() { return get("accessoryQty5"); }
	public String getAccessoryQty6() { return get("accessoryQty6"); }
	public String getAccessoryQty7() { return get("accessoryQty7"); }
	public String getAccessoryQty8() { return get("accessoryQty8"); }
	public int getAccuracy() { return getInt("accuracy"); }
	public void setAccuracy(Integer value) { set("accuracy", value); }
	public int getAccuracyBase() { return getInt("accuracyBase"); }
	public void setAccuracyBase(Integer value) { set("accuracyBase", value); }
	public String getAcidWormChampionKills() { return get("acidWormChampionKills"); }
	public String getAcidWormChampionQuest() { return get("acidWormChampionQuest"); }
	public void setAcidWormChampionQuest(String value) { set("acidWormChampionQuest", value); }
	public String getAcidWormKills() { return get("acidWormKills"); }
	public String getAcidWormQuest() { return get("acidWormQuest"); }
	public void setAcidWormQuest(String value) { set("acidWormQuest", value); }
	public String getAcquiredExp() { return get("acquiredExp"); }
	public String getActiveBlessing() { return get("activeBlessing"); }
	public String ad() { return get("ad"); }
	public String getAlliance() { return get("alliance"); }
	public void setAlliance(String value) { set("alliance", value); }
	public String getAllianceName() { return get("allianceName"); }
	public String getAllianceRank() { return get("allianceRank"); }
	public void aM(String value) { set("aM", value); }
	public void am(String value) { set("am", value); }
	public void an(String value) { set("an", value); }
	public void ao(String value) { set("ao", value); }
	public void aP(String value) { set("aP", value); }
	public void ap(String value) { set("ap", value); }
	public void aq(String value) { set("aq", value); }
	public void ar(String value) { set("ar", value); }
	public String getArcherCount() { return get("archerCount"); }
	public void setArcherCount(String value) { set("archerCount", value); }
	public String getArcherType() { return get("archerType"); }
	public String getArmor() { return get("armor"); }
	public int getArmorBonus() { return getInt("armorBonus"); }
	public String armorName1() { return get("armorName1"); }
	public String armorName2() { return get("armorName2"); }
	public String armorName3() { return get("armorName3"); }
	public String armorName4() { return get("armorName4"); }
	public String armorName5() { return get("armorName5"); }
	public String armorName6() { return get("armorName6"); }
	public String armorName7() { return get("armorName7"); }
	public int getAttack() { return getInt("attack"); }
	public void setAttack(Integer value) { set("attack", value); }
	public void setAttack(int value) { set("attack", value); }
	public String getAttack1() { return get("attack1"); }
	public String getAttack2() { return get("attack2"); }
	public String getAttack3() { return get("attack3"); }
	public String getAttack4() { return get("attack4"); }
	public String getAttack5() { return get("attack5"); }
	public String getAttack6() { return get("attack6"); }
	public String getAttack7() { return get("attack7"); }
	public String getAttack8() { return get("attack8"); }
	public int getAttackBase() { return getInt("attackBase"); }
	public void setAttackBase(Integer value) { set("attackBase", value); }
	public int getAttackBonus() { return getInt("attackBonus"); }
	public void setAttackBonus(int value) { set("attackBonus", value); }
	public int getAttackCoreRank1() { return getInt("attackCoreRank1"); }
	public int getAttackCoreRank2() { return getInt("attackCoreRank2"); }
	public int getAttackCoreRank3() { return getInt("attackCoreRank3"); }
	public int getAttackCoreRank4() { return getInt("attackCoreRank4"); }
	public int getAttackCoreRank5() { return getInt("attackCoreRank5"); }
	public String getAttackLevel() { return get("attackLevel"); }
	public void setAttackLevel(String value) { set("attackLevel", value); }
	public String getAttackSlot1Type() { return get("attackSlot1Type"); }
	public void setAttackSlot1Type(String value) { set("attackSlot1Type", value); }
	public String getAttackSlot1Units() { return get("attackSlot1Units"); }
	public void setAttackSlot1Units(String value) { set("attackSlot1Units", value); }
	public String getAttackSlot1Wounded() { return get("attackSlot1Wounded"); }
	public void setAttackSlot1Wounded(String value) { set("attackSlot1Wounded", value); }
	public String getAttackSlot2Type() { return get("attackSlot2Type"); }
	public String getAttackSlot2Units() { return get("attackSlot2Units"); }
	public void setAttackSlot2Units(String value) { set("attackSlot2Units", value); }
	public String getAttackSlot2Wounded() { return get("attackSlot2Wounded"); }
	public void setAttackSlot2Wounded(String value) { set("attackSlot2Wounded", value); }
	public String getAttackSlot3Type() { return get("attackSlot3Type"); }
	public String getAttackSlot3Units() { return get("attackSlot3Units"); }
	public void setAttackSlot3Units(String value) { set("attackSlot3Units", value); }
	public String getAttackSlot3Wounded() { return get("attackSlot3Wounded"); }
	public void setAttackSlot3Wounded(String value) { set("attackSlot3Wounded", value); }
	public String getAttackSlot4Type() { return get("attackSlot4Type"); }
	public String getAttackSlot4Units() { return get("attackSlot4Units"); }
	public void setAttackSlot4Units(String value) { set("attackSlot4Units", value); }
	public String getAttackSlot4Wounded() { return get("attackSlot4Wounded"); }
	public void setAttackSlot4Wounded(String value) { set("attackSlot4Wounded", value); }
	public String getAttackSlot5Type() { return get("attackSlot5Type"); }
	public String getAttackSlot5Units() { return get("attackSlot5Units"); }
	public void setAttackSlot5Units(String value) { set("attackSlot5Units", value); }
	public String getAttackSlot5Wounded() { return get("attackSlot5Wounded"); }
	public void setAttackSlot5Wounded(String value) { set("attackSlot5Wounded", value); }
	public String getAttackSlot6Type() { return get("attackSlot6Type"); }
	public String getAttackSlot6Units() { return get("attackSlot6Units"); }
	public void setAttackSlot6Units(String value) { set("attackSlot6Units", value); }
	public String getAttackSlot6Wounded() { return get("attackSlot6Wounded"); }
	public void setAttackSlot6Wounded(String value) { set("attackSlot6Wounded", value); }
	public String getAttackSlot7Type() { return get("attackSlot7Type"); }
	public String getAttackSlot7Units() { return get("attackSlot7Units"); }
	public void setAttackSlot7Units(String value) { set("attackSlot7Units", value); }
	public String getAttackSlot7Wounded() { return get("attackSlot7Wounded"); }
	public void setAttackSlot7Wounded(String value) { set("attackSlot7Wounded", value); }
	public String getAttackSlot8Type() { return get("attackSlot8Type"); }
	public String getAttackSlot8Units() { return get("attackSlot8Units"); }
	public void setAttackSlot8Units(String value) { set("attackSlot8Units", value); }
	public String getAttackSlot8Wounded() { return get("attackSlot8Wounded"); }
	public void setAttackSlot8Wounded(String value) { set("attackSlot8Wounded", value); }
	public void setAttackText(String value) { set("attackText", value); }
	public String getAttackUpgrade() { return get("attackUpgrade"); }
	public String getAvatarSet() { return get("avatarSet"); }
	public void ax(String value) { set("ax", value); }
	public String getBaseAgility() { return get("baseAgility"); }
	public int getBaseAttack() { return getInt("baseAttack"); }
	public void setBaseAttack(int value) { set("baseAttack", value); }
	public int getBaseDefense() { return getInt("baseDefense"); }
	public void setBaseDefense(int value) { set("baseDefense", value); }
	public int getBaseHealth() { return getInt("baseHealth"); }
	public void setBaseHealth(int value) { set("baseHealth", value); }
	public String getBaseIntelligence() { return get("baseIntelligence"); }
	public int getBasePrice() { return getInt("basePrice"); }
	public String getBaseSpirit() { return get("baseSpirit"); }
	public String getBaseStat1() { return get("baseStat1"); }
	public String getBaseStat2() { return get("baseStat2"); }
	public String getBaseStat3() { return get("baseStat3"); }
	public String getBaseStat4() { return get("baseStat4"); }
	public String getBaseStat5() { return get("baseStat5"); }
	public String getBaseStrength() { return get("baseStrength"); }
	public String getBaseValue1() { return get("baseValue1"); }
	public String getBaseValue2() { return get("baseValue2"); }
	public String getBaseValue3() { return get("baseValue3"); }
	public String getBaseVitality() { return get("baseVitality"); }
	public int getBasicFpPotionCount() { return getInt("basicFpPotionCount"); }
	public int getBasicHpPotionCount() { return getInt("basicHpPotionCount"); }
	public int getBasicMpPotionCount() { return getInt("basicMpPotionCount"); }
	public void setBattleFlag(String value) { set("battleFlag", value); }
	public String getBattlePending() { return get("battlePending"); }
	public void setBattlePending(String value) { set("battlePending", value); }
	public String getBattlePoints() { return get("battlePoints"); }
	public String getBattleScore() { return get("battleScore"); }
	public String getBattleTotal() { return get("battleTotal"); }
	public String getBeastClawCount() { return get("beastClawCount"); }
	public int getBeastHideCount() { return getInt("beastHideCount"); }
	public String getBelt() { return get("belt"); }
	public void setBelt(String value) { set("belt", value); }
	public int getBeltBonus() { return getInt("beltBonus"); }
	public String getBeltDefense() { return get("beltDefense"); }
	public int getBeltLevel() { return getInt("beltLevel"); }
	public String bf() { return get("bf"); }
	public String bg() { return get("bg"); }
	public String bh() { return get("bh"); }
	public int bi() { return getInt("bi"); }
	public int bj() { return getInt("bj"); }
	public int bk() { return getInt("bk"); }
	public int bl() { return getInt("bl"); }
	public String getBlessingExpiry() { return get("blessingExpiry"); }
	public String getBlessingName() { return get("blessingName"); }
	public String getBlueFlowerCount() { return get("blueFlowerCount"); }
	public String getBlueFlowerQuest() { return get("blueFlowerQuest"); }
	public void setBlueFlowerQuest(String value) { set("blueFlowerQuest", value); }
	public String getBlueFlowerStock() { return get("blueFlowerStock"); }
	public int bm() { return getInt("bm"); }
	public String bn() { return get("bn"); }
	public int bo() { return getInt("bo"); }
	public String getBoarChampionKills() { return get("boarChampionKills"); }
	public String getBoarKills() { return get("boarKills"); }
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
	public int getBonusBase() { return getInt("bonusBase"); }
	public String getBonusExperience() { return get("bonusExperience"); }
	public void setBonusHeroName(String value) { set("bonusHeroName", value); }
	public String getBonusName1() { return get("bonusName1"); }
	public String getBonusName2() { return get("bonusName2"); }
	public String getBonusName3() { return get("bonusName3"); }
	public String getBonusName4() { return get("bonusName4"); }
	public String getBonusName5() { return get("bonusName5"); }
	public String getBonusName6() { return get("bonusName6"); }
	public String getBonusName7() { return get("bonusName7"); }
	public String getBonusName8() { return get("bonusName8"); }
	public int getBonusRoll() { return getInt("bonusRoll"); }
	public void setBonusStat1(int value) { set("bonusStat1", value); }
	public void setBonusStat2(int value) { set("bonusStat2", value); }
	public void setBonusStat3(int value) { set("bonusStat3", value); }
	public String getBonusTotal() { return get("bonusTotal"); }
	public int getBonusValue() { return getInt("bonusValue"); }
	public void setBonusValue(int value) { set("bonusValue", value); }
	public String getBonusValue1() { return get("bonusValue1"); }
	public String getBonusValue2() { return get("bonusValue2"); }
	public String getBonusValue3() { return get("bonusValue3"); }
	public String getBonusValue4() { return get("bonusValue4"); }
	public String getBonusValue5() { return get("bonusValue5"); }
	public String getBonusValue6() { return get("bonusValue6"); }
	public String getBonusValue7() { return get("bonusValue7"); }
	public String getBonusValue8() { return get("bonusValue8"); }
	public String getBoots() { return get("boots"); }
	public void setBoots(String value) { set("boots", value); }
	public int getBootsBonus() { return getInt("bootsBonus"); }
	public String getBootsDefense() { return get("bootsDefense"); }
	public int getBootsLevel() { return getInt("bootsLevel"); }
	public int getBossPoints() { return getInt("bossPoints"); }
	public String getBracers() { return get("bracers"); }
	public int getBracersBonus() { return getInt("bracersBonus"); }
	public String getBracersDefense() { return get("bracersDefense"); }
	public int getBracersLevel() { return getInt("bracersLevel"); }
	public String getBravery() { return get("bravery"); }
	public String getBronzeTickets() { return get("bronzeTickets"); }
	public String getBuildingLevel() { return get("buildingLevel"); }
	public String getCape() { return get("cape"); }
	public void setCape(String value) { set("cape", value); }
	public int getCapeBonus() { return getInt("capeBonus"); }
	public String getCapeDefense() { return get("capeDefense"); }
	public int getCapeLevel() { return getInt("capeLevel"); }
	public void setCaptainName(String value) { set("captainName", value); }
	public String getCavalryCount() { return get("cavalryCount"); }
	public void setCavalryCount(String value) { set("cavalryCount", value); }
	public String getCavalryType() { return get("cavalryType"); }
	public String cC() { return get("cC"); }
	public String cD() { return get("cD"); }
	public String cE() { return get("cE"); }
	public String getCell01Status() { return get("cell01Status"); }
	public void setCell01Status(String value) { set("cell01Status", value); }
	public String getCell01Value() { return get("cell01Value"); }
	public void setCell01Value(String value) { set("cell01Value", value); }
	public String getCell02Status() { return get("cell02Status"); }
	public void setCell02Status(String value) { set("cell02Status", value); }
	public String getCell02Value() { return get("cell02Value"); }
	public void setCell02Value(String value) { set("cell02Value", value); }
	public String getCell03Status() { return get("cell03Status"); }
	public void setCell03Status(String value) { set("cell03Status", value); }
	public String getCell03Value() { return get("cell03Value"); }
	public void setCell03Value(String value) { set("cell03Value", value); }
	public String getCell04Status() { return get("cell04Status"); }
	public void setCell04Status(String value) { set("cell04Status", value); }
	public String getCell04Value() { return get("cell04Value"); }
	public void setCell04Value(String value) { set("cell04Value", value); }
	public String getCell05Status() { return get("cell05Status"); }
	public void setCell05Status(String value) { set("cell05Status", value); }
	public String getCell05Value() { return get("cell05Value"); }
	public void setCell05Value(String value) { set("cell05Value", value); }
	public String getCell06Status() { return get("cell06Status"); }
	public void setCell06Status(String value) { set("cell06Status", value); }
	public String getCell06Value() { return get("cell06Value"); }
	public void setCell06Value(String value) { set("cell06Value", value); }
	public String getCell07Status() { return get("cell07Status"); }
	public void setCell07Status(String value) { set("cell07Status", value); }
	public String getCell07Value() { return get("cell07Value"); }
	public void setCell07Value(String value) { set("cell07Value", value); }
	public String getCell08Status() { return get("cell08Status"); }
	public String getCell09Status() { return get("cell09Status"); }
	public void setCell09Status(String value) { set("cell09Status", value); }
	public String getCell09Value() { return get("cell09Value"); }
	public void setCell09Value(String value) { set("cell09Value", value); }
	public String getCell10Power() { return get("cell10Power"); }
	public void setCell10Power(String value) { set("cell10Power", value); }
	public String getCell10Status() { return get("cell10Status"); }
	public void setCell10Status(String value) { set("cell10Status", value); }
	public String getCell10Value() { return get("cell10Value"); }
	public void setCell10Value(String value) { set("cell10Value", value); }
	public String getCell11Power() { return get("cell11Power"); }
	public void setCell11Power(String value) { set("cell11Power", value); }
	public String getCell11Status() { return get("cell11Status"); }
	public void setCell11Status(String value) { set("cell11Status", value); }
	public String getCell12Power() { return get("cell12Power"); }
	public void setCell12Power(String value) { set("cell12Power", value); }
	public String getCell12Status() { return get("cell12Status"); }
	public void setCell12Status(String value) { set("cell12Status", value); }
	public String getCell12Value() { return get("cell12Value"); }
	public void setCell12Value(String value) { set("cell12Value", value); }
	public String getCell13Power() { return get("cell13Power"); }
	public void setCell13Power(String value) { set("cell13Power", value); }
	public String getCell13Status() { return get("cell13Status"); }
	public void setCell13Status(String value) { set("cell13Status", value); }
	public String getCell13Value() { return get("cell13Value"); }
	public void setCell13Value(String value) { set("cell13Value", value); }
	public String getCell14Power() { return get("cell14Power"); }
	public void setCell14Power(String value) { set("cell14Power", value); }
	public String getCell14Status() { return get("cell14Status"); }
	public void setCell14Status(String value) { set("cell14Status", value); }
	public String getCell14Value() { return get("cell14Value"); }
	public void setCell14Value(String value) { set("cell14Value", value); }
	public String getCell15Power() { return get("cell15Power"); }
	public void setCell15Power(String value) { set("cell15Power", value); }
	public String getCell15Status() { return get("cell15Status"); }
	public void setCell15Status(String value) { set("cell15Status", value); }
	public String getCell15Value() { return get("cell15Value"); }
	public void setCell15Value(String value) { set("cell15Value", value); }
	public String getCell16Power() { return get("cell16Power"); }
	public void setCell16Power(String value) { set("cell16Power", value); }
	public String getCell16Status() { return get("cell16Status"); }
	public void setCell16Status(String value) { set("cell16Status", value); }
	public String getCell16Value() { return get("cell16Value"); }
	public void setCell16Value(String value) { set("cell16Value", value); }
	public String getCell17Power() { return get("cell17Power"); }
	public void setCell17Power(String value) { set("cell17Power", value); }
	public String getCell17Status() { return get("cell17Status"); }
	public void setCell17Status(String value) { set("cell17Status", value); }
	public String getCell17Value() { return get("cell17Value"); }
	public void setCell17Value(String value) { set("cell17Value", value); }
	public String getCell18Power() { return get("cell18Power"); }
	public void setCell18Power(String value) { set("cell18Power", value); }
	public String getCell18Status() { return get("cell18Status"); }
	public void setCell18Status(String value) { set("cell18Status", value); }
	public String getCell18Value() { return get("cell18Value"); }
	public void setCell18Value(String value) { set("cell18Value", value); }
	public String getCell19Power() { return get("cell19Power"); }
	public void setCell19Power(String value) { set("cell19Power", value); }
	public String getCell19Status() { return get("cell19Status"); }
	public void setCell19Status(String value) { set("cell19Status", value); }
	public String getCell19Value() { return get("cell19Value"); }
	public void setCell19Value(String value) { set("cell19Value", value); }
	public String getCell1Power() { return get("cell1Power"); }
	public void setCell1Power(String value) { set("cell1Power", value); }
	public String getCell20Power() { return get("cell20Power"); }
	public void setCell20Power(String value) { set("cell20Power", value); }
	public String getCell20Status() { return get("cell20Status"); }
	public void setCell20Status(String value) { set("cell20Status", value); }
	public String getCell20Value() { return get("cell20Value"); }
	public void setCell20Value(String value) { set("cell20Value", value); }
	public String getCell21Power() { return get("cell21Power"); }
	public void setCell21Power(String value) { set("cell21Power", value); }
	public String getCell21Status() { return get("cell21Status"); }
	public void setCell21Status(String value) { set("cell21Status", value); }
	public String getCell21Value() { return get("cell21Value"); }
	public void setCell21Value(String value) { set("cell21Value", value); }
	public String getCell22Power() { return get("cell22Power"); }
	public void setCell22Power(String value) { set("cell22Power", value); }
	public String getCell22Status() { return get("cell22Status"); }
	public void setCell22Status(String value) { set("cell22Status", value); }
	public String getCell23Power() { return get("cell23Power"); }
	public void setCell23Power(String value) { set("cell23Power", value); }
	public String getCell23Status() { return get("cell23Status"); }
	public void setCell23Status(String value) { set("cell23Status", value); }
	public String getCell23Value() { return get("cell23Value"); }
	public void setCell23Value(String value) { set("cell23Value", value); }
	public String getCell24Power() { return get("cell24Power"); }
	public void setCell24Power(String value) { set("cell24Power", value); }
	public String getCell24Status() { return get("cell24Status"); }
	public void setCell24Status(String value) { set("cell24Status", value); }
	public String getCell24Value() { return get("cell24Value"); }
	public void setCell24Value(String value) { set("cell24Value", value); }
	public String getCell2Power() { return get("cell2Power"); }
	public void setCell2Power(String value) { set("cell2Power", value); }
	public String getCell3Power() { return get("cell3Power"); }
	public void setCell3Power(String value) { set("cell3Power", value); }
	public String getCell4Power() { return get("cell4Power"); }
	public void setCell4Power(String value) { set("cell4Power", value); }
	public String getCell5Power() { return get("cell5Power"); }
	public void setCell5Power(String value) { set("cell5Power", value); }
	public String getCell6Power() { return get("cell6Power"); }
	public void setCell6Power(String value) { set("cell6Power", value); }
	public String getCell7Power() { return get("cell7Power"); }
	public void setCell7Power(String value) { set("cell7Power", value); }
	public String getCell8Power() { return get("cell8Power"); }
	public void setCell8Power(String value) { set("cell8Power", value); }
	public String getCell9Power() { return get("cell9Power"); }
	public void setCell9Power(String value) { set("cell9Power", value); }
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
	public String cF() { return get("cF"); }
	public String cG() { return get("cG"); }
	public String cH() { return get("cH"); }
	public String ci() { return get("ci"); }
	public String getClaimStatus() { return get("claimStatus"); }
	public String getClawBeastChampionKills() { return get("clawBeastChampionKills"); }
	public String getClawBeastChampionQuest() { return get("clawBeastChampionQuest"); }
	public void setClawBeastChampionQuest(String value) { set("clawBeastChampionQuest", value); }
	public String getClawBeastKills() { return get("clawBeastKills"); }
	public String getClawBeastQuest() { return get("clawBeastQuest"); }
	public void setClawBeastQuest(String value) { set("clawBeastQuest", value); }
	public String getClaws() { return get("claws"); }
	public String getCollectorV1Count() { return get("collectorV1Count"); }
	public String getCollectorV2Count() { return get("collectorV2Count"); }
	public String getCollectorV3Count() { return get("collectorV3Count"); }
	public int getColonyCountOne() { return getInt("colonyCountOne"); }
	public void setColonyCountOne(int value) { set("colonyCountOne", value); }
	public int getColonyCountThree() { return getInt("colonyCountThree"); }
	public void setColonyCountThree(int value) { set("colonyCountThree", value); }
	public int getColonyCountTwo() { return getInt("colonyCountTwo"); }
	public void setColonyCountTwo(int value) { set("colonyCountTwo", value); }
	public void setCommandChoice(String value) { set("commandChoice", value); }
	public String getCopperBarCount() { return get("copperBarCount"); }
	public int getCopperBars() { return getInt("copperBars"); }
	public int getCosmicBarCount() { return getInt("cosmicBarCount"); }
	public int getCosmicBars() { return getInt("cosmicBars"); }
	public String getCosmicCount() { return get("cosmicCount"); }
	public String getCosmicParticles() { return get("cosmicParticles"); }
	public void setCostText(String value) { set("costText", value); }
	public int getCountFactor() { return getInt("countFactor"); }
	public String getCp() { return get("cp"); }
	public String getCpAmount() { return get("cpAmount"); }
	public String getCpte() { return get("cpte"); }
	public String getCpteTotal() { return get("cpteTotal"); }
	public void setCraftExp(int value) { set("craftExp", value); }
	public void setCraftLevel(int value) { set("craftLevel", value); }
	public String getCraftValue1() { return get("craftValue1"); }
	public String getCraftValue2() { return get("craftValue2"); }
	public String getCraftValue3() { return get("craftValue3"); }
	public String getCraftValue4() { return get("craftValue4"); }
	public String getCraftValue5() { return get("craftValue5"); }
	public String getCraftValue6() { return get("craftValue6"); }
	public String getCraftValue7() { return get("craftValue7"); }
	public String getCraftValue8() { return get("craftValue8"); }
	public int getCredits() { return getInt("credits"); }
	public int getCurrency() { return getInt("currency"); }
	public void setCurrentExp(int value) { set("currentExp", value); }
	public int getCurrentQuest() { return getInt("currentQuest"); }
	public int getCurrentStage() { return getInt("currentStage"); }
	public void cZ(int value) { set("cZ", value); }
	public void da(int value) { set("da", value); }
	public String getDailyDay() { return get("dailyDay"); }
	public void setDailyDay(String value) { set("dailyDay", value); }
	public int getDamageReduction() { return getInt("damageReduction"); }
	public int getDamageReductionBonus() { return getInt("damageReductionBonus"); }
	public int getDamageReductionLevel() { return getInt("damageReductionLevel"); }
	public String getDayText() { return get("dayText"); }
	public void db(int value) { set("db", value); }
	public void dC(String value) { set("dC", value); }
	public void dD(String value) { set("dD", value); }
	public void dD(int value) { set("dD", value); }
	public void dE(int value) { set("dE", value); }
	public String getDefenderCount() { return get("defenderCount"); }
	public void setDefenderCount(String value) { set("defenderCount", value); }
	public String getDefenderType() { return get("defenderType"); }
	public int getDefense() { return getInt("defense"); }
	public void setDefense(Integer value) { set("defense", value); }
	public void setDefense(int value) { set("defense", value); }
	public int getDefenseBonus() { return getInt("defenseBonus"); }
	public void setDefenseBonus(int value) { set("defenseBonus", value); }
	public String getDefenseSlot1Type() { return get("defenseSlot1Type"); }
	public String getDefenseSlot1Units() { return get("defenseSlot1Units"); }
	public void setDefenseSlot1Units(String value) { set("defenseSlot1Units", value); }
	public String getDefenseSlot1Wounded() { return get("defenseSlot1Wounded"); }
	public void setDefenseSlot1Wounded(String value) { set("defenseSlot1Wounded", value); }
	public String getDefenseSlot2Type() { return get("defenseSlot2Type"); }
	public String getDefenseSlot2Units() { return get("defenseSlot2Units"); }
	public void setDefenseSlot2Units(String value) { set("defenseSlot2Units", value); }
	public String getDefenseSlot2Wounded() { return get("defenseSlot2Wounded"); }
	public void setDefenseSlot2Wounded(String value) { set("defenseSlot2Wounded", value); }
	public String getDefenseSlot3Type() { return get("defenseSlot3Type"); }
	public String getDefenseSlot3Units() { return get("defenseSlot3Units"); }
	public void setDefenseSlot3Units(String value) { set("defenseSlot3Units", value); }
	public String getDefenseSlot3Wounded() { return get("defenseSlot3Wounded"); }
	public void setDefenseSlot3Wounded(String value) { set("defenseSlot3Wounded", value); }
	public String getDefenseSlot4Type() { return get("defenseSlot4Type"); }
	public String getDefenseSlot4Units() { return get("defenseSlot4Units"); }
	public void setDefenseSlot4Units(String value) { set("defenseSlot4Units", value); }
	public String getDefenseSlot4Wounded() { return get("defenseSlot4Wounded"); }
	public void setDefenseSlot4Wounded(String value) { set("defenseSlot4Wounded", value); }
	public String getDefenseSlot5Type() { return get("defenseSlot5Type"); }
	public String getDefenseSlot5Units() { return get("defenseSlot5Units"); }
	public void setDefenseSlot5Units(String value) { set("defenseSlot5Units", value); }
	public String getDefenseSlot5Wounded() { return get("defenseSlot5Wounded"); }
	public void setDefenseSlot5Wounded(String value) { set("defenseSlot5Wounded", value); }
	public String getDefenseSlot6Type() { return get("defenseSlot6Type"); }
	public String getDefenseSlot6Units() { return get("defenseSlot6Units"); }
	public void setDefenseSlot6Units(String value) { set("defenseSlot6Units", value); }
	public String getDefenseSlot6Wounded() { return get("defenseSlot6Wounded"); }
	public void setDefenseSlot6Wounded(String value) { set("defenseSlot6Wounded", value); }
	public String getDefenseSlot7Type() { return get("defenseSlot7Type"); }
	public String getDefenseSlot7Units() { return get("defenseSlot7Units"); }
	public void setDefenseSlot7Units(String value) { set("defenseSlot7Units", value); }
	public String getDefenseSlot7Wounded() { return get("defenseSlot7Wounded"); }
	public void setDefenseSlot7Wounded(String value) { set("defenseSlot7Wounded", value); }
	public String getDefenseSlot8Type() { return get("defenseSlot8Type"); }
	public String getDefenseSlot8Units() { return get("defenseSlot8Units"); }
	public void setDefenseSlot8Units(String value) { set("defenseSlot8Units", value); }
	public String getDefenseSlot8Wounded() { return get("defenseSlot8Wounded"); }
	public void setDefenseSlot8Wounded(String value) { set("defenseSlot8Wounded", value); }
	public void setDefenseValue(String value) { set("defenseValue", value); }
	public void setDerivedStat1(int value) { set("derivedStat1", value); }
	public void setDerivedStat2(int value) { set("derivedStat2", value); }
	public void setDerivedStat3(int value) { set("derivedStat3", value); }
	public void setDerivedStat4(int value) { set("derivedStat4", value); }
	public void setDerivedStat5(int value) { set("derivedStat5", value); }
	public void setDerivedStat6(int value) { set("derivedStat6", value); }
	public String getDescription() { return get("description"); }
	public void dF(int value) { set("dF", value); }
	public void dG(int value) { set("dG", value); }
	public int dg() { return getInt("dg"); }
	public void dI(String value) { set("dI", value); }
	public String getDiplomacyLevel() { return get("diplomacyLevel"); }
	public int getDiscountLevel() { return getInt("discountLevel"); }
	public void dJ(String value) { set("dJ", value); }
	public void dK(String value) { set("dK", value); }
	public void dL(String value) { set("dL", value); }
	public void dL(int value) { set("dL", value); }
	public void dM(int value) { set("dM", value); }
	public String dm() { return get("dm"); }
	public void dm(String value) { set("dm", value); }
	public String dn() { return get("dn"); }
	public String do__2() { return get("do__2"); }
	public String dp() { return get("dp"); }
	public String getDragonBladeAttack() { return get("dragonBladeAttack"); }
	public int getDragonBladeLevel() { return getInt("dragonBladeLevel"); }
	public String getDragonRideCount() { return get("dragonRideCount"); }
	public String getDragonRiderCount() { return get("dragonRiderCount"); }
	public void setDragonRiderCount(String value) { set("dragonRiderCount", value); }
	public String getDragonRideType() { return get("dragonRideType"); }
	public String getDragonScaleCount() { return get("dragonScaleCount"); }
	public String getDryadCount() { return get("dryadCount"); }
	public String getDryadType() { return get("dryadType"); }
	public String getDryadUnitCount() { return get("dryadUnitCount"); }
	public void setEfficiencyBonus(String value) { set("efficiencyBonus", value); }
	public void setEfficiencyLevel(String value) { set("efficiencyLevel", value); }
	public String getEHammerCount() { return get("eHammerCount"); }
	public String getEighthCurrency() { return get("eighthCurrency"); }
	public int getEighthItemQuantity() { return getInt("eighthItemQuantity"); }
	public String getEighthUnitCount() { return get("eighthUnitCount"); }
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
	public void setEmail(String value) { set("email", value); }
	public void setEncounterId(String value) { set("encounterId", value); }
	public String getEnergy() { return get("energy"); }
	public void setEnergy(String value) { set("energy", value); }
	public String getEnergyEfficiencyLevel() { return get("energyEfficiencyLevel"); }
	public String getEnergyProductionLevel() { return get("energyProductionLevel"); }
	public void setEnergyText(String value) { set("energyText", value); }
	public String getEnergyWellLevel() { return get("energyWellLevel"); }
	public String getEnhancedAgility() { return get("enhancedAgility"); }
	public String getEnhancedIntelligence() { return get("enhancedIntelligence"); }
	public String getEnhancedSpirit() { return get("enhancedSpirit"); }
	public String getEnhancedStrength() { return get("enhancedStrength"); }
	public String getEnhancedVitality() { return get("enhancedVitality"); }
	public String getEquipSlot1Name() { return get("equipSlot1Name"); }
	public String getEquipSlot2Name() { return get("equipSlot2Name"); }
	public String getEquipSlot3Name() { return get("equipSlot3Name"); }
	public String getEquipSlot4Name() { return get("equipSlot4Name"); }
	public String getEquipStat1() { return get("equipStat1"); }
	public String getEquipStat2() { return get("equipStat2"); }
	public String getEquipStat3() { return get("equipStat3"); }
	public String getEquipStat4() { return get("equipStat4"); }
	public String getEquipStat5() { return get("equipStat5"); }
	public String getEquipStat6() { return get("equipStat6"); }
	public String getEquipStat7() { return get("equipStat7"); }
	public String getEquipStat8() { return get("equipStat8"); }
	public String getEternalRegen() { return get("eternalRegen"); }
	public String getEternalRegenBonus() { return get("eternalRegenBonus"); }
	public int getEvasion() { return getInt("evasion"); }
	public void setEvasion(Integer value) { set("evasion", value); }
	public int getEvasionBase() { return getInt("evasionBase"); }
	public void setEvasionBase(Integer value) { set("evasionBase", value); }
	public int getExp() { return getInt("exp"); }
	public int getExpAcquired() { return getInt("expAcquired"); }
	public int getExpBonus() { return getInt("expBonus"); }
	public int getExperience() { return getInt("experience"); }
	public void setExperience(int value) { set("experience", value); }
	public String getExperienceToLevel() { return get("experienceToLevel"); }
	public String getExploreTaskStatus() { return get("exploreTaskStatus"); }
	public void setExploreTaskStatus(String value) { set("exploreTaskStatus", value); }
	public String getExtraBonusName1() { return get("extraBonusName1"); }
	public String getExtraBonusName2() { return get("extraBonusName2"); }
	public String getExtraBonusName3() { return get("extraBonusName3"); }
	public String getExtraBonusName4() { return get("extraBonusName4"); }
	public String getExtraBonusName5() { return get("extraBonusName5"); }
	public String getExtraBonusName6() { return get("extraBonusName6"); }
	public String getExtraBonusName7() { return get("extraBonusName7"); }
	public String getExtraBonusName8() { return get("extraBonusName8"); }
	public String getExtraBonusValue1() { return get("extraBonusValue1"); }
	public String getExtraBonusValue2() { return get("extraBonusValue2"); }
	public String getExtraBonusValue3() { return get("extraBonusValue3"); }
	public String getExtraBonusValue4() { return get("extraBonusValue4"); }
	public String getExtraBonusValue5() { return get("extraBonusValue5"); }
	public String getExtraBonusValue6() { return get("extraBonusValue6"); }
	public String getExtraBonusValue7() { return get("extraBonusValue7"); }
	public String getExtraBonusValue8() { return get("extraBonusValue8"); }
	public void setFatigue(int value) { set("fatigue", value); }
	public int getFatiguePotions() { return getInt("fatiguePotions"); }
	public String fc() { return get("fc"); }
	public String fg() { return get("fg"); }
	public String fh() { return get("fh"); }
	public String getFifthCurrency() { return get("fifthCurrency"); }
	public int getFifthItemPosition() { return getInt("fifthItemPosition"); }
	public int getFifthItemQuantity() { return getInt("fifthItemQuantity"); }
	public String getFifthUnitCount() { return get("fifthUnitCount"); }
	public String getFirstAllyCount() { return get("firstAllyCount"); }
	public String getFirstAmount() { return get("firstAmount"); }
	public String getFirstCount() { return get("firstCount"); }
	public String getFirstCurrency() { return get("firstCurrency"); }
	public String getFirstEquipCount() { return get("firstEquipCount"); }
	public void setFirstExtraSkillExp(Integer value) { set("firstExtraSkillExp", value); }
	public void setFirstExtraSkillLevel(Integer value) { set("firstExtraSkillLevel", value); }
	public int getFirstItemPosition() { return getInt("firstItemPosition"); }
	public int getFirstItemQuantity() { return getInt("firstItemQuantity"); }
	public void setFirstPlaceName(String value) { set("firstPlaceName", value); }
	public void setFirstPlacePoints(int value) { set("firstPlacePoints", value); }
	public String getFirstPotionCount() { return get("firstPotionCount"); }
	public String getFirstRareResource() { return get("firstRareResource"); }
	public String getFirstResource() { return get("firstResource"); }
	public void setFirstSkillExp(Integer value) { set("firstSkillExp", value); }
	public void setFirstSkillLevel(Integer value) { set("firstSkillLevel", value); }
	public String getFirstUnitCount() { return get("firstUnitCount"); }
	public String getFourthCurrency() { return get("fourthCurrency"); }
	public int getFourthItemPosition() { return getInt("fourthItemPosition"); }
	public int getFourthItemQuantity() { return getInt("fourthItemQuantity"); }
	public void setFourthSkillExp(Integer value) { set("fourthSkillExp", value); }
	public void setFourthSkillLevel(Integer value) { set("fourthSkillLevel", value); }
	public String getFourthUnitCount() { return get("fourthUnitCount"); }
	public int getFp() { return getInt("fp"); }
	public int getFpBoost() { return getInt("fpBoost"); }
	public String getFPotions() { return get("fPotions"); }
	public String getFpPotCount() { return get("fpPotCount"); }
	public int getFpPotionCount() { return getInt("fpPotionCount"); }
	public int getFpPotions() { return getInt("fpPotions"); }
	public int getFragments() { return getInt("fragments"); }
	public String getFriendCode() { return get("friendCode"); }
	public String getFriendExp() { return get("friendExp"); }
	public void setFriendExp(String value) { set("friendExp", value); }
	public String getFriendLevel() { return get("friendLevel"); }
	public void setFriendLevel(String value) { set("friendLevel", value); }
	public String ga() { return get("ga"); }
	public String gb() { return get("gb"); }
	public String gc() { return get("gc"); }
	public String gd() { return get("gd"); }
	public String getGearSlotFive() { return get("gearSlotFive"); }
	public String getGearSlotFour() { return get("gearSlotFour"); }
	public String getGearSlotOne() { return get("gearSlotOne"); }
	public String getGearSlotSeven() { return get("gearSlotSeven"); }
	public String getGearSlotSix() { return get("gearSlotSix"); }
	public String getGearSlotThree() { return get("gearSlotThree"); }
	public String getGearSlotTwo() { return get("gearSlotTwo"); }
	public String getGender() { return get("gender"); }
	public String getGeneralName() { return get("generalName"); }
	public void setGeneralName(String value) { set("generalName", value); }
	public int getGeneralPoints() { return getInt("generalPoints"); }
	public String getGloves() { return get("gloves"); }
	public void setGloves(String value) { set("gloves", value); }
	public String getGoldTickets() { return get("goldTickets"); }
	public String gq() { return get("gq"); }
	public int getGreaterFpPotionCount() { return getInt("greaterFpPotionCount"); }
	public int getGreaterHpPotionCount() { return getInt("greaterHpPotionCount"); }
	public int getGreaterMpPotionCount() { return getInt("greaterMpPotionCount"); }
	public String gu() { return get("gu"); }
	public String getHealLevel() { return get("healLevel"); }
	public void setHealth(int value) { set("health", value); }
	public int getHealthBonus() { return getInt("healthBonus"); }
	public void setHealthBonus(int value) { set("healthBonus", value); }
	public String getHealthLevel() { return get("healthLevel"); }
	public void setHealthLevel(String value) { set("healthLevel", value); }
	public int getHealthPotions() { return getInt("healthPotions"); }
	public void setHealthText(String value) { set("healthText", value); }
	public String getHealUpgrade() { return get("healUpgrade"); }
	public String getHelm() { return get("helm"); }
	public void setHelm(String value) { set("helm", value); }
	public String getHelmDefense() { return get("helmDefense"); }
	public String getHelmet() { return get("helmet"); }
	public int getHelmetBonus() { return getInt("helmetBonus"); }
	public int getHelmLevel() { return getInt("helmLevel"); }
	public String getHeroClass() { return get("heroClass"); }
	public String getHeroType() { return get("heroType"); }
	public String getHides() { return get("hides"); }
	public int getHp() { return getInt("hp"); }
	public String getHpBoost() { return get("hpBoost"); }
	public String getHpPotCount() { return get("hpPotCount"); }
	public int getHpPotionCount() { return getInt("hpPotionCount"); }
	public int getHpPotions() { return getInt("hpPotions"); }
	public String getHpRegen() { return get("hpRegen"); }
	public String getHpRegenBonus() { return get("hpRegenBonus"); }
	public int getId1() { return getInt("id1"); }
	public int getId2() { return getInt("id2"); }
	public int getId3() { return getInt("id3"); }
	public int getId4() { return getInt("id4"); }
	public String getIdPrefix() { return get("idPrefix"); }
	public String getIntelligence() { return get("intelligence"); }
	public int getIntField1() { return getInt("intField1"); }
	public void setIntField1(int value) { set("intField1", value); }
	public String getIntField10() { return get("intField10"); }
	public String getIntField11() { return get("intField11"); }
	public String getIntField16() { return get("intField16"); }
	public String getIntField17() { return get("intField17"); }
	public String getIntField18() { return get("intField18"); }
	public String getIntField19() { return get("intField19"); }
	public int getIntField2() { return getInt("intField2"); }
	public void setIntField2(int value) { set("intField2", value); }
	public String getIntField3() { return get("intField3"); }
	public int getIntField4() { return getInt("intField4"); }
	public void setIntField4(int value) { set("intField4", value); }
	public String getIntField5() { return get("intField5"); }
	public String getIntField6() { return get("intField6"); }
	public String getIntField7() { return get("intField7"); }
	public int getIntField8() { return getInt("intField8"); }
	public String getIntField9() { return get("intField9"); }
	public String getIronBarCount() { return get("ironBarCount"); }
	public int getIronBars() { return getInt("ironBars"); }
	public String getItemCount() { return get("itemCount"); }
	public String kC() { return get("kC"); }
	public String kg() { return get("kg"); }
	public void kH(String value) { set("kH", value); }
	public void kI(String value) { set("kI", value); }
	public void kJ(String value) { set("kJ", value); }
	public String kK() { return get("kK"); }
	public void kK(String value) { set("kK", value); }
	public void kL(String value) { set("kL", value); }
	public void kM(String value) { set("kM", value); }
	public int getLargeFatiguePotions() { return getInt("largeFatiguePotions"); }
	public String getLargeFpPotionCount() { return get("largeFpPotionCount"); }
	public int getLargeFpPotions() { return getInt("largeFpPotions"); }
	public int getLargeHealthPotions() { return getInt("largeHealthPotions"); }
	public String getLargeHpPotionCount() { return get("largeHpPotionCount"); }
	public int getLargeHpPotions() { return getInt("largeHpPotions"); }
	public int getLargeManaPotions() { return getInt("largeManaPotions"); }
	public String getLargeMpPotionCount() { return get("largeMpPotionCount"); }
	public int getLargeMpPotions() { return getInt("largeMpPotions"); }
	public String getLeaderName() { return get("leaderName"); }
	public int getLeatherCount() { return getInt("leatherCount"); }
	public int getLevel() { return getInt("level"); }
	public void setLevel(String value) { set("level", value); }
	public void setLevel(int value) { set("level", value); }
	public int getLevel1() { return getInt("level1"); }
	public int getLevel2() { return getInt("level2"); }
	public int getLevel3() { return getInt("level3"); }
	public int getLevel4() { return getInt("level4"); }
	public void setLevelExpThreshold(int value) { set("levelExpThreshold", value); }
	public void setLevelPoints(String value) { set("levelPoints", value); }
	public void setLevelText(String value) { set("levelText", value); }
	public String getLHammerCount() { return get("lHammerCount"); }
	public String getLogCount() { return get("logCount"); }
	public String getLowerArmor() { return get("lowerArmor"); }
	public void setLowerArmor(String value) { set("lowerArmor", value); }
	public int getLowerArmorBonus() { return getInt("lowerArmorBonus"); }
	public String getLowerArmorDefense() { return get("lowerArmorDefense"); }
	public int getLowerArmorLevel() { return getInt("lowerArmorLevel"); }
	public int getMagic() { return getInt("magic"); }
	public String getMagicAttack() { return get("magicAttack"); }
	public int getMagicBonus() { return getInt("magicBonus"); }
	public int getMagicDefense() { return getInt("magicDefense"); }
	public int getMagicDefenseBonus() { return getInt("magicDefenseBonus"); }
	public int getMagicDefenseLevel() { return getInt("magicDefenseLevel"); }
	public int getMagicPotions() { return getInt("magicPotions"); }
	public String mainHandName() { return get("mainHandName"); }
	public String getMainWeapon() { return get("mainWeapon"); }
	public void setMainWeapon(String value) { set("mainWeapon", value); }
	public int getMajorFatiguePotions() { return getInt("majorFatiguePotions"); }
	public int getMajorHealthPotions() { return getInt("majorHealthPotions"); }
	public int getMajorMagicPotions() { return getInt("majorMagicPotions"); }
	public void setMana(int value) { set("mana", value); }
	public int getManaPotions() { return getInt("manaPotions"); }
	public int getMaxAttack() { return getInt("maxAttack"); }
	public void setMaxAttack(Integer value) { set("maxAttack", value); }
	public String getMaxEternalRegen() { return get("maxEternalRegen"); }
	public int getMaxFp() { return getInt("maxFp"); }
	public int getMaxFpBonus() { return getInt("maxFpBonus"); }
	public int getMaxHp() { return getInt("maxHp"); }
	public int getMaxHpBonus() { return getInt("maxHpBonus"); }
	public int getMaxMp() { return getInt("maxMp"); }
	public int getMaxMpBonus() { return getInt("maxMpBonus"); }
	public String getMemoryBank10() { return get("memoryBank10"); }
	public String getMemoryBank2() { return get("memoryBank2"); }
	public String getMemoryBank3() { return get("memoryBank3"); }
	public String getMemoryBank4() { return get("memoryBank4"); }
	public String getMemoryBank5() { return get("memoryBank5"); }
	public String getMemoryBank6() { return get("memoryBank6"); }
	public String getMemoryBank7() { return get("memoryBank7"); }
	public String getMemoryBank8() { return get("memoryBank8"); }
	public String getMemoryBank9() { return get("memoryBank9"); }
	public String getMercy() { return get("mercy"); }
	public String getMercyBonus() { return get("mercyBonus"); }
	public String getMessageId() { return get("messageId"); }
	public void setMessageId(String value) { set("messageId", value); }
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
	public void setMessageState(String value) { set("messageState", value); }
	public int getMidFatiguePotions() { return getInt("midFatiguePotions"); }
	public int getMidHealthPotions() { return getInt("midHealthPotions"); }
	public int getMidManaPotions() { return getInt("midManaPotions"); }
	public int getMiniBossPoints() { return getInt("miniBossPoints"); }
	public int getMinorFatiguePotions() { return getInt("minorFatiguePotions"); }
	public int getMinorHealthPotions() { return getInt("minorHealthPotions"); }
	public int getMinorMagicPotions() { return getInt("minorMagicPotions"); }
	public int getMithrilBarCount() { return getInt("mithrilBarCount"); }
	public int getMithrilBars() { return getInt("mithrilBars"); }
	public String getMithrilCount() { return get("mithrilCount"); }
	public void setModel(String value) { set("model", value); }
	public String getMorale() { return get("morale"); }
	public int getMp() { return getInt("mp"); }
	public int getMpBoost() { return getInt("mpBoost"); }
	public String getMpPotCount() { return get("mpPotCount"); }
	public int getMpPotionCount() { return getInt("mpPotionCount"); }
	public int getMpPotions() { return getInt("mpPotions"); }
	public String getName1() { return get("name1"); }
	public String getName2() { return get("name2"); }
	public String getName3() { return get("name3"); }
	public String getName4() { return get("name4"); }
	public void setNextBonusTime(String value) { set("nextBonusTime", value); }
	public void setNextClaimTime(String value) { set("nextClaimTime", value); }
	public String getNextDailyClaimTime() { return get("nextDailyClaimTime"); }
	public void setNextDailyClaimTime(String value) { set("nextDailyClaimTime", value); }
	public void setNextFriendRewardTime(String value) { set("nextFriendRewardTime", value); }
	public int getNinthItemQuantity() { return getInt("ninthItemQuantity"); }
	public String oD() { return get("oD"); }
	public String getOep() { return get("oep"); }
	public String getOepEarned() { return get("oepEarned"); }
	public String getOepTotal() { return get("oepTotal"); }
	public String offHandName() { return get("offHandName"); }
	public String getOffhandWeapon() { return get("offhandWeapon"); }
	public void setOffhandWeapon(String value) { set("offhandWeapon", value); }
	public String getOgreAttempts() { return get("ogreAttempts"); }
	public int getOgreLevel() { return getInt("ogreLevel"); }
	public String getOgreStatus() { return get("ogreStatus"); }
	public void setOgreStatus(String value) { set("ogreStatus", value); }
	public String getOre() { return get("ore"); }
	public void setOre(String value) { set("ore", value); }
	public String getOreBalance() { return get("oreBalance"); }
	public void setOreMineLevel(String value) { set("oreMineLevel", value); }
	public void setOreMineOutput(String value) { set("oreMineOutput", value); }
	public void setOreText(String value) { set("oreText", value); }
	public String getOwnerType() { return get("ownerType"); }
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
	public String getPartyMember1() { return get("partyMember1"); }
	public String getPartyMember2() { return get("partyMember2"); }
	public String getPartyMember3() { return get("partyMember3"); }
	public String getPartyMember4() { return get("partyMember4"); }
	public String getPartyName1() { return get("partyName1"); }
	public String getPartyName2() { return get("partyName2"); }
	public String getPartyName3() { return get("partyName3"); }
	public String getPartyName4() { return get("partyName4"); }
	public void setPassword(String value) { set("password", value); }
	public String getPastureAttackLevel() { return get("pastureAttackLevel"); }
	public String getPastureHealthLevel() { return get("pastureHealthLevel"); }
	public String getPastureLevel() { return get("pastureLevel"); }
	public void setPendingAction(String value) { set("pendingAction", value); }
	public void setPendingTarget(String value) { set("pendingTarget", value); }
	public String getPhoenixCount() { return get("phoenixCount"); }
	public void setPhoenixCount(String value) { set("phoenixCount", value); }
	public String getPhoenixType() { return get("phoenixType"); }
	public String getPhoenixWarriorCount() { return get("phoenixWarriorCount"); }
	public void setPhoenixWarriorCount(String value) { set("phoenixWarriorCount", value); }
	public int getPhysicalDefense() { return getInt("physicalDefense"); }
	public int getPhysicalDefenseBonus() { return getInt("physicalDefenseBonus"); }
	public int getPhysicalDefenseLevel() { return getInt("physicalDefenseLevel"); }
	public int pj() { return getInt("pj"); }
	public int pk() { return getInt("pk"); }
	public int pl() { return getInt("pl"); }
	public String getPlatinum() { return get("platinum"); }
	public void setPlatinum(String value) { set("platinum", value); }
	public String getPlatinumBalance() { return get("platinumBalance"); }
	public void setPlatinumText(String value) { set("platinumText", value); }
	public String getPlayerExp() { return get("playerExp"); }
	public String getPlayerId() { return get("playerId"); }
	public String getPlayerName() { return get("playerName"); }
	public void setPlayerName(String value) { set("playerName", value); }
	public String getPoddraCount() { return get("poddraCount"); }
	public String getPodDragonCount() { return get("podDragonCount"); }
	public void setPodDragonCount(String value) { set("podDragonCount", value); }
	public String getPoddraType() { return get("poddraType"); }
	public String getPotionOne() { return get("potionOne"); }
	public String getPotionThree() { return get("potionThree"); }
	public String getPotionTwo() { return get("potionTwo"); }
	public void setPowerRating(int value) { set("powerRating", value); }
	public int pq() { return getInt("pq"); }
	public String getPremiumLevel() { return get("premiumLevel"); }
	public String getPrimaryBase() { return get("primaryBase"); }
	public String getPrimaryCount1() { return get("primaryCount1"); }
	public String getPrimaryCount2() { return get("primaryCount2"); }
	public String getPrimaryCount3() { return get("primaryCount3"); }
	public String getPrimaryCount4() { return get("primaryCount4"); }
	public String getPrimaryCount5() { return get("primaryCount5"); }
	public String getPrimaryExtra() { return get("primaryExtra"); }
	public String getPrimaryResource() { return get("primaryResource"); }
	public String getPrimaryTier2() { return get("primaryTier2"); }
	public String getPrimaryTier3() { return get("primaryTier3"); }
	public String getPrimaryTier4() { return get("primaryTier4"); }
	public String getPrimaryTier5() { return get("primaryTier5"); }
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
	public void setProductionBonus(String value) { set("productionBonus", value); }
	public void setProductionLevel(String value) { set("productionLevel", value); }
	public int getProgressLevel() { return getInt("progressLevel"); }
	public String pS() { return get("pS"); }
	public int pU() { return getInt("pU"); }
	public int pV() { return getInt("pV"); }
	public String getPvpPoints() { return get("pvpPoints"); }
	public int qA() { return getInt("qA"); }
	public String qD() { return get("qD"); }
	public int qF() { return getInt("qF"); }
	public int qG() { return getInt("qG"); }
	public String qp() { return get("qp"); }
	public int getQuantity1() { return getInt("quantity1"); }
	public String getQuantity10() { return get("quantity10"); }
	public String getQuantity11() { return get("quantity11"); }
	public String getQuantity15() { return get("quantity15"); }
	public String getQuantity16() { return get("quantity16"); }
	public String getQuantity17() { return get("quantity17"); }
	public String getQuantity2() { return get("quantity2"); }
	public String getQuantity20() { return get("quantity20"); }
	public String getQuantity3() { return get("quantity3"); }
	public String getQuantity4() { return get("quantity4"); }
	public String getQuantity5() { return get("quantity5"); }
	public String getQuantity6() { return get("quantity6"); }
	public String getQuantity7() { return get("quantity7"); }
	public String getQuantity8() { return get("quantity8"); }
	public int getQuantity9() { return getInt("quantity9"); }
	public void setQuantity9(int value) { set("quantity9", value); }
	public int getQuestIndex() { return getInt("questIndex"); }
	public int getQuestNumber() { return getInt("questNumber"); }
	public int getQuestStage() { return getInt("questStage"); }
	public String getQuestStatus() { return get("questStatus"); }
	public void setQuestStatus(String value) { set("questStatus", value); }
	public int getQuestStep() { return getInt("questStep"); }
	public String getQueue1Slot1Quantity() { return get("queue1Slot1Quantity"); }
	public void setQueue1Slot1Quantity(String value) { set("queue1Slot1Quantity", value); }
	public void setQueue1Slot1Status(String value) { set("queue1Slot1Status", value); }
	public String getQueue1Slot1Type() { return get("queue1Slot1Type"); }
	public void setQueue1Slot1Type(String value) { set("queue1Slot1Type", value); }
	public String getQueue1Slot2Quantity() { return get("queue1Slot2Quantity"); }
	public void setQueue1Slot2Quantity(String value) { set("queue1Slot2Quantity", value); }
	public void setQueue1Slot2Status(String value) { set("queue1Slot2Status", value); }
	public String getQueue1Slot2Type() { return get("queue1Slot2Type"); }
	public void setQueue1Slot2Type(String value) { set("queue1Slot2Type", value); }
	public String getQueue1Slot3Quantity() { return get("queue1Slot3Quantity"); }
	public void setQueue1Slot3Quantity(String value) { set("queue1Slot3Quantity", value); }
	public void setQueue1Slot3Status(String value) { set("queue1Slot3Status", value); }
	public String getQueue1Slot3Type() { return get("queue1Slot3Type"); }
	public void setQueue1Slot3Type(String value) { set("queue1Slot3Type", value); }
	public String getQueue1Slot4Quantity() { return get("queue1Slot4Quantity"); }
	public void setQueue1Slot4Quantity(String value) { set("queue1Slot4Quantity", value); }
	public void setQueue1Slot4Status(String value) { set("queue1Slot4Status", value); }
	public String getQueue1Slot4Type() { return get("queue1Slot4Type"); }
	public void setQueue1Slot4Type(String value) { set("queue1Slot4Type", value); }
	public String getQueue1Slot5Quantity() { return get("queue1Slot5Quantity"); }
	public void setQueue1Slot5Quantity(String value) { set("queue1Slot5Quantity", value); }
	public void setQueue1Slot5Status(String value) { set("queue1Slot5Status", value); }
	public String getQueue1Slot5Type() { return get("queue1Slot5Type"); }
	public void setQueue1Slot5Type(String value) { set("queue1Slot5Type", value); }
	public String getQueue1Slot6Quantity() { return get("queue1Slot6Quantity"); }
	public void setQueue1Slot6Quantity(String value) { set("queue1Slot6Quantity", value); }
	public void setQueue1Slot6Status(String value) { set("queue1Slot6Status", value); }
	public String getQueue1Slot6Type() { return get("queue1Slot6Type"); }
	public void setQueue1Slot6Type(String value) { set("queue1Slot6Type", value); }
	public String getQueue1Slot7Quantity() { return get("queue1Slot7Quantity"); }
	public void setQueue1Slot7Quantity(String value) { set("queue1Slot7Quantity", value); }
	public void setQueue1Slot7Status(String value) { set("queue1Slot7Status", value); }
	public String getQueue1Slot7Type() { return get("queue1Slot7Type"); }
	public void setQueue1Slot7Type(String value) { set("queue1Slot7Type", value); }
	public String getQueue1Slot8Quantity() { return get("queue1Slot8Quantity"); }
	public void setQueue1Slot8Quantity(String value) { set("queue1Slot8Quantity", value); }
	public void setQueue1Slot8Status(String value) { set("queue1Slot8Status", value); }
	public String getQueue1Slot8Type() { return get("queue1Slot8Type"); }
	public void setQueue1Slot8Type(String value) { set("queue1Slot8Type", value); }
	public String getQueue2Slot1Quantity() { return get("queue2Slot1Quantity"); }
	public void setQueue2Slot1Quantity(String value) { set("queue2Slot1Quantity", value); }
	public void setQueue2Slot1Status(String value) { set("queue2Slot1Status", value); }
	public String getQueue2Slot1Type() { return get("queue2Slot1Type"); }
	public void setQueue2Slot1Type(String value) { set("queue2Slot1Type", value); }
	public String getQueue2Slot2Quantity() { return get("queue2Slot2Quantity"); }
	public void setQueue2Slot2Quantity(String value) { set("queue2Slot2Quantity", value); }
	public void setQueue2Slot2Status(String value) { set("queue2Slot2Status", value); }
	public String getQueue2Slot2Type() { return get("queue2Slot2Type"); }
	public void setQueue2Slot2Type(String value) { set("queue2Slot2Type", value); }
	public String getQueue2Slot3Quantity() { return get("queue2Slot3Quantity"); }
	public void setQueue2Slot3Quantity(String value) { set("queue2Slot3Quantity", value); }
	public void setQueue2Slot3Status(String value) { set("queue2Slot3Status", value); }
	public String getQueue2Slot3Type() { return get("queue2Slot3Type"); }
	public void setQueue2Slot3Type(String value) { set("queue2Slot3Type", value); }
	public String getQueue2Slot4Quantity() { return get("queue2Slot4Quantity"); }
	public void setQueue2Slot4Quantity(String value) { set("queue2Slot4Quantity", value); }
	public void setQueue2Slot4Status(String value) { set("queue2Slot4Status", value); }
	public String getQueue2Slot4Type() { return get("queue2Slot4Type"); }
	public void setQueue2Slot4Type(String value) { set("queue2Slot4Type", value); }
	public String getQueue2Slot5Quantity() { return get("queue2Slot5Quantity"); }
	public void setQueue2Slot5Quantity(String value) { set("queue2Slot5Quantity", value); }
	public void setQueue2Slot5Status(String value) { set("queue2Slot5Status", value); }
	public String getQueue2Slot5Type() { return get("queue2Slot5Type"); }
	public void setQueue2Slot5Type(String value) { set("queue2Slot5Type", value); }
	public String getQueue2Slot6Quantity() { return get("queue2Slot6Quantity"); }
	public void setQueue2Slot6Quantity(String value) { set("queue2Slot6Quantity", value); }
	public void setQueue2Slot6Status(String value) { set("queue2Slot6Status", value); }
	public String getQueue2Slot6Type() { return get("queue2Slot6Type"); }
	public void setQueue2Slot6Type(String value) { set("queue2Slot6Type", value); }
	public String getQueue2Slot7Quantity() { return get("queue2Slot7Quantity"); }
	public void setQueue2Slot7Quantity(String value) { set("queue2Slot7Quantity", value); }
	public void setQueue2Slot7Status(String value) { set("queue2Slot7Status", value); }
	public String getQueue2Slot7Type() { return get("queue2Slot7Type"); }
	public void setQueue2Slot7Type(String value) { set("queue2Slot7Type", value); }
	public String getQueue2Slot8Quantity() { return get("queue2Slot8Quantity"); }
	public void setQueue2Slot8Quantity(String value) { set("queue2Slot8Quantity", value); }
	public void setQueue2Slot8Status(String value) { set("queue2Slot8Status", value); }
	public String getQueue2Slot8Type() { return get("queue2Slot8Type"); }
	public void setQueue2Slot8Type(String value) { set("queue2Slot8Type", value); }
	public int qy() { return getInt("qy"); }
	public String getRagingRiftBoarKills() { return get("ragingRiftBoarKills"); }
	public String getRagingRiftBoarQuest() { return get("ragingRiftBoarQuest"); }
	public void setRagingRiftBoarQuest(String value) { set("ragingRiftBoarQuest", value); }
	public void setRank10Percent(int value) { set("rank10Percent", value); }
	public String getRank1Bonus() { return get("rank1Bonus"); }
	public String getRank1Points() { return get("rank1Points"); }
	public String getRank2Bonus() { return get("rank2Bonus"); }
	public int getRank2HammerCount() { return getInt("rank2HammerCount"); }
	public int getRank2Hammers() { return getInt("rank2Hammers"); }
	public String getRank2Points() { return get("rank2Points"); }
	public void setRank30Percent(int value) { set("rank30Percent", value); }
	public String getRank3Bonus() { return get("rank3Bonus"); }
	public int getRank3HammerCount() { return getInt("rank3HammerCount"); }
	public int getRank3Hammers() { return getInt("rank3Hammers"); }
	public String getRank3Points() { return get("rank3Points"); }
	public int getRank4HammerCount() { return getInt("rank4HammerCount"); }
	public int getRank4Hammers() { return getInt("rank4Hammers"); }
	public int getRank5HammerCount() { return getInt("rank5HammerCount"); }
	public int getRank5Hammers() { return getInt("rank5Hammers"); }
	public void setRank70Percent(int value) { set("rank70Percent", value); }
	public int getRankBaseA() { return getInt("rankBaseA"); }
	public int getRankBaseB() { return getInt("rankBaseB"); }
	public String getRc1Owned() { return get("rc1Owned"); }
	public int getRc1Stock() { return getInt("rc1Stock"); }
	public String getRc2Owned() { return get("rc2Owned"); }
	public int getRc2Stock() { return getInt("rc2Stock"); }
	public String getRc3Owned() { return get("rc3Owned"); }
	public int getRc3Stock() { return getInt("rc3Stock"); }
	public String getRc4Owned() { return get("rc4Owned"); }
	public int getRc4Stock() { return getInt("rc4Stock"); }
	public String getRc5Owned() { return get("rc5Owned"); }
	public int getRc5Stock() { return getInt("rc5Stock"); }
	public String getRecoveryTier2() { return get("recoveryTier2"); }
	public String getRecoveryTier3() { return get("recoveryTier3"); }
	public String getRecoveryTier4() { return get("recoveryTier4"); }
	public String getRecoveryTier5() { return get("recoveryTier5"); }
	public String getRedFlowerCount() { return get("redFlowerCount"); }
	public String getRedFlowerQuest() { return get("redFlowerQuest"); }
	public void setRedFlowerQuest(String value) { set("redFlowerQuest", value); }
	public String getRedFlowerStock() { return get("redFlowerStock"); }
	public int getRegenCoreRank1() { return getInt("regenCoreRank1"); }
	public int getRegenCoreRank2() { return getInt("regenCoreRank2"); }
	public int getRegenCoreRank3() { return getInt("regenCoreRank3"); }
	public int getRegenCoreRank4() { return getInt("regenCoreRank4"); }
	public int getRegenCoreRank5() { return getInt("regenCoreRank5"); }
	public String getRegeneration() { return get("regeneration"); }
	public String getRemoteId() { return get("remoteId"); }
	public String getRequiredExp() { return get("requiredExp"); }
	public String getResearchLevel() { return get("researchLevel"); }
	public String getResolve() { return get("resolve"); }
	public String getRHammerCount() { return get("rHammerCount"); }
	public String getRhinoCount() { return get("rhinoCount"); }
	public String getRhinoType() { return get("rhinoType"); }
	public String getRiftBoarChampionKills() { return get("riftBoarChampionKills"); }
	public String getRiftBoarChampionQuest() { return get("riftBoarChampionQuest"); }
	public void setRiftBoarChampionQuest(String value) { set("riftBoarChampionQuest", value); }
	public String getRiftBoarKills() { return get("riftBoarKills"); }
	public String getRiftBoarQuest() { return get("riftBoarQuest"); }
	public void setRiftBoarQuest(String value) { set("riftBoarQuest", value); }
	public int getRolledDamage() { return getInt("rolledDamage"); }
	public void setRolledDamage(Integer value) { set("rolledDamage", value); }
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
	public String getScaleCount() { return get("scaleCount"); }
	public String getSecondAllyCount() { return get("secondAllyCount"); }
	public String getSecondAmount() { return get("secondAmount"); }
	public String getSecondaryBase() { return get("secondaryBase"); }
	public String getSecondaryCount1() { return get("secondaryCount1"); }
	public String getSecondaryCount2() { return get("secondaryCount2"); }
	public String getSecondaryCount3() { return get("secondaryCount3"); }
	public String getSecondaryCount4() { return get("secondaryCount4"); }
	public String getSecondaryCount5() { return get("secondaryCount5"); }
	public String getSecondaryExtra() { return get("secondaryExtra"); }
	public String getSecondaryResource() { return get("secondaryResource"); }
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
	public void setSecondBonusHeroName(String value) { set("secondBonusHeroName", value); }
	public String getSecondCount() { return get("secondCount"); }
	public String getSecondCurrency() { return get("secondCurrency"); }
	public String getSecondEquipCount() { return get("secondEquipCount"); }
	public void setSecondExtraSkillExp(Integer value) { set("secondExtraSkillExp", value); }
	public void setSecondExtraSkillLevel(Integer value) { set("secondExtraSkillLevel", value); }
	public int getSecondItemPosition() { return getInt("secondItemPosition"); }
	public int getSecondItemQuantity() { return getInt("secondItemQuantity"); }
	public void setSecondPlaceName(String value) { set("secondPlaceName", value); }
	public void setSecondPlacePoints(int value) { set("secondPlacePoints", value); }
	public String getSecondPotionCount() { return get("secondPotionCount"); }
	public String getSecondRareResource() { return get("secondRareResource"); }
	public String getSecondResource() { return get("secondResource"); }
	public void setSecondSkillExp(Integer value) { set("secondSkillExp", value); }
	public void setSecondSkillLevel(Integer value) { set("secondSkillLevel", value); }
	public String getSecondUnitCount() { return get("secondUnitCount"); }
	public String getSelectedCell() { return get("selectedCell"); }
	public void setSelectedCell(String value) { set("selectedCell", value); }
	public String getSelectedTerritory() { return get("selectedTerritory"); }
	public void setSelectedTerritory(String value) { set("selectedTerritory", value); }
	public void setServerPoints(int value) { set("serverPoints", value); }
	public String getSeventhCurrency() { return get("seventhCurrency"); }
	public int getSeventhItemPosition() { return getInt("seventhItemPosition"); }
	public int getSeventhItemQuantity() { return getInt("seventhItemQuantity"); }
	public String getSeventhUnitCount() { return get("seventhUnitCount"); }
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
	public String getShipValue() { return get("shipValue"); }
	public int getShrineCell() { return getInt("shrineCell"); }
	public String getSideOneCount1() { return get("sideOneCount1"); }
	public String getSideOneCount2() { return get("sideOneCount2"); }
	public String getSideOneCount3() { return get("sideOneCount3"); }
	public String getSideOneCount4() { return get("sideOneCount4"); }
	public String getSideOneCount5() { return get("sideOneCount5"); }
	public String getSideOneCount6() { return get("sideOneCount6"); }
	public String getSideOneCount7() { return get("sideOneCount7"); }
	public String getSideOneCount8() { return get("sideOneCount8"); }
	public String getSideOneFaction1() { return get("sideOneFaction1"); }
	public String getSideOneFaction2() { return get("sideOneFaction2"); }
	public String getSideOneFaction3() { return get("sideOneFaction3"); }
	public String getSideOneFaction4() { return get("sideOneFaction4"); }
	public String getSideOneFaction5() { return get("sideOneFaction5"); }
	public String getSideOneFaction6() { return get("sideOneFaction6"); }
	public String getSideOneFaction7() { return get("sideOneFaction7"); }
	public String getSideOneFaction8() { return get("sideOneFaction8"); }
	public String getSideTwoCount1() { return get("sideTwoCount1"); }
	public String getSideTwoCount2() { return get("sideTwoCount2"); }
	public String getSideTwoCount3() { return get("sideTwoCount3"); }
	public String getSideTwoCount4() { return get("sideTwoCount4"); }
	public String getSideTwoCount5() { return get("sideTwoCount5"); }
	public String getSideTwoCount6() { return get("sideTwoCount6"); }
	public String getSideTwoCount7() { return get("sideTwoCount7"); }
	public String getSideTwoCount8() { return get("sideTwoCount8"); }
	public String getSideTwoFaction1() { return get("sideTwoFaction1"); }
	public String getSideTwoFaction2() { return get("sideTwoFaction2"); }
	public String getSideTwoFaction3() { return get("sideTwoFaction3"); }
	public String getSideTwoFaction4() { return get("sideTwoFaction4"); }
	public String getSideTwoFaction5() { return get("sideTwoFaction5"); }
	public String getSideTwoFaction6() { return get("sideTwoFaction6"); }
	public String getSideTwoFaction7() { return get("sideTwoFaction7"); }
	public String getSideTwoFaction8() { return get("sideTwoFaction8"); }
	public String getSilverTickets() { return get("silverTickets"); }
	public String getSixthCurrency() { return get("sixthCurrency"); }
	public int getSixthItemPosition() { return getInt("sixthItemPosition"); }
	public int getSixthItemQuantity() { return getInt("sixthItemQuantity"); }
	public String getSixthUnitCount() { return get("sixthUnitCount"); }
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
	public int getSlot01Count() { return getInt("slot01Count"); }
	public int getSlot02Count() { return getInt("slot02Count"); }
	public int getSlot03Count() { return getInt("slot03Count"); }
	public int getSlot04Count() { return getInt("slot04Count"); }
	public int getSlot05Count() { return getInt("slot05Count"); }
	public int getSlot06Count() { return getInt("slot06Count"); }
	public int getSlot07Count() { return getInt("slot07Count"); }
	public int getSlot08Count() { return getInt("slot08Count"); }
	public int getSlot09Count() { return getInt("slot09Count"); }
	public String getSlot1() { return get("slot1"); }
	public String getSlot10() { return get("slot10"); }
	public void setSlot10(String value) { set("slot10", value); }
	public int getSlot10Count() { return getInt("slot10Count"); }
	public String getSlot10Name() { return get("slot10Name"); }
	public String getSlot11() { return get("slot11"); }
	public void setSlot11(String value) { set("slot11", value); }
	public String getSlot11Count() { return get("slot11Count"); }
	public String getSlot11Name() { return get("slot11Name"); }
	public String getSlot12() { return get("slot12"); }
	public void setSlot12(String value) { set("slot12", value); }
	public String getSlot12Count() { return get("slot12Count"); }
	public String getSlot12Name() { return get("slot12Name"); }
	public String getSlot13() { return get("slot13"); }
	public void setSlot13(String value) { set("slot13", value); }
	public String getSlot13Count() { return get("slot13Count"); }
	public String getSlot13Name() { return get("slot13Name"); }
	public String getSlot14Count() { return get("slot14Count"); }
	public String getSlot14Name() { return get("slot14Name"); }
	public String getSlot15Count() { return get("slot15Count"); }
	public String getSlot15Name() { return get("slot15Name"); }
	public String getSlot16Count() { return get("slot16Count"); }
	public String getSlot16Name() { return get("slot16Name"); }
	public String getSlot17Count() { return get("slot17Count"); }
	public String getSlot17Name() { return get("slot17Name"); }
	public String getSlot18Count() { return get("slot18Count"); }
	public String getSlot18Name() { return get("slot18Name"); }
	public String getSlot19Count() { return get("slot19Count"); }
	public String getSlot19Name() { return get("slot19Name"); }
	public String getSlot1Category() { return get("slot1Category"); }
	public void setSlot1Category(String value) { set("slot1Category", value); }
	public String getSlot1Character() { return get("slot1Character"); }
	public String getSlot1Colony() { return get("slot1Colony"); }
	public void setSlot1Colony(String value) { set("slot1Colony", value); }
	public String getSlot1CosmicParticles() { return get("slot1CosmicParticles"); }
	public void setSlot1CosmicParticles(String value) { set("slot1CosmicParticles", value); }
	public void setSlot1Count(String value) { set("slot1Count", value); }
	public String getSlot1EndTime() { return get("slot1EndTime"); }
	public String getSlot1Energy() { return get("slot1Energy"); }
	public void setSlot1Energy(String value) { set("slot1Energy", value); }
	public void setSlot1Extra(String value) { set("slot1Extra", value); }
	public String getSlot1Id() { return get("slot1Id"); }
	public String getSlot1Level() { return get("slot1Level"); }
	public String getSlot1Name() { return get("slot1Name"); }
	public String getSlot1NextId() { return get("slot1NextId"); }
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
	public String getSlot1Time() { return get("slot1Time"); }
	public void setSlot1Time(String value) { set("slot1Time", value); }
	public String getSlot1Type() { return get("slot1Type"); }
	public void setSlot1Type(String value) { set("slot1Type", value); }
	public void setSlot1Unit(String value) { set("slot1Unit", value); }
	public String getSlot1Units() { return get("slot1Units"); }
	public void setSlot2(String value) { set("slot2", value); }
	public String getSlot20Name() { return get("slot20Name"); }
	public String getSlot21() { return get("slot21"); }
	public void setSlot21(String value) { set("slot21", value); }
	public String getSlot21Count() { return get("slot21Count"); }
	public String getSlot22() { return get("slot22"); }
	public void setSlot22(String value) { set("slot22", value); }
	public String getSlot22Count() { return get("slot22Count"); }
	public String getSlot23() { return get("slot23"); }
	public void setSlot23(String value) { set("slot23", value); }
	public String getSlot23Count() { return get("slot23Count"); }
	public String getSlot2Category() { return get("slot2Category"); }
	public void setSlot2Category(String value) { set("slot2Category", value); }
	public String getSlot2Character() { return get("slot2Character"); }
	public String getSlot2Colony() { return get("slot2Colony"); }
	public void setSlot2Colony(String value) { set("slot2Colony", value); }
	public String getSlot2CosmicParticles() { return get("slot2CosmicParticles"); }
	public void setSlot2CosmicParticles(String value) { set("slot2CosmicParticles", value); }
	public void setSlot2Count(String value) { set("slot2Count", value); }
	public String getSlot2EndTime() { return get("slot2EndTime"); }
	public String getSlot2Energy() { return get("slot2Energy"); }
	public void setSlot2Energy(String value) { set("slot2Energy", value); }
	public void setSlot2Extra(String value) { set("slot2Extra", value); }
	public String getSlot2Id() { return get("slot2Id"); }
	public String getSlot2Level() { return get("slot2Level"); }
	public String getSlot2Name() { return get("slot2Name"); }
	public String getSlot2NextId() { return get("slot2NextId"); }
	public String getSlot2Ore() { return get("slot2Ore"); }
	public void setSlot2Ore(String value) { set("slot2Ore", value); }
	public String getSlot2Planet() { return get("slot2Planet"); }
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
	public void setSlot2Unit(String value) { set("slot2Unit", value); }
	public String getSlot2Units() { return get("slot2Units"); }
	public void setSlot3(String value) { set("slot3", value); }
	public String getSlot3Category() { return get("slot3Category"); }
	public void setSlot3Category(String value) { set("slot3Category", value); }
	public String getSlot3Character() { return get("slot3Character"); }
	public String getSlot3Colony() { return get("slot3Colony"); }
	public void setSlot3Colony(String value) { set("slot3Colony", value); }
	public String getSlot3CosmicParticles() { return get("slot3CosmicParticles"); }
	public void setSlot3CosmicParticles(String value) { set("slot3CosmicParticles", value); }
	public void setSlot3Count(String value) { set("slot3Count", value); }
	public String getSlot3EndTime() { return get("slot3EndTime"); }
	public String getSlot3Energy() { return get("slot3Energy"); }
	public void setSlot3Energy(String value) { set("slot3Energy", value); }
	public void setSlot3Extra(String value) { set("slot3Extra", value); }
	public String getSlot3Id() { return get("slot3Id"); }
	public String getSlot3Level() { return get("slot3Level"); }
	public String getSlot3Name() { return get("slot3Name"); }
	public String getSlot3NextId() { return get("slot3NextId"); }
	public String getSlot3Ore() { return get("slot3Ore"); }
	public void setSlot3Ore(String value) { set("slot3Ore", value); }
	public String getSlot3Planet() { return get("slot3Planet"); }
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
	public void setSlot3Unit(String value) { set("slot3Unit", value); }
	public String getSlot3Units() { return get("slot3Units"); }
	public void setSlot3Value(String value) { set("slot3Value", value); }
	public void setSlot4(String value) { set("slot4", value); }
	public String getSlot4Category() { return get("slot4Category"); }
	public void setSlot4Category(String value) { set("slot4Category", value); }
	public String getSlot4Character() { return get("slot4Character"); }
	public String getSlot4Colony() { return get("slot4Colony"); }
	public void setSlot4Colony(String value) { set("slot4Colony", value); }
	public String getSlot4CosmicParticles() { return get("slot4CosmicParticles"); }
	public void setSlot4CosmicParticles(String value) { set("slot4CosmicParticles", value); }
	public void setSlot4Count(String value) { set("slot4Count", value); }
	public String getSlot4EndTime() { return get("slot4EndTime"); }
	public String getSlot4Energy() { return get("slot4Energy"); }
	public void setSlot4Energy(String value) { set("slot4Energy", value); }
	public void setSlot4Extra(String value) { set("slot4Extra", value); }
	public String getSlot4Id() { return get("slot4Id"); }
	public String getSlot4Level() { return get("slot4Level"); }
	public String getSlot4Name() { return get("slot4Name"); }
	public String getSlot4NextId() { return get("slot4NextId"); }
	public String getSlot4Ore() { return get("slot4Ore"); }
	public void setSlot4Ore(String value) { set("slot4Ore", value); }
	public String getSlot4Planet() { return get("slot4Planet"); }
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
	public void setSlot4Unit(String value) { set("slot4Unit", value); }
	public String getSlot4Units() { return get("slot4Units"); }
	public void setSlot4Value(String value) { set("slot4Value", value); }
	public void setSlot5(String value) { set("slot5", value); }
	public String getSlot5Category() { return get("slot5Category"); }
	public void setSlot5Category(String value) { set("slot5Category", value); }
	public String getSlot5Colony() { return get("slot5Colony"); }
	public void setSlot5Colony(String value) { set("slot5Colony", value); }
	public String getSlot5CosmicParticles() { return get("slot5CosmicParticles"); }
	public void setSlot5CosmicParticles(String value) { set("slot5CosmicParticles", value); }
	public void setSlot5Count(String value) { set("slot5Count", value); }
	public String getSlot5EndTime() { return get("slot5EndTime"); }
	public String getSlot5Energy() { return get("slot5Energy"); }
	public void setSlot5Energy(String value) { set("slot5Energy", value); }
	public void setSlot5Extra(String value) { set("slot5Extra", value); }
	public String getSlot5Id() { return get("slot5Id"); }
	public String getSlot5Level() { return get("slot5Level"); }
	public String getSlot5Name() { return get("slot5Name"); }
	public String getSlot5NextId() { return get("slot5NextId"); }
	public String getSlot5Ore() { return get("slot5Ore"); }
	public void setSlot5Ore(String value) { set("slot5Ore", value); }
	public String getSlot5Planet() { return get("slot5Planet"); }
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
	public void setSlot5Unit(String value) { set("slot5Unit", value); }
	public String getSlot5Units() { return get("slot5Units"); }
	public void setSlot5Value(String value) { set("slot5Value", value); }
	public void setSlot6(String value) { set("slot6", value); }
	public void setSlot6Count(String value) { set("slot6Count", value); }
	public String getSlot6Name() { return get("slot6Name"); }
	public void setSlot6Unit(String value) { set("slot6Unit", value); }
	public String getSlot6Units() { return get("slot6Units"); }
	public void setSlot7(String value) { set("slot7", value); }
	public void setSlot7Count(String value) { set("slot7Count", value); }
	public String getSlot7Name() { return get("slot7Name"); }
	public void setSlot7Unit(String value) { set("slot7Unit", value); }
	public String getSlot7Units() { return get("slot7Units"); }
	public void setSlot8(String value) { set("slot8", value); }
	public void setSlot8Count(String value) { set("slot8Count", value); }
	public String getSlot8Name() { return get("slot8Name"); }
	public void setSlot8Unit(String value) { set("slot8Unit", value); }
	public String getSlot8Units() { return get("slot8Units"); }
	public String getSlot9() { return get("slot9"); }
	public void setSlot9(String value) { set("slot9", value); }
	public String getSlot9Name() { return get("slot9Name"); }
	public int getSlotAmount1() { return getInt("slotAmount1"); }
	public void setSlotAmount1(int value) { set("slotAmount1", value); }
	public int getSlotAmount10() { return getInt("slotAmount10"); }
	public void setSlotAmount10(int value) { set("slotAmount10", value); }
	public int getSlotAmount11() { return getInt("slotAmount11"); }
	public void setSlotAmount11(int value) { set("slotAmount11", value); }
	public int getSlotAmount12() { return getInt("slotAmount12"); }
	public void setSlotAmount12(int value) { set("slotAmount12", value); }
	public int getSlotAmount13() { return getInt("slotAmount13"); }
	public void setSlotAmount13(int value) { set("slotAmount13", value); }
	public int getSlotAmount14() { return getInt("slotAmount14"); }
	public void setSlotAmount14(int value) { set("slotAmount14", value); }
	public int getSlotAmount15() { return getInt("slotAmount15"); }
	public void setSlotAmount15(int value) { set("slotAmount15", value); }
	public int getSlotAmount16() { return getInt("slotAmount16"); }
	public void setSlotAmount16(int value) { set("slotAmount16", value); }
	public int getSlotAmount17() { return getInt("slotAmount17"); }
	public void setSlotAmount17(int value) { set("slotAmount17", value); }
	public int getSlotAmount18() { return getInt("slotAmount18"); }
	public void setSlotAmount18(int value) { set("slotAmount18", value); }
	public int getSlotAmount19() { return getInt("slotAmount19"); }
	public void setSlotAmount19(int value) { set("slotAmount19", value); }
	public int getSlotAmount2() { return getInt("slotAmount2"); }
	public void setSlotAmount2(int value) { set("slotAmount2", value); }
	public int getSlotAmount20() { return getInt("slotAmount20"); }
	public void setSlotAmount20(int value) { set("slotAmount20", value); }
	public int getSlotAmount3() { return getInt("slotAmount3"); }
	public void setSlotAmount3(int value) { set("slotAmount3", value); }
	public int getSlotAmount4() { return getInt("slotAmount4"); }
	public void setSlotAmount4(int value) { set("slotAmount4", value); }
	public int getSlotAmount5() { return getInt("slotAmount5"); }
	public void setSlotAmount5(int value) { set("slotAmount5", value); }
	public int getSlotAmount6() { return getInt("slotAmount6"); }
	public void setSlotAmount6(int value) { set("slotAmount6", value); }
	public int getSlotAmount7() { return getInt("slotAmount7"); }
	public void setSlotAmount7(int value) { set("slotAmount7", value); }
	public int getSlotAmount8() { return getInt("slotAmount8"); }
	public void setSlotAmount8(int value) { set("slotAmount8", value); }
	public int getSlotAmount9() { return getInt("slotAmount9"); }
	public void setSlotAmount9(int value) { set("slotAmount9", value); }
	public String getSlotBonus1() { return get("slotBonus1"); }
	public String getSlotBonus10() { return get("slotBonus10"); }
	public String getSlotBonus11() { return get("slotBonus11"); }
	public String getSlotBonus12() { return get("slotBonus12"); }
	public String getSlotBonus13() { return get("slotBonus13"); }
	public String getSlotBonus14() { return get("slotBonus14"); }
	public String getSlotBonus15() { return get("slotBonus15"); }
	public String getSlotBonus16() { return get("slotBonus16"); }
	public String getSlotBonus17() { return get("slotBonus17"); }
	public String getSlotBonus18() { return get("slotBonus18"); }
	public String getSlotBonus19() { return get("slotBonus19"); }
	public String getSlotBonus2() { return get("slotBonus2"); }
	public String getSlotBonus20() { return get("slotBonus20"); }
	public String getSlotBonus3() { return get("slotBonus3"); }
	public String getSlotBonus4() { return get("slotBonus4"); }
	public String getSlotBonus5() { return get("slotBonus5"); }
	public String getSlotBonus6() { return get("slotBonus6"); }
	public String getSlotBonus7() { return get("slotBonus7"); }
	public String getSlotBonus8() { return get("slotBonus8"); }
	public String getSlotBonus9() { return get("slotBonus9"); }
	public int getSlotDamageB() { return getInt("slotDamageB"); }
	public int getSlotDamageC() { return getInt("slotDamageC"); }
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
	public String getSlotFourMember() { return get("slotFourMember"); }
	public String slotName1() { return get("slotName1"); }
	public String getSlotName10() { return get("slotName10"); }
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
	public String getSlotName2() { return get("slotName2"); }
	public String slotName2() { return get("slotName2"); }
	public String slotName20() { return get("slotName20"); }
	public String getSlotName3() { return get("slotName3"); }
	public String slotName3() { return get("slotName3"); }
	public String getSlotName4() { return get("slotName4"); }
	public String slotName4() { return get("slotName4"); }
	public String getSlotName5() { return get("slotName5"); }
	public String slotName5() { return get("slotName5"); }
	public String getSlotName6() { return get("slotName6"); }
	public String slotName6() { return get("slotName6"); }
	public String getSlotName7() { return get("slotName7"); }
	public String slotName7() { return get("slotName7"); }
	public String getSlotName8() { return get("slotName8"); }
	public String slotName8() { return get("slotName8"); }
	public String getSlotName9() { return get("slotName9"); }
	public String slotName9() { return get("slotName9"); }
	public String getSlotOneMember() { return get("slotOneMember"); }
	public String getSlotRank1() { return get("slotRank1"); }
	public String getSlotRank10() { return get("slotRank10"); }
	public String getSlotRank11() { return get("slotRank11"); }
	public String getSlotRank12() { return get("slotRank12"); }
	public String getSlotRank13() { return get("slotRank13"); }
	public String getSlotRank14() { return get("slotRank14"); }
	public String getSlotRank15() { return get("slotRank15"); }
	public String getSlotRank16() { return get("slotRank16"); }
	public String getSlotRank17() { return get("slotRank17"); }
	public String getSlotRank18() { return get("slotRank18"); }
	public String getSlotRank19() { return get("slotRank19"); }
	public String getSlotRank2() { return get("slotRank2"); }
	public String getSlotRank20() { return get("slotRank20"); }
	public String getSlotRank3() { return get("slotRank3"); }
	public String getSlotRank4() { return get("slotRank4"); }
	public String getSlotRank5() { return get("slotRank5"); }
	public String getSlotRank6() { return get("slotRank6"); }
	public String getSlotRank7() { return get("slotRank7"); }
	public String getSlotRank8() { return get("slotRank8"); }
	public String getSlotRank9() { return get("slotRank9"); }
	public String getSlotThreeMember() { return get("slotThreeMember"); }
	public String getSlotTwoMember() { return get("slotTwoMember"); }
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
	public int getSmallFpPotions() { return getInt("smallFpPotions"); }
	public int getSmallHpPotions() { return getInt("smallHpPotions"); }
	public int getSmallMpPotions() { return getInt("smallMpPotions"); }
	public String getSoftLeatherCount() { return get("softLeatherCount"); }
	public String getSpecialPower() { return get("specialPower"); }
	public void setSpecialPower(String value) { set("specialPower", value); }
	public String getSpecialWeaponSlot() { return get("specialWeaponSlot"); }
	public String getSpecterCount() { return get("specterCount"); }
	public void setSpecterCount(String value) { set("specterCount", value); }
	public String getSpecterMageCount() { return get("specterMageCount"); }
	public void setSpecterMageCount(String value) { set("specterMageCount", value); }
	public String getSpeed() { return get("speed"); }
	public int getSpellAttack() { return getInt("spellAttack"); }
	public void setSphereLevelText(String value) { set("sphereLevelText", value); }
	public int getStage() { return getInt("stage"); }
	public String getStageStatus() { return get("stageStatus"); }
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
	public String getStatPoints() { return get("statPoints"); }
	public String getStatus() { return get("status"); }
	public void setStatus(String value) { set("status", value); }
	public String getSteelBarCount() { return get("steelBarCount"); }
	public int getSteelBars() { return getInt("steelBars"); }
	public String getStoredUnitCap1() { return get("storedUnitCap1"); }
	public String getStoredUnitCap2() { return get("storedUnitCap2"); }
	public String getStoredUnitCap3() { return get("storedUnitCap3"); }
	public String getStoredUnitCap4() { return get("storedUnitCap4"); }
	public String getStoredUnitCap5() { return get("storedUnitCap5"); }
	public String getStoredUnitCap6() { return get("storedUnitCap6"); }
	public String getStoredUnitCap7() { return get("storedUnitCap7"); }
	public String getStoredUnitCap8() { return get("storedUnitCap8"); }
	public String getSwordAttack() { return get("swordAttack"); }
	public int getSwordLevel() { return getInt("swordLevel"); }
	public int getTaskStage() { return getInt("taskStage"); }
	public void setTaskState1(String value) { set("taskState1", value); }
	public void setTaskState2(String value) { set("taskState2", value); }
	public void setTaskState3(String value) { set("taskState3", value); }
	public void setTaskState4(String value) { set("taskState4", value); }
	public void setTaskState5(String value) { set("taskState5", value); }
	public void setTaskState6(String value) { set("taskState6", value); }
	public String getTaskValue1() { return get("taskValue1"); }
	public void setTaskValue1(String value) { set("taskValue1", value); }
	public String getTaskValue2() { return get("taskValue2"); }
	public void setTaskValue2(String value) { set("taskValue2", value); }
	public String getTaskValue3() { return get("taskValue3"); }
	public void setTaskValue3(String value) { set("taskValue3", value); }
	public String getTaskValue4() { return get("taskValue4"); }
	public void setTaskValue4(String value) { set("taskValue4", value); }
	public String getTaskValue5() { return get("taskValue5"); }
	public void setTaskValue5(String value) { set("taskValue5", value); }
	public String getTaskValue6() { return get("taskValue6"); }
	public void setTaskValue6(String value) { set("taskValue6", value); }
	public String getTe() { return get("te"); }
	public String getTeAmount() { return get("teAmount"); }
	public String getTechEssence() { return get("techEssence"); }
	public String getTemporalEnergy() { return get("temporalEnergy"); }
	public int getTenthItemQuantity() { return getInt("tenthItemQuantity"); }
	public String getTerritoryTotal() { return get("territoryTotal"); }
	public String getTertiaryBase() { return get("tertiaryBase"); }
	public String getTertiaryExtra() { return get("tertiaryExtra"); }
	public String getTertiaryResource() { return get("tertiaryResource"); }
	public String getThirdCurrency() { return get("thirdCurrency"); }
	public String getThirdEquipCount() { return get("thirdEquipCount"); }
	public int getThirdItemPosition() { return getInt("thirdItemPosition"); }
	public int getThirdItemQuantity() { return getInt("thirdItemQuantity"); }
	public void setThirdPlaceName(String value) { set("thirdPlaceName", value); }
	public void setThirdPlacePoints(int value) { set("thirdPlacePoints", value); }
	public String getThirdPotionCount() { return get("thirdPotionCount"); }
	public String getThirdResource() { return get("thirdResource"); }
	public void setThirdSkillExp(Integer value) { set("thirdSkillExp", value); }
	public void setThirdSkillLevel(Integer value) { set("thirdSkillLevel", value); }
	public String getThirdUnitCount() { return get("thirdUnitCount"); }
	public int getTimeBonus() { return getInt("timeBonus"); }
	public int getTop10Threshold() { return getInt("top10Threshold"); }
	public int getTop30Threshold() { return getInt("top30Threshold"); }
	public int getTop70Threshold() { return getInt("top70Threshold"); }
	public String getTotalOre() { return get("totalOre"); }
	public int getToughLeatherCount() { return getInt("toughLeatherCount"); }
	public String getTrade() { return get("trade"); }
	public String getTradeLevel() { return get("tradeLevel"); }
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
	public int getTutorialStage() { return getInt("tutorialStage"); }
	public String getTutorialStatus() { return get("tutorialStatus"); }
	public void setTutorialStatus(String value) { set("tutorialStatus", value); }
	public int getTutorialStep() { return getInt("tutorialStep"); }
	public void setTutorialStep(int value) { set("tutorialStep", value); }
	public int getTwelfthItemQuantity() { return getInt("twelfthItemQuantity"); }
	public String getUcHammerCount() { return get("ucHammerCount"); }
	public String getUnit1Qty() { return get("unit1Qty"); }
	public void setUnit1Qty(String value) { set("unit1Qty", value); }
	public String getUnit1Quantity() { return get("unit1Quantity"); }
	public String getUnit2Qty() { return get("unit2Qty"); }
	public void setUnit2Qty(String value) { set("unit2Qty", value); }
	public String getUnit2Quantity() { return get("unit2Quantity"); }
	public String getUnitCap1() { return get("unitCap1"); }
	public String getUnitCap2() { return get("unitCap2"); }
	public String getUnitCap3() { return get("unitCap3"); }
	public String getUnitCap4() { return get("unitCap4"); }
	public String getUnitCap5() { return get("unitCap5"); }
	public String getUnitCap6() { return get("unitCap6"); }
	public String getUnitCap7() { return get("unitCap7"); }
	public String getUnitCap8() { return get("unitCap8"); }
	public void setUnitFlag(String value) { set("unitFlag", value); }
	public String getUpdateGiftStatus() { return get("updateGiftStatus"); }
	public void setUpdateGiftStatus(String value) { set("updateGiftStatus", value); }
	public String getUpgradeCount() { return get("upgradeCount"); }
	public String getUpgradeEnergy() { return get("upgradeEnergy"); }
	public String getUpgradeLevel() { return get("upgradeLevel"); }
	public String getUpgradePlatinum() { return get("upgradePlatinum"); }
	public String getUpperArmor() { return get("upperArmor"); }
	public void setUpperArmor(String value) { set("upperArmor", value); }
	public String getUpperArmorDefense() { return get("upperArmorDefense"); }
	public int getUpperArmorLevel() { return getInt("upperArmorLevel"); }
	public void setUserName(String value) { set("userName", value); }
	public String getValue1() { return get("value1"); }
	public String getValue2() { return get("value2"); }
	public String getValue3() { return get("value3"); }
	public String getValue4() { return get("value4"); }
	public int getValue5() { return getInt("value5"); }
	public void setValue5(int value) { set("value5", value); }
	public int getValue6() { return getInt("value6"); }
	public void setValue6(int value) { set("value6", value); }
	public int getValue7() { return getInt("value7"); }
	public void setValue7(int value) { set("value7", value); }
	public void setValue8(int value) { set("value8", value); }
	public void setValue9(int value) { set("value9", value); }
	public int getVipBonus() { return getInt("vipBonus"); }
	public int getVipLevel() { return getInt("vipLevel"); }
	public String getVitality() { return get("vitality"); }
	public String getVitalityBonus() { return get("vitalityBonus"); }
	public String getWarRhinoCount() { return get("warRhinoCount"); }
	public void setWarRhinoCount(String value) { set("warRhinoCount", value); }
	public String getWeapon1() { return get("weapon1"); }
	public String getWeapon2() { return get("weapon2"); }
	public int getWeaponLevel() { return getInt("weaponLevel"); }
	public String getWeaponPower() { return get("weaponPower"); }
	public String getWeaponSlot() { return get("weaponSlot"); }
	public String getWeaponSlotOne() { return get("weaponSlotOne"); }
	public String getWeaponSlotTwo() { return get("weaponSlotTwo"); }
	public String getWisdom() { return get("wisdom"); }
	public String getWisdomBonus() { return get("wisdomBonus"); }
	public String getWoodLogCount() { return get("woodLogCount"); }
	public String getYellowFlowerCount() { return get("yellowFlowerCount"); }
	public String getYellowFlowerQuest() { return get("yellowFlowerQuest"); }
	public void setYellowFlowerQuest(String value) { set("yellowFlowerQuest", value); }
	public String getYellowFlowerStock() { return get("yellowFlowerStock"); }
	public String getZombieAttempts() { return get("zombieAttempts"); }
	public String getZombieGeneralAttempts() { return get("zombieGeneralAttempts"); }
	public int getZombieGeneralLevel() { return getInt("zombieGeneralLevel"); }
	public String getZombieGeneralStatus() { return get("zombieGeneralStatus"); }
	public void setZombieGeneralStatus(String value) { set("zombieGeneralStatus", value); }
	public int getZombieLevel() { return getInt("zombieLevel"); }
	public String getZombieStatus() { return get("zombieStatus"); }
	public void setZombieStatus(String value) { set("zombieStatus", value); }
}
