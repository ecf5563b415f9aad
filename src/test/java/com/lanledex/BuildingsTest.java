/*
 * Robolectric tests that start from a fresh game and drive the real screens through Play: clicks,
 * back presses and follows move from BasePage into a building or battle screen and back, and the
 * checks read shown text, backgrounds and GameDatabase rows. Every expected figure rests on a new
 * game's 5000 platinum, 5000 ore and 2500 energy and on the prices each screen charges, so
 * changing a price or a starting value changes these numbers.
 */
package com.lanledex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The six buildings from a new game: train, upgrade, research, collect; what BasePage and the battle screens see. */
@RunWith(RobolectricTestRunner.class)
public class BuildingsTest {

	/** Trains one unit of the building's first kind and goes back to BasePage. */
	private static BasePage trainOne(BasePage hub, int button, Class<? extends Activity> building) {
		Activity screen = Play.go(hub, button, building);
		Play.click(screen, R.id.Unit1Button);
		Play.click(screen, R.id.dlPlus1);
		Play.click(screen, R.id.blgTrainB);
		assertEquals("1", Play.text(screen, R.id.u1QtyTxt));
		screen.onBackPressed();
		return Play.follow(screen, BasePage.class);
	}

	/** Puts one unit of the selector's kind into the attack slot. */
	private static void queue(attackConfig config, int slot, int kind) {
		Play.click(config, slot);
		Play.click(config, kind);
		// The selector shows the stock of the chosen kind, which trainOne left at exactly one.
		assertEquals("1", Play.text(config, R.id.cfgDBUQTY));
		Play.click(config, R.id.dlPlus1);
		Play.click(config, R.id.blgTrainB);
	}

	private static String stock(BasePage hub) {
		return Play.text(hub, R.id.bpPlatinum) + ", " + Play.text(hub, R.id.bpOre) + ", " + Play.text(hub, R.id.bpEnergy);
	}

	@Test
	public void unitsTrainedAreChargedOnBasePageAndSentFromAttackConfigToWoundedUnits() {
		BasePage hub = Play.newGame();
		hub = trainOne(hub, R.id.bpBarracks, Barracks.class);
		// One archer costs 75 platinum, 50 ore and 20 energy: 5000 − 75, 5000 − 50, 2500 − 20.
		assertEquals("Platinum: 4925, Ore: 4950, Energy: 2480", stock(hub));
		hub = trainOne(hub, R.id.bpPasture, Pasture.class);
		hub = trainOne(hub, R.id.bpDragonMountain, DragonMountain.class);
		hub = trainOne(hub, R.id.bpCivicCentre, CivicCentre.class);
		// The Pasture, Dragon Mountain and Civic Centre units together took a further 1450
		// platinum, 1150 ore and 1850 energy.
		assertEquals("Platinum: 3475, Ore: 3800, Energy: 630", stock(hub));

		BattleMain battle = Play.go(hub, R.id.bpBattle, BattleMain.class);
		attackConfig config = Play.go(battle, R.id.bmAttackB, attackConfig.class);
		queue(config, R.id.aU1Config, R.id.cfgSelU1);
		queue(config, R.id.aU2Config, R.id.cfgSelU3);
		queue(config, R.id.aU3Config, R.id.cfgSelU4);
		queue(config, R.id.aU4Config, R.id.cfgSelU7);
		assertEquals("1", Play.text(config, R.id.unit4quantity));
		assertEquals(R.drawable.bliphoenix, Play.background(config, R.id.aU4Config));
		config.onBackPressed();
		battle = Play.follow(config, BattleMain.class);
		// WoundedUnits lays out its slots from the same attack queue: slots 1 to 4 carry the
		// queued archer, cavalry, dragon rider and phoenix icons, and slot 5, never filled, shows
		// no units.
		WoundedUnits wounded = Play.go(battle, R.id.bmHealB, WoundedUnits.class);
		assertEquals(R.drawable.bliarcher, Play.background(wounded, R.id.aU1Config));
		assertEquals(R.drawable.blicavalry, Play.background(wounded, R.id.aU2Config));
		assertEquals(R.drawable.blidragride, Play.background(wounded, R.id.aU3Config));
		assertEquals(R.drawable.bliphoenix, Play.background(wounded, R.id.aU4Config));
		assertEquals(R.drawable.nounits, Play.background(wounded, R.id.aU5Config));
	}

	@Test
	public void eachBuildingUpgradesAndResearchesForTheStockAndKeepsIt() {
		BasePage hub = Play.newGame();
		// Each row holds the hub button, the screen class, the level text expected after one
		// upgrade and the percentage expected after one research of the first topic; the Ore Mine
		// and Energy Sphere screens write their level as Lv, the others LV.
		Object[][] buildings = {{R.id.bpBarracks, Barracks.class, "LV: 1", "+10%"}, {R.id.bpPasture, Pasture.class, "LV: 1", "+5%"},
				{R.id.bpDragonMountain, DragonMountain.class, "LV: 1", "+15%"}, {R.id.bpCivicCentre, CivicCentre.class, "LV: 1", "+1%"},
				{R.id.bpOreMine, OreMine.class, "Lv: 1", "+10%"}, {R.id.bpEnergySphere, EnergySphere.class, "Lv: 1", "+20%"}};
		for (Object[] b : buildings) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> building = (Class<? extends Activity>) b[1];
			Activity screen = Play.go(hub, (Integer) b[0], building);
			Play.click(screen, R.id.upgradeBldg);
			// The wait comes before the visibility check, which expects the finished upgrade's
			// collect button.
			Play.idle(3);
			// The upgrade's reward waits to be collected.
			assertEquals(View.VISIBLE, screen.findViewById(R.id.blDLConB).getVisibility());
			Play.click(screen, R.id.blDLConB);
			// blgBCBR1 picks the first research topic and blgBRes starts it; the idle steps after
			// let it finish before leaving.
			Play.click(screen, R.id.blgBCBR1);
			Play.click(screen, R.id.blgBRes);
			Play.idle(3);
			screen.onBackPressed();
			hub = Play.follow(screen, BasePage.class);
			// Reopening the building proves the level and research were stored, not only shown by
			// the screen that made them.
			Activity again = Play.go(hub, (Integer) b[0], building);
			// The class name as message tells which building failed.
			assertEquals(building.getSimpleName(), b[2], Play.text(again, R.id.bldgDesc));
			assertEquals(building.getSimpleName(), b[3], Play.text(again, R.id.atkPercentTxt));
			again.onBackPressed();
			hub = Play.follow(again, BasePage.class);
		}
		// Six upgrades and six researches together cost 760 platinum, 1040 ore and 415 energy.
		assertEquals("Platinum: 4240, Ore: 3960, Energy: 2085", stock(hub));
		// Each upgrade and each research pays the hero 100 experience.
		GameDatabase db = Play.database(hub);
		// Six buildings, one upgrade and one research each: 12 × 100 = 1200.
		assertEquals(1200, db.getPlayer(2).getExperience());
		// Research raises the units' stored stats: the Dragon Mountain's attack research adds 15% to 110 attack, the
		// Barracks' health research 20% to the archer's 5 health.
		assertEquals(126, db.getUnitRecord(2, 7).getAttack());
		Barracks barracks = Play.go(hub, R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.blgBCBR2);
		Play.click(barracks, R.id.blgBRes);
		Play.idle(3);
		// 5 × 1.2 = 6.
		assertEquals(6, db.getUnitRecord(2, 1).getBaseHealth());
	}

	@Test
	public void quantityButtonsOrderOnlyWhatTheStockPays() {
		Barracks barracks = Play.go(Play.newGame(), R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlPlus1);
		Play.click(barracks, R.id.dlPlus10);
		// The plus buttons add to the order: 1 + 10 = 11.
		assertEquals("11", Play.text(barracks, R.id.dlUQty));
		// 110, 111 or 1100 archers cost more than 5000 platinum: each order is stepped back.
		Play.click(barracks, R.id.dlX10);
		assertEquals("You do not have enough resources to add x10 Units!  You may still be able to add less.",
				Play.text(barracks, R.id.INVDesTxt));
		Play.click(barracks, R.id.dlPlus100);
		Play.click(barracks, R.id.dlX100);
		// All three refused steps left the order where it was.
		assertEquals("11", Play.text(barracks, R.id.dlUQty));
		Play.click(barracks, R.id.dlMaxU);
		// Max is the largest count the stock covers; platinum binds first: 66 × 75 = 4950 fits in
		// 5000, while 67 would need 5025.
		assertEquals("66", Play.text(barracks, R.id.dlUQty));
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		BasePage hub = Play.follow(barracks, BasePage.class);
		// 5000 − 4950 = 50 platinum, 5000 − 66 × 50 = 1700 ore, 2500 − 66 × 20 = 1180 energy.
		assertEquals("Platinum: 50, Ore: 1700, Energy: 1180", stock(hub));
		assertEquals("66", Play.database(hub).getProfile(2).getArcherCount());
		// Two Ore Mine levels (20 and 25 platinum) leave 5, short of level 2's 50: the blinking cost is level 2's.
		OreMine mine = Play.go(hub, R.id.bpOreMine, OreMine.class);
		Play.click(mine, R.id.upgradeBldg);
		Play.idle(3);
		Play.click(mine, R.id.blDLConB);
		Play.click(mine, R.id.upgradeBldg);
		Play.idle(3);
		String shown = Play.text(mine, R.id.dlPlatTTop);
		Play.tick();
		// Only one of the two reads shows the cost, so joining the reads taken before and after
		// one tick makes the check hold whichever phase of the blink the first read caught.
		assertEquals("50/", shown + Play.text(mine, R.id.dlPlatTTop));
	}

	/** The game's clock is Robolectric's here (its classes instrumented), so the test can move it. */
	@Test
	@Config(instrumentedPackages = "com.lanledex")
	public void upgradedBuildingsPayTheirHourlyOutputOnceWhenBasePageOpens() {
		BasePage hub = Play.newGame();
		Object[][] buildings = {{R.id.bpCivicCentre, CivicCentre.class}, {R.id.bpOreMine, OreMine.class}, {R.id.bpEnergySphere, EnergySphere.class}};
		for (Object[] b : buildings) {
			@SuppressWarnings("unchecked")
			Activity screen = Play.go(hub, (Integer) b[0], (Class<? extends Activity>) b[1]);
			Play.click(screen, R.id.upgradeBldg);
			Play.idle(3);
			Play.click(screen, R.id.blDLConB);
			screen.onBackPressed();
			hub = Play.follow(screen, BasePage.class);
		}
		// Ore Production research: +10%.
		OreMine mine = Play.go(hub, R.id.bpOreMine, OreMine.class);
		Play.click(mine, R.id.blgBCBR1);
		Play.click(mine, R.id.blgBRes);
		Play.idle(3);
		mine.onBackPressed();
		hub = Play.follow(mine, BasePage.class);
		// Three upgrades and one research took 150 platinum, 155 ore and 45 energy from the start.
		assertEquals("Platinum: 4850, Ore: 4845, Energy: 2455", stock(hub));

		// Two hours on, level 1 has made 125 platinum, 150 ore (+10%) and 100 energy an hour, paid once.
		ShadowSystemClock.advanceBy(Duration.ofHours(2));
		// Returning to BasePage twice after the jump checks that the two hours are paid on the
		// first return and not again on the second.
		for (int open = 0; open < 2; open++) {
			mine = Play.go(hub, R.id.bpOreMine, OreMine.class);
			mine.onBackPressed();
			hub = Play.follow(mine, BasePage.class);
			// +250 platinum (2 × 125), +330 ore (2 × 165, the 150 raised by 10%), +200 energy (2 ×
			// 100).
			assertEquals("Platinum: 5100, Ore: 5175, Energy: 2655", stock(hub));
		}
	}
}
