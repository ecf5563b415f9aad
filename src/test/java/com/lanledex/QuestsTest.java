package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Job 9, quests: the tutorial, the general quests and the rift with its cell battles, from a new game. */
@RunWith(RobolectricTestRunner.class)
public class QuestsTest {

	/** Opens the tutorial screen and collects the reward of a finished tutorial once its button shows. */
	private static TutorialQuests collect(BasePage page) {
		TutorialQuests tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		Play.idle(2);
		Play.click(tutorial, R.id.QMQStart);
		return tutorial;
	}

	/**
	 * Tutorials 1 to 10, each done on its screen and paid on the tutorial screen: an upgrade, a research, trained units,
	 * an assigned queue, a space map battle, a heal, a boss battle, an exploration, a shop purchase and an equipped
	 * weapon; then the quests button opens the general quests.
	 */
	@Test
	public void tutorialsAreCollectedOneByOne() {
		// Robolectric leaves every screen of the chain open with its timers; a frame moves the clock by 15 ms, and
		// so many screens' frames would keep their timers due for ever. Frames of 1 ms let the looper go idle.
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
		BasePage page = Play.newGame();
		TutorialQuests tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 1: Upgrading"));
		// Not done yet: the button only leads back.
		page = Play.go(tutorial, R.id.QMQStart, BasePage.class);
		EnergySphere sphere = Play.go(page, R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.upgradeBldg);
		Play.idle(3);
		Play.click(sphere, R.id.blDLConB);
		page = Play.go(sphere, R.id.HBButton, BasePage.class);
		assertEquals("Platinum: 4990", Play.text(page, R.id.bpPlatinum));
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 2: Researching"));
		GameDatabase db = Play.database(page);
		assertEquals(1, db.getPotionInventory(2).getHealthPotions());
		assertEquals(125, db.getPlayer(2).getExperience());

		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		sphere = Play.go(page, R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.blgBCBR1);
		Play.click(sphere, R.id.blgBRes);
		Play.idle(3);
		page = Play.go(sphere, R.id.HBButton, BasePage.class);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 3: Training Units"));

		// Training in the barracks is tutorial 3; before it the button only leads back.
		page = Play.go(tutorial, R.id.QMQStart, BasePage.class);
		Barracks barracks = Play.go(page, R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlPlus1);
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		page = Play.follow(barracks, BasePage.class);
		String platinum = Play.text(page, R.id.bpPlatinum);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 4"));
		assertEquals(3, db.getPotionInventory(2).getHealthPotions());
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		assertEquals("Platinum: " + (Integer.parseInt(platinum.substring(10)) + 450), Play.text(page, R.id.bpPlatinum));

		// Tutorial 4: the archers are put into the attack queue.
		attackConfig config = Play.go(Play.go(page, R.id.bpBattle, BattleMain.class), R.id.bmAttackB, attackConfig.class);
		Play.click(config, R.id.aU1Config);
		Play.click(config, R.id.cfgSelU1);
		Play.click(config, R.id.dlMaxU);
		Play.click(config, R.id.blgTrainB);
		config.onBackPressed();
		page = Play.go(Play.follow(config, BattleMain.class), R.id.bmBaseB, BasePage.class);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 5: PVP Battle"));

		// Tutorial 5: a battle on the first cell of the space map, won against the tutorial's eight archers.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		PSpaceMaps maps = Play.go(Play.go(page, R.id.bpBattle, BattleMain.class), R.id.bmSpaceB, PSpaceMaps.class);
		Play.click(maps, R.id.SMCell01);
		BattleTrans trans = Play.go(maps, R.id.bCfgBattle, BattleTrans.class);
		PVPWar war = Play.go(trans, R.id.dlCloseB, PVPWar.class);
		war.random.setSeed(7);
		Play.click(war, R.id.aU1Config);
		Play.click(war, R.id.PvpActAtk);
		Play.click(war, R.id.cfgSelU1);
		Play.click(war, R.id.bCfgBattle);
		Play.idle(30);
		assertEquals(2, war.result);
		// The won battle's dialog shows the victory and its battle points, credited once: nothing on it
		// offers to go on with the battle.
		assertEquals(R.drawable.dlvictory, Play.background(war, R.id.PvPDiagTitle));
		assertEquals(Play.text(war, R.id.PvPBPTxt), "" + db.getPlayerRecord(2).getBattlePoints());
		assertFalse(war.findViewById(R.id.PvPRepYes).isShown());
		assertFalse(war.findViewById(R.id.PvPRepNo).isShown());
		page = Play.go(Play.go(war, R.id.dlCloseB, BattleMain.class), R.id.bmBaseB, BasePage.class);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 6: Healing Units"));

		// Tutorial 6: the tutorial gives one wounded archer to heal.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		WoundedUnits heal = Play.go(Play.go(page, R.id.bpBattle, BattleMain.class), R.id.bmHealB, WoundedUnits.class);
		Play.click(heal, R.id.aU1Config);
		Play.click(heal, R.id.dlMaxU);
		Play.click(heal, R.id.blgTrainB);
		heal.onBackPressed();
		page = Play.go(Play.follow(heal, BattleMain.class), R.id.bmBaseB, BasePage.class);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 7: Boss Battles"));

		// Tutorial 7: the event boss, fought through the battle's four narration pages.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		BossSelection bosses = Play.go(Play.go(page, R.id.bpBattle, BattleMain.class), R.id.bmBossB, BossSelection.class);
		Play.click(bosses, R.id.EvBossBNB);
		ActivityController<FRandBattle> boss = Play.next(bosses, FRandBattle.class);
		boss.get().random.setSeed(1);
		FRandBattle battle = boss.setup().get();
		Play.click(battle, R.id.QBatNextB);
		Play.click(battle, R.id.QPSkillNextB);
		Play.click(battle, R.id.QEnemyNextB);
		Play.click(battle, R.id.QAPSkillNextB);
		Play.waitForResults(battle);
		page = Play.go(Play.go(battle, R.id.dlCloseB, BattleMain.class), R.id.bmBaseB, BasePage.class);
		tutorial = collect(page);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 8: Space Exploration"));

		// Tutorial 8: an exploration through the portal.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		Explore explore = Play.go(page, R.id.bpExplore, Explore.class);
		Play.click(explore, R.id.eGalButton);
		ActivityController<ExploreRPlanet> encounter = Play.next(explore, ExploreRPlanet.class);
		encounter.get().random.setSeed(1);
		ExploreRPlanet planet = encounter.setup().get();
		planet.onBackPressed();
		explore = Play.follow(planet, Explore.class);
		explore.onBackPressed();
		tutorial = collect(Play.follow(explore, BasePage.class));
		assertEquals(9, db.getTutorialState(2).getTutorialStep());

		// Tutorial 9 is a collector bought in the item shop.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		NewPItems shop = Play.go(page, R.id.bpItems, NewPItems.class);
		Play.click(shop, R.id.isBuyItem01);
		Play.click(shop, R.id.isBuyB);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.isBuyB);
		page = Play.go(shop, R.id.HBButton, BasePage.class);
		tutorial = collect(page);
		assertEquals(10, db.getTutorialState(2).getTutorialStep());

		// Tutorial 10 is a weapon equipped in the inventory.
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		InariRiftQuest rift = Play.go(page, R.id.bpRift, InariRiftQuest.class);
		PlayerInventory inventory = Play.go(Play.go(rift, R.id.RQMPartyB, PlayerStatus.class), R.id.PSInvButton,
				PlayerInventory.class);
		Play.click(inventory, R.id.INVBWeap);
		Play.click(inventory, R.id.INVBItem1);
		Play.click(inventory, R.id.INBEquip);
		page = Play.go(inventory, R.id.HBButton, BasePage.class);
		tutorial = collect(page);
		assertEquals(11, db.getTutorialState(2).getTutorialStep());
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		Play.go(page, R.id.bpQuests, GeneralQuests.class);
	}

	/** Red flowers gathered in two rift battles count towards the first flower quest; its reward pays potions and fragments and sets the next tier. */
	@Test
	public void flowersGatheredInTheRiftPayTheFlowerQuest() {
		BasePage page = Play.newGame();
		// The rolls make cells 11 and 12 gathering grounds, each with three red flowers.
		InariRiftQuest rift = Play.openRift(page, 4);
		FRandBattle battle = Play.fightCell(rift, R.id.RQMCell11, 97);
		assertEquals("[Red Flower, Red Flower, Barren Tree, Red Flower]", battle.enemyNames.toString());
		Play.gather(battle, R.id.FCEnemyB1);
		Play.gather(battle, R.id.FCEnemyB2);
		Play.gather(battle, R.id.FCEnemyB3);
		Play.gather(battle, R.id.FCEnemyB3);
		Play.gather(battle, R.id.FCEnemyB4);
		Play.waitForResults(battle);
		rift = Play.go(battle, R.id.dlCloseB, InariRiftQuest.class);
		battle = Play.fightCell(rift, R.id.RQMCell12, 125);
		assertEquals("[Red Flower, Red Flower, Tree Stump, Red Flower]", battle.enemyNames.toString());
		Play.gather(battle, R.id.FCEnemyB1);
		Play.gather(battle, R.id.FCEnemyB2);
		Play.gather(battle, R.id.FCEnemyB3);
		Play.gather(battle, R.id.FCEnemyB4);
		Play.waitForResults(battle);
		rift = Play.go(battle, R.id.dlCloseB, InariRiftQuest.class);

		GeneralQuests quests = Play.go(rift, R.id.RQMQuestB, GeneralQuests.class);
		assertEquals("Collect 5 Red Flowers", Play.text(quests, R.id.QMQuest01T));
		assertEquals(View.VISIBLE, quests.findViewById(R.id.QMRew01B).getVisibility());
		assertEquals(View.INVISIBLE, quests.findViewById(R.id.QMRew02B).getVisibility());
		Play.click(quests, R.id.QMRew01B);
		assertEquals(View.INVISIBLE, quests.findViewById(R.id.QMRew01B).getVisibility());
		GameDatabase db = Play.database(page);
		assertEquals("Collect 8 Red Flowers", db.getQuests(2).getRedFlowerQuest());
		assertEquals(2, db.getPotionInventory(2).getHealthPotions());
		assertEquals(10, db.getPlayer(2).getFragments());
		assertEquals("1", db.getQuests(2).getRedFlowerCount());
	}

	/**
	 * A rift cell opens its battle; the hero's hits and skill wear the boar down, the won battle completes the cell and
	 * counts it, and the rift screen pays the cell's first completion bonus and keeps the cell cleared.
	 */
	@Test
	public void riftCellBattleWonIsClaimedOnTheRift() {
		BasePage page = Play.newGame();
		// The rolls make cell 11 a boar with two red flowers.
		InariRiftQuest rift = Play.openRift(page, 1);
		FRandBattle battle = Play.fightCell(rift, R.id.RQMCell11, 32);
		assertEquals("[Boar, Red Flower, None, Red Flower]", battle.enemyNames.toString());
		GameDatabase db = Play.database(page);
		assertEquals("Pending", db.loadCellStatus(2).getSlot11());
		Play.click(battle, R.id.FCEnemyB1);
		int health = battle.attackBase.get(0);
		Play.idle(5);
		assertTrue(battle.attackBase.get(0) < health);

		// The first portrait click picks the hero and shows the skill; the next uses it for 3 fatigue.
		Play.click(battle, R.id.FCPlayerB1);
		assertEquals(View.VISIBLE, battle.findViewById(R.id.FCPartyB).getVisibility());
		int fatigue = battle.aliveSlot3.get(0);
		Play.click(battle, R.id.FCPlayerB1);
		assertEquals("Power Attack - x125% Damage!", Play.text(battle, R.id.GTextBrTxt));
		assertEquals(fatigue - 3, (int) battle.aliveSlot3.get(0));
		Play.gather(battle, R.id.FCEnemyB2);
		Play.gather(battle, R.id.FCEnemyB4);
		Play.waitForResults(battle);
		assertEquals("Complete", db.loadCellStatus(2).getSlot11());
		assertEquals("1", db.loadCellStatus(2).getSlot11Count());

		rift = Play.go(battle, R.id.dlCloseB, InariRiftQuest.class);
		Play.click(rift, R.id.RQMCell11);
		assertEquals("1st Completion Bonus!", Play.text(rift, R.id.diagVicT1));
		Combatant potions = db.getPotionInventory(2);
		assertEquals(5, potions.getHealthPotions() + potions.getManaPotions() + potions.getFatiguePotions());
		rift = Play.go(rift, R.id.diagOkB, InariRiftQuest.class);
		assertFalse(rift.findViewById(R.id.RQMCell11).isEnabled());
		assertTrue(rift.findViewById(R.id.RQMCell12).isEnabled());
		// A reset opens the cells again; the rift's own cell stays shut while the rift is locked.
		Play.click(rift, R.id.RQMResetB);
		assertTrue(rift.findViewById(R.id.RQMCell11).isEnabled());
		assertFalse(rift.findViewById(R.id.RQMCell21).isEnabled());
	}
}
