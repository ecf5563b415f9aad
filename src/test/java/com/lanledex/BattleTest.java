package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The battle jobs from a new game: the unit queues, map battles, healing, ticket buffs, bosses and the PvP map. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	private static final int[] UNITS = {R.id.aU1Config, R.id.aU2Config, R.id.aU3Config, R.id.aU4Config,
			R.id.aU5Config, R.id.aU6Config, R.id.aU7Config, R.id.aU8Config};
	private static final int[] TARGETS = {R.id.cfgSelU1, R.id.cfgSelU2, R.id.cfgSelU3, R.id.cfgSelU4,
			R.id.cfgSelU5, R.id.cfgSelU6, R.id.cfgSelU7, R.id.cfgSelU8};

	/** Trains archers (Unit1Button) or defenders (Unit2Button) in the Barracks and goes back to the hub. */
	private static BasePage train(BasePage base, int unitButton, int plusButton) {
		Barracks barracks = Play.go(base, R.id.bpBarracks, Barracks.class);
		Play.click(barracks, unitButton);
		Play.click(barracks, plusButton);
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		return Play.follow(barracks, BasePage.class);
	}

	/** Puts the whole stock of one unit type into a slot of the attack queue. */
	private static void assign(attackConfig config, int slot, int unitType) {
		Play.click(config, slot);
		Play.click(config, unitType);
		Play.click(config, R.id.dlMaxU);
		Play.click(config, R.id.blgTrainB);
	}

	/** One round: every unit that can act attacks the first enemy it can, then the round plays out. */
	private static void fightRound(PVPWar war) {
		for (int unit : UNITS) {
			if (war.findViewById(unit).isEnabled()) {
				Play.click(war, unit);
				Play.click(war, R.id.PvpActAtk);
				for (int target : TARGETS) {
					if (war.findViewById(target).isEnabled()) {
						Play.click(war, target);
						break;
					}
				}
			}
		}
		Play.click(war, R.id.bCfgBattle);
		Play.idle(30);
	}

	@Test
	public void archersLostOnASpaceCellComeBackWoundedToHeal() {
		BasePage base = train(Play.newGame(), R.id.Unit1Button, R.id.dlPlus10);
		GameDatabase db = Play.database(base);
		BattleMain hub = Play.go(base, R.id.bpBattle, BattleMain.class);
		attackConfig config = Play.go(hub, R.id.bmAttackB, attackConfig.class);
		Play.click(config, R.id.aU1Config);
		Play.click(config, R.id.cfgSelU1);
		assertEquals("10", Play.text(config, R.id.cfgDBUQTY));
		Play.click(config, R.id.dlMaxU);
		Play.click(config, R.id.blgTrainB);
		assertEquals("10", Play.text(config, R.id.unit1quantity));
		config.onBackPressed();

		PSpaceMaps maps = Play.go(Play.follow(config, BattleMain.class), R.id.bmSpaceB, PSpaceMaps.class);
		Play.click(maps, R.id.SMCell01);
		assertEquals(View.VISIBLE, maps.findViewById(R.id.bCfgBattle).getVisibility());
		BattleTrans trans = Play.go(maps, R.id.bCfgBattle, BattleTrans.class);
		PVPWar war = Play.go(trans, R.id.dlCloseB, PVPWar.class);
		war.random = new Random(7);
		// The cell's 512 defenders, an eighth in each enemy slot, against the ten archers.
		assertEquals(64, (int) war.configCounts.get(0));
		assertEquals("Archer", war.factionNames.get(0));
		fightRound(war);
		assertEquals(1, war.result);
		// The defeat is settled once: its dialog does not offer to go on.
		assertEquals(R.drawable.dldefeat, Play.background(war, R.id.PvPDiagTitle));
		assertFalse(war.findViewById(R.id.PvPRepNo).isShown());
		// Ten archers lost: playerWarLoss takes 75% (a new player has no VIP discount), the other three
		// come back wounded; the cell keeps the defenders left.
		assertEquals("0", db.getAttackArmy(2).getAttackSlot1Units());
		assertTrue(Integer.parseInt(db.loadCellStates(2).getCell01Value()) < 512);
		// The lost battle's PvP points are kept; the tutorial's first step is not done by a battle.
		assertEquals(Play.text(war, R.id.QTRew2Txt), "" + db.getPlayerRecord(2).getPvpPoints());
		assertFalse("Completed".equals(db.getTutorialState(2).getQuestStatus()));
		int energy = Integer.parseInt(db.getPlayer(2).getEnergy());

		WoundedUnits heal = Play.go(war, R.id.dlCloseB, WoundedUnits.class);
		Play.click(heal, R.id.aU1Config);
		assertEquals("3", Play.text(heal, R.id.cfgDBUQTY));
		Play.click(heal, R.id.dlPlus1);
		Play.click(heal, R.id.blgTrainB);
		assertEquals("1", db.getAttackArmy(2).getAttackSlot1Units());
		assertEquals("2", db.getAttackArmy(2).getAttackSlot1Wounded());
		// Each archer healed costs 1 energy; a heal does not finish the tutorial's first step either.
		assertEquals("" + (energy - 1), db.getPlayer(2).getEnergy());
		assertFalse("Completed".equals(db.getTutorialState(2).getQuestStatus()));

		// The battle's experience shows on the hero's status.
		int experience = db.getPlayer(2).getExperience();
		assertTrue(experience > 0);
		heal.onBackPressed();
		hub = Play.follow(heal, BattleMain.class);
		InariRiftQuest rift = Play.go(Play.go(hub, R.id.bmBaseB, BasePage.class), R.id.bpRift, InariRiftQuest.class);
		PlayerStatus status = Play.go(rift, R.id.RQMPartyB, PlayerStatus.class);
		assertEquals(experience, Integer.parseInt(Play.text(status, R.id.PSExpTxt).split("/")[0]));
	}

	@Test
	public void aBattleOnSpaceMap2FightsMap2sCellsAndMap1KeepsItsOwn() {
		BasePage base = train(Play.newGame(), R.id.Unit1Button, R.id.dlPlus10);
		GameDatabase db = Play.database(base);
		attackConfig config = Play.go(Play.go(base, R.id.bpBattle, BattleMain.class), R.id.bmAttackB, attackConfig.class);
		assign(config, R.id.aU1Config, R.id.cfgSelU1);
		config.onBackPressed();
		PSpaceMaps maps = Play.go(Play.follow(config, BattleMain.class), R.id.bmSpaceB, PSpaceMaps.class);
		// Cell 2 is a small planet (256) on map 1 and a large one (1024) on map 2.
		Play.click(maps, R.id.SMNextTB);
		Play.click(maps, R.id.SMCell02);
		assertEquals("1024", Play.text(maps, R.id.rewCat1Val));
		PVPWar war = Play.go(Play.go(maps, R.id.bCfgBattle, BattleTrans.class), R.id.dlCloseB, PVPWar.class);
		war.random = new Random(7);
		assertEquals(128, (int) war.configCounts.get(0));
		fightRound(war);
		assertTrue(Integer.parseInt(db.getMapTwoArmy(2).getCell02Value()) < 1024);
		assertEquals("256", db.loadCellStates(2).getCell02Value());
	}

	@Test
	public void aHealTheEnergyCannotPayChangesNothing() {
		// A Phoenix from the Civic Centre (1500 energy) and then as many archers as the rest pays
		// (20 energy each) leave no energy.
		CivicCentre palace = Play.go(Play.newGame(), R.id.bpCivicCentre, CivicCentre.class);
		Play.click(palace, R.id.Unit1Button);
		Play.click(palace, R.id.dlPlus1);
		Play.click(palace, R.id.blgTrainB);
		palace.onBackPressed();
		BasePage base = train(Play.follow(palace, BasePage.class), R.id.Unit1Button, R.id.dlMaxU);
		assertEquals("Energy: 0", Play.text(base, R.id.bpEnergy));
		GameDatabase db = Play.database(base);
		attackConfig config = Play.go(Play.go(base, R.id.bpBattle, BattleMain.class), R.id.bmAttackB, attackConfig.class);
		assign(config, R.id.aU1Config, R.id.cfgSelU1);
		config.onBackPressed();
		PSpaceMaps maps = Play.go(Play.follow(config, BattleMain.class), R.id.bmSpaceB, PSpaceMaps.class);
		Play.click(maps, R.id.SMCell01);
		PVPWar war = Play.go(Play.go(maps, R.id.bCfgBattle, BattleTrans.class), R.id.dlCloseB, PVPWar.class);
		war.random = new Random(7);
		fightRound(war);
		assertEquals("13", db.getAttackArmy(2).getAttackSlot1Wounded());

		// Healing one of the 13 wounded archers costs 1 energy: with none, nothing is selected, healed or paid.
		WoundedUnits heal = Play.go(war, R.id.dlCloseB, WoundedUnits.class);
		Play.click(heal, R.id.aU1Config);
		Play.click(heal, R.id.dlPlus1);
		assertEquals("0", Play.text(heal, R.id.numUnitsTXT));
		Play.click(heal, R.id.blgTrainB);
		Combatant queue = db.getAttackArmy(2);
		assertEquals("0", queue.getAttackSlot1Units());
		assertEquals("13", queue.getAttackSlot1Wounded());
		assertEquals("0", db.getPlayer(2).getEnergy());
	}

	@Test
	public void eventBossWonWithATicketPaysOutTickets() {
		BasePage base = Play.newGame();
		GameDatabase db = Play.database(base);
		// A new game has no ticket (gifts and won battles give them) and a new hero is too weak for
		// the event boss: both are written here as those would leave them.
		Combatant tickets = db.getPlayerRecord(2);
		tickets.setBronzeTickets(1);
		db.updateRecord(tickets);
		Combatant hero = db.getPlayer(2);
		hero.set("hp", 500);
		hero.set("baseHealth", 500);
		hero.set("attack", 5000);
		db.updatePlayer(hero);

		BossSelection bosses = Play.go(Play.go(base, R.id.bpBattle, BattleMain.class), R.id.bmBossB, BossSelection.class);
		Play.click(bosses, R.id.EvBossBBU);
		assertEquals("1/1", Play.text(bosses, R.id.ticBroQty));
		FRandBattle battle = Play.go(bosses, R.id.useBroTic, FRandBattle.class);
		assertEquals(0, db.getPlayerRecord(2).getBronzeTickets());
		Play.click(battle, R.id.FCEnemyB2);
		Play.idle(20);
		assertEquals(View.VISIBLE, battle.findViewById(R.id.PvPPreDiagBG).getVisibility());
		// The event boss is the Zombie or, one time in five, the Zombie General: its level rises.
		Combatant state = db.getBattleState(2);
		assertEquals(1, state.getZombieLevel() + state.getZombieGeneralLevel());

		BattleMain hub = Play.go(battle, R.id.dlCloseB, BattleMain.class);
		bosses = Play.go(hub, R.id.bmBossB, BossSelection.class);
		Play.click(bosses, R.id.EvBossBBU);
		Combatant won = db.getPlayerRecord(2);
		assertTrue(won.getBronzeTickets() + won.getSilverTickets() + won.getGoldTickets() > 0);
		assertEquals("1/" + won.getBronzeTickets(), Play.text(bosses, R.id.ticBroQty));
	}

	@Test
	public void eventBossLostByANewHeroEndsInDefeat() {
		BasePage base = Play.newGame();
		GameDatabase db = Play.database(base);
		Combatant tickets = db.getPlayerRecord(2);
		tickets.setBronzeTickets(1);
		db.updateRecord(tickets);
		BossSelection bosses = Play.go(Play.go(base, R.id.bpBattle, BattleMain.class), R.id.bmBossB, BossSelection.class);
		Play.click(bosses, R.id.EvBossBBU);
		FRandBattle battle = Play.go(bosses, R.id.useBroTic, FRandBattle.class);
		Play.click(battle, R.id.FCEnemyB2);
		Play.idle(20);
		// The knocked-out hero falls and the defeat is shown; the battle can be left.
		assertEquals(View.VISIBLE, battle.findViewById(R.id.PvPPreDiagBG).getVisibility());
		assertEquals(R.drawable.dldefeat, Play.background(battle, R.id.PvPDiagTitle));
		assertEquals(0, db.getBattleState(2).getZombieLevel() + db.getBattleState(2).getZombieGeneralLevel());
		Play.go(battle, R.id.dlCloseB, BattleMain.class);
	}

	/**
	 * The PvP map shows the server's territory and the units queued for attack; a battle on one of its planets opens
	 * PVPWar, and what it took comes off the planet's defense and onto the round score.
	 */
	@Test
	public void pvpMapShowsTheServersTerritoryAndABattleOnAPlanetLowersItsDefense() {
		BasePage base = train(Play.newGame(), R.id.Unit1Button, R.id.dlPlus10);
		attackConfig config = Play.go(Play.go(base, R.id.bpBattle, BattleMain.class), R.id.bmAttackB, attackConfig.class);
		assign(config, R.id.aU1Config, R.id.cfgSelU1);
		config.onBackPressed();
		PvPMaps map = Play.go(Play.follow(config, BattleMain.class), R.id.bmPvPB, PvPMaps.class);
		Play.idle(2);
		assertEquals(View.INVISIBLE, map.findViewById(R.id.blgUpStatCon).getVisibility());
		Play.click(map, R.id.SMCell02);
		assertEquals("Asteroid Field", Play.text(map, R.id.rewCat1));
		// The first cell: a small planet the Dracos Protectorate's Vexa leads.
		Play.click(map, R.id.SMCell01);
		assertEquals("Defense 1 of 3", Play.text(map, R.id.rewCat1));
		assertEquals("2504", Play.text(map, R.id.rewCat1Val));
		assertEquals("Vexa", Play.text(map, R.id.SMOwnerRV));
		assertEquals("10", Play.text(map, R.id.rewCat2Val));
		String roundScore = Play.text(map, R.id.SMTopDefRV);
		// Left with the back key before any round, the battle takes nothing.
		PVPWar war = Play.go(Play.go(map, R.id.bCfgBattle, BattleTrans.class), R.id.dlCloseB, PVPWar.class);
		war.onBackPressed();
		map = Play.go(Play.follow(war, BattleMain.class), R.id.bmPvPB, PvPMaps.class);
		Play.idle(2);
		Play.click(map, R.id.SMCell01);
		assertEquals("Defense 1 of 3", Play.text(map, R.id.rewCat1));
		assertEquals("2504", Play.text(map, R.id.rewCat1Val));
		assertEquals(roundScore, Play.text(map, R.id.SMTopDefRV));
		// A fought battle on the large planet no one leads yet.
		Play.click(map, R.id.SMCell06);
		assertEquals("No Leader", Play.text(map, R.id.SMOwnerRV));
		BattleTrans trans = Play.go(map, R.id.bCfgBattle, BattleTrans.class);
		war = Play.go(trans, R.id.dlCloseB, PVPWar.class);
		assertEquals(4, war.battleMode);
		// The planet's 10016 defenders, an eighth in each enemy slot.
		assertEquals(1252, (int) war.configCounts.get(0));
		war.random = new Random(7);
		fightRound(war);
		int left = war.enemyLosses.stream().mapToInt(Integer::intValue).sum();
		assertTrue(left < 10016);

		WoundedUnits heal = Play.go(war, R.id.dlCloseB, WoundedUnits.class);
		heal.onBackPressed();
		map = Play.go(Play.follow(heal, BattleMain.class), R.id.bmPvPB, PvPMaps.class);
		Play.idle(2);
		Play.click(map, R.id.SMCell06);
		assertEquals("" + left, Play.text(map, R.id.rewCat1Val));
		assertEquals("" + (10016 - left), Play.text(map, R.id.SMTopDefRV));
		// The player now leads the cell, and the server's record of its leader holds the login name.
		assertEquals("" + (10016 - left), Play.text(map, R.id.SMTopRankRV));
		String leaders = Play.fetch("GMPTerritory", "objectId", "HyIp65q1DW").get("Territory1CRA").toString();
		assertEquals(Play.database(map).getPlayerLogin(2).getUname(), leaders.split(",")[5 * 5 + 3]);
	}

	/** With no army queued, a territory battle shows the player's defeat without a fight and takes nothing. */
	@Test
	public void aTerritoryBattleWithNoArmyTakesNothing() {
		PvPMaps map = Play.go(Play.go(Play.newGame(), R.id.bpBattle, BattleMain.class), R.id.bmPvPB, PvPMaps.class);
		Play.idle(2);
		Play.click(map, R.id.SMCell01);
		String defense = Play.text(map, R.id.rewCat1Val);
		String roundScore = Play.text(map, R.id.SMTopDefRV);
		PVPWar war = Play.go(Play.go(map, R.id.bCfgBattle, BattleTrans.class), R.id.dlCloseB, PVPWar.class);
		assertEquals(R.drawable.dldefeat, Play.background(war, R.id.PvPDiagTitle));
		map = Play.go(Play.go(war, R.id.dlCloseB, BattleMain.class), R.id.bmPvPB, PvPMaps.class);
		Play.idle(2);
		Play.click(map, R.id.SMCell01);
		assertEquals(defense, Play.text(map, R.id.rewCat1Val));
		assertEquals(roundScore, Play.text(map, R.id.SMTopDefRV));
	}

	@Test
	public void queueAndTicketRules() {
		BasePage base = train(train(Play.newGame(), R.id.Unit1Button, R.id.dlPlus10), R.id.Unit2Button, R.id.dlPlus1);
		GameDatabase db = Play.database(base);
		BattleMain hub = Play.go(base, R.id.bpBattle, BattleMain.class);
		attackConfig config = Play.go(hub, R.id.bmAttackB, attackConfig.class);
		assign(config, R.id.aU1Config, R.id.cfgSelU1);
		assertEquals("0", db.getProfile(2).getArcherCount());
		// Another unit type in the same slot sends the slot's archers back to the stock.
		assign(config, R.id.aU1Config, R.id.cfgSelU2);
		Combatant queue = db.getAttackArmy(2);
		assertEquals("Defender", queue.getAttackSlot1Type());
		assertEquals("1", queue.getAttackSlot1Units());
		assertEquals("10", db.getProfile(2).getArcherCount());
		assertEquals("0", db.getProfile(2).getDefenderCount());
		config.onBackPressed();

		// No ticket: the boss refuses to start and says why.
		BossSelection bosses = Play.go(Play.follow(config, BattleMain.class), R.id.bmBossB, BossSelection.class);
		Play.click(bosses, R.id.EvBossBBU);
		Play.click(bosses, R.id.useSilTic);
		assertEquals("You don't have any Silver tickets.", Play.text(bosses, R.id.ticStatBar));
		assertNull(shadowOf(bosses).getNextStartedActivity());

		// A map battle with no attack core spends none and goes on unbuffed.
		hub = Play.go(Play.go(bosses, R.id.bCfgBase, BasePage.class), R.id.bpBattle, BattleMain.class);
		PSpaceMaps maps = Play.go(hub, R.id.bmSpaceB, PSpaceMaps.class);
		Play.click(maps, R.id.SMCell01);
		BattleTrans trans = Play.go(maps, R.id.bCfgBattle, BattleTrans.class);
		assertEquals(View.INVISIBLE, trans.findViewById(R.id.useBroTic).getVisibility());
		Play.click(trans, R.id.dlCloseB);
		ActivityController<PVPWar> fight = Play.next(trans, PVPWar.class);
		// A layout roll of 110 sets a Phoenix Warrior in the last enemy slot: it fights with the
		// attack, defense and health its type is given.
		fight.get().random = new Random() {
			@Override
			public int nextInt(int bound) {
				return 109;
			}
		};
		PVPWar war = fight.setup().get();
		assertEquals(0, war.buffLevel);
		assertEquals("Defender", war.factionNames.get(0));
		assertEquals("Phoenix Warrior", war.configUnitNames.get(7));
		assertEquals(Arrays.asList(5.0, 5.0, 15.0), Arrays.asList(war.countFactor.get(7), war.slotDamageB.get(7), war.slotDamageC.get(7)));
	}
}
