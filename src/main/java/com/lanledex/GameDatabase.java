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
		{"allyRecord", "firstAllyCount TEXT", "secondAllyCount TEXT"},
		{"altStats"},
		{"archer"},
		{"armorBonuses", "armorBonus INTEGER", "beltBonus INTEGER", "bootsBonus INTEGER", "bracersBonus INTEGER",
			"capeBonus INTEGER", "elementalArmorBonus INTEGER", "elementalBootsBonus INTEGER",
			"elementalBracersBonus INTEGER", "elementalHelmetBonus INTEGER", "elementalLowerArmorBonus INTEGER",
			"helmetBonus INTEGER", "lowerArmorBonus INTEGER"},
		{"attackArmy", "attackSlot1Type TEXT", "attackSlot1Units TEXT", "attackSlot1Wounded TEXT",
			"attackSlot2Type TEXT", "attackSlot2Units TEXT", "attackSlot2Wounded TEXT", "attackSlot3Type TEXT",
			"attackSlot3Units TEXT", "attackSlot3Wounded TEXT", "attackSlot4Type TEXT", "attackSlot4Units TEXT",
			"attackSlot4Wounded TEXT", "attackSlot5Type TEXT", "attackSlot5Units TEXT", "attackSlot5Wounded TEXT",
			"attackSlot6Type TEXT", "attackSlot6Units TEXT", "attackSlot6Wounded TEXT", "attackSlot7Type TEXT",
			"attackSlot7Units TEXT", "attackSlot7Wounded TEXT", "attackSlot8Type TEXT", "attackSlot8Units TEXT",
			"attackSlot8Wounded TEXT"},
		{"attackRecord", "attackLevel TEXT", "efficiencyBonus TEXT", "efficiencyLevel TEXT", "productionBonus TEXT",
			"productionLevel TEXT"},
		{"backupUnits"},
		{"baseResources", "costText TEXT", "energy TEXT", "energyText TEXT", "ore TEXT", "oreText TEXT",
			"platinum TEXT", "platinumText TEXT"},
		{"battleData", "acidWormChampionKills TEXT", "acidWormKills TEXT", "blueFlowerStock TEXT",
			"boarChampionKills TEXT", "boarKills TEXT", "clawBeastChampionKills TEXT", "clawBeastKills TEXT",
			"redFlowerStock TEXT", "yellowFlowerStock TEXT"},
		{"battleLog", "bonus1 INTEGER", "bonus10 INTEGER", "bonus11 INTEGER", "bonus12 INTEGER", "bonus2 INTEGER",
			"bonus3 INTEGER", "bonus4 INTEGER", "bonus5 INTEGER", "bonus6 INTEGER", "bonus7 INTEGER", "bonus8 INTEGER",
			"bonus9 INTEGER", "intelligence TEXT", "morale TEXT"},
		{"battleRecord", "blueFlowerCount TEXT", "bravery TEXT", "eternalRegenBonus TEXT", "hpRegen TEXT",
			"hpRegenBonus TEXT", "intelligence TEXT", "logCount TEXT", "maxEternalRegen TEXT", "mercyBonus TEXT",
			"morale TEXT", "redFlowerCount TEXT", "regeneration TEXT", "speed TEXT", "vitality TEXT",
			"vitalityBonus TEXT", "yellowFlowerCount TEXT"},
		{"battleState", "ogreLevel INTEGER", "ogreStatus TEXT", "zombieGeneralLevel INTEGER",
			"zombieGeneralStatus TEXT", "zombieLevel INTEGER", "zombieStatus TEXT"},
		{"bonus", "bonusValue INTEGER"},
		{"bonusByPosition", "expBonus INTEGER"},
		{"bonusItems"},
		{"bonusRecord", "bonusName1 TEXT", "bonusName2 TEXT", "bonusName3 TEXT", "bonusName4 TEXT",
			"bonusName5 TEXT", "bonusName6 TEXT", "bonusName7 TEXT", "bonusName8 TEXT", "bonusValue1 TEXT",
			"bonusValue2 TEXT", "bonusValue3 TEXT", "bonusValue4 TEXT", "bonusValue5 TEXT", "bonusValue6 TEXT",
			"bonusValue7 TEXT", "bonusValue8 TEXT"},
		{"bonusStats", "bonusRoll INTEGER", "eighthUnitCount TEXT", "fifthUnitCount TEXT", "firstUnitCount TEXT",
			"fourthUnitCount TEXT", "level INTEGER", "secondUnitCount TEXT", "seventhUnitCount TEXT",
			"sixthUnitCount TEXT", "thirdUnitCount TEXT", "unitFlag TEXT", "vipBonus INTEGER", "vipLevel INTEGER"},
		{"bossRecord", "accuracy INTEGER", "accuracyBase INTEGER", "attack INTEGER", "attackBase INTEGER",
			"defense INTEGER", "evasion INTEGER", "evasionBase INTEGER", "maxAttack INTEGER", "rolledDamage INTEGER"},
		{"buildingData", "energy TEXT", "ore TEXT", "platinum TEXT"},
		{"buildingLevel", "level INTEGER", "oreMineLevel TEXT"},
		{"buildingRecord", "energy TEXT", "level INTEGER", "ore TEXT", "oreMineOutput TEXT", "pastureLevel TEXT",
			"platinum TEXT"},
		{"buildings", "energyWellLevel TEXT", "sphereLevelText TEXT"},
		{"campRecord"},
		{"captainState", "captainName TEXT"},
		{"cellProgress", "slot11 TEXT", "slot12 TEXT", "slot13 TEXT", "slot21 TEXT", "slot22 TEXT", "slot23 TEXT"},
		{"cellStates", "cell01Status TEXT", "cell01Value TEXT", "cell02Status TEXT", "cell02Value TEXT",
			"cell03Status TEXT", "cell03Value TEXT", "cell04Status TEXT", "cell04Value TEXT", "cell05Status TEXT",
			"cell05Value TEXT", "cell06Status TEXT", "cell06Value TEXT", "cell07Status TEXT", "cell07Value TEXT",
			"cell08Status TEXT", "cell09Status TEXT", "cell09Value TEXT", "cell10Status TEXT", "cell10Value TEXT",
			"cell11Status TEXT", "cell12Status TEXT", "cell12Value TEXT", "cell13Status TEXT", "cell13Value TEXT",
			"cell14Status TEXT", "cell14Value TEXT", "cell15Status TEXT", "cell15Value TEXT", "cell16Status TEXT",
			"cell16Value TEXT", "cell17Status TEXT", "cell17Value TEXT", "cell18Status TEXT", "cell18Value TEXT",
			"cell19Status TEXT", "cell19Value TEXT", "cell20Status TEXT", "cell20Value TEXT", "cell21Status TEXT",
			"cell21Value TEXT", "cell22Status TEXT", "cell23Status TEXT", "cell23Value TEXT", "cell24Status TEXT",
			"cell24Value TEXT"},
		{"cellStatus", "cell11Status TEXT", "cell12Status TEXT", "cell13Status TEXT", "cell21Status TEXT",
			"cell22Status TEXT", "cell23Status TEXT", "slot11 TEXT", "slot11Count TEXT", "slot12 TEXT",
			"slot12Count TEXT", "slot13 TEXT", "slot13Count TEXT", "slot21 TEXT", "slot21Count TEXT", "slot22 TEXT",
			"slot22Count TEXT", "slot23 TEXT", "slot23Count TEXT"},
		{"characterRecord", "baseStat1 TEXT", "baseStat2 TEXT", "baseStat3 TEXT", "baseStat4 TEXT", "baseStat5 TEXT"},
		{"characterSummary", "powerRating TEXT"},
		{"colonyRecord", "colonyCountOne INTEGER", "colonyCountThree INTEGER", "colonyCountTwo INTEGER"},
		{"combatant", "vipLevel INTEGER"},
		{"companion", "acquiredExp TEXT", "attack INTEGER", "attackBonus INTEGER", "baseAgility TEXT",
			"baseIntelligence TEXT", "baseSpirit TEXT", "baseStrength TEXT", "baseVitality TEXT", "bonusBase INTEGER",
			"bonusStat1 TEXT", "bonusStat2 TEXT", "bonusStat3 TEXT", "currentExp TEXT", "damageReduction INTEGER",
			"damageReductionBonus INTEGER", "damageReductionLevel INTEGER", "defense INTEGER", "derivedStat1 TEXT",
			"derivedStat3 TEXT", "derivedStat4 TEXT", "derivedStat5 TEXT", "derivedStat6 TEXT", "enhancedAgility TEXT",
			"enhancedIntelligence TEXT", "enhancedSpirit TEXT", "enhancedStrength TEXT", "enhancedVitality TEXT",
			"exp INTEGER", "expAcquired INTEGER", "expBonus INTEGER", "experience INTEGER", "fatigue TEXT",
			"firstSkillExp TEXT", "firstSkillLevel TEXT", "fourthSkillExp TEXT", "fourthSkillLevel TEXT", "fp INTEGER",
			"health TEXT", "hp INTEGER", "id1 INTEGER", "id2 INTEGER", "id3 INTEGER", "id4 INTEGER", "level INTEGER",
			"level1 INTEGER", "level2 INTEGER", "level3 INTEGER", "level4 INTEGER", "levelExpThreshold TEXT",
			"magic INTEGER", "magicAttack TEXT", "magicDefense INTEGER", "magicDefenseBonus INTEGER",
			"magicDefenseLevel INTEGER", "mana TEXT", "maxFp INTEGER", "maxFpBonus INTEGER", "maxHp INTEGER",
			"maxHpBonus INTEGER", "maxMp INTEGER", "maxMpBonus INTEGER", "mp INTEGER", "name1 TEXT", "name2 TEXT",
			"name3 TEXT", "name4 TEXT", "physicalDefense INTEGER", "physicalDefenseBonus INTEGER",
			"physicalDefenseLevel INTEGER", "secondSkillExp TEXT", "secondSkillLevel TEXT", "slotExtra1 INTEGER",
			"slotExtra2 INTEGER", "slotExtra3 INTEGER", "slotExtra4 INTEGER", "slotValue1 INTEGER",
			"slotValue2 INTEGER", "slotValue3 INTEGER", "slotValue4 INTEGER", "spellAttack INTEGER", "stat1 TEXT",
			"stat1Base INTEGER", "stat1Growth INTEGER", "stat2 TEXT", "stat2Base INTEGER", "stat2Growth INTEGER",
			"stat3 TEXT", "stat3Base INTEGER", "stat3Growth INTEGER", "stat4 TEXT", "stat4Base INTEGER",
			"stat4Growth INTEGER", "stat5 TEXT", "stat5Base INTEGER", "stat5Growth INTEGER", "thirdSkillExp TEXT",
			"thirdSkillLevel TEXT", "trait1Base INTEGER", "trait1First TEXT", "trait1FirstGrowth INTEGER",
			"trait1Second TEXT", "trait1SecondGrowth INTEGER", "trait2Base INTEGER", "trait2First TEXT",
			"trait2FirstGrowth INTEGER", "trait2Second TEXT", "trait2SecondGrowth INTEGER", "trait3Base INTEGER",
			"trait3First TEXT", "trait3FirstGrowth INTEGER", "trait3Second TEXT", "trait3SecondGrowth INTEGER",
			"weaponPower TEXT"},
		{"coreInventory", "primaryCount1 TEXT", "primaryCount2 TEXT", "primaryCount3 TEXT", "primaryCount4 TEXT",
			"primaryCount5 TEXT", "primaryTier2 TEXT", "primaryTier3 TEXT", "primaryTier4 TEXT", "primaryTier5 TEXT",
			"recoveryTier2 TEXT", "recoveryTier3 TEXT", "recoveryTier4 TEXT", "recoveryTier5 TEXT",
			"secondaryCount1 TEXT", "secondaryCount2 TEXT", "secondaryCount3 TEXT", "secondaryCount4 TEXT",
			"secondaryCount5 TEXT"},
		{"cpProfile"},
		{"craft", "craftValue1 TEXT", "craftValue2 TEXT", "craftValue3 TEXT", "craftValue4 TEXT", "craftValue5 TEXT",
			"craftValue6 TEXT", "craftValue7 TEXT", "craftValue8 TEXT"},
		{"creatureStats", "allianceName TEXT", "allianceRank TEXT", "description TEXT", "requiredExp TEXT",
			"tradeLevel TEXT"},
		{"crystalInventory", "primaryTier3 TEXT", "primaryTier4 TEXT", "primaryTier5 TEXT", "recoveryTier3 TEXT",
			"recoveryTier4 TEXT", "recoveryTier5 TEXT"},
		{"currencyRecord", "eighthCurrency TEXT", "fifthCurrency TEXT", "firstCurrency TEXT", "fourthCurrency TEXT",
			"secondCurrency TEXT", "seventhCurrency TEXT", "sixthCurrency TEXT", "thirdCurrency TEXT"},
		{"dailyDay", "dailyDay TEXT", "dayText TEXT"},
		{"dailyTimer", "nextClaimTime TEXT", "nextDailyClaimTime TEXT"},
		{"deckModel", "questStatus TEXT", "questStep INTEGER", "stage INTEGER", "status TEXT"},
		{"defenseArmy", "defenseSlot1Type TEXT", "defenseSlot1Units TEXT", "defenseSlot1Wounded TEXT",
			"defenseSlot2Type TEXT", "defenseSlot2Units TEXT", "defenseSlot2Wounded TEXT", "defenseSlot3Type TEXT",
			"defenseSlot3Units TEXT", "defenseSlot3Wounded TEXT", "defenseSlot4Type TEXT", "defenseSlot4Units TEXT",
			"defenseSlot4Wounded TEXT", "defenseSlot5Type TEXT", "defenseSlot5Units TEXT", "defenseSlot5Wounded TEXT",
			"defenseSlot6Type TEXT", "defenseSlot6Units TEXT", "defenseSlot6Wounded TEXT", "defenseSlot7Type TEXT",
			"defenseSlot7Units TEXT", "defenseSlot7Wounded TEXT", "defenseSlot8Type TEXT", "defenseSlot8Units TEXT",
			"defenseSlot8Wounded TEXT"},
		{"diplomacy", "description TEXT"},
		{"diplomacyRecord", "diplomacyLevel TEXT"},
		{"dryad", "stage INTEGER", "status TEXT"},
		{"dryadRecord", "generalName TEXT"},
		{"encounterRecord", "encounterId TEXT"},
		{"enemy", "bonus1 INTEGER", "bonus2 INTEGER", "bravery TEXT", "eternalRegen TEXT", "eternalRegenBonus TEXT",
			"intelligence TEXT", "mercy TEXT", "mercyBonus TEXT", "morale TEXT", "regeneration TEXT", "resolve TEXT",
			"speed TEXT", "vitality TEXT", "wisdom TEXT", "wisdomBonus TEXT"},
		{"enemyDeck", "bossPoints INTEGER", "generalPoints INTEGER", "miniBossPoints INTEGER", "ogreAttempts TEXT",
			"zombieAttempts TEXT", "zombieGeneralAttempts TEXT"},
		{"enemyPool", "partyName1 TEXT", "partyName2 TEXT", "partyName3 TEXT", "partyName4 TEXT",
			"slot1Character TEXT", "slot2Character TEXT", "slot3Character TEXT", "slot4Character TEXT",
			"slotFourMember TEXT", "slotOneMember TEXT", "slotThreeMember TEXT", "slotTwoMember TEXT"},
		{"energyProfile", "firstPotionCount TEXT", "secondPotionCount TEXT", "thirdPotionCount TEXT"},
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
			"equipStat5 TEXT", "equipStat6 TEXT", "equipStat7 TEXT", "equipStat8 TEXT", "firstEquipCount TEXT",
			"secondEquipCount TEXT", "thirdEquipCount TEXT"},
		{"equipment", "armor TEXT", "belt TEXT", "boots TEXT", "bracers TEXT", "cape TEXT", "helmet TEXT",
			"intField1 INTEGER", "intField2 INTEGER", "intField3 TEXT", "intField4 INTEGER", "intField5 TEXT",
			"intField6 TEXT", "intField7 TEXT", "intField8 INTEGER", "intField9 TEXT", "lowerArmor TEXT",
			"weapon1 TEXT", "weapon2 TEXT"},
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
		{"exploreSlots", "slot1EndTime TEXT", "slot1Id TEXT", "slot1NextId TEXT", "slot2EndTime TEXT",
			"slot2Id TEXT", "slot2NextId TEXT", "slot3EndTime TEXT", "slot3Id TEXT", "slot3NextId TEXT",
			"slot3Value TEXT", "slot4EndTime TEXT", "slot4Id TEXT", "slot4NextId TEXT", "slot4Value TEXT",
			"slot5EndTime TEXT", "slot5Id TEXT", "slot5NextId TEXT", "slot5Value TEXT"},
		{"extra"},
		{"extraBonusRecord", "extraBonusName1 TEXT", "extraBonusName2 TEXT", "extraBonusName3 TEXT",
			"extraBonusName4 TEXT", "extraBonusName5 TEXT", "extraBonusName6 TEXT", "extraBonusName7 TEXT",
			"extraBonusName8 TEXT", "extraBonusValue1 TEXT", "extraBonusValue2 TEXT", "extraBonusValue3 TEXT",
			"extraBonusValue4 TEXT", "extraBonusValue5 TEXT", "extraBonusValue6 TEXT", "extraBonusValue7 TEXT",
			"extraBonusValue8 TEXT"},
		{"extraUnits"},
		{"firstPlayer"},
		{"fleetConfig", "slot1Count TEXT", "slot1Unit TEXT", "slot1Units TEXT", "slot2Count TEXT", "slot2Unit TEXT",
			"slot2Units TEXT", "slot3Count TEXT", "slot3Unit TEXT", "slot3Units TEXT", "slot4Count TEXT",
			"slot4Unit TEXT", "slot4Units TEXT", "slot5Count TEXT", "slot5Unit TEXT", "slot5Units TEXT",
			"slot6Count TEXT", "slot6Unit TEXT", "slot6Units TEXT", "slot7Count TEXT", "slot7Unit TEXT",
			"slot7Units TEXT", "slot8Count TEXT", "slot8Unit TEXT", "slot8Units TEXT"},
		{"fleetRecord", "ship1 TEXT", "ship1Count TEXT", "ship2 TEXT", "ship2Count TEXT", "ship3 TEXT",
			"ship3Count TEXT", "ship4 TEXT", "ship4Count TEXT", "ship5 TEXT", "ship5Count TEXT", "ship6 TEXT",
			"ship6Count TEXT", "ship7 TEXT", "ship7Count TEXT", "ship8 TEXT", "ship8Count TEXT", "ship9 TEXT",
			"ship9Count TEXT"},
		{"fortuneRecord", "activeBlessing TEXT", "blessingName TEXT"},
		{"friendRecord"},
		{"galaxyInfo"},
		{"gameData", "battleFlag TEXT", "battlePending TEXT", "battleScore TEXT", "cellDefense1 TEXT",
			"cellDefense10 TEXT", "cellDefense11 TEXT", "cellDefense12 TEXT", "cellDefense13 TEXT",
			"cellDefense14 TEXT", "cellDefense15 TEXT", "cellDefense16 TEXT", "cellDefense17 TEXT",
			"cellDefense18 TEXT", "cellDefense19 TEXT", "cellDefense2 TEXT", "cellDefense20 TEXT", "cellDefense21 TEXT",
			"cellDefense22 TEXT", "cellDefense23 TEXT", "cellDefense24 TEXT", "cellDefense3 TEXT", "cellDefense4 TEXT",
			"cellDefense5 TEXT", "cellDefense6 TEXT", "cellDefense7 TEXT", "cellDefense8 TEXT", "cellDefense9 TEXT",
			"defenseValue TEXT", "roundScores1 TEXT", "roundScores10 TEXT", "roundScores11 TEXT", "roundScores12 TEXT",
			"roundScores13 TEXT", "roundScores14 TEXT", "roundScores15 TEXT", "roundScores16 TEXT",
			"roundScores17 TEXT", "roundScores18 TEXT", "roundScores19 TEXT", "roundScores2 TEXT", "roundScores20 TEXT",
			"roundScores21 TEXT", "roundScores22 TEXT", "roundScores23 TEXT", "roundScores24 TEXT", "roundScores3 TEXT",
			"roundScores4 TEXT", "roundScores5 TEXT", "roundScores6 TEXT", "roundScores7 TEXT", "roundScores8 TEXT",
			"roundScores9 TEXT", "selectedCell TEXT", "selectedTerritory TEXT"},
		{"gear", "value1 TEXT", "value2 TEXT", "value3 TEXT", "value4 TEXT", "value5 INTEGER", "value6 INTEGER"},
		{"healthPoints", "allianceName TEXT", "allianceRank TEXT", "trade TEXT", "tradeLevel TEXT"},
		{"heroRecord", "bonusHeroName TEXT", "gender TEXT", "heroType TEXT", "secondBonusHeroName TEXT"},
		{"invasionRecord"},
		{"inventory", "potionOne TEXT", "potionThree TEXT", "potionTwo TEXT"},
		{"inventoryRecord", "quantity1 INTEGER", "quantity2 TEXT", "quantity3 TEXT", "quantity4 TEXT",
			"quantity5 TEXT", "quantity6 TEXT", "quantity7 TEXT", "quantity8 TEXT", "quantity9 INTEGER"},
		{"inventoryState", "itemCount TEXT"},
		{"itemEffects", "armorName1 TEXT", "armorName2 TEXT", "armorName3 TEXT", "armorName4 TEXT",
			"armorName5 TEXT", "armorName6 TEXT", "armorName7 TEXT", "mainHandName TEXT", "offHandName TEXT"},
		{"itemPanel", "bravery TEXT", "eternalRegen TEXT", "fatiguePotions INTEGER", "fpPotions INTEGER",
			"healthPotions INTEGER", "hpPotions INTEGER", "intelligence TEXT", "largeFatiguePotions INTEGER",
			"largeFpPotions INTEGER", "largeHealthPotions INTEGER", "largeHpPotions INTEGER",
			"largeManaPotions INTEGER", "largeMpPotions INTEGER", "manaPotions INTEGER", "mercy TEXT",
			"midFatiguePotions INTEGER", "midHealthPotions INTEGER", "midManaPotions INTEGER", "morale TEXT",
			"mpPotions INTEGER", "regeneration TEXT", "smallFpPotions INTEGER", "smallHpPotions INTEGER",
			"smallMpPotions INTEGER", "speed TEXT", "vitality TEXT", "wisdom TEXT"},
		{"itemRecord", "collectorV1Count TEXT", "collectorV2Count TEXT", "collectorV3Count TEXT", "quantity10 TEXT",
			"quantity11 TEXT", "quantity16 TEXT", "quantity17 TEXT", "quantity5 TEXT", "quantity7 TEXT",
			"quantity8 TEXT", "quantity9 INTEGER"},
		{"itemStats"},
		{"levelData", "buildingLevel TEXT"},
		{"levelInfo"},
		{"loot", "value5 INTEGER", "value6 INTEGER", "value7 INTEGER", "value8 TEXT", "value9 TEXT"},
		{"lootRecord"},
		{"mapRecord"},
		{"mapThreeArmy", "cell10Power TEXT", "cell11Power TEXT", "cell12Power TEXT", "cell13Power TEXT",
			"cell14Power TEXT", "cell15Power TEXT", "cell16Power TEXT", "cell17Power TEXT", "cell18Power TEXT",
			"cell19Power TEXT", "cell1Power TEXT", "cell20Power TEXT", "cell21Power TEXT", "cell22Power TEXT",
			"cell23Power TEXT", "cell24Power TEXT", "cell2Power TEXT", "cell3Power TEXT", "cell4Power TEXT",
			"cell5Power TEXT", "cell6Power TEXT", "cell7Power TEXT", "cell8Power TEXT", "cell9Power TEXT",
			"pendingAction TEXT", "pendingTarget TEXT", "specialPower TEXT"},
		{"materialBundleState", "cp TEXT", "primaryResource TEXT", "secondaryResource TEXT", "te TEXT",
			"tertiaryResource TEXT"},
		{"materialInventory", "claws TEXT", "hides TEXT"},
		{"materialProfile"},
		{"materials", "intField10 TEXT", "intField11 TEXT", "intField16 TEXT", "intField17 TEXT", "intField18 TEXT",
			"intField19 TEXT", "intField5 TEXT", "intField7 TEXT", "intField8 INTEGER", "intField9 TEXT"},
		{"messageRecord", "messageId TEXT", "messageSlot1 TEXT", "messageSlot10 TEXT", "messageSlot2 TEXT",
			"messageSlot3 TEXT", "messageSlot4 TEXT", "messageSlot5 TEXT", "messageSlot6 TEXT", "messageSlot7 TEXT",
			"messageSlot8 TEXT", "messageSlot9 TEXT"},
		{"multiplierRecord", "expBonus INTEGER"},
		{"nari"},
		{"ownerRecord", "experience INTEGER", "gender TEXT", "statPoints TEXT"},
		{"party", "partyMember1 TEXT", "partyMember2 TEXT", "partyMember3 TEXT", "partyMember4 TEXT"},
		{"partyRecord"},
		{"petRecord", "quantity9 INTEGER"},
		{"planet", "slot1 TEXT", "slot10 TEXT", "slot2 TEXT", "slot2Planet TEXT", "slot3 TEXT", "slot3Planet TEXT",
			"slot4 TEXT", "slot4Planet TEXT", "slot5 TEXT", "slot5Planet TEXT", "slot6 TEXT", "slot7 TEXT",
			"slot8 TEXT", "slot9 TEXT", "slotName10 TEXT", "slotName2 TEXT", "slotName3 TEXT", "slotName4 TEXT",
			"slotName5 TEXT", "slotName6 TEXT", "slotName7 TEXT", "slotName8 TEXT", "slotName9 TEXT"},
		{"planetDetails", "energy TEXT", "platinum TEXT", "upgradeEnergy TEXT", "upgradePlatinum TEXT"},
		{"planetMemoryRecord", "memoryBank10 TEXT", "memoryBank2 TEXT", "memoryBank3 TEXT", "memoryBank4 TEXT",
			"memoryBank5 TEXT", "memoryBank6 TEXT", "memoryBank7 TEXT", "memoryBank8 TEXT", "memoryBank9 TEXT"},
		{"player", "acquiredExp TEXT", "attack INTEGER", "attackBonus INTEGER", "baseAgility TEXT",
			"baseDefense INTEGER", "baseIntelligence TEXT", "baseSpirit TEXT", "baseStrength TEXT", "baseValue1 TEXT",
			"baseValue2 TEXT", "baseValue3 TEXT", "baseVitality TEXT", "bonusExperience TEXT", "bonusStat3 TEXT",
			"currentExp TEXT", "damageReduction INTEGER", "damageReductionBonus INTEGER",
			"damageReductionLevel INTEGER", "defenseBonus INTEGER", "derivedStat1 TEXT", "derivedStat2 TEXT",
			"derivedStat3 TEXT", "derivedStat4 TEXT", "derivedStat5 TEXT", "derivedStat6 TEXT", "energy TEXT",
			"enhancedAgility TEXT", "enhancedIntelligence TEXT", "enhancedSpirit TEXT", "enhancedStrength TEXT",
			"enhancedVitality TEXT", "exp INTEGER", "expAcquired INTEGER", "expBonus INTEGER", "experience INTEGER",
			"experienceToLevel TEXT", "fatigue TEXT", "firstAmount TEXT", "firstResource TEXT", "fp INTEGER",
			"fragments INTEGER", "gender TEXT", "health TEXT", "heroClass TEXT", "hp INTEGER", "level INTEGER",
			"levelExpThreshold TEXT", "levelPoints TEXT", "magic INTEGER", "magicAttack TEXT", "magicBonus INTEGER",
			"magicDefense INTEGER", "magicDefenseBonus INTEGER", "magicDefenseLevel INTEGER", "mana TEXT",
			"maxFp INTEGER", "maxFpBonus INTEGER", "maxHp INTEGER", "maxHpBonus INTEGER", "maxMp INTEGER",
			"maxMpBonus INTEGER", "mp INTEGER", "ore TEXT", "oreBalance TEXT", "physicalDefense INTEGER",
			"physicalDefenseBonus INTEGER", "physicalDefenseLevel INTEGER", "platinum TEXT", "platinumBalance TEXT",
			"secondAmount TEXT", "secondResource TEXT", "stat1 TEXT", "stat1Base INTEGER", "stat1Growth INTEGER",
			"stat2 TEXT", "stat2Base INTEGER", "stat2Growth INTEGER", "stat3 TEXT", "stat3Base INTEGER",
			"stat3Growth INTEGER", "stat4 TEXT", "stat4Base INTEGER", "stat4Growth INTEGER", "stat5 TEXT",
			"stat5Base INTEGER", "stat5Growth INTEGER", "statPoints TEXT", "timeBonus INTEGER", "trait1Base INTEGER",
			"trait1First TEXT", "trait1FirstGrowth INTEGER", "trait1Second TEXT", "trait1SecondGrowth INTEGER",
			"trait2Base INTEGER", "trait2First TEXT", "trait2FirstGrowth INTEGER", "trait2Second TEXT",
			"trait2SecondGrowth INTEGER", "trait3Base INTEGER", "trait3First TEXT", "trait3FirstGrowth INTEGER",
			"trait3Second TEXT", "trait3SecondGrowth INTEGER", "vipLevel INTEGER"},
		{"playerData", "cosmicParticles TEXT", "energy TEXT", "firstRareResource TEXT", "firstResource TEXT",
			"ore TEXT", "platinum TEXT", "secondRareResource TEXT", "secondResource TEXT", "temporalEnergy TEXT",
			"thirdResource TEXT"},
		{"playerExpProfile", "playerExp TEXT"},
		{"playerInfo", "playerId TEXT"},
		{"playerOneArmy", "attack INTEGER", "basePrice INTEGER", "defense INTEGER"},
		{"playerProfile", "playerName TEXT"},
		{"playerRecord", "battleTotal TEXT", "bonusTotal TEXT", "bronzeTickets TEXT", "energy TEXT",
			"goldTickets TEXT", "ore TEXT", "platinum TEXT", "silverTickets TEXT"},
		{"positionData", "questStage INTEGER", "questStatus TEXT", "questStep INTEGER"},
		{"potionInventory", "fPotions TEXT", "healthPotions INTEGER", "manaPotions INTEGER"},
		{"potionProfile"},
		{"premiumInfo", "premiumLevel TEXT"},
		{"profile", "archerCount TEXT", "archerType TEXT", "cavalryCount TEXT", "cavalryType TEXT",
			"defenderCount TEXT", "defenderType TEXT", "dragonRideCount TEXT", "dragonRiderCount TEXT",
			"dragonRideType TEXT", "dryadCount TEXT", "dryadType TEXT", "phoenixCount TEXT", "phoenixType TEXT",
			"phoenixWarriorCount TEXT", "poddraCount TEXT", "podDragonCount TEXT", "poddraType TEXT", "rhinoCount TEXT",
			"rhinoType TEXT", "specterCount TEXT", "specterMageCount TEXT", "warRhinoCount TEXT"},
		{"profileRecord", "friendCode TEXT"},
		{"progress", "currentStage INTEGER", "progressLevel INTEGER", "status TEXT", "tutorialStage INTEGER",
			"tutorialStep INTEGER"},
		{"quest", "questStage INTEGER", "questStatus TEXT", "questStep INTEGER"},
		{"questRecord", "blessingExpiry TEXT", "currentQuest INTEGER", "questNumber INTEGER", "questStatus TEXT",
			"questStep INTEGER"},
		{"questState", "questStatus TEXT", "questStep INTEGER"},
		{"quests", "acidWormChampionKills TEXT", "acidWormChampionQuest TEXT", "acidWormKills TEXT",
			"acidWormQuest TEXT", "blueFlowerCount TEXT", "blueFlowerQuest TEXT", "clawBeastChampionKills TEXT",
			"clawBeastChampionQuest TEXT", "clawBeastKills TEXT", "clawBeastQuest TEXT", "pageThreeQuest1 TEXT",
			"pageThreeQuest2 TEXT", "pageThreeQuest3 TEXT", "pageThreeQuest4 TEXT", "pageTwoQuest3 TEXT",
			"pageTwoQuest4 TEXT", "pageTwoQuest5 TEXT", "pageTwoQuest6 TEXT", "pageTwoQuest7 TEXT",
			"pageTwoQuest8 TEXT", "ragingRiftBoarKills TEXT", "ragingRiftBoarQuest TEXT", "redFlowerCount TEXT",
			"redFlowerQuest TEXT", "riftBoarChampionKills TEXT", "riftBoarChampionQuest TEXT", "riftBoarKills TEXT",
			"riftBoarQuest TEXT", "yellowFlowerCount TEXT", "yellowFlowerQuest TEXT"},
		{"queue1", "queue1Slot1Quantity TEXT", "queue1Slot1Status TEXT", "queue1Slot1Type TEXT",
			"queue1Slot2Quantity TEXT", "queue1Slot2Status TEXT", "queue1Slot2Type TEXT", "queue1Slot3Quantity TEXT",
			"queue1Slot3Status TEXT", "queue1Slot3Type TEXT", "queue1Slot4Quantity TEXT", "queue1Slot4Status TEXT",
			"queue1Slot4Type TEXT", "queue1Slot5Quantity TEXT", "queue1Slot5Status TEXT", "queue1Slot5Type TEXT",
			"queue1Slot6Quantity TEXT", "queue1Slot6Status TEXT", "queue1Slot6Type TEXT", "queue1Slot7Quantity TEXT",
			"queue1Slot7Status TEXT", "queue1Slot7Type TEXT", "queue1Slot8Quantity TEXT", "queue1Slot8Status TEXT",
			"queue1Slot8Type TEXT"},
		{"queue2", "queue2Slot1Quantity TEXT", "queue2Slot1Status TEXT", "queue2Slot1Type TEXT",
			"queue2Slot2Quantity TEXT", "queue2Slot2Status TEXT", "queue2Slot2Type TEXT", "queue2Slot3Quantity TEXT",
			"queue2Slot3Status TEXT", "queue2Slot3Type TEXT", "queue2Slot4Quantity TEXT", "queue2Slot4Status TEXT",
			"queue2Slot4Type TEXT", "queue2Slot5Quantity TEXT", "queue2Slot5Status TEXT", "queue2Slot5Type TEXT",
			"queue2Slot6Quantity TEXT", "queue2Slot6Status TEXT", "queue2Slot6Type TEXT", "queue2Slot7Quantity TEXT",
			"queue2Slot7Status TEXT", "queue2Slot7Type TEXT", "queue2Slot8Quantity TEXT", "queue2Slot8Status TEXT",
			"queue2Slot8Type TEXT"},
		{"rankedPlanet", "rankBaseA INTEGER", "rankBaseB INTEGER"},
		{"rankings", "rank1Bonus TEXT", "rank1Points TEXT", "rank2Bonus TEXT", "rank2Points TEXT", "rank3Bonus TEXT",
			"rank3Points TEXT", "top10Threshold INTEGER", "top30Threshold INTEGER", "top70Threshold INTEGER"},
		{"researchData", "attackLevel TEXT", "healthLevel TEXT"},
		{"researchRecord", "attackLevel TEXT", "efficiencyBonus TEXT", "efficiencyLevel TEXT",
			"energyEfficiencyLevel TEXT", "energyProductionLevel TEXT", "healthLevel TEXT", "pastureAttackLevel TEXT",
			"pastureHealthLevel TEXT", "productionBonus TEXT", "productionLevel TEXT"},
		{"reserveRecord"},
		{"resourceRecord", "cosmicParticles TEXT", "energy TEXT", "ore TEXT", "platinum TEXT", "techEssence TEXT"},
		{"resources", "cpAmount TEXT", "firstResource TEXT", "remoteId TEXT", "secondResource TEXT", "teAmount TEXT",
			"thirdResource TEXT"},
		{"rewardData", "experience INTEGER", "gender TEXT", "statPoints TEXT"},
		{"rewardItems"},
		{"rewardRecord", "nextBonusTime TEXT", "nextFriendRewardTime TEXT"},
		{"riftInfo", "shrineCell INTEGER", "slot11 TEXT"},
		{"rightBoard", "attack INTEGER", "basePrice INTEGER", "defense INTEGER"},
		{"rings", "value1 TEXT", "value2 TEXT", "value6 INTEGER", "value7 INTEGER"},
		{"sectorInfo", "questStage INTEGER", "questStatus TEXT"},
		{"serverPoints", "intField1 INTEGER", "intField8 INTEGER", "quantity1 INTEGER", "quantity8 TEXT"},
		{"ship", "shipValue TEXT"},
		{"shrineRecord"},
		{"sideOneArmy", "sideOneCount1 TEXT", "sideOneCount2 TEXT", "sideOneCount3 TEXT", "sideOneCount4 TEXT",
			"sideOneCount5 TEXT", "sideOneCount6 TEXT", "sideOneCount7 TEXT", "sideOneCount8 TEXT",
			"sideOneFaction1 TEXT", "sideOneFaction2 TEXT", "sideOneFaction3 TEXT", "sideOneFaction4 TEXT",
			"sideOneFaction5 TEXT", "sideOneFaction6 TEXT", "sideOneFaction7 TEXT", "sideOneFaction8 TEXT",
			"unitCap1 TEXT", "unitCap2 TEXT", "unitCap3 TEXT", "unitCap4 TEXT", "unitCap5 TEXT", "unitCap6 TEXT",
			"unitCap7 TEXT", "unitCap8 TEXT"},
		{"sideTwoArmy", "sideTwoCount1 TEXT", "sideTwoCount2 TEXT", "sideTwoCount3 TEXT", "sideTwoCount4 TEXT",
			"sideTwoCount5 TEXT", "sideTwoCount6 TEXT", "sideTwoCount7 TEXT", "sideTwoCount8 TEXT",
			"sideTwoFaction1 TEXT", "sideTwoFaction2 TEXT", "sideTwoFaction3 TEXT", "sideTwoFaction4 TEXT",
			"sideTwoFaction5 TEXT", "sideTwoFaction6 TEXT", "sideTwoFaction7 TEXT", "sideTwoFaction8 TEXT",
			"storedUnitCap1 TEXT", "storedUnitCap2 TEXT", "storedUnitCap3 TEXT", "storedUnitCap4 TEXT",
			"storedUnitCap5 TEXT", "storedUnitCap6 TEXT", "storedUnitCap7 TEXT", "storedUnitCap8 TEXT"},
		{"skillRecord", "quantity15 TEXT", "quantity20 TEXT"},
		{"skills", "slot10Name TEXT", "slot11Name TEXT", "slot12Name TEXT", "slot13Name TEXT", "slot14Name TEXT",
			"slot15Name TEXT", "slot16Name TEXT", "slot17Name TEXT", "slot18Name TEXT", "slot19Name TEXT",
			"slot1Level TEXT", "slot1Name TEXT", "slot20Name TEXT", "slot2Level TEXT", "slot2Name TEXT",
			"slot3Level TEXT", "slot3Name TEXT", "slot4Level TEXT", "slot4Name TEXT", "slot5Level TEXT",
			"slot5Name TEXT", "slot6Name TEXT", "slot7Name TEXT", "slot8Name TEXT", "slot9Name TEXT"},
		{"slotUnit", "attack INTEGER", "basePrice INTEGER", "countFactor INTEGER", "defense INTEGER",
			"questStatus TEXT", "questStep INTEGER", "slotDamageB INTEGER", "slotDamageC INTEGER", "stage INTEGER",
			"stageStatus TEXT", "status TEXT"},
		{"statRecord", "friendExp TEXT", "friendLevel TEXT"},
		{"statsRecord", "quantity10 TEXT", "quantity5 TEXT"},
		{"statusRecord", "messageState TEXT", "status TEXT"},
		{"summonRecord", "dryadUnitCount TEXT"},
		{"table_D", "aM TEXT", "aP TEXT"},
		{"table_E"},
		{"table_F", "attackText TEXT", "healthText TEXT", "kC TEXT", "kK TEXT"},
		{"table_Q", "dC TEXT", "dD TEXT", "dJ TEXT", "dK TEXT", "dL TEXT", "gb TEXT", "gc TEXT", "gd TEXT"},
		{"table_T", "pq INTEGER"},
		{"table_V", "primaryBase TEXT", "primaryExtra TEXT", "pS TEXT", "qD TEXT", "qp TEXT", "secondaryBase TEXT",
			"secondaryExtra TEXT", "tertiaryBase TEXT", "tertiaryExtra TEXT"},
		{"table_a", "aA TEXT", "ax TEXT", "ga TEXT", "leaderName TEXT", "ownerType TEXT"},
		{"table_b", "commandChoice TEXT", "dI TEXT", "dm TEXT", "dn TEXT", "do__2 TEXT", "energy TEXT",
			"energyText TEXT", "gq TEXT", "gu TEXT", "ore TEXT", "oreText TEXT", "platinum TEXT", "platinumText TEXT"},
		{"table_c", "cZ TEXT", "da TEXT", "db TEXT", "dD TEXT", "dE TEXT", "dF TEXT", "dG TEXT", "dL TEXT",
			"dM TEXT", "pU INTEGER", "pV INTEGER", "qA INTEGER", "qF INTEGER", "qG INTEGER", "qy INTEGER"},
		{"table_d", "primaryBase TEXT", "primaryExtra TEXT", "secondaryBase TEXT", "secondaryExtra TEXT",
			"tertiaryBase TEXT", "tertiaryExtra TEXT"},
		{"table_f", "alliance TEXT", "dm TEXT", "fc TEXT", "fg TEXT", "fh TEXT"},
		{"table_g", "kg TEXT", "levelText TEXT"},
		{"table_i"},
		{"table_j", "pj INTEGER", "pk INTEGER", "pl INTEGER"},
		{"table_k", "ad TEXT"},
		{"table_u", "bf TEXT", "bg TEXT", "bh TEXT", "bi INTEGER", "bj INTEGER", "bk INTEGER", "bl INTEGER",
			"bm INTEGER", "bn TEXT", "bo INTEGER"},
		{"table_w", "ci TEXT", "dg INTEGER"},
		{"table_x", "kH TEXT", "kI TEXT", "oD TEXT"},
		{"table_y", "am TEXT", "an TEXT", "ao TEXT", "ap TEXT", "aq TEXT", "ar TEXT", "cC TEXT", "cD TEXT",
			"cE TEXT", "cF TEXT", "cG TEXT", "cH TEXT"},
		{"table_z", "kH TEXT", "kI TEXT", "kJ TEXT", "kK TEXT", "kL TEXT", "kM TEXT"},
		{"taskRecord", "exploreTaskStatus TEXT", "taskStage INTEGER"},
		{"territoryData", "territoryTotal TEXT"},
		{"tokens", "bronzeTickets TEXT", "goldTickets TEXT", "silverTickets TEXT"},
		{"tutorialResources", "upgradeLevel TEXT"},
		{"tutorialState", "tutorialStatus TEXT", "tutorialStep INTEGER"},
		{"tutorialUnits", "researchLevel TEXT"},
		{"unit", "attack INTEGER", "attackBonus INTEGER", "baseAttack INTEGER", "baseDefense INTEGER",
			"baseHealth INTEGER", "defense INTEGER", "defenseBonus INTEGER", "health TEXT", "healthBonus INTEGER",
			"level INTEGER"},
		{"unitCountRecord", "cavalryCount TEXT", "level INTEGER", "rhinoCount TEXT", "unit1Qty TEXT",
			"unit1Quantity TEXT", "unit2Qty TEXT", "unit2Quantity TEXT"},
		{"unitData", "expBonus INTEGER"},
		{"unitQuantities", "unit1Quantity TEXT", "unit2Quantity TEXT"},
		{"unitRecord", "attack INTEGER", "attackBonus INTEGER", "baseAttack INTEGER", "baseDefense INTEGER",
			"baseHealth INTEGER", "defense INTEGER", "defenseBonus INTEGER", "health TEXT", "healthBonus INTEGER",
			"upgradeCount TEXT"},
		{"unitStats", "attack1 TEXT", "attack2 TEXT", "attack3 TEXT", "attack4 TEXT", "attack5 TEXT", "attack6 TEXT",
			"attack7 TEXT", "attack8 TEXT"},
		{"updateGiftState", "claimStatus TEXT", "status TEXT", "updateGiftStatus TEXT"},
		{"upgrade", "attackLevel TEXT", "attackUpgrade TEXT", "healLevel TEXT", "healUpgrade TEXT"},
		{"upgradeData", "questStage INTEGER"},
		{"upgradeStats", "intField1 INTEGER", "intField2 INTEGER", "intField4 INTEGER"},
		{"weaponBonuses", "bootsBonus INTEGER", "bracersBonus INTEGER"},
	};

	/**
	 * Values the whole game shares, such as resources and unit counts: each has one home table, one row
	 * per player position, whichever screen's record carries it.
	 */
	static final String[][] SHARED = {
	};

	private SQLiteDatabase openDatabase;

	public GameDatabase(Context context) {
		super(context, "lanledex.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String[][] group : new String[][][] {TABLES, SHARED}) {
			for (String[] table : group) {
				StringBuilder sql = new StringBuilder("CREATE TABLE " + table[0] + " (id INTEGER, slot INTEGER");
				for (int i = 1; i < table.length; i++) {
					sql.append(", ").append(table[i]).append(table[i].endsWith("TEXT") ? " DEFAULT '0'" : " DEFAULT 0");
				}
				db.execSQL(sql.append(", PRIMARY KEY (id, slot))").toString());
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isOpen() {
		return openDatabase != null && openDatabase.isOpen();
	}

	private SQLiteDatabase open() {
		openDatabase = getWritableDatabase();
		return openDatabase;
	}

	/** The home table of a shared column, or null. */
	private static String sharedTable(String column) {
		for (String[] table : SHARED) {
			for (int i = 1; i < table.length; i++) {
				if (table[i].startsWith(column + " ")) {
					return table[0];
				}
			}
		}
		return null;
	}

	private void load(Combatant record, String table, int id, int slot) {
		Cursor cursor = open().query(table, null, "id = ? AND slot = ?",
				new String[] {String.valueOf(id), String.valueOf(slot)}, null, null, null);
		if (cursor.moveToFirst()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				record.values.put(cursor.getColumnName(i), cursor.getString(i));
			}
		}
		cursor.close();
	}

	/** Reads one row and the player's shared values; a row never written reads as the defaults. */
	Combatant read(String table, int id, int slot) {
		Combatant record = new Combatant(table, id, slot);
		for (String[] shared : SHARED) {
			load(record, shared[0], id, 0);
		}
		load(record, table, id, slot);
		return record;
	}

	private void store(String table, ContentValues values, int id, int slot) {
		SQLiteDatabase db = open();
		if (db.update(table, values, "id = ? AND slot = ?", new String[] {String.valueOf(id), String.valueOf(slot)}) == 0) {
			values.put("id", id);
			values.put("slot", slot);
			db.insert(table, null, values);
		}
	}

	/**
	 * Writes the record's changed columns: a shared one to its home table, the others to the
	 * record's table at the given row.
	 */
	void write(Combatant record, int id, int slot) {
		ContentValues own = new ContentValues();
		for (String column : record.changed) {
			String home = sharedTable(column);
			if (home == null) {
				own.put(column, record.values.get(column));
			} else {
				ContentValues shared = new ContentValues();
				shared.put(column, record.values.get(column));
				store(home, shared, id, 0);
			}
		}
		if (own.size() > 0 && record.table != null) {
			store(record.table, own, id, slot);
		}
		record.changed.clear();
	}

	public boolean a() {
		return isOpen();
	}

	public boolean isDatabaseOpen() {
		return isOpen();
	}

	public Combatant a(int id, int slot) {
		return read("table_a", id, slot);
	}

	public Combatant b(int id) {
		return read("table_b", id, 0);
	}

	public Combatant c(int id, int slot) {
		return read("table_c", id, slot);
	}

	public Combatant D(int id) {
		return read("table_D", id, 0);
	}

	public Combatant d(int id) {
		return read("table_d", id, 0);
	}

	public Combatant E(int id) {
		return read("table_E", id, 0);
	}

	public Combatant f(int id) {
		return read("table_f", id, 0);
	}

	public Combatant F(int id) {
		return read("table_F", id, 0);
	}

	public Combatant g(int id) {
		return read("table_g", id, 0);
	}

	public Combatant getActiveDeck(int id) {
		return read("activeDeck", id, 0);
	}

	public Combatant getAllianceInfo(int id) {
		return read("allianceInfo", id, 0);
	}

	public Combatant getAllyRecord(int id) {
		return read("allyRecord", id, 0);
	}

	public Combatant getAltStats(int id) {
		return read("altStats", id, 0);
	}

	public Combatant getArcher(int id) {
		return read("archer", id, 0);
	}

	public Combatant getArmorBonuses(int id) {
		return read("armorBonuses", id, 0);
	}

	public Combatant getAttackArmy(int id) {
		return read("attackArmy", id, 0);
	}

	public Combatant getAttackRecord(int id) {
		return read("attackRecord", id, 0);
	}

	public Combatant getBackupUnits(int id) {
		return read("backupUnits", id, 0);
	}

	public Combatant getBaseResources(int id) {
		return read("baseResources", id, 0);
	}

	public Combatant getBattleData(int id) {
		return read("battleData", id, 0);
	}

	public Combatant getBattleLog(int id) {
		return read("battleLog", id, 0);
	}

	public Combatant getBattleRecord(int id) {
		return read("battleRecord", id, 0);
	}

	public Combatant getBattleState(int id) {
		return read("battleState", id, 0);
	}

	public Combatant getBonus(int id) {
		return read("bonus", id, 0);
	}

	public Combatant getBonusRecord(int id) {
		return read("bonusRecord", id, 0);
	}

	public Combatant getBonusStats(int id) {
		return read("bonusStats", id, 0);
	}

	public Combatant getBossRecord(int id, int slot) {
		return read("bossRecord", id, slot);
	}

	public Combatant getBuilding(int id) {
		return read("buildingRecord", id, 0);
	}

	public Combatant getBuildingData(int id) {
		return read("buildingData", id, 0);
	}

	public Combatant getBuildingLevel(int id) {
		return read("buildingLevel", id, 0);
	}

	public Combatant getBuildingRecord(int id) {
		return read("buildingRecord", id, 0);
	}

	public Combatant getBuildings(int id) {
		return read("buildings", id, 0);
	}

	public Combatant getCaptainState(int id) {
		return read("captainState", id, 0);
	}

	public Combatant getCharacterRecord(int id) {
		return read("characterRecord", id, 0);
	}

	public Combatant getCharacterSummary(int id) {
		return read("characterSummary", id, 0);
	}

	public Combatant getColonyRecord(int id) {
		return read("colonyRecord", id, 0);
	}

	public Combatant getCombatant(int id) {
		return read("combatant", id, 0);
	}

	public Combatant getCompanion(int id, int slot) {
		return read("companion", id, slot);
	}

	public Combatant getCoreInventory(int id) {
		return read("coreInventory", id, 0);
	}

	public Combatant getCpProfile(int id) {
		return read("cpProfile", id, 0);
	}

	public Combatant getCraft(int id) {
		return read("craft", id, 0);
	}

	public Combatant getCreatureStats(int id) {
		return read("creatureStats", id, 0);
	}

	public Combatant getCrystalInventory(int id) {
		return read("crystalInventory", id, 0);
	}

	public Combatant getCurrencyRecord(int id) {
		return read("currencyRecord", id, 0);
	}

	public Combatant getDeckModel(int id) {
		return read("deckModel", id, 0);
	}

	public Combatant getDefenseArmy(int id) {
		return read("defenseArmy", id, 0);
	}

	public Combatant getDiplomacyRecord(int id) {
		return read("diplomacyRecord", id, 0);
	}

	public Combatant getDryad(int id) {
		return read("dryad", id, 0);
	}

	public Combatant getDryadRecord(int id) {
		return read("dryadRecord", id, 0);
	}

	public Combatant getEncounterRecord(int id) {
		return read("encounterRecord", id, 0);
	}

	public Combatant getEnemy(int id) {
		return read("enemy", id, 0);
	}

	public Combatant getEnemyDeck(int id) {
		return read("enemyDeck", id, 0);
	}

	public Combatant getEnemyPool(int id) {
		return read("enemyPool", id, 0);
	}

	public Combatant getEnergyProfile(int id) {
		return read("energyProfile", id, 0);
	}

	public Combatant getEntry(int id) {
		return read("entry", id, 0);
	}

	public Combatant getEntryOfType(int id, int slot) {
		return read("entryOfType", id, slot);
	}

	public Combatant getEquipInventory(int id) {
		return read("equipInventory", id, 0);
	}

	public Combatant getEquipment(int id) {
		return read("equipment", id, 0);
	}

	public Combatant getEquipRecord(int id) {
		return read("equipRecord", id, 0);
	}

	public Combatant getExpeditionRecord(int id) {
		return read("expeditionRecord", id, 0);
	}

	public Combatant getExploreSlots(int id) {
		return read("exploreSlots", id, 0);
	}

	public Combatant getExpProfile(int id) {
		return read("expProfile", id, 0);
	}

	public Combatant getExtra(int id) {
		return read("extra", id, 0);
	}

	public Combatant getExtraBonusRecord(int id) {
		return read("extraBonusRecord", id, 0);
	}

	public Combatant getExtraUnits(int id) {
		return read("extraUnits", id, 0);
	}

	public Combatant getFirstPlayer(int id, int slot) {
		return read("firstPlayer", id, slot);
	}

	public Combatant getFleetRecord(int id) {
		return read("fleetRecord", id, 0);
	}

	public Combatant getFortuneRecord(int id) {
		return read("fortuneRecord", id, 0);
	}

	public Combatant getFriendRecord(int id) {
		return read("friendRecord", id, 0);
	}

	public Combatant getGalaxyInfo(int id) {
		return read("galaxyInfo", id, 0);
	}

	public Combatant getGameData(int id) {
		return read("gameData", id, 0);
	}

	public Combatant getGear(int id) {
		return read("gear", id, 0);
	}

	public Combatant getGiftRecord(int id) {
		return read("updateGiftState", id, 0);
	}

	public Combatant getHealthPoints(int id) {
		return read("healthPoints", id, 0);
	}

	public Combatant getHeroRecord(int id) {
		return read("heroRecord", id, 0);
	}

	public Combatant getInventory(int id) {
		return read("inventory", id, 0);
	}

	public Combatant getInventoryRecord(int id) {
		return read("inventoryRecord", id, 0);
	}

	public Combatant getInventoryState(int id) {
		return read("inventoryState", id, 0);
	}

	public Combatant getItemEffects(int id) {
		return read("itemEffects", id, 0);
	}

	public Combatant getItemPanel(int id) {
		return read("itemPanel", id, 0);
	}

	public Combatant getItemRecord(int id) {
		return read("itemRecord", id, 0);
	}

	public Combatant getLevelData(int id) {
		return read("levelData", id, 0);
	}

	public Combatant getLevelEntry(int id) {
		return read("creatureStats", id, 0);
	}

	public Combatant getLevelInfo(int id) {
		return read("levelInfo", id, 0);
	}

	public Combatant getLoot(int id) {
		return read("loot", id, 0);
	}

	public Combatant getLootRecord(int id) {
		return read("lootRecord", id, 0);
	}

	public Combatant getMapFourArmy(int id) {
		return read("mapThreeArmy", id, 0);
	}

	public Combatant getMapOneArmy(int id) {
		return read("mapThreeArmy", id, 0);
	}

	public Combatant getMapThreeArmy(int id) {
		return read("mapThreeArmy", id, 0);
	}

	public Combatant getMapTwoArmy(int id) {
		return read("mapThreeArmy", id, 0);
	}

	public Combatant getMaterialBundleState(int id) {
		return read("materialBundleState", id, 0);
	}

	public Combatant getMaterialInventory(int id) {
		return read("materialInventory", id, 0);
	}

	public Combatant getMaterialProfile(int id) {
		return read("materialProfile", id, 0);
	}

	public Combatant getMessageRecord(int id) {
		return read("messageRecord", id, 0);
	}

	public Combatant getMultiplierRecord(int id) {
		return read("multiplierRecord", id, 0);
	}

	public Combatant getNari(int id) {
		return read("nari", id, 0);
	}

	public Combatant getOwnerRecord(int id) {
		return read("ownerRecord", id, 0);
	}

	public Combatant getParty(int id) {
		return read("party", id, 0);
	}

	public Combatant getPetRecord(int id) {
		return read("petRecord", id, 0);
	}

	public Combatant getPlanet(int id) {
		return read("planet", id, 0);
	}

	public Combatant getPlanetDetails(int id) {
		return read("planetDetails", id, 0);
	}

	public Combatant getPlanetMemory(int id) {
		return read("planetMemoryRecord", id, 0);
	}

	public Combatant getPlanetMemoryRecord(int id) {
		return read("planetMemoryRecord", id, 0);
	}

	public Combatant getPlayer(int id) {
		return read("player", id, 0);
	}

	public Combatant getPlayerData(int id) {
		return read("playerData", id, 0);
	}

	public Combatant getPlayerExpProfile(int id) {
		return read("playerExpProfile", id, 0);
	}

	public Combatant getPlayerInfo(int id) {
		return read("playerInfo", id, 0);
	}

	public Combatant getPlayerOneArmy(int id) {
		return read("playerOneArmy", id, 0);
	}

	public Combatant getPlayerProfile(int id) {
		return read("playerProfile", id, 0);
	}

	public Combatant getPlayerRecord(int id) {
		return read("playerRecord", id, 0);
	}

	public Combatant getPositionData(int id) {
		return read("positionData", id, 0);
	}

	public Combatant getPotionInventory(int id) {
		return read("potionInventory", id, 0);
	}

	public Combatant getPotionProfile(int id) {
		return read("potionProfile", id, 0);
	}

	public Combatant getPremiumInfo(int id) {
		return read("premiumInfo", id, 0);
	}

	public Combatant getProfile(int id) {
		return read("profile", id, 0);
	}

	public Combatant getProfileRecord(int id) {
		return read("profileRecord", id, 0);
	}

	public Combatant getProgress(int id) {
		return read("progress", id, 0);
	}

	public Combatant getQuest(int id) {
		return read("quest", id, 0);
	}

	public Combatant getQuestRecord(int id) {
		return read("questRecord", id, 0);
	}

	public Combatant getQuests(int id) {
		return read("quests", id, 0);
	}

	public Combatant getQuestState(int id) {
		return read("questState", id, 0);
	}

	public Combatant getQueue1(int id) {
		return read("queue1", id, 0);
	}

	public Combatant getQueue2(int id) {
		return read("queue2", id, 0);
	}

	public Combatant getRankedPlanet(int id) {
		return read("rankedPlanet", id, 0);
	}

	public Combatant getRankings(int id) {
		return read("rankings", id, 0);
	}

	public Combatant getResearch(int id) {
		return read("researchRecord", id, 0);
	}

	public Combatant getResearchData(int id) {
		return read("researchData", id, 0);
	}

	public Combatant getResearchRecord(int id) {
		return read("researchRecord", id, 0);
	}

	public Combatant getReserveRecord(int id) {
		return read("reserveRecord", id, 0);
	}

	public Combatant getResourceRecord(int id) {
		return read("resourceRecord", id, 0);
	}

	public Combatant getResources(int id) {
		return read("resources", id, 0);
	}

	public Combatant getRewardData(int id) {
		return read("rewardData", id, 0);
	}

	public Combatant getRewardRecord(int id) {
		return read("rewardRecord", id, 0);
	}

	public Combatant getRightBoard(int id) {
		return read("rightBoard", id, 0);
	}

	public Combatant getRings(int id) {
		return read("rings", id, 0);
	}

	public Combatant getSectorInfo(int id) {
		return read("sectorInfo", id, 0);
	}

	public Combatant getShip(int id) {
		return read("ship", id, 0);
	}

	public Combatant getSideOneArmy(int id) {
		return read("sideOneArmy", id, 0);
	}

	public Combatant getSideTwoArmy(int id) {
		return read("sideTwoArmy", id, 0);
	}

	public Combatant getSkillRecord(int id) {
		return read("skillRecord", id, 0);
	}

	public Combatant getSlotRecord(int id) {
		return read("resourceRecord", id, 0);
	}

	public Combatant getSlotUnit(int id, int slot) {
		return read("slotUnit", id, slot);
	}

	public Combatant getStatRecord(int id) {
		return read("statRecord", id, 0);
	}

	public Combatant getStatsRecord(int id) {
		return read("statsRecord", id, 0);
	}

	public Combatant getStatusRecord(int id) {
		return read("statusRecord", id, 0);
	}

	public Combatant getSummonRecord(int id) {
		return read("summonRecord", id, 0);
	}

	public Combatant getTaskRecord(int id) {
		return read("taskRecord", id, 0);
	}

	public Combatant getTutorialResources(int id) {
		return read("tutorialResources", id, 0);
	}

	public Combatant getTutorialState(int id) {
		return read("tutorialState", id, 0);
	}

	public Combatant getTutorialUnits(int id) {
		return read("tutorialUnits", id, 0);
	}

	public Combatant getUnit(int id, int slot) {
		return read("unit", id, slot);
	}

	public Combatant getUnitCountRecord(int id) {
		return read("unitCountRecord", id, 0);
	}

	public Combatant getUnitData(int id) {
		return read("unitData", id, 0);
	}

	public Combatant getUnitQuantities(int id) {
		return read("unitQuantities", id, 0);
	}

	public Combatant getUnitRecord(int id, int slot) {
		return read("unitRecord", id, slot);
	}

	public Combatant getUnits(int id) {
		return read("unitCountRecord", id, 0);
	}

	public Combatant getUnitStats(int id) {
		return read("unitStats", id, 0);
	}

	public Combatant getUpgradeData(int id) {
		return read("upgradeData", id, 0);
	}

	public Combatant getUpgrades(int id) {
		return read("upgrade", id, 0);
	}

	public Combatant getWeaponBonuses(int id) {
		return read("weaponBonuses", id, 0);
	}

	public Combatant i(int id) {
		return read("table_i", id, 0);
	}

	public Combatant j(int id) {
		return read("table_j", id, 0);
	}

	public Combatant k(int id) {
		return read("table_k", id, 0);
	}

	public Combatant loadBonus(int id, int slot) {
		return read("bonus", id, slot);
	}

	public Combatant loadBonusByPosition(int id) {
		return read("bonusByPosition", id, 0);
	}

	public Combatant loadBonusItems(int id) {
		return read("bonusItems", id, 0);
	}

	public Combatant loadBonusStats(int id) {
		return read("bonusStats", id, 0);
	}

	public Combatant loadBuilding(int id) {
		return read("buildingRecord", id, 0);
	}

	public Combatant loadCampRecord(int id) {
		return read("campRecord", id, 0);
	}

	public Combatant loadCellProgress(int id) {
		return read("cellProgress", id, 0);
	}

	public Combatant loadCellStates(int id) {
		return read("cellStates", id, 0);
	}

	public Combatant loadCellStatus(int id) {
		return read("cellStatus", id, 0);
	}

	public Combatant loadDailyDay(int id) {
		return read("dailyDay", id, 0);
	}

	public Combatant loadDailyTimer(int id) {
		return read("dailyTimer", id, 0);
	}

	public Combatant loadDiplomacy(int id) {
		return read("diplomacy", id, 0);
	}

	public Combatant loadEquipment(int id) {
		return read("equipment", id, 0);
	}

	public Combatant loadFleetConfig(int id) {
		return read("fleetConfig", id, 0);
	}

	public Combatant loadInvasionRecord(int id) {
		return read("invasionRecord", id, 0);
	}

	public Combatant loadInventory(int id) {
		return read("inventory", id, 0);
	}

	public Combatant loadItemStats(int id) {
		return read("itemStats", id, 0);
	}

	public Combatant loadLevel(int id) {
		return read("unitCountRecord", id, 0);
	}

	public Combatant loadMapRecord(int id) {
		return read("mapRecord", id, 0);
	}

	public Combatant loadMaterials(int id) {
		return read("materials", id, 0);
	}

	public Combatant loadPartyRecord(int id) {
		return read("partyRecord", id, 0);
	}

	public Combatant loadPlayer(int id) {
		return read("player", id, 0);
	}

	public Combatant loadProfile(int id) {
		return read("healthPoints", id, 0);
	}

	public Combatant loadProgress(int id) {
		return read("progress", id, 0);
	}

	public Combatant loadQuestRecord(int id) {
		return read("questRecord", id, 0);
	}

	public Combatant loadResources(int id) {
		return read("resources", id, 0);
	}

	public Combatant loadRewardItems(int id) {
		return read("rewardItems", id, 0);
	}

	public Combatant loadRiftInfo(int id) {
		return read("riftInfo", id, 0);
	}

	public Combatant loadSectorInfo(int id) {
		return read("sectorInfo", id, 0);
	}

	public Combatant loadServerPoints(int id) {
		return read("serverPoints", id, 0);
	}

	public Combatant loadShrineRecord(int id) {
		return read("shrineRecord", id, 0);
	}

	public Combatant loadSkills(int id, int slot) {
		return read("skills", id, slot);
	}

	public Combatant loadTerritoryData(int id) {
		return read("territoryData", id, 0);
	}

	public Combatant loadTokens(int id) {
		return read("tokens", id, 0);
	}

	public Combatant loadUpdateGiftState(int id) {
		return read("updateGiftState", id, 0);
	}

	public Combatant loadUpgrade(int id) {
		return read("upgrade", id, 0);
	}

	public Combatant loadUpgradeStats(int id) {
		return read("upgradeStats", id, 0);
	}

	public Combatant Q(int id) {
		return read("table_Q", id, 0);
	}

	public Combatant T(int id) {
		return read("table_T", id, 0);
	}

	public Combatant u(int id) {
		return read("table_u", id, 0);
	}

	public Combatant V(int id) {
		return read("table_V", id, 0);
	}

	public Combatant w(int id) {
		return read("table_w", id, 0);
	}

	public Combatant x(int id) {
		return read("table_x", id, 0);
	}

	public Combatant y(int id) {
		return read("table_y", id, 0);
	}

	public Combatant z(int id) {
		return read("table_z", id, 0);
	}

	public void C(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void E(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void f(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void G(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void getCombatant(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void l(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void p(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void q(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void R(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveBattleRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveBattleState(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveBonusStats(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveBossRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveBuilding(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveCellStates(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveCombatant(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveCraft(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveDailyDay(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveDailyTimer(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveDryadRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveEnemyDeck(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveEquipmentRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveFleetConfig(Combatant record) {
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

	public void savePlanet(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void savePlayer(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void savePlayer(Combatant record, int slot) {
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

	public void saveRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void saveResearchInfo(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveResources(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveRewardData(Combatant record) {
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

	public void saveTokens(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void saveUnit(Combatant record, int slot) {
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
		write(record, record.id, record.slot);
	}

	public void updateAlliance(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAllyRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAttackArmy(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateAttackHealth(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateBuilding(Combatant record) {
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

	public void updateColonyRecord(Combatant record, int slot) {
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
		write(record, record.id, record.slot);
	}

	public void updateCurrencyRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateDefenseArmy(Combatant record) {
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

	public void updateExplorerData(Combatant record) {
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

	public void updateMessage(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateMessageRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateOreMineLevel(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateOwnerRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePartyCombatant(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updatePlanetDetails(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlanetMemory(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayer(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayerData(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayerExpProfile(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePlayerTerritory(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updatePrimaryUnits(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateProfile(Combatant record) {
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

	public void updateQueue1(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateQueue2(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateRecord(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateResearch(Combatant record) {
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
		write(record, record.id, record.slot);
	}

	public void updateSettings(Combatant record) {
		write(record, record.id, record.slot);
	}

	public void updateSlotData(Combatant record) {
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
		write(record, record.id, record.slot);
	}

	public void updateTracker(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateTutorialState(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateUnitRecord(Combatant record, int slot) {
		write(record, record.id, record.slot);
	}

	public void updateUnits(Combatant record) {
		write(record, record.id, record.slot);
	}
}
