/*
 * Keeps the game's state in one SQLite file built from two lists of table specs: TABLES for
 * per-screen records and SHARED for values every screen sees. onCreate turns each spec into a
 * table keyed by (id, slot) with zero defaults and seeds a 100-row experience table. Each getter
 * calls read, which gathers the SHARED rows at slot 0 and then the named table's row into a
 * Combatant's values. Each saver calls write, which sends every changed column either to its
 * SHARED home table at slot 0 or to the record's own table and row. Several getters name the same
 * table and so return the same row.
 */
package com.lanledex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's local SQLite store. Every table keeps one row per player position (and per slot,
 * where a getter takes a second number); a record goes back to the row it was read from, and only
 * the columns that were changed are written.
 */
public class GameDatabase extends SQLiteOpenHelper {

	/** Each table: its name, then its columns. */
	static final String[][] TABLES = {
		{"activeDeck"},
		{"allianceInfo", "alliance TEXT"},
		{"allianceOrders", "dracosOrders TEXT", "dracosOrdersRead TEXT", "orderDeadline TEXT", "ravenOrders TEXT",
			"ravenOrdersRead TEXT"},
		{"allyRecord", "firstAllyCount INTEGER", "secondAllyCount INTEGER"},
		{"altStats"},
		{"archer"},
		{"armorBonuses", "armorBonus INTEGER", "beltBonus INTEGER",
			"capeBonus INTEGER", "elementalArmorBonus INTEGER", "elementalBootsBonus INTEGER",
			"elementalBracersBonus INTEGER", "elementalHelmetBonus INTEGER", "elementalLowerArmorBonus INTEGER",
			"helmetBonus INTEGER", "lowerArmorBonus INTEGER"},
		{"attackRecord", "energyConsume TEXT", "oreProd TEXT"},
		{"backupUnits"},
		{"baseResources", "costText TEXT"},
		{"baseTerritory", "leaderName TEXT", "ownerType TEXT", "playerExperience TEXT", "playerPower TEXT",
			"territoryName TEXT"},
		{"battleData"},
		{"battleLog", "bonus1 INTEGER", "bonus10 INTEGER", "bonus11 INTEGER", "bonus12 INTEGER", "bonus2 INTEGER",
			"bonus3 INTEGER", "bonus4 INTEGER", "bonus5 INTEGER", "bonus6 INTEGER", "bonus7 INTEGER", "bonus8 INTEGER",
			"bonus9 INTEGER", "intelligence INTEGER", "morale INTEGER"},
		{"battleRecord", "blueFlowers INTEGER", "bravery INTEGER", "eternalRegenBonus INTEGER", "hpRegen INTEGER",
			"hpRegenBonus INTEGER", "intelligence INTEGER", "logCount INTEGER", "maxEternalRegen INTEGER",
			"mercyBonus INTEGER", "morale INTEGER", "redFlowers INTEGER", "regeneration INTEGER", "speed INTEGER",
			"vitality INTEGER", "vitalityBonus INTEGER", "yellowFlowers INTEGER"},
		{"battleState", "ogreLevel INTEGER", "ogreStatus TEXT", "zombieGeneralLevel INTEGER",
			"zombieGeneralStatus TEXT", "zombieLevel INTEGER", "zombieStatus TEXT"},
		{"bonus", "bonusValue INTEGER"},
		{"bonusByPosition", "expBonus INTEGER"},
		{"bonusItems"},
		{"bonusRecord", "bonusName1 TEXT", "bonusName2 TEXT", "bonusName3 TEXT", "bonusName4 TEXT",
			"bonusName5 TEXT", "bonusName6 TEXT", "bonusName7 TEXT", "bonusName8 TEXT", "bonusValue1 TEXT",
			"bonusValue2 TEXT", "bonusValue3 TEXT", "bonusValue4 TEXT", "bonusValue5 TEXT", "bonusValue6 TEXT",
			"bonusValue7 TEXT", "bonusValue8 TEXT"},
		{"bonusStats", "bonusRoll INTEGER", "level INTEGER", "vipBonus INTEGER"},
		{"bonusStats_141", "eighthUnitCount TEXT", "fifthUnitCount TEXT", "firstUnitCount TEXT",
			"fourthUnitCount TEXT", "secondUnitCount TEXT", "seventhUnitCount TEXT", "sixthUnitCount TEXT",
			"thirdUnitCount TEXT", "unitFlag TEXT"},
		{"bonus_138"},
		{"bossRecord", "accuracy INTEGER", "accuracyBase INTEGER", "attack INTEGER", "attackBase INTEGER",
			"defense INTEGER", "evasion INTEGER", "evasionBase INTEGER", "maxAttack INTEGER", "rolledDamage INTEGER"},
		{"buildingData", "commandChoice TEXT", "secondCommandChoice TEXT"},
		{"buildingLevel"},
		{"campRecord"},
		{"captainState", "captainName TEXT"},
		{"cellProgress", "slot11 TEXT", "slot12 TEXT", "slot13 TEXT", "slot21 TEXT", "slot22 TEXT", "slot23 TEXT",
			"slot11Count TEXT", "slot12Count TEXT", "slot13Count TEXT", "slot21Count TEXT", "slot22Count TEXT",
			"slot23Count TEXT"},
		{"cellStates", "cell01Status TEXT", "cell01Value TEXT", "cell02Status TEXT", "cell02Value TEXT",
			"cell03Status TEXT", "cell03Value TEXT", "cell04Status TEXT", "cell04Value TEXT", "cell05Status TEXT",
			"cell05Value TEXT", "cell06Status TEXT", "cell06Value TEXT", "cell07Status TEXT", "cell07Value TEXT",
			"cell08Status TEXT", "cell08Value TEXT", "cell09Status TEXT", "cell09Value TEXT", "cell10Status TEXT",
			"cell10Value TEXT", "cell11Value TEXT", "cell12Value TEXT", "cell13Value TEXT", "cell14Status TEXT",
			"cell14Value TEXT", "cell15Status TEXT", "cell15Value TEXT", "cell16Status TEXT", "cell16Value TEXT",
			"cell17Status TEXT", "cell17Value TEXT", "cell18Status TEXT", "cell18Value TEXT", "cell19Status TEXT",
			"cell19Value TEXT", "cell20Status TEXT", "cell20Value TEXT", "cell21Value TEXT", "cell22Value TEXT",
			"cell23Value TEXT", "cell24Status TEXT", "cell24Value TEXT", "defenseValue TEXT",
			"slot11 TEXT", "slot12 TEXT", "slot13 TEXT", "slot21 TEXT", "slot22 TEXT",
			"slot23 TEXT"},
		{"cellStatus", "slot11 TEXT", "slot11Count TEXT", "slot12 TEXT", "slot12Count TEXT", "slot13 TEXT",
			"slot13Count TEXT", "slot21 TEXT", "slot21Count TEXT", "slot22 TEXT", "slot22Count TEXT", "slot23 TEXT",
			"slot23Count TEXT"},
		{"characterRecord"},
		{"characterSummary", "powerRating TEXT"},
		{"combatant"},
		{"combatantRow", "ac1Owned TEXT", "ac1Stock INTEGER", "ac2Owned TEXT", "ac2Stock INTEGER", "ac3Owned TEXT",
			"ac3Stock INTEGER", "ac4Owned TEXT", "ac4Stock INTEGER", "ac5Owned TEXT", "ac5Stock INTEGER",
			"attackCoreRank1 INTEGER", "attackCoreRank2 INTEGER", "attackCoreRank3 INTEGER", "attackCoreRank4 INTEGER",
			"attackCoreRank5 INTEGER", "rc1Owned TEXT", "rc1Stock INTEGER", "rc2Owned TEXT", "rc2Stock INTEGER",
			"rc3Owned TEXT", "rc3Stock INTEGER", "rc4Owned TEXT", "rc4Stock INTEGER", "rc5Owned TEXT",
			"rc5Stock INTEGER", "regenCoreRank1 INTEGER", "regenCoreRank2 INTEGER", "regenCoreRank3 INTEGER",
			"regenCoreRank4 INTEGER", "regenCoreRank5 INTEGER", "slot01Count INTEGER", "slot02Count INTEGER",
			"slot03Count INTEGER", "slot04Count INTEGER", "slot05Count INTEGER", "slot06Count INTEGER",
			"slot07Count INTEGER", "slot08Count INTEGER", "slot09Count INTEGER", "slot10Count INTEGER",
			"slot11Count TEXT", "slot12Count TEXT", "slot13Count TEXT", "slot14Count TEXT", "slot15Count TEXT",
			"slot16Count TEXT", "slot17Count TEXT", "slot18Count TEXT", "slot19Count TEXT"},
		{"coreInventory", "primaryTier1 INTEGER", "primaryTier2 INTEGER", "primaryTier3 INTEGER",
			"primaryTier4 INTEGER", "primaryTier5 INTEGER", "recoveryTier1 INTEGER", "recoveryTier2 INTEGER",
			"recoveryTier3 INTEGER", "recoveryTier4 INTEGER", "recoveryTier5 INTEGER"},
		{"cpProfile"},
		{"craft", "craftValue1 TEXT", "craftValue2 TEXT", "craftValue3 TEXT", "craftValue4 TEXT", "craftValue5 TEXT",
			"craftValue6 TEXT", "craftValue7 TEXT", "craftValue8 TEXT"},
		{"crystalInventory", "primaryTier1 INTEGER", "primaryTier2 INTEGER", "primaryTier3 INTEGER",
			"primaryTier4 INTEGER", "primaryTier5 INTEGER", "recoveryTier1 INTEGER", "recoveryTier2 INTEGER",
			"recoveryTier3 INTEGER", "recoveryTier4 INTEGER", "recoveryTier5 INTEGER"},
		{"currencyRecord", "eighthCurrency TEXT", "fifthCurrency TEXT", "firstCurrency TEXT", "fourthCurrency TEXT",
			"secondCurrency TEXT", "seventhCurrency TEXT", "sixthCurrency TEXT", "thirdCurrency TEXT"},
		{"dailyDay", "dailyDay TEXT"},
		{"dailyTimer", "nextClaimTime TEXT", "nextDailyClaimTime TEXT"},
		{"defenseArmy", "aHero TEXT", "aHeroQty TEXT", "aHeroW TEXT", "attackSlot1Type TEXT",
			"attackSlot1Units TEXT", "attackSlot1Wounded TEXT", "attackSlot2Type TEXT", "attackSlot2Units TEXT",
			"attackSlot2Wounded TEXT", "attackSlot3Type TEXT", "attackSlot3Units TEXT", "attackSlot3Wounded TEXT",
			"attackSlot4Type TEXT", "attackSlot4Units TEXT", "attackSlot4Wounded TEXT", "attackSlot5Type TEXT",
			"attackSlot5Units TEXT", "attackSlot5Wounded TEXT", "attackSlot6Type TEXT", "attackSlot6Units TEXT",
			"attackSlot6Wounded TEXT", "attackSlot7Type TEXT", "attackSlot7Units TEXT", "attackSlot7Wounded TEXT",
			"attackSlot8Type TEXT", "attackSlot8Units TEXT", "attackSlot8Wounded TEXT", "defenseSlot1Type TEXT",
			"defenseSlot1Units TEXT", "defenseSlot1Wounded TEXT", "defenseSlot2Type TEXT", "defenseSlot2Units TEXT",
			"defenseSlot2Wounded TEXT", "defenseSlot3Type TEXT", "defenseSlot3Units TEXT", "defenseSlot3Wounded TEXT",
			"defenseSlot4Type TEXT", "defenseSlot4Units TEXT", "defenseSlot4Wounded TEXT", "defenseSlot5Type TEXT",
			"defenseSlot5Units TEXT", "defenseSlot5Wounded TEXT", "defenseSlot6Type TEXT", "defenseSlot6Units TEXT",
			"defenseSlot6Wounded TEXT", "defenseSlot7Type TEXT", "defenseSlot7Units TEXT", "defenseSlot7Wounded TEXT",
			"defenseSlot8Type TEXT", "defenseSlot8Units TEXT", "defenseSlot8Wounded TEXT"},
		{"diplomacy"},
		{"diplomacyRecord", "attackUpgrade TEXT", "healUpgrade TEXT"},
		{"dryadRecord", "generalName TEXT"},
		{"encounterRecord", "encounterId TEXT"},
		{"enemy", "bonus1 INTEGER", "bonus2 INTEGER", "bravery INTEGER", "eternalRegen INTEGER",
			"eternalRegenBonus INTEGER", "intelligence INTEGER", "mercy INTEGER", "mercyBonus INTEGER",
			"morale INTEGER", "regeneration INTEGER", "resolve INTEGER", "speed INTEGER", "vitality INTEGER",
			"wisdom INTEGER", "wisdomBonus INTEGER"},
		{"enemyDeck", "bossPoints INTEGER", "generalPoints INTEGER", "miniBossPoints INTEGER",
			"ogreAttempts INTEGER", "zombieAttempts INTEGER", "zombieGeneralAttempts INTEGER"},
		{"entry", "idPrefix TEXT"},
		{"entryOfType", "firstExtraSkillExp TEXT", "firstExtraSkillLevel TEXT", "firstSkillExp TEXT",
			"firstSkillLevel TEXT", "fourthSkillExp TEXT", "fourthSkillLevel TEXT", "level1 INTEGER", "level2 INTEGER",
			"level3 INTEGER", "secondExtraSkillExp TEXT", "secondExtraSkillLevel TEXT", "secondSkillExp TEXT",
			"secondSkillLevel TEXT", "skillFirstStat1 TEXT", "skillFirstStat10 TEXT", "skillFirstStat11 TEXT",
			"skillFirstStat12 TEXT", "skillFirstStat13 TEXT", "skillFirstStat14 TEXT", "skillFirstStat15 TEXT",
			"skillFirstStat16 TEXT", "skillFirstStat17 TEXT", "skillFirstStat18 TEXT", "skillFirstStat19 TEXT",
			"skillFirstStat2 TEXT", "skillFirstStat20 TEXT", "skillFirstStat3 TEXT", "skillFirstStat4 TEXT",
			"skillFirstStat5 TEXT", "skillFirstStat6 TEXT", "skillFirstStat7 TEXT", "skillFirstStat8 TEXT",
			"skillFirstStat9 TEXT", "skillName1 TEXT", "skillName10 TEXT", "skillName11 TEXT", "skillName12 TEXT",
			"skillName13 TEXT", "skillName14 TEXT", "skillName15 TEXT", "skillName16 TEXT", "skillName17 TEXT",
			"skillName18 TEXT", "skillName19 TEXT", "skillName2 TEXT", "skillName20 TEXT", "skillName3 TEXT",
			"skillName4 TEXT", "skillName5 TEXT", "skillName6 TEXT", "skillName7 TEXT", "skillName8 TEXT",
			"skillName9 TEXT", "skillSecondStat1 TEXT", "skillSecondStat10 TEXT", "skillSecondStat11 TEXT",
			"skillSecondStat12 TEXT", "skillSecondStat13 TEXT", "skillSecondStat14 TEXT", "skillSecondStat15 TEXT",
			"skillSecondStat16 TEXT", "skillSecondStat17 TEXT", "skillSecondStat18 TEXT", "skillSecondStat19 TEXT",
			"skillSecondStat2 TEXT", "skillSecondStat20 TEXT", "skillSecondStat3 TEXT", "skillSecondStat4 TEXT",
			"skillSecondStat5 TEXT", "skillSecondStat6 TEXT", "skillSecondStat7 TEXT", "skillSecondStat8 TEXT",
			"skillSecondStat9 TEXT", "slotExtra1 INTEGER", "slotExtra10 INTEGER", "slotExtra11 INTEGER",
			"slotExtra12 INTEGER", "slotExtra13 INTEGER", "slotExtra14 INTEGER", "slotExtra15 INTEGER",
			"slotExtra16 INTEGER", "slotExtra17 INTEGER", "slotExtra18 INTEGER", "slotExtra19 INTEGER",
			"slotExtra2 INTEGER", "slotExtra20 INTEGER", "slotExtra3 INTEGER", "slotExtra4 INTEGER",
			"slotExtra5 INTEGER", "slotExtra6 INTEGER", "slotExtra7 INTEGER", "slotExtra8 INTEGER",
			"slotExtra9 INTEGER", "slotName1 TEXT", "slotName10 TEXT", "slotName11 TEXT", "slotName12 TEXT",
			"slotName13 TEXT", "slotName14 TEXT", "slotName15 TEXT", "slotName16 TEXT", "slotName17 TEXT",
			"slotName18 TEXT", "slotName19 TEXT", "slotName2 TEXT", "slotName20 TEXT", "slotName3 TEXT",
			"slotName4 TEXT", "slotName5 TEXT", "slotName6 TEXT", "slotName7 TEXT", "slotName8 TEXT", "slotName9 TEXT",
			"slotValue1 INTEGER", "slotValue10 TEXT", "slotValue11 TEXT", "slotValue12 TEXT", "slotValue13 TEXT",
			"slotValue14 TEXT", "slotValue15 TEXT", "slotValue16 TEXT", "slotValue17 TEXT", "slotValue18 TEXT",
			"slotValue19 TEXT", "slotValue2 INTEGER", "slotValue20 TEXT", "slotValue3 INTEGER", "slotValue4 INTEGER",
			"slotValue5 TEXT", "slotValue6 TEXT", "slotValue7 TEXT", "slotValue8 TEXT", "slotValue9 TEXT",
			"thirdSkillExp TEXT", "thirdSkillLevel TEXT"},
		{"equipInventory"},
		{"equipRecord", "equipStat1 TEXT", "equipStat2 TEXT", "equipStat3 TEXT", "equipStat4 TEXT",
			"equipStat5 TEXT", "equipStat6 TEXT", "equipStat7 TEXT", "equipStat8 TEXT", "firstEquipCount INTEGER",
			"secondEquipCount INTEGER", "thirdEquipCount INTEGER"},
		{"equipment", "belt TEXT", "boots TEXT", "bracers TEXT", "cape TEXT", "craftExp INTEGER",
			"craftLevel INTEGER", "helmet TEXT", "lowerArmor TEXT", "mainWeapon TEXT", "offhandWeapon TEXT",
			"upperArmor TEXT"},
		{"equipmentRecord", "beastClawCount INTEGER", "beastHideCount INTEGER", "beltDefense TEXT",
			"beltLevel INTEGER", "blueFlowers INTEGER", "bootsDefense TEXT", "bootsLevel INTEGER",
			"bracersDefense TEXT", "bracersLevel INTEGER", "capeDefense TEXT", "capeLevel INTEGER",
			"copperBarCount INTEGER", "cosmicBarCount INTEGER",
			"dragonScaleCount INTEGER", "eighthItemQuantity INTEGER", "elementalBootsDefense TEXT",
			"elementalBootsLevel INTEGER", "elementalBracersDefense TEXT", "elementalBracersLevel INTEGER",
			"elementalHelmDefense TEXT", "elementalHelmLevel INTEGER", "elementalLowerArmorDefense TEXT",
			"elementalLowerArmorLevel INTEGER", "elementalUpperArmorDefense TEXT", "elementalUpperArmorLevel INTEGER",
			"eleventhItemQuantity INTEGER", "fifthItemPosition INTEGER", "fifthItemQuantity INTEGER",
			"firstItemPosition INTEGER", "firstItemQuantity INTEGER", "fourthItemPosition INTEGER",
			"fourthItemQuantity INTEGER", "helmDefense TEXT", "helmLevel INTEGER", "ironBarCount INTEGER",
			"lowerArmorDefense TEXT", "lowerArmorLevel INTEGER", "mithrilBarCount INTEGER", "ninthItemQuantity INTEGER",
			"rank2HammerCount INTEGER", "rank3HammerCount INTEGER", "rank4HammerCount INTEGER",
			"rank5HammerCount INTEGER", "redFlowers INTEGER", "scaleCount INTEGER", "secondItemPosition INTEGER",
			"secondItemQuantity INTEGER", "seventhItemPosition INTEGER", "seventhItemQuantity INTEGER",
			"sixthItemPosition INTEGER", "sixthItemQuantity INTEGER", "slotAmount20 INTEGER", "slotBonus1 INTEGER",
			"slotBonus10 INTEGER", "slotBonus11 INTEGER", "slotBonus12 INTEGER", "slotBonus13 INTEGER",
			"slotBonus14 INTEGER", "slotBonus15 INTEGER", "slotBonus16 INTEGER", "slotBonus17 INTEGER",
			"slotBonus18 INTEGER", "slotBonus19 INTEGER", "slotBonus2 INTEGER", "slotBonus20 INTEGER",
			"slotBonus3 INTEGER", "slotBonus4 INTEGER", "slotBonus5 INTEGER", "slotBonus6 INTEGER",
			"slotBonus7 INTEGER", "slotBonus8 INTEGER", "slotBonus9 INTEGER", "slotRank1 INTEGER", "slotRank10 INTEGER",
			"slotRank11 INTEGER", "slotRank12 INTEGER", "slotRank13 INTEGER", "slotRank14 INTEGER",
			"slotRank15 INTEGER", "slotRank16 INTEGER", "slotRank17 INTEGER", "slotRank18 INTEGER",
			"slotRank19 INTEGER", "slotRank2 INTEGER", "slotRank20 INTEGER", "slotRank3 INTEGER", "slotRank4 INTEGER",
			"slotRank5 INTEGER", "slotRank6 INTEGER", "slotRank7 INTEGER", "slotRank8 INTEGER", "slotRank9 INTEGER",
			"softLeatherCount INTEGER", "specialWeaponSlot INTEGER", "steelBarCount INTEGER",
			"tenthItemQuantity INTEGER", "thirdItemPosition INTEGER", "thirdItemQuantity INTEGER",
			"toughLeatherCount INTEGER", "twelfthItemQuantity INTEGER", "upperArmorDefense TEXT",
			"upperArmorLevel INTEGER", "weaponLevel INTEGER", "weaponSlot INTEGER", "woodLogCount INTEGER",
			"yellowFlowers INTEGER"},
		{"equipment_150", "intField1 INTEGER", "intField2 INTEGER", "intField3 INTEGER", "intField4 INTEGER",
			"intField5 INTEGER", "intField6 INTEGER", "intField7 INTEGER", "intField8 INTEGER", "intField9 INTEGER"},
		{"expProfile"},
		{"expeditionRecord", "slot1Category TEXT", "slot1Colony TEXT", "slot1CosmicParticles TEXT",
			"slot1Energy TEXT", "slot1Extra TEXT", "slot1Ore TEXT", "slot1Platinum TEXT", "slot1Status TEXT",
			"slot1Surveyed TEXT", "slot1TechEssence TEXT", "slot1Time TEXT", "slot1Type TEXT", "slot2Category TEXT",
			"slot2Colony TEXT", "slot2CosmicParticles TEXT", "slot2Energy TEXT", "slot2Extra TEXT", "slot2Ore TEXT",
			"slot2Platinum TEXT", "slot2Status TEXT", "slot2Surveyed TEXT", "slot2TechEssence TEXT", "slot2Time TEXT",
			"slot2Type TEXT", "slot3Category TEXT", "slot3Colony TEXT", "slot3CosmicParticles TEXT", "slot3Energy TEXT",
			"slot3Extra TEXT", "slot3Ore TEXT", "slot3Platinum TEXT", "slot3Status TEXT", "slot3Surveyed TEXT",
			"slot3TechEssence TEXT", "slot3Time TEXT", "slot3Type TEXT", "slot4Category TEXT", "slot4Colony TEXT",
			"slot4CosmicParticles TEXT", "slot4Energy TEXT", "slot4Extra TEXT", "slot4Ore TEXT", "slot4Platinum TEXT",
			"slot4Status TEXT", "slot4Surveyed TEXT", "slot4TechEssence TEXT", "slot4Time TEXT", "slot4Type TEXT",
			"slot5Category TEXT", "slot5Colony TEXT", "slot5CosmicParticles TEXT", "slot5Energy TEXT",
			"slot5Extra TEXT", "slot5Ore TEXT", "slot5Platinum TEXT", "slot5Status TEXT", "slot5Surveyed TEXT",
			"slot5TechEssence TEXT", "slot5Time TEXT", "slot5Type TEXT"},
		{"extra"},
		{"extraBonusRecord", "extraBonusName1 TEXT", "extraBonusName2 TEXT", "extraBonusName3 TEXT",
			"extraBonusName4 TEXT", "extraBonusName5 TEXT", "extraBonusName6 TEXT", "extraBonusName7 TEXT",
			"extraBonusName8 TEXT", "extraBonusValue1 TEXT", "extraBonusValue2 TEXT", "extraBonusValue3 TEXT",
			"extraBonusValue4 TEXT", "extraBonusValue5 TEXT", "extraBonusValue6 TEXT", "extraBonusValue7 TEXT",
			"extraBonusValue8 TEXT"},
		{"extraUnits"},
		{"firstPlayer"},
		{"fleetRecord", "ship1 TEXT", "ship1Count TEXT", "ship2 TEXT", "ship2Count TEXT", "ship3 TEXT",
			"ship3Count TEXT", "ship4 TEXT", "ship4Count TEXT", "ship5 TEXT", "ship5Count TEXT", "ship6 TEXT",
			"ship6Count TEXT", "ship7 TEXT", "ship7Count TEXT", "ship8 TEXT", "ship8Count TEXT", "ship9 TEXT",
			"ship9Count TEXT"},
		{"fortuneRecord", "blessingName TEXT"},
		{"friendRecord"},
		{"galaxyInfo"},
		{"gameData", "battlePending TEXT", "cell01Value TEXT", "cell02Value TEXT",
			"cell03Value TEXT", "cell04Value TEXT", "cell05Value TEXT", "cell06Value TEXT", "cell07Value TEXT",
			"cell08Value TEXT", "cell09Value TEXT", "cell10Value TEXT", "cell11Value TEXT", "cell12Value TEXT",
			"cell13Value TEXT", "cell14Value TEXT", "cell15Value TEXT", "cell16Value TEXT", "cell17Value TEXT",
			"cell18Value TEXT", "cell19Value TEXT", "cell20Value TEXT", "cell21Value TEXT", "cell22Value TEXT",
			"cell23Value TEXT", "cell24Value TEXT", "cellDefense1 TEXT", "cellDefense10 TEXT", "cellDefense11 TEXT",
			"cellDefense12 TEXT", "cellDefense13 TEXT", "cellDefense14 TEXT", "cellDefense15 TEXT",
			"cellDefense16 TEXT", "cellDefense17 TEXT", "cellDefense18 TEXT", "cellDefense19 TEXT", "cellDefense2 TEXT",
			"cellDefense20 TEXT", "cellDefense21 TEXT", "cellDefense22 TEXT", "cellDefense23 TEXT",
			"cellDefense24 TEXT", "cellDefense3 TEXT", "cellDefense4 TEXT", "cellDefense5 TEXT", "cellDefense6 TEXT",
			"cellDefense7 TEXT", "cellDefense8 TEXT", "cellDefense9 TEXT", "defenseValue TEXT",
			"roundScores1 TEXT", "roundScores10 TEXT", "roundScores11 TEXT", "roundScores12 TEXT",
			"roundScores13 TEXT", "roundScores14 TEXT", "roundScores15 TEXT", "roundScores16 TEXT",
			"roundScores17 TEXT", "roundScores18 TEXT", "roundScores19 TEXT", "roundScores2 TEXT", "roundScores20 TEXT",
			"roundScores21 TEXT", "roundScores22 TEXT", "roundScores23 TEXT", "roundScores24 TEXT", "roundScores3 TEXT",
			"roundScores4 TEXT", "roundScores5 TEXT", "roundScores6 TEXT", "roundScores7 TEXT", "roundScores8 TEXT",
			"roundScores9 TEXT", "selectedCell TEXT", "selectedTerritory TEXT"},
		{"gear", "value1 INTEGER", "value2 INTEGER", "value3 INTEGER", "value4 INTEGER", "value5 INTEGER", "value6 INTEGER"},
		{"healthPoints", "allianceName TEXT", "allianceRank TEXT", "trade TEXT", "tradeLevel TEXT"},
		{"heroRecord", "bonusHeroName TEXT", "gender TEXT", "secondBonusHeroName TEXT"},
		{"invasionRecord"},
		{"inventory"},
		{"inventoryRecord", "quantity1 INTEGER", "quantity2 INTEGER", "quantity3 INTEGER", "quantity4 INTEGER",
			"quantity5 INTEGER", "quantity6 INTEGER", "quantity7 INTEGER", "quantity8 INTEGER", "quantity9 INTEGER"},
		{"inventoryState", "itemCount INTEGER"},
		{"itemEffects", "armorName1 TEXT", "armorName2 TEXT", "armorName3 TEXT", "armorName4 TEXT",
			"armorName5 TEXT", "armorName6 TEXT", "armorName7 TEXT", "mainHandName TEXT", "offHandName TEXT"},
		{"itemPanel", "bravery INTEGER", "eternalRegen INTEGER", "intelligence INTEGER", "mercy INTEGER",
			"morale INTEGER", "regeneration INTEGER", "speed INTEGER", "vitality INTEGER", "wisdom INTEGER"},
		{"itemRecord", "accessoryQty1 TEXT", "accessoryQty2 TEXT", "accessoryQty3 TEXT", "accessoryQty4 TEXT",
			"accessoryQty5 TEXT", "accessoryQty6 TEXT", "accessoryQty7 TEXT", "accessoryQty8 TEXT",
			"collectorV1Count INTEGER", "collectorV2Count INTEGER", "collectorV3Count INTEGER", "quantity10 INTEGER",
			"quantity11 INTEGER", "quantity16 INTEGER", "quantity17 INTEGER", "quantity5 INTEGER", "quantity7 INTEGER",
			"quantity8 INTEGER", "quantity9 INTEGER"},
		{"itemStats"},
		{"levelData"},
		{"levels", "allianceName TEXT", "allianceRank TEXT", "requiredExp TEXT", "tradeLevel TEXT"},
		{"loot", "value5 INTEGER", "value6 INTEGER", "value7 INTEGER", "value8 INTEGER", "value9 INTEGER"},
		{"lootRecord"},
		{"mapRecord"},
		{"mapTerritory", "primaryBase TEXT", "primaryExtra TEXT", "secondaryBase TEXT", "secondaryExtra TEXT",
			"tertiaryBase TEXT", "tertiaryExtra TEXT"},
		{"materialBundleState"},
		{"materialInventory", "beastClawCount INTEGER", "beastHideCount INTEGER", "blueFlowers INTEGER",
			"copperBarCount INTEGER", "cosmicBarCount INTEGER", "dragonScaleCount INTEGER", "ironBarCount INTEGER",
			"mithrilBarCount INTEGER", "rank2HammerCount INTEGER", "rank3HammerCount INTEGER",
			"rank4HammerCount INTEGER", "rank5HammerCount INTEGER", "redFlowers INTEGER", "scaleCount INTEGER",
			"slotAmount20 INTEGER", "slotRank10 INTEGER", "slotRank11 INTEGER", "slotRank12 INTEGER",
			"slotRank13 INTEGER", "slotRank14 INTEGER", "slotRank15 INTEGER", "slotRank16 INTEGER",
			"slotRank17 INTEGER", "slotRank18 INTEGER", "slotRank19 INTEGER", "slotRank2 INTEGER", "slotRank20 INTEGER",
			"slotRank3 INTEGER", "slotRank4 INTEGER", "slotRank5 INTEGER", "slotRank6 INTEGER", "slotRank7 INTEGER",
			"slotRank8 INTEGER", "slotRank9 INTEGER", "softLeatherCount INTEGER", "steelBarCount INTEGER",
			"toughLeatherCount INTEGER", "woodLogCount INTEGER", "yellowFlowers INTEGER"},
		{"materialProfile"},
		{"materials", "intField10 INTEGER", "intField11 INTEGER", "intField16 INTEGER", "intField17 INTEGER",
			"intField18 INTEGER", "intField19 INTEGER", "intField5 INTEGER", "intField7 INTEGER", "intField8 INTEGER",
			"intField9 INTEGER"},
		{"messageRecord", "messageId TEXT", "messageSlot1 TEXT", "messageSlot10 TEXT", "messageSlot2 TEXT",
			"messageSlot3 TEXT", "messageSlot4 TEXT", "messageSlot5 TEXT", "messageSlot6 TEXT", "messageSlot7 TEXT",
			"messageSlot8 TEXT", "messageSlot9 TEXT"},
		{"multiplierRecord", "expBonus INTEGER"},
		{"nari"},
		{"partyRecord"},
		{"petRecord", "quantity9 INTEGER"},
		{"planetDetails"},
		{"player", "acquiredExp INTEGER", "attack INTEGER", "attackBonus INTEGER", "avatarSet TEXT",
			"baseAgility TEXT", "baseDefense INTEGER", "baseHealth INTEGER", "baseIntelligence TEXT", "baseSpirit TEXT",
			"baseStrength TEXT", "baseVitality TEXT", "bonusBase INTEGER", "bonusStat1 TEXT", "bonusStat2 TEXT",
			"bonusStat3 TEXT", "bonusValue INTEGER", "currentExp TEXT", "defense INTEGER", "defenseBonus INTEGER",
			"derivedStat1 TEXT", "derivedStat2 TEXT", "derivedStat3 TEXT", "derivedStat4 TEXT", "derivedStat5 TEXT",
			"derivedStat6 TEXT", "dhero TEXT", "dheroQty TEXT", "dheroW TEXT", "diplomacy TEXT", "dunit1 TEXT",
			"dunit1Qty TEXT", "dunit1WQty TEXT", "dunit2 TEXT", "dunit2Qty TEXT", "dunit2WQty TEXT", "dunit3 TEXT",
			"dunit3Qty TEXT", "dunit3WQty TEXT", "dunit4 TEXT", "dunit4Qty TEXT", "dunit4WQty TEXT", "dunit5 TEXT",
			"dunit5Qty TEXT", "dunit5WQty TEXT", "dunit6 TEXT", "dunit6Qty TEXT", "dunit6WQty TEXT", "dunit7 TEXT",
			"dunit7Qty TEXT", "dunit7WQty TEXT", "dunit8 TEXT", "dunit8Qty TEXT", "dunit8WQty TEXT",
			"energyConsume TEXT", "energyProd TEXT", "energyRate TEXT", "enhancedAgility TEXT",
			"enhancedIntelligence TEXT", "enhancedSpirit TEXT", "enhancedStrength TEXT", "enhancedVitality TEXT",
			"experience INTEGER", "experienceToLevel TEXT", "firstSkillExp TEXT", "firstSkillLevel TEXT",
			"flightUnitAd TEXT", "flightUnitHl TEXT", "fourthSkillExp TEXT", "fourthSkillLevel TEXT", "fp INTEGER",
			"fpBoost INTEGER", "gender TEXT", "heavyUnitAd TEXT", "heavyUnitHl TEXT", "hero1 TEXT", "hero10 TEXT",
			"hero2 TEXT", "hero3 TEXT", "hero4 TEXT", "hero5 TEXT", "hero6 TEXT", "hero7 TEXT", "hero8 TEXT",
			"hero9 TEXT", "heroClass TEXT", "hp INTEGER", "hpBoost INTEGER", "id1 INTEGER", "id2 INTEGER",
			"id3 INTEGER", "id4 INTEGER", "infantryAd TEXT", "infantryHl TEXT", "level INTEGER", "level1 INTEGER",
			"level2 INTEGER", "level3 INTEGER", "level4 INTEGER", "levelExpThreshold INTEGER", "levelPoints TEXT",
			"magic INTEGER", "magicAttack TEXT", "magicBonus INTEGER", "magicDefense INTEGER", "model TEXT",
			"mp INTEGER", "mpBoost INTEGER", "name1 TEXT", "name2 TEXT", "name3 TEXT", "name4 TEXT", "oreProd TEXT",
			"oreRate TEXT", "partyMember1 TEXT", "partyMember2 TEXT", "partyMember3 TEXT", "partyMember4 TEXT",
			"planet1 TEXT", "planet10 TEXT", "planet2 TEXT", "planet3 TEXT", "planet4 TEXT",
			"planet5 TEXT", "planet6 TEXT", "planet7 TEXT", "planet8 TEXT", "planet9 TEXT", "platProd TEXT",
			"platRate TEXT", "playerHSlots TEXT", "playerMaxItems TEXT", "playerMaxPlan TEXT", "playerSp TEXT",
			"primaryBase TEXT", "primaryExtra TEXT", "primaryTotal TEXT", "race TEXT",
			"secondaryBase TEXT", "secondaryExtra TEXT", "secondaryTotal TEXT", "secondSkillExp TEXT",
			"secondSkillLevel TEXT", "shero TEXT", "sheroQty TEXT", "sheroW TEXT", "slotExtra1 INTEGER",
			"slotExtra2 INTEGER", "slotExtra3 INTEGER", "slotExtra4 INTEGER", "slotValue1 INTEGER",
			"slotValue2 INTEGER", "slotValue3 INTEGER", "slotValue4 INTEGER", "specialUnitAd TEXT",
			"specialUnitHl TEXT", "spellAttack INTEGER", "stat1 TEXT", "stat1Base INTEGER", "stat1Growth INTEGER",
			"stat2 TEXT", "stat2Base INTEGER", "stat2Growth INTEGER", "stat3 TEXT", "stat3Base INTEGER",
			"stat3Growth INTEGER", "stat4 TEXT", "stat4Base INTEGER", "stat4Growth INTEGER", "stat5 TEXT",
			"stat5Base INTEGER", "stat5Growth INTEGER", "statPoints INTEGER", "sunit1 TEXT", "sunit1Qty TEXT",
			"sunit1WQty TEXT", "sunit2 TEXT", "sunit2Qty TEXT", "sunit2WQty TEXT", "sunit3 TEXT", "sunit3Qty TEXT",
			"sunit3WQty TEXT", "sunit4 TEXT", "sunit4Qty TEXT", "sunit4WQty TEXT", "sunit5 TEXT", "sunit5Qty TEXT",
			"sunit5WQty TEXT", "sunit6 TEXT", "sunit6Qty TEXT", "sunit6WQty TEXT", "sunit7 TEXT", "sunit7Qty TEXT",
			"sunit7WQty TEXT", "sunit8 TEXT", "sunit8Qty TEXT", "sunit8WQty TEXT", "tertiaryBase TEXT",
			"tertiaryExtra TEXT", "tertiaryTotal TEXT", "thirdSkillExp TEXT", "thirdSkillLevel TEXT",
			"timeBonus INTEGER", "trait1Base INTEGER", "trait1First TEXT", "trait1FirstGrowth INTEGER",
			"trait1Second TEXT", "trait1SecondGrowth INTEGER", "trait2Base INTEGER", "trait2First TEXT",
			"trait2FirstGrowth INTEGER", "trait2Second TEXT", "trait2SecondGrowth INTEGER", "trait3Base INTEGER",
			"trait3First TEXT", "trait3FirstGrowth INTEGER", "trait3Second TEXT", "trait3SecondGrowth INTEGER",
			"type TEXT", "weaponPower TEXT"},
		{"playerBuildings", "building1 TEXT", "building10 TEXT", "building10Level TEXT", "building11 TEXT",
			"building11Level TEXT", "building12 TEXT", "building12Level TEXT", "building13 TEXT",
			"building13Level TEXT", "building14 TEXT", "building14Level TEXT", "building15 TEXT",
			"building15Level TEXT", "building16 TEXT", "building16Level TEXT", "building17 TEXT",
			"building17Level TEXT", "building18 TEXT", "building18Level TEXT", "building19 TEXT",
			"building19Level TEXT", "building2 TEXT", "building20 TEXT", "building20Level TEXT",
			"building3 TEXT", "building4 TEXT", "building5 TEXT", "building6 TEXT", "building7 TEXT",
			"building7Level TEXT", "building8 TEXT", "building8Level TEXT", "building9 TEXT", "building9Level TEXT",
			"ed1Cp TEXT", "ed1Energy TEXT", "ed1Misc1 TEXT", "ed1Misc2 TEXT", "ed1Misc3 TEXT", "ed1Misc4 TEXT",
			"ed1Misc5 TEXT", "ed1Ore TEXT", "ed1Plat TEXT", "ed1Te TEXT", "ed1Type TEXT", "ed2Cp TEXT",
			"ed2Energy TEXT", "ed2Misc1 TEXT", "ed2Misc2 TEXT", "ed2Misc3 TEXT", "ed2Misc4 TEXT", "ed2Misc5 TEXT",
			"ed2Ore TEXT", "ed2Plat TEXT", "ed2Te TEXT", "ed2Type TEXT", "ed3Cp TEXT", "ed3Energy TEXT",
			"ed3Misc1 TEXT", "ed3Misc2 TEXT", "ed3Misc3 TEXT", "ed3Misc4 TEXT", "ed3Misc5 TEXT", "ed3Ore TEXT",
			"ed3Plat TEXT", "ed3Te TEXT", "ed3Type TEXT", "ed4Cp TEXT", "ed4Energy TEXT", "ed4Misc1 TEXT",
			"ed4Misc2 TEXT", "ed4Misc3 TEXT", "ed4Misc4 TEXT", "ed4Misc5 TEXT", "ed4Ore TEXT", "ed4Plat TEXT",
			"ed4Te TEXT", "ed4Type TEXT", "ed5Cp TEXT", "ed5Energy TEXT", "ed5Misc1 TEXT", "ed5Misc2 TEXT",
			"ed5Misc3 TEXT", "ed5Misc4 TEXT", "ed5Misc5 TEXT", "ed5Ore TEXT", "ed5Plat TEXT", "ed5Te TEXT",
			"ed5Type TEXT", "edata1 TEXT", "edata2 TEXT", "edata3 TEXT", "edata4 TEXT", "edata5 TEXT", "queue1 TEXT",
			"queue10 TEXT", "queue2 TEXT", "queue3 TEXT", "queue4 TEXT", "queue5 TEXT", "queue6 TEXT", "queue7 TEXT",
			"queue8 TEXT", "queue9 TEXT", "queueType10 TEXT", "queueType2 TEXT", "queueType3 TEXT", "queueType4 TEXT",
			"queueType5 TEXT", "queueType6 TEXT", "queueType7 TEXT", "queueType8 TEXT", "queueType9 TEXT"},
		{"playerData"},
		{"playerInfo", "playerId TEXT"},
		{"playerItems", "item1 TEXT", "item10 TEXT", "item11 TEXT", "item12 TEXT", "item13 TEXT", "item14 TEXT",
			"item15 TEXT", "item16 TEXT", "item17 TEXT", "item18 TEXT", "item19 TEXT", "item2 TEXT", "item20 TEXT",
			"item3 TEXT", "item4 TEXT", "item5 TEXT", "item6 TEXT", "item7 TEXT", "item8 TEXT", "item9 TEXT"},
		{"playerMisc", "extra1 TEXT", "extra10 TEXT", "extra11 TEXT", "extra12 TEXT", "extra13 TEXT", "extra14 TEXT",
			"extra15 TEXT", "extra16 TEXT", "extra17 TEXT", "extra18 TEXT", "extra19 TEXT", "extra2 TEXT",
			"extra20 TEXT", "extra3 TEXT", "extra4 TEXT", "extra5 TEXT", "extra6 TEXT", "extra7 TEXT", "extra8 TEXT",
			"extra9 TEXT"},
		{"playerOQueue", "opponentHero TEXT", "opponentHeroQty TEXT", "opponentHeroWounded TEXT",
			"opponentUnit1 TEXT", "opponentUnit1Qty TEXT", "opponentUnit1WoundedQty TEXT", "opponentUnit2 TEXT",
			"opponentUnit2Qty TEXT", "opponentUnit2WoundedQty TEXT", "opponentUnit3 TEXT", "opponentUnit3Qty TEXT",
			"opponentUnit3WoundedQty TEXT", "opponentUnit4 TEXT", "opponentUnit4Qty TEXT",
			"opponentUnit4WoundedQty TEXT", "opponentUnit5 TEXT", "opponentUnit5Qty TEXT",
			"opponentUnit5WoundedQty TEXT", "opponentUnit6 TEXT", "opponentUnit6Qty TEXT",
			"opponentUnit6WoundedQty TEXT", "opponentUnit7 TEXT", "opponentUnit7Qty TEXT",
			"opponentUnit7WoundedQty TEXT", "opponentUnit8 TEXT", "opponentUnit8Qty TEXT",
			"opponentUnit8WoundedQty TEXT"},
		{"playerProfile"},
		{"playerRecord", "battlePoints INTEGER", "battleTotal INTEGER", "bonusTotal INTEGER", "pvpPoints INTEGER"},
		{"playerUnits", "unit10 TEXT", "unit10Level TEXT", "unit11 TEXT", "unit11Level TEXT", "unit12 TEXT",
			"unit12Level TEXT", "unit13 TEXT", "unit13Level TEXT", "unit14 TEXT", "unit14Level TEXT",
			"unit15 TEXT", "unit15Level TEXT", "unit16 TEXT", "unit16Level TEXT", "unit17 TEXT",
			"unit17Level TEXT", "unit18 TEXT", "unit18Level TEXT", "unit19 TEXT", "unit19Level TEXT",
			"unit1Level TEXT", "unit20 TEXT", "unit20Level TEXT", "unit2Level TEXT", "unit3Level TEXT",
			"unit4Level TEXT", "unit5Level TEXT", "unit6Level TEXT", "unit7Level TEXT", "unit8Level TEXT",
			"unit9 TEXT", "unit9Level TEXT", "unitQty10 TEXT", "unitQty11 TEXT", "unitQty12 TEXT",
			"unitQty13 TEXT", "unitQty14 TEXT", "unitQty15 TEXT", "unitQty16 TEXT", "unitQty17 TEXT",
			"unitQty18 TEXT", "unitQty19 TEXT", "unitQty20 TEXT", "unitQty9 TEXT"},
		{"potionInventory"},
		{"potionProfile"},
		{"premiumInfo", "premiumLevel TEXT"},
		{"progress"},
		{"questRecord", "blessingExpiry TEXT"},
		{"questRecord_160", "day TEXT", "monthA TEXT", "monthB TEXT", "slot1 TEXT", "slot10 TEXT", "slot11 TEXT",
			"slot12 TEXT", "slot13 TEXT", "slot14 TEXT", "slot15 TEXT", "slot2 TEXT", "slot3 TEXT", "slot4 TEXT",
			"slot5 TEXT", "slot6 TEXT", "slot7 TEXT", "slot8 TEXT", "slot9 TEXT", "status TEXT", "year TEXT"},
		{"questState"},
		{"quests", "acidWormChampionQuest TEXT", "acidWormQuest TEXT", "blueFlowerQuest TEXT",
			"clawBeastChampionQuest TEXT", "clawBeastQuest TEXT", "pageThreeQuest1 TEXT", "pageThreeQuest2 TEXT",
			"pageThreeQuest3 TEXT", "pageThreeQuest4 TEXT", "pageTwoQuest3 TEXT", "pageTwoQuest4 TEXT",
			"pageTwoQuest5 TEXT", "pageTwoQuest6 TEXT", "pageTwoQuest7 TEXT", "pageTwoQuest8 TEXT",
			"ragingRiftBoarQuest TEXT", "redFlowerQuest TEXT", "riftBoarChampionQuest TEXT", "riftBoarQuest TEXT",
			"yellowFlowerQuest TEXT"},
		{"rankedPlanet", "rankBaseA INTEGER", "rankBaseB INTEGER"},
		{"researchData"},
		{"researchRecord", "energyConsume TEXT", "energyProd TEXT"},
		{"reserveRecord"},
		{"resourceRecord"},
		{"resources", "cpte TEXT", "cpteTotal TEXT", "oep TEXT", "oepEarned TEXT", "oepTotal TEXT"},
		{"rewardItems"},
		{"rewardRecord", "nextBonusTime TEXT", "nextFriendRewardTime TEXT"},
		{"riftInfo", "shrineCell INTEGER", "slot11 TEXT", "slot12 TEXT"},
		{"rings", "value1 INTEGER", "value2 INTEGER", "value6 INTEGER", "value7 INTEGER"},
		{"serverPoints", "firstPlaceName TEXT", "firstPlacePoints TEXT", "intField8 INTEGER",
			"rank10Percent INTEGER", "rank1Bonus TEXT", "rank2Bonus TEXT", "rank30Percent INTEGER", "rank3Bonus TEXT",
			"rank70Percent INTEGER", "secondPlaceName TEXT", "secondPlacePoints TEXT", "serverPoints INTEGER",
			"thirdPlaceName TEXT", "thirdPlacePoints TEXT"},
		{"settingsRecord", "accountType TEXT", "backupEnabled TEXT", "playerId TEXT", "rememberLogin TEXT"},
		{"ship", "shipValue TEXT"},
		{"shrineRecord"},
		{"skillRecord", "quantity15 INTEGER", "quantity20 INTEGER"},
		{"skills", "slot10Name TEXT", "slot11Name TEXT", "slot12Name TEXT", "slot13Name TEXT", "slot14Name TEXT",
			"slot15Name TEXT", "slot16Name TEXT", "slot17Name TEXT", "slot18Name TEXT", "slot19Name TEXT",
			"slot1Level TEXT", "slot1Name TEXT", "slot20Name TEXT", "slot2Level TEXT", "slot2Name TEXT",
			"slot3Level TEXT", "slot3Name TEXT", "slot4Level TEXT", "slot4Name TEXT", "slot5Level TEXT",
			"slot5Name TEXT", "slot6Level TEXT", "slot6Name TEXT", "slot7Name TEXT", "slot8Name TEXT", "slot9Name TEXT"},
		{"slotTerritory"},
		{"statRecord", "friendExp TEXT", "friendLevel TEXT"},
		{"statsRecord", "quantity10 INTEGER", "quantity5 INTEGER"},
		{"statusRecord", "messageState TEXT"},
		{"summonRecord"},
		{"table_i"},
		{"table_k", "ad TEXT"},
		{"territoryData", "territoryTotal TEXT"},
		{"timerRecord", "nextTime TEXT", "productionTime TEXT"},
		{"tokens"},
		{"tutorialState", "activeQuest TEXT"},
		{"tutorialUnits"},
		{"unitCountRecord", "unit2Quantity TEXT"},
		{"unitData", "expBonus INTEGER"},
		{"unitQuantities"},
		{"unitRecord", "attack INTEGER", "attackBonus INTEGER", "baseAttack INTEGER", "baseDefense INTEGER",
			"baseHealth INTEGER", "defense INTEGER", "defenseBonus INTEGER", "healthBonus INTEGER", "level INTEGER",
			"upgradeCount INTEGER"},
		{"updateGiftState", "claimStatus TEXT", "updateGiftStatus TEXT"},
		{"upgradeData", "questStage INTEGER"},
		{"upgradeStats", "intField1 INTEGER", "intField2 INTEGER", "intField4 INTEGER"},
	};

	/**
	 * Values the whole game shares, such as resources and unit counts: each has one home table, one row
	 * per player position, whichever screen's record carries it.
	 */
	static final String[][] SHARED = {
		{"playerArmy", "archerCount TEXT", "defenderCount TEXT", "cavalryCount TEXT", "warRhinoCount TEXT",
			"dragonRiderCount TEXT", "podDragonCount TEXT", "phoenixCount TEXT", "phoenixWarriorCount TEXT",
			"specterCount TEXT", "specterMageCount TEXT", "dryadCount TEXT"},
		{"playerLogin", "uname TEXT", "password TEXT", "email TEXT", "prefCode TEXT", "secretCode TEXT",
			"friendCode TEXT", "objectId TEXT"},
		{"playerPotions", "healthPotions INTEGER", "manaPotions INTEGER", "fatiguePotions INTEGER",
			"midHealthPotions TEXT", "midManaPotions TEXT", "midFatiguePotions TEXT", "largeHealthPotions TEXT",
			"largeManaPotions TEXT", "largeFatiguePotions TEXT"},
		{"playerQuestProgress", "redFlowerStock TEXT", "blueFlowerStock TEXT", "yellowFlowerStock TEXT",
			"boarKills TEXT", "boarChampionKills TEXT", "clawBeastKills TEXT", "clawBeastChampionKills TEXT",
			"acidWormKills TEXT", "acidWormChampionKills TEXT", "ragingRiftBoarKills TEXT"},
		{"playerResearch", "infantryAdLevel TEXT", "infantryHlLevel TEXT", "heavyUnitAdLevel TEXT",
			"heavyUnitHlLevel TEXT", "flightUnitAdLevel TEXT", "flightUnitHlLevel TEXT", "specialUnitAdLevel TEXT",
			"specialUnitHlLevel TEXT", "diplomacyLevel TEXT", "platProdLevel TEXT", "oreProdLevel TEXT",
			"energyProdLevel TEXT", "energyConsumeLevel TEXT"},
		{"playerResources", "platinum TEXT", "ore TEXT", "energy TEXT", "cosmicParticles TEXT",
			"temporalEnergy TEXT"},
		{"playerTickets", "bronzeTickets INTEGER", "silverTickets INTEGER", "goldTickets INTEGER",
			"vipLevel INTEGER", "fragments INTEGER"},
		{"playerTutorial", "tutorialStep INTEGER", "tutorialStatus TEXT"},
		{"buildings", "palaceLevel TEXT", "buildingLevel TEXT", "pastureLevel TEXT", "dragonMountainLevel TEXT",
			"oreMineLevel TEXT", "energyWellLevel TEXT", "oreMineOutput TEXT"},
		{"profile", "archerType TEXT", "defenderType TEXT", "cavalryType TEXT", "dragonRideType TEXT",
			"poddraType TEXT", "dryadType TEXT", "phoenixType TEXT", "rhinoType TEXT"},
	};

	/**
	 * Set by open and read by isOpen; it stays null until the first read or write, because the
	 * constructor opens nothing.
	 */
	private SQLiteDatabase openDatabase;

	/**
	 * The file is lanledex.db at schema version 1 with the default cursor factory;
	 * SQLiteOpenHelper creates it lazily on the first getWritableDatabase call, and only then runs
	 * onCreate.
	 */
	public GameDatabase(Context context) {
		super(context, "lanledex.db", null, 1);
	}

	/**
	 * SQLiteOpenHelper calls this once, when the database file does not yet exist, so changes to
	 * TABLES or SHARED do not reach a file that was created earlier.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// TABLES and SHARED are created by the same loop, so a SHARED table is an ordinary (id,
		// slot) table; what makes it shared is only how read and write route its columns.
		for (String[][] group : new String[][][] {TABLES, SHARED}) {
			for (String[] table : group) {
				// Every table starts with id and slot; a spec holding only a name, such as
				// activeDeck, yields a table with just these two columns.
				StringBuilder sql = new StringBuilder("CREATE TABLE " + table[0] + " (id INTEGER, slot INTEGER");
				for (int i = 1; i < table.length; i++) {
					// TEXT columns default to the string '0' and all others to 0. For example,
					// {"bonus", "bonusValue INTEGER"} becomes CREATE TABLE bonus (id INTEGER, slot
					// INTEGER, bonusValue INTEGER DEFAULT 0, PRIMARY KEY (id, slot)).
					sql.append(", ").append(table[i]).append(table[i].endsWith("TEXT") ? " DEFAULT '0'" : " DEFAULT 0");
				}
				// The composite key allows at most one row per (id, slot), which lets store treat
				// an update that touches zero rows as a missing row.
				db.execSQL(sql.append(", PRIMARY KEY (id, slot))").toString());
			}
		}
		// The level table: the total experience each level needs (level 1 needs none).
		for (int level = 1; level <= 100; level++) {
			// Seeds ids 1 to 100 at slot 0 with requiredExp = 50 * level * (level - 1): level 1
			// needs 0, level 2 needs 100, level 3 needs 300 and level 100 needs 495000. The column
			// is TEXT, so SQLite keeps the numbers as text.
			db.execSQL("INSERT INTO levels (id, slot, requiredExp) VALUES (?, 0, ?)", new Object[] {level, 50 * level * (level - 1)});
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Reports false before the first read or write, since openDatabase is still null, and false
	 * after the handle has been closed.
	 */
	public boolean isOpen() {
		return openDatabase != null && openDatabase.isOpen();
	}

	/**
	 * Each read and write comes through here; SQLiteOpenHelper hands back its cached handle while
	 * that handle is open, so repeated calls do not reopen the file.
	 */
	private SQLiteDatabase open() {
		openDatabase = getWritableDatabase();
		return openDatabase;
	}

	/** The home table of a shared column, or null. */
	private static String sharedTable(String column) {
		// Scans SHARED in declaration order and returns the first table that lists the column, so
		// a name listed twice would always resolve to the earlier table.
		for (String[] table : SHARED) {
			for (int i = 1; i < table.length; i++) {
				// The trailing space forces a whole-name match: platinum matches "platinum TEXT",
				// but energyConsume does not match "energyConsumeLevel TEXT" and so stays in its
				// own table.
				if (table[i].startsWith(column + " ")) {
					return table[0];
				}
			}
		}
		// Null tells write that the column belongs to the record's own table.
		return null;
	}

	/**
	 * Copies one row into record.values, keyed by column name; the id and slot columns are copied
	 * too.
	 */
	private void load(Combatant record, String table, int id, int slot) {
		// Passing null for the columns selects them all; id and slot are bound as strings through
		// the selection arguments.
		Cursor cursor = open().query(table, null, "id = ? AND slot = ?",
				new String[] {String.valueOf(id), String.valueOf(slot)}, null, null, null);
		// When no row matches, nothing is put, so the record simply lacks that table's columns;
		// the DEFAULT values exist only in rows that have been inserted.
		if (cursor.moveToFirst()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				// Every column is read with getString, so INTEGER columns reach the record as text
				// (0 arrives as "0") and a SQL NULL arrives as null; a name seen earlier is
				// overwritten.
				record.values.put(cursor.getColumnName(i), cursor.getString(i));
			}
		}
		// Closed on both paths, whether or not a row was found.
		cursor.close();
	}

	/** Reads one row and the player's shared values; a row never written reads as the defaults. */
	Combatant read(String table, int id, int slot) {
		// The record is built with the table, id and slot it was read from; write later uses these
		// to return changed values to the same row.
		Combatant record = new Combatant(table, id, slot);
		// Each SHARED table is loaded at slot 0 whatever slot was asked for, so all slots of a
		// player see the same shared values. With ten SHARED tables, every read costs eleven
		// queries.
		for (String[] shared : SHARED) {
			load(record, shared[0], id, 0);
		}
		// The record's own row is loaded last, so its columns win over same-named shared ones,
		// including the id and slot keys that every table carries.
		load(record, table, id, slot);
		return record;
	}

	/**
	 * Updates the (id, slot) row and falls back to an insert only when no row was updated, so a
	 * row first written this way receives defaults for every column it was not given.
	 */
	private void store(String table, ContentValues values, int id, int slot) {
		SQLiteDatabase db = open();
		if (db.update(table, values, "id = ? AND slot = ?", new String[] {String.valueOf(id), String.valueOf(slot)}) == 0) {
			// The id and slot keys are added to values only on the insert path; the update path
			// leaves them out because the WHERE clause already names the row.
			values.put("id", id);
			values.put("slot", slot);
			// SQLiteDatabase.insert reports a failure by returning -1 rather than throwing, and
			// the result is not checked here.
			db.insert(table, null, values);
		}
	}

	/**
	 * Writes the record's changed columns: a shared one to its home table, the others to the
	 * record's table at the given row.
	 */
	void write(Combatant record, int id, int slot) {
		// Gathers the non-shared changed columns so they go out as one update or insert.
		ContentValues own = new ContentValues();
		// Only columns listed in record.changed are written, so two records read from the same row
		// overwrite each other only in the columns each one changed.
		for (String column : record.changed) {
			String home = sharedTable(column);
			if (home == null) {
				own.put(column, record.values.get(column));
			} else {
				// Each shared column gets its own ContentValues and its own store call at slot 0,
				// one statement per column with no transaction around the set. Changing platinum
				// and ore from any screen's record therefore writes two statements to
				// playerResources.
				ContentValues shared = new ContentValues();
				shared.put(column, record.values.get(column));
				store(home, shared, id, 0);
			}
		}
		// Own columns are written only when at least one changed and the record names a table; an
		// empty ContentValues never reaches store.
		if (own.size() > 0 && record.table != null) {
			store(record.table, own, id, slot);
		}
		// Cleared after writing, so saving the same record again without new changes writes
		// nothing.
		record.changed.clear();
	}

	/**
	 * Same result as isOpen.
	 */
	public boolean isDatabaseOpen() {
		return isOpen();
	}

	/**
	 * activeDeck has only id and slot, so the record carries just the SHARED values plus those two
	 * keys.
	 */
	public Combatant getActiveDeck(int id) {
		return read("activeDeck", id, 0);
	}

	/**
	 * The single alliance column is TEXT, so an inserted row that never set it reads back "0".
	 */
	public Combatant getAllianceInfo(int id) {
		return read("allianceInfo", id, 0);
	}

	/**
	 * Every allianceOrders column is TEXT, including orderDeadline and the read flags, so all of
	 * them arrive as strings.
	 */
	public Combatant getAllianceOrders(int id) {
		return read("allianceOrders", id, 0);
	}

	/**
	 * The two ally counts are INTEGER columns but still reach the record as strings, because load
	 * reads every column with getString.
	 */
	public Combatant getAllyRecord(int id) {
		return read("allyRecord", id, 0);
	}

	public Combatant getAltStats(int id) {
		return read("altStats", id, 0);
	}

	/**
	 * archer has no columns of its own; any unit count this record shows comes from the SHARED
	 * playerArmy row.
	 */
	public Combatant getArcher(int id) {
		return read("archer", id, 0);
	}

	public Combatant getArmorBonuses(int id) {
		return read("armorBonuses", id, 0);
	}

	/**
	 * Reads the defenseArmy table; getDefenseArmy, getPlayerAQueue, getUnitStats and
	 * loadFleetConfig return the same row, so a save through any of them is seen by all.
	 */
	public Combatant getAttackArmy(int id) {
		return read("defenseArmy", id, 0);
	}

	/**
	 * energyConsume and oreProd here are not SHARED names, so write keeps them in attackRecord;
	 * the player table has columns with the same names, but those are separate.
	 */
	public Combatant getAttackRecord(int id) {
		return read("attackRecord", id, 0);
	}

	public Combatant getBackupUnits(int id) {
		return read("backupUnits", id, 0);
	}

	/**
	 * baseResources holds only costText; the platinum, ore and energy values the record carries
	 * come from playerResources.
	 */
	public Combatant getBaseResources(int id) {
		return read("baseResources", id, 0);
	}

	public Combatant getBattleData(int id) {
		return read("battleData", id, 0);
	}

	/**
	 * battleLog keeps twelve bonus columns plus intelligence and morale, all INTEGER and all read
	 * back as text.
	 */
	public Combatant getBattleLog(int id) {
		return read("battleLog", id, 0);
	}

	/**
	 * battleRecord and enemy share several stat names, such as morale and speed, but none of them
	 * is SHARED, so each table keeps its own copy.
	 */
	public Combatant getBattleRecord(int id) {
		return read("battleRecord", id, 0);
	}

	/**
	 * The level columns are INTEGER and the status columns TEXT, so a status that was never set
	 * reads "0" while an unset level reads 0 in text form, also "0".
	 */
	public Combatant getBattleState(int id) {
		return read("battleState", id, 0);
	}

	/**
	 * Reads the bonus table at slot 0; loadBonus reads the separate bonus_138 table by slot.
	 */
	public Combatant getBonus(int id) {
		return read("bonus", id, 0);
	}

	public Combatant getBonusRecord(int id) {
		return read("bonusRecord", id, 0);
	}

	/**
	 * Reads bonusStats; loadBonusStats reads the separate bonusStats_141 table, which has
	 * different columns.
	 */
	public Combatant getBonusStats(int id) {
		return read("bonusStats", id, 0);
	}

	/**
	 * Each slot of bossRecord is its own row, while the shared values still come from slot 0.
	 */
	public Combatant getBossRecord(int id, int slot) {
		return read("bossRecord", id, slot);
	}

	/**
	 * buildings is itself a SHARED table, so read loads its slot-0 row twice, once as shared and
	 * once as the record's own; getBuildingRecord, getBuildings, getTutorialResources and
	 * loadBuilding return the same row.
	 */
	public Combatant getBuilding(int id) {
		return read("buildings", id, 0);
	}

	/**
	 * Holds the two command choices; the building levels the record also carries come from the
	 * SHARED buildings row.
	 */
	public Combatant getBuildingData(int id) {
		return read("buildingData", id, 0);
	}

	/**
	 * buildingLevel has no columns of its own; the level values in the record, such as
	 * dragonMountainLevel, come from the SHARED buildings table.
	 */
	public Combatant getBuildingLevel(int id) {
		return read("buildingLevel", id, 0);
	}

	public Combatant getBuildingRecord(int id) {
		return read("buildings", id, 0);
	}

	public Combatant getBuildings(int id) {
		return read("buildings", id, 0);
	}

	/**
	 * captainState keeps one captainName per player position at slot 0.
	 */
	public Combatant getCaptainState(int id) {
		return read("captainState", id, 0);
	}

	public Combatant getCharacterRecord(int id) {
		return read("characterRecord", id, 0);
	}

	/**
	 * powerRating is TEXT, so an inserted row that never set it reads "0".
	 */
	public Combatant getCharacterSummary(int id) {
		return read("characterSummary", id, 0);
	}

	/**
	 * combatant has only id and slot; getCombatantRow reads the separate combatantRow table, by
	 * slot.
	 */
	public Combatant getCombatant(int id) {
		return read("combatant", id, 0);
	}

	/**
	 * combatantRow mixes INTEGER and TEXT columns (the slot11Count to slot19Count columns are
	 * TEXT), but every value arrives as a string.
	 */
	public Combatant getCombatantRow(int id, int slot) {
		return read("combatantRow", id, slot);
	}

	/**
	 * Reads the player table at the given slot, so each companion is its own player row; getPlayer
	 * and the other player-table getters use slot 0.
	 */
	public Combatant getCompanion(int id, int slot) {
		return read("player", id, slot);
	}

	public Combatant getCoreInventory(int id) {
		return read("coreInventory", id, 0);
	}

	/**
	 * cpProfile has no columns of its own, so only shared values and the id and slot keys come
	 * back.
	 */
	public Combatant getCpProfile(int id) {
		return read("cpProfile", id, 0);
	}

	/**
	 * The eight craft values are TEXT and are stored in the craft row at slot 0.
	 */
	public Combatant getCraft(int id) {
		return read("craft", id, 0);
	}

	/**
	 * Reads the levels table, whose rows onCreate seeds with the level as id; passing 3 gives
	 * requiredExp "300", along with any SHARED rows stored under id 3. getLevelEntry and
	 * getLevelInfo read the same row.
	 */
	public Combatant getCreatureStats(int id) {
		return read("levels", id, 0);
	}

	/**
	 * Has the same column names as coreInventory but is a separate table, so writes to one never
	 * show in the other.
	 */
	public Combatant getCrystalInventory(int id) {
		return read("crystalInventory", id, 0);
	}

	/**
	 * The eight currency columns are TEXT and live only in currencyRecord.
	 */
	public Combatant getCurrencyRecord(int id) {
		return read("currencyRecord", id, 0);
	}

	/**
	 * The defense and attack slot columns live together in this one row; the attack-army and fleet
	 * getters read it too.
	 */
	public Combatant getDefenseArmy(int id) {
		return read("defenseArmy", id, 0);
	}

	/**
	 * getUpgrades reads the same diplomacyRecord row; the diplomacy research level itself is the
	 * SHARED diplomacyLevel in playerResearch.
	 */
	public Combatant getDiplomacyRecord(int id) {
		return read("diplomacyRecord", id, 0);
	}

	/**
	 * generalName is kept per player position at slot 0.
	 */
	public Combatant getDryadRecord(int id) {
		return read("dryadRecord", id, 0);
	}

	public Combatant getEncounterRecord(int id) {
		return read("encounterRecord", id, 0);
	}

	/**
	 * enemy is read at slot 0, so one enemy row exists per position.
	 */
	public Combatant getEnemy(int id) {
		return read("enemy", id, 0);
	}

	/**
	 * The attempt and point counters are INTEGER columns of the enemyDeck row.
	 */
	public Combatant getEnemyDeck(int id) {
		return read("enemyDeck", id, 0);
	}

	/**
	 * Reads player at slot 0, the same row as getPlayer, getPlanet, getPlayerExpProfile and
	 * getPlayerGeneral.
	 */
	public Combatant getEnemyPool(int id) {
		return read("player", id, 0);
	}

	public Combatant getEntry(int id) {
		return read("entry", id, 0);
	}

	/**
	 * Each slot of entryOfType is a separate row with its own skill and slot columns.
	 */
	public Combatant getEntryOfType(int id, int slot) {
		return read("entryOfType", id, slot);
	}

	public Combatant getEquipInventory(int id) {
		return read("equipInventory", id, 0);
	}

	/**
	 * Reads equipment; loadEquipment reads the separate equipment_150 table.
	 */
	public Combatant getEquipment(int id) {
		return read("equipment", id, 0);
	}

	/**
	 * Slot-keyed; getWeaponBonuses is this same read fixed at slot 1.
	 */
	public Combatant getEquipmentRecord(int id, int slot) {
		return read("equipmentRecord", id, slot);
	}

	public Combatant getEquipRecord(int id) {
		return read("equipRecord", id, 0);
	}

	/**
	 * Five expedition slots live as column groups in one row (slot1Ore to slot5Ore and so on), not
	 * as five rows.
	 */
	public Combatant getExpeditionRecord(int id) {
		return read("expeditionRecord", id, 0);
	}

	public Combatant getExpProfile(int id) {
		return read("expProfile", id, 0);
	}

	/**
	 * extra has no columns of its own.
	 */
	public Combatant getExtra(int id) {
		return read("extra", id, 0);
	}

	public Combatant getExtraBonusRecord(int id) {
		return read("extraBonusRecord", id, 0);
	}

	/**
	 * extraUnits has no columns of its own; unit counts come from the SHARED playerArmy row.
	 */
	public Combatant getExtraUnits(int id) {
		return read("extraUnits", id, 0);
	}

	/**
	 * Takes a slot, but firstPlayer has only id and slot columns, so every slot returns the same
	 * shared values with a different slot key, or none if its row was never written.
	 */
	public Combatant getFirstPlayer(int id, int slot) {
		return read("firstPlayer", id, slot);
	}

	/**
	 * Nine ships are kept as name and count column pairs in one row.
	 */
	public Combatant getFleetRecord(int id) {
		return read("fleetRecord", id, 0);
	}

	public Combatant getFortuneRecord(int id) {
		return read("fortuneRecord", id, 0);
	}

	/**
	 * friendRecord has no columns of its own; friendCode is SHARED in playerLogin and arrives
	 * through that row.
	 */
	public Combatant getFriendRecord(int id) {
		return read("friendRecord", id, 0);
	}

	public Combatant getGalaxyInfo(int id) {
		return read("galaxyInfo", id, 0);
	}

	/**
	 * getMapFourArmy reads this same gameData row.
	 */
	public Combatant getGameData(int id) {
		return read("gameData", id, 0);
	}

	/**
	 * gear keeps six INTEGER values in one row per position.
	 */
	public Combatant getGear(int id) {
		return read("gear", id, 0);
	}

	/**
	 * Reads updateGiftState, the same row as loadUpdateGiftState.
	 */
	public Combatant getGiftRecord(int id) {
		return read("updateGiftState", id, 0);
	}

	/**
	 * loadProfile reads this same healthPoints row.
	 */
	public Combatant getHealthPoints(int id) {
		return read("healthPoints", id, 0);
	}

	public Combatant getHeroRecord(int id) {
		return read("heroRecord", id, 0);
	}

	/**
	 * inventory has no columns of its own.
	 */
	public Combatant getInventory(int id) {
		return read("inventory", id, 0);
	}

	public Combatant getInventoryRecord(int id) {
		return read("inventoryRecord", id, 0);
	}

	/**
	 * itemCount is the only column of inventoryState.
	 */
	public Combatant getInventoryState(int id) {
		return read("inventoryState", id, 0);
	}

	public Combatant getItemEffects(int id) {
		return read("itemEffects", id, 0);
	}

	/**
	 * itemPanel shares stat names with enemy and battleRecord, but its copy is separate.
	 */
	public Combatant getItemPanel(int id) {
		return read("itemPanel", id, 0);
	}

	/**
	 * itemRecord mixes TEXT accessory quantities with INTEGER counts, all returned as text.
	 */
	public Combatant getItemRecord(int id) {
		return read("itemRecord", id, 0);
	}

	/**
	 * levelData has no columns of its own; the experience table is levels.
	 */
	public Combatant getLevelData(int id) {
		return read("levelData", id, 0);
	}

	/**
	 * Same levels row as getCreatureStats and getLevelInfo.
	 */
	public Combatant getLevelEntry(int id) {
		return read("levels", id, 0);
	}

	/**
	 * Same levels row as getCreatureStats and getLevelEntry.
	 */
	public Combatant getLevelInfo(int id) {
		return read("levels", id, 0);
	}

	/**
	 * loot keeps value5 to value9; gear and rings use other value columns in their own tables.
	 */
	public Combatant getLoot(int id) {
		return read("loot", id, 0);
	}

	public Combatant getLootRecord(int id) {
		return read("lootRecord", id, 0);
	}

	/**
	 * Unlike the other map getters, this reads gameData at slot 0, not a cellStates slot.
	 */
	public Combatant getMapFourArmy(int id) {
		return read("gameData", id, 0);
	}

	/** Each space map keeps its own cell states: the row whose slot is the map's number. */
	public Combatant getMapOneArmy(int id) {
		// getMapTwoArmy and getMapThreeArmy read slots 2 and 3; loadCellStates reads this same
		// slot-1 row.
		return read("cellStates", id, 1);
	}

	public Combatant getMapThreeArmy(int id) {
		// Slot 3 of cellStates.
		return read("cellStates", id, 3);
	}

	public Combatant getMapTwoArmy(int id) {
		// Slot 2 of cellStates.
		return read("cellStates", id, 2);
	}

	public Combatant getMaterialBundleState(int id) {
		return read("materialBundleState", id, 0);
	}

	public Combatant getMaterialInventory(int id) {
		// materialInventory repeats many equipmentRecord column names, but the tables are separate
		// and neither is SHARED.
		return read("materialInventory", id, 0);
	}

	public Combatant getMaterialProfile(int id) {
		return read("materialProfile", id, 0);
	}

	public Combatant getMessageRecord(int id) {
		// messageRecord holds a messageId and ten message slots as TEXT columns.
		return read("messageRecord", id, 0);
	}

	public Combatant getMultiplierRecord(int id) {
		return read("multiplierRecord", id, 0);
	}

	public Combatant getNari(int id) {
		// nari has only id and slot columns.
		return read("nari", id, 0);
	}

	public Combatant getPetRecord(int id) {
		return read("petRecord", id, 0);
	}

	public Combatant getPlanet(int id) {
		// Reads player at slot 0, the same row as getPlayer.
		return read("player", id, 0);
	}

	public Combatant getPlanetDetails(int id) {
		// planetDetails has no columns of its own; the planet1 to planet10 columns belong to the
		// player table.
		return read("planetDetails", id, 0);
	}

	public Combatant getPlayer(int id) {
		// The player row is the widest table; its columns reach the record as strings, with the
		// SHARED values loaded first and then overwritten by any same-named player column.
		return read("player", id, 0);
	}

	public Combatant getPlayerAQueue(int id) {
		// Reads defenseArmy, the same row as getDefenseArmy.
		return read("defenseArmy", id, 0);
	}

	public Combatant getPlayerBuildings(int id) {
		// building, queue and ed columns are TEXT; none of them is a SHARED name, so they are
		// written back here.
		return read("playerBuildings", id, 0);
	}

	public Combatant getPlayerData(int id) {
		return read("playerData", id, 0);
	}

	public Combatant getPlayerExpProfile(int id) {
		// Same player row at slot 0 as getPlayer.
		return read("player", id, 0);
	}

	public Combatant getPlayerGeneral(int id) {
		// Same player row at slot 0 as getPlayer.
		return read("player", id, 0);
	}

	public Combatant getPlayerInfo(int id) {
		// playerInfo and settingsRecord each have their own playerId column; the two are not
		// linked.
		return read("playerInfo", id, 0);
	}

	public Combatant getPlayerItems(int id) {
		return read("playerItems", id, 0);
	}

	public Combatant getPlayerLogin(int id) {
		// playerLogin is a SHARED table, so its values are loaded once as shared and again as the
		// record's own; getProfileRecord reads the same row.
		return read("playerLogin", id, 0);
	}

	public Combatant getPlayerMisc(int id) {
		return read("playerMisc", id, 0);
	}

	public Combatant getPlayerOQueue(int id) {
		// Eight opponent units, each with a quantity and a wounded quantity, plus a hero, all in
		// one row.
		return read("playerOQueue", id, 0);
	}

	public Combatant getPlayerProfile(int id) {
		return read("playerProfile", id, 0);
	}

	public Combatant getPlayerRecord(int id) {
		// The point totals are INTEGER columns of playerRecord.
		return read("playerRecord", id, 0);
	}

	public Combatant getPlayerUnits(int id) {
		// unit levels and quantities are TEXT columns kept per position at slot 0.
		return read("playerUnits", id, 0);
	}

	public Combatant getPotionInventory(int id) {
		// potionInventory has no columns of its own; the potion counts come from the SHARED
		// playerPotions row.
		return read("potionInventory", id, 0);
	}

	public Combatant getPotionProfile(int id) {
		return read("potionProfile", id, 0);
	}

	public Combatant getPremiumInfo(int id) {
		// premiumLevel is TEXT and lives only in premiumInfo.
		return read("premiumInfo", id, 0);
	}

	public Combatant getProfile(int id) {
		// profile is a SHARED table, so write sends its changed columns, such as archerType, to
		// its slot-0 row.
		return read("profile", id, 0);
	}

	public Combatant getProfileRecord(int id) {
		// Same SHARED playerLogin row as getPlayerLogin.
		return read("playerLogin", id, 0);
	}

	public Combatant getQuestRecord(int id) {
		// Reads questRecord; loadQuestRecord reads the separate questRecord_160 table.
		return read("questRecord", id, 0);
	}

	public Combatant getQuests(int id) {
		// Each quest state is a TEXT column of the quests row; kill counts are SHARED in
		// playerQuestProgress.
		return read("quests", id, 0);
	}

	public Combatant getQuestState(int id) {
		// questState has no columns of its own.
		return read("questState", id, 0);
	}

	public Combatant getRankedPlanet(int id) {
		// rankBaseA and rankBaseB are INTEGER columns.
		return read("rankedPlanet", id, 0);
	}

	public Combatant getResearch(int id) {
		// Same researchRecord row as getResearchRecord; research levels themselves are SHARED in
		// playerResearch.
		return read("researchRecord", id, 0);
	}

	public Combatant getResearchData(int id) {
		// researchData has no columns of its own.
		return read("researchData", id, 0);
	}

	public Combatant getResearchRecord(int id) {
		// Same researchRecord row as getResearch.
		return read("researchRecord", id, 0);
	}

	public Combatant getReserveRecord(int id) {
		return read("reserveRecord", id, 0);
	}

	public Combatant getResourceRecord(int id) {
		return read("resourceRecord", id, 0);
	}

	public Combatant getRewardRecord(int id) {
		// Both reward times are TEXT columns of rewardRecord.
		return read("rewardRecord", id, 0);
	}

	public Combatant getRings(int id) {
		// rings keeps value1, value2, value6 and value7 in its own table.
		return read("rings", id, 0);
	}

	public Combatant getSettingsRecord(int id) {
		// settingsRecord holds its own playerId, separate from the one in playerInfo.
		return read("settingsRecord", id, 0);
	}

	public Combatant getShip(int id) {
		// shipValue is TEXT and lives only in ship.
		return read("ship", id, 0);
	}

	public Combatant getSkillRecord(int id) {
		// skillRecord keeps two INTEGER quantities.
		return read("skillRecord", id, 0);
	}

	public Combatant getSlotUnit(int id, int slot) {
		// Reads unitRecord by slot, the same row as getUnitRecord with that slot.
		return read("unitRecord", id, slot);
	}

	public Combatant getStatRecord(int id) {
		return read("statRecord", id, 0);
	}

	public Combatant getStatsRecord(int id) {
		return read("statsRecord", id, 0);
	}

	public Combatant getStatusRecord(int id) {
		// messageState is TEXT and lives in statusRecord.
		return read("statusRecord", id, 0);
	}

	public Combatant getSummonRecord(int id) {
		// summonRecord has no columns of its own.
		return read("summonRecord", id, 0);
	}

	public Combatant getTimerRecord(int id) {
		// Both times are TEXT columns of timerRecord.
		return read("timerRecord", id, 0);
	}

	public Combatant getTutorialResources(int id) {
		// Reads the SHARED buildings table, the same row as getBuilding, not a tutorial table.
		return read("buildings", id, 0);
	}

	public Combatant getTutorialState(int id) {
		// activeQuest is TEXT and lives in tutorialState.
		return read("tutorialState", id, 0);
	}

	public Combatant getTutorialUnits(int id) {
		return read("tutorialUnits", id, 0);
	}

	public Combatant getUnitCountRecord(int id) {
		// getUnits and loadLevel read this same unitCountRecord row.
		return read("unitCountRecord", id, 0);
	}

	public Combatant getUnitData(int id) {
		// unitData holds only expBonus; unit counts come from the SHARED playerArmy row.
		return read("unitData", id, 0);
	}

	public Combatant getUnitQuantities(int id) {
		// unitQuantities has no columns of its own, so the record holds the SHARED values for the
		// position, such as dragonRiderCount and podDragonCount from playerArmy; the Dragon
		// Mountain listeners read it this way.
		return read("unitQuantities", id, 0);
	}

	public Combatant getUnitRecord(int id, int slot) {
		// Each unit slot is its own unitRecord row.
		return read("unitRecord", id, slot);
	}

	public Combatant getUnits(int id) {
		// Same unitCountRecord row as getUnitCountRecord.
		return read("unitCountRecord", id, 0);
	}

	public Combatant getUnitStats(int id) {
		// Reads defenseArmy, the same row as getDefenseArmy.
		return read("defenseArmy", id, 0);
	}

	public Combatant getUpgradeData(int id) {
		// questStage is INTEGER and lives in upgradeData.
		return read("upgradeData", id, 0);
	}

	public Combatant getUpgrades(int id) {
		// Same diplomacyRecord row as getDiplomacyRecord.
		return read("diplomacyRecord", id, 0);
	}

	public Combatant getWeaponBonuses(int id) {
		// Fixed at slot 1 of equipmentRecord; getEquipmentRecord(id, 1) returns the same row.
		return read("equipmentRecord", id, 1);
	}

	public Combatant i(int id) {
		// Reads table_i at slot 0, which has only id and slot columns.
		return read("table_i", id, 0);
	}

	public Combatant k(int id) {
		// Reads table_k at slot 0, whose only own column is the TEXT column ad.
		return read("table_k", id, 0);
	}

	public Combatant loadBaseTerritory(int id, int slot) {
		// Each slot of baseTerritory is a separate row.
		return read("baseTerritory", id, slot);
	}

	public Combatant loadBonus(int id, int slot) {
		// Slot-keyed read of bonus_138, which has no columns of its own.
		return read("bonus_138", id, slot);
	}

	public Combatant loadBonusByPosition(int id) {
		// bonusByPosition and multiplierRecord both have an expBonus column, kept separately.
		return read("bonusByPosition", id, 0);
	}

	public Combatant loadBonusItems(int id) {
		return read("bonusItems", id, 0);
	}

	public Combatant loadBonusStats(int id) {
		// Reads bonusStats_141, whose unit counts are TEXT and separate from the SHARED playerArmy
		// counts.
		return read("bonusStats_141", id, 0);
	}

	public Combatant loadBuilding(int id) {
		// Same SHARED buildings row as getBuilding.
		return read("buildings", id, 0);
	}

	public Combatant loadCampRecord(int id) {
		return read("campRecord", id, 0);
	}

	public Combatant loadCellProgress(int id) {
		// cellProgress and cellStatus hold similar slot columns in separate tables.
		return read("cellProgress", id, 0);
	}

	/** The cell states of space map 1, which PSpaceMaps opens on. */
	public Combatant loadCellStates(int id) {
		// Same slot-1 row as getMapOneArmy.
		return read("cellStates", id, 1);
	}

	public Combatant loadCellStatus(int id) {
		// Reads cellStatus at slot 0, separate from the map rows of cellStates.
		return read("cellStatus", id, 0);
	}

	public Combatant loadDailyDay(int id) {
		// dailyDay is a TEXT column of a table with the same name.
		return read("dailyDay", id, 0);
	}

	public Combatant loadDailyTimer(int id) {
		// Both claim times are TEXT columns of dailyTimer.
		return read("dailyTimer", id, 0);
	}

	public Combatant loadDiplomacy(int id) {
		// diplomacy has no columns of its own.
		return read("diplomacy", id, 0);
	}

	public Combatant loadEquipment(int id) {
		// Reads equipment_150, whose intField columns are separate from the equipment table.
		return read("equipment_150", id, 0);
	}

	public Combatant loadFleetConfig(int id) {
		// Reads defenseArmy, the same row as getDefenseArmy.
		return read("defenseArmy", id, 0);
	}

	public Combatant loadInvasionRecord(int id) {
		return read("invasionRecord", id, 0);
	}

	public Combatant loadItemStats(int id) {
		// itemStats has no columns of its own.
		return read("itemStats", id, 0);
	}

	public Combatant loadLevel(int id) {
		// Reads unitCountRecord, not levels.
		return read("unitCountRecord", id, 0);
	}

	public Combatant loadMapRecord(int id) {
		// mapRecord has no columns of its own.
		return read("mapRecord", id, 0);
	}

	public Combatant loadMapTerritory(int id) {
		// The primary, secondary and tertiary columns here are separate from the same-named player
		// columns.
		return read("mapTerritory", id, 0);
	}

	public Combatant loadMaterials(int id) {
		// materials keeps its own intField columns, separate from those of equipment_150 and
		// serverPoints.
		return read("materials", id, 0);
	}

	public Combatant loadPartyRecord(int id) {
		// partyRecord has no columns of its own; the partyMember columns are in the player table.
		return read("partyRecord", id, 0);
	}

	public Combatant loadProfile(int id) {
		// Reads healthPoints, the same row as getHealthPoints.
		return read("healthPoints", id, 0);
	}

	public Combatant loadProgress(int id) {
		// progress has no columns of its own.
		return read("progress", id, 0);
	}

	public Combatant loadQuestRecord(int id) {
		// Reads questRecord_160, whose date and slot columns are separate from questRecord.
		return read("questRecord_160", id, 0);
	}

	public Combatant loadResources(int id) {
		// Reads resources, which holds the cpte and oep values; platinum, ore and energy come from
		// the SHARED playerResources row.
		return read("resources", id, 0);
	}

	public Combatant loadRewardItems(int id) {
		// rewardItems has no columns of its own.
		return read("rewardItems", id, 0);
	}

	public Combatant loadRiftInfo(int id) {
		// shrineCell is INTEGER, while slot11 and slot12 are TEXT.
		return read("riftInfo", id, 0);
	}

	public Combatant loadServerPoints(int id) {
		// The placing names and points are TEXT and the percent ranks INTEGER, all read as text.
		return read("serverPoints", id, 0);
	}

	public Combatant loadShrineRecord(int id) {
		return read("shrineRecord", id, 0);
	}

	public Combatant loadSkills(int id, int slot) {
		// Each slot of skills is a separate row.
		return read("skills", id, slot);
	}

	public Combatant loadSlotTerritory(int id) {
		return read("slotTerritory", id, 0);
	}

	public Combatant loadTerritoryData(int id) {
		// territoryTotal is TEXT and lives in territoryData.
		return read("territoryData", id, 0);
	}

	public Combatant loadTokens(int id) {
		// tokens has no columns of its own.
		return read("tokens", id, 0);
	}

	public Combatant loadUpdateGiftState(int id) {
		// Same updateGiftState row as getGiftRecord.
		return read("updateGiftState", id, 0);
	}

	public Combatant loadUpgradeStats(int id) {
		// upgradeStats keeps three INTEGER fields.
		return read("upgradeStats", id, 0);
	}

	public void getCombatant(Combatant record, int slot) {
		// Despite the name this writes: changed columns go back to the row the record names, and
		// the slot argument does not pick the row.
		write(record, record.id, record.slot);
	}

	public void getCombatantRow(Combatant record, int slot) {
		// Writes the record's changed columns back to its own table and slot.
		write(record, record.id, record.slot);
	}

	public void insertPlayerRecord(Combatant record) {
		// Uses write's update-then-insert, so an existing row is updated rather than duplicated.
		write(record, record.id, record.slot);
	}

	public void restorePlayer(Combatant record) {
		// Writes only the columns listed as changed; unchanged columns keep their stored values.
		write(record, record.id, record.slot);
	}

	public void saveBattleRecord(Combatant record, int slot) {
		// The row is taken from the record's id and slot.
		write(record, record.id, record.slot);
	}

	public void saveBattleState(Combatant record) {
		// Writes the changed battleState columns at the record's row.
		write(record, record.id, record.slot);
	}

	public void saveBonusStats(Combatant record) {
		// Writes to whichever table the record was read from, bonusStats or bonusStats_141.
		write(record, record.id, record.slot);
	}

	public void saveBossRecord(Combatant record, int slot) {
		// A boss record read at slot n returns to slot n.
		write(record, record.id, record.slot);
	}

	public void saveBuilding(Combatant record) {
		// On a record read from buildings every changed column is SHARED, so each goes out as its
		// own store to buildings at slot 0.
		write(record, record.id, record.slot);
	}

	public void saveBuildingData(Combatant record) {
		// Writes the changed buildingData columns at the record's row.
		write(record, record.id, record.slot);
	}

	public void saveCellStates(Combatant record, int slot) {
		// A map record read at slot 2 returns to slot 2, so map states never mix.
		write(record, record.id, record.slot);
	}

	public void saveCraft(Combatant record) {
		// Writes the changed craft columns at the record's row.
		write(record, record.id, record.slot);
	}

	public void saveDailyDay(Combatant record) {
		// Writes the changed dailyDay value back to its row.
		write(record, record.id, record.slot);
	}

	public void saveDailyTimer(Combatant record) {
		// Writes the changed claim times back to the dailyTimer row.
		write(record, record.id, record.slot);
	}

	public void saveDryadRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveEnemyDeck(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveEquipmentRecord(Combatant record, int slot) {
		// The record's own slot picks the equipmentRecord row, so a record from getWeaponBonuses
		// returns to slot 1.
		write(record, record.id, record.slot);
	}

	public void saveFleetConfig(Combatant record) {
		// The fleet record is a defenseArmy row, so changes show through every getter of that
		// table.
		write(record, record.id, record.slot);
	}

	public void saveGifts(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveIntRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveInventory(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveInventoryRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveItemRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveItems(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveLevelData(Combatant record) {
		// Writes the changed columns of a levelData record; only shared columns can be among them.
		write(record, record.id, record.slot);
	}

	public void savePlanet(Combatant record) {
		// A planet record is a player row at slot 0, so changes appear through getPlayer too.
		write(record, record.id, record.slot);
	}

	public void savePlayer(Combatant record) {
		// Changed player columns go to the player row; any changed shared column, such as
		// platinum, goes to its SHARED table instead.
		write(record, record.id, record.slot);
	}

	public void savePlayer(Combatant record, int slot) {
		// Writes to the record's own slot, so a companion read at slot n returns to slot n.
		write(record, record.id, record.slot);
	}

	public void savePlayerData(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void savePvpRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveQuest(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveQuests(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveResearchData(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveResearchInfo(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveResources(Combatant record) {
		// platinum, ore and energy are SHARED in playerResources, so each changed one lands there
		// at slot 0 whatever table the record came from.
		write(record, record.id, record.slot);
	}

	public void saveShip(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveStatRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveStats(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveSummonRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveTokens(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveUnitQuantities(Combatant record) {
		// A record from getUnitQuantities holds only shared values, so its changed unit counts,
		// such as dragonRiderCount, land in playerArmy at slot 0.
		write(record, record.id, record.slot);
	}

	public void saveUpdateGiftState(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void setCompanionPhase(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void setPhase(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void setResources(Combatant record) {
		// Changed resource columns are routed to playerResources one column at a time.
		write(record, record.id, record.slot);
	}

	public void updateAccount(Combatant record) {
		// Account columns such as uname and friendCode are SHARED in playerLogin, so they go to
		// that table at slot 0.
		write(record, record.id, record.slot);
	}

	public void updateAlliance(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAllianceOrders(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAllyRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAttackArmy(Combatant record) {
		// The attack army is a defenseArmy row, so getDefenseArmy sees the change.
		write(record, record.id, record.slot);
	}

	public void updateAttackHealth(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateBuilding(Combatant record) {
		// Shared building columns go to buildings at slot 0; other changed columns go to the
		// record's table.
		write(record, record.id, record.slot);
	}

	public void updateCaptainState(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateCharacterRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateCharacterSummary(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateCombatant(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateCombatant(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateCombatantRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateCombatantRow(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateCompanion(Combatant record, int slot) {
		// Writes a companion back to the player row at the record's slot.
		write(record, record.id, record.slot);
	}

	public void updateCurrencyRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateDefenseArmy(Combatant record) {
		// Writes the changed defense and attack slot columns to defenseArmy.
		write(record, record.id, record.slot);
	}

	public void updateEncounterRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateEnemyStats(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateEnergyProfile(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateEquipRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateExpeditionRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateFleetRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateGiftRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateHeroRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateInventory(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateInventoryState(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateItem(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateItems(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateLevelRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateLogStats(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateMaterialBundleState(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateMessageRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateOreMineLevel(Combatant record) {
		// oreMineLevel is SHARED in buildings, so the change lands in that table at slot 0
		// whichever record carried it.
		write(record, record.id, record.slot);
	}

	public void updatePartyCombatant(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updatePlanet(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlanetDetails(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayer(Combatant record) {
		// Changed player columns go to the player row at the record's slot.
		write(record, record.id, record.slot);
	}

	public void updatePlayerData(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayerExpProfile(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePrimaryUnits(Combatant record) {
		// Unit counts such as archerCount are SHARED and go to playerArmy; other changed columns
		// stay in the record's table.
		write(record, record.id, record.slot);
	}

	public void updateProfile(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateProfileRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateQuest(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateQuestRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateQuests(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateResearch(Combatant record) {
		// Research levels are SHARED in playerResearch and are written there one column at a time.
		write(record, record.id, record.slot);
	}

	public void updateResourceRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateRewardRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateRiftStatus(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateSecondaryUnits(Combatant record) {
		// Same routing as updatePrimaryUnits: shared counts go to playerArmy, the rest to the
		// record's row.
		write(record, record.id, record.slot);
	}

	public void updateSettings(Combatant record) {
		// Writes changed settings columns to the record's own table and row.
		write(record, record.id, record.slot);
	}

	public void updateSettingsRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateSkills(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateStatRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateStats(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateStatusRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateStoreRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateTaskRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateTerritory(Combatant record, int slot) {
		// Writes to the record's own slot, so a territory read at slot n returns to slot n.
		write(record, record.id, record.slot);
	}

	public void updateTimerRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateTutorialState(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateUnitRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateUnits(Combatant record) {
		// Writes changed unit columns: shared counts to playerArmy at slot 0, the others to the
		// record's table at its row.
		write(record, record.id, record.slot);
	}
}
