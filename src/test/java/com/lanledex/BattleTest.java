package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The battle screens: the hub, the two unit queues, healing, ticket buffs, bosses, party and PvP battles. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

	private <T extends Activity> T open(Class<T> screen, Bundle extras) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The extras as the callers send them: "Position" as a long (BattleMain, WoundedUnits, BossSelection). */
	private static Bundle at(long position) {
		Bundle b = new Bundle();
		b.putLong("Position", position);
		return b;
	}

	/** The int extras that BossSelection, BattleTrans and PvPMaps send. */
	private static Bundle ints(Object... keysAndValues) {
		Bundle b = new Bundle();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			b.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
		}
		return b;
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static int hpBar(FRandBattle battle) {
		return shadowOf(battle.findViewById(R.id.PM1HP).getBackground()).getCreatedFromResId();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** Writes values the way a screen does: read the record, set, save it back. */
	private void seed(Combatant record, String... columnsAndValues) {
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			record.set(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		db.write(record, record.id, record.slot);
	}

	@Test
	public void battleHubOpensEachBattleScreen() {
		BattleMain hub = open(BattleMain.class, at(2));
		int[] buttons = {R.id.bmAttackB, R.id.bmDefenseB, R.id.bmSpaceB, R.id.bmHealB, R.id.bmBossB, R.id.bmPvPB, R.id.bmBaseB};
		String[] screens = {"attackConfig", "attackConfig", "PSpaceMaps", "WoundedUnits", "BossSelection", "PvPMaps", "BasePage"};
		for (int i = 0; i < buttons.length; i++) {
			click(hub, buttons[i]);
			Intent opened = next(hub);
			assertEquals("com.lanledex." + screens[i], opened.getComponent().getClassName());
			if (i < 2) {
				assertEquals(i + 1, opened.getIntExtra("QueueType", 0));
				assertEquals(2, opened.getIntExtra("Position", 0));
			} else {
				assertEquals(2L, opened.getLongExtra("Position", 0));
			}
		}
	}

	@Test
	public void assignArchersToTheAttackQueue() {
		seed(db.getProfile(2), "archerCount", "12", "archerType", "Archer");
		attackConfig config = open(attackConfig.class, ints("Position", 2, "QueueType", 1));
		click(config, R.id.aU1Config);
		click(config, R.id.cfgSelU1);
		assertEquals("12", text(config, R.id.cfgDBUQTY));
		click(config, R.id.dlPlus10);
		click(config, R.id.blgTrainB);
		assertEquals("10", text(config, R.id.unit1quantity));
		// WoundedUnits and PVPWar read the attack queue through the same record.
		Combatant queue = db.getAttackArmy(2);
		assertEquals("Archer", queue.getAttackSlot1Type());
		assertEquals("10", queue.getAttackSlot1Units());
		assertEquals("2", db.getProfile(2).getArcherCount());
	}

	@Test
	public void anotherUnitTypeSendsTheSlotsUnitsBackToStock() {
		seed(db.getProfile(2), "archerCount", "0", "defenderCount", "4", "defenderType", "Defender");
		seed(db.getAttackArmy(2), "attackSlot1Type", "Archer", "attackSlot1Units", "5", "attackSlot1Wounded", "2");
		attackConfig config = open(attackConfig.class, ints("Position", 2, "QueueType", 1));
		click(config, R.id.aU1Config);
		click(config, R.id.cfgSelU2);
		click(config, R.id.dlMaxU);
		click(config, R.id.blgTrainB);
		Combatant queue = db.getAttackArmy(2);
		assertEquals("Defender", queue.getAttackSlot1Type());
		assertEquals("4", queue.getAttackSlot1Units());
		assertEquals("0", queue.getAttackSlot1Wounded());
		assertEquals("5", db.getProfile(2).getArcherCount());
		assertEquals("0", db.getProfile(2).getDefenderCount());
	}

	@Test
	public void healWoundedArchersForEnergy() {
		seed(db.getAttackArmy(2), "attackSlot1Type", "Archer", "attackSlot1Units", "5", "attackSlot1Wounded", "4");
		seed(db.getPlayer(2), "energy", "100");
		WoundedUnits heal = open(WoundedUnits.class, at(2));
		click(heal, R.id.aU1Config);
		click(heal, R.id.dlPlus1);
		click(heal, R.id.dlPlus1);
		assertEquals("2", text(heal, R.id.numUnitsTXT));
		click(heal, R.id.blgTrainB);
		Combatant queue = db.getAttackArmy(2);
		assertEquals("7", queue.getAttackSlot1Units());
		assertEquals("2", queue.getAttackSlot1Wounded());
		// An archer costs 1 energy for each wounded unit of the slot.
		assertEquals("96", db.getPlayer(2).getEnergy());
	}

	@Test
	public void bronzeTicketBuffsTheNextBattle() {
		seed(db.getPlayerRecord(2), "bronzeTickets", "2");
		BattleTrans trans = open(BattleTrans.class, ints("BattleType", 2, "Slot", 3, "BType", 4, "Position", 2, "Buff", 0));
		assertEquals("1/2", text(trans, R.id.ticBroQty));
		click(trans, R.id.useBroTic);
		assertEquals(1, db.getPlayerRecord(2).getBronzeTickets());
		Intent battle = next(trans);
		assertEquals("com.lanledex.FRandBattle", battle.getComponent().getClassName());
		assertEquals(1, battle.getIntExtra("Buff", 0));
		assertEquals(4, battle.getIntExtra("BType", 0));
	}

	@Test
	public void goldCoreBuffsAPvpBattleAndIsSpent() {
		seed(db.getCoreInventory(2), "recoveryTier1", "1");
		BattleTrans trans = open(BattleTrans.class,
				ints("BattleType", 1, "Position", 2, "QueueType", 1, "CellNumber", 3, "MapType", 4, "Buff", 0));
		assertEquals(View.VISIBLE, trans.findViewById(R.id.useGoldTic).getVisibility());
		assertEquals(View.INVISIBLE, trans.findViewById(R.id.useBroTic).getVisibility());
		click(trans, R.id.useGoldTic);
		assertEquals(0, db.getCoreInventory(2).getRecoveryTier1());
		Intent war = next(trans);
		assertEquals("com.lanledex.PVPWar", war.getComponent().getClassName());
		assertEquals(6, war.getIntExtra("Buff", 0));
	}

	@Test
	public void bossFightPaidWithATicketAndRefusedWithoutOne() {
		seed(db.getPlayerRecord(2), "bronzeTickets", "1", "silverTickets", "0");
		BossSelection bosses = open(BossSelection.class, at(2));
		click(bosses, R.id.EvBossBBU);
		assertEquals(View.VISIBLE, bosses.findViewById(R.id.useSilTic).getVisibility());
		click(bosses, R.id.useSilTic);
		assertEquals("You don't have any Silver tickets.", text(bosses, R.id.ticStatBar));
		assertEquals(null, next(bosses));
		click(bosses, R.id.useBroTic);
		assertEquals(0, db.getPlayerRecord(2).getBronzeTickets());
		Intent fight = next(bosses);
		assertEquals("com.lanledex.FRandBattle", fight.getComponent().getClassName());
		assertEquals(11, fight.getIntExtra("BType", 0));
		assertEquals(1, fight.getIntExtra("Buff", 0));
	}

	@Test
	public void partyBattleHealthPotionHealsTheHero() {
		seed(db.getEnemyPool(2), "slotOneMember", "Player MSet1Lv0", "slotTwoMember", "None", "slotThreeMember", "None",
				"slotFourMember", "None");
		seed(db.getPlayer(2), "physicalDefense", "200", "physicalDefenseLevel", "40");
		seed(db.getItemPanel(2), "healthPotions", "3");
		FRandBattle battle = open(FRandBattle.class, ints("Slot", 99, "Position", 2, "BType", 11, "Buff", 0));
		assertEquals("3", text(battle, R.id.FCHealthPT));
		assertTrue(battle.findViewById(R.id.FCHealthPB).isEnabled());
		assertEquals(R.drawable.fchp20, hpBar(battle));
		click(battle, R.id.FCHealthPB);
		click(battle, R.id.FCEnemyB1);
		// 40 of 200 health plus the small potion's 50 is 90, the 50% band.
		assertEquals(R.drawable.fchp50, hpBar(battle));
		assertEquals("2", text(battle, R.id.FCHealthPT));
		assertEquals(2, db.getItemPanel(2).getHealthPotions());
	}

	@Test
	public void pvpVictoryAwardsExperienceAndATicket() {
		seed(db.getAttackArmy(2), "attackSlot1Type", "Archer", "attackSlot1Units", "200", "unitCap1", "200");
		seed(db.getMapFourArmy(2), "specialPower", "8");
		for (int type = 1; type <= 8; type++) {
			seed(db.getSlotUnit(2, type), "attack", "10", "defense", "10", "basePrice", "10", "countFactor", "10",
					"slotDamageB", "10", "slotDamageC", "10");
		}
		PVPWar war = open(PVPWar.class, ints("Position", 2, "QueueType", 1, "CellNumber", 1, "MapType", 4, "Buff", 0));
		war.random = new Random(7);
		click(war, R.id.aU1Config);
		click(war, R.id.PvpActAtk);
		click(war, R.id.cfgSelU5);
		click(war, R.id.bCfgBattle);
		idle(30);
		click(war, R.id.PvPRepNo);
		assertTrue(db.getPlayer(2).getExperience() > 0);
		Combatant tickets = db.getPlayerRecord(2);
		assertEquals(1, tickets.getBronzeTickets() + tickets.getSilverTickets() + tickets.getGoldTickets());
	}

	@Test
	public void bossBattleWonRaisesTheBossAndAwardsTickets() {
		seed(db.getEnemyPool(2), "slotOneMember", "Player MSet1Lv0", "slotTwoMember", "None", "slotThreeMember", "None",
				"slotFourMember", "None");
		seed(db.getPlayer(2), "physicalDefense", "500", "physicalDefenseLevel", "500", "attack", "5000");
		FRandBattle battle = open(FRandBattle.class, ints("Slot", 99, "Position", 2, "BType", 11, "Buff", 0));
		click(battle, R.id.FCEnemyB2);
		idle(20);
		assertEquals(View.VISIBLE, battle.findViewById(R.id.PvPPreDiagBG).getVisibility());
		// The event boss is the Zombie or, one time in five, the Zombie General.
		Combatant bosses = db.getBattleState(2);
		assertEquals(1, bosses.getZombieLevel() + bosses.getZombieGeneralLevel());
		Combatant tickets = db.getPlayerRecord(2);
		assertTrue(tickets.getBronzeTickets() + tickets.getSilverTickets() + tickets.getGoldTickets() > 0);
		click(battle, R.id.dlCloseB);
		assertEquals("com.lanledex.BattleMain", next(battle).getComponent().getClassName());
	}
}
