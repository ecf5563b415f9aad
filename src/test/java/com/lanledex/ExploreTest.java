/*
 * Robolectric tests that play a fresh game through exploration and the screens around it, clicking
 * through Play and reading shown text, dialogs and GameDatabase rows. Encounters are made
 * repeatable by swapping ExploreRPlanet's random for a scripted one before its setup runs, so the
 * planet, the survey finds and the diplomacy roll come from the test's own list. Timed work is
 * ended by moving the expedition time into the past instead of waiting. Expected stock starts from
 * 5000 platinum, 5000 ore and 2500 energy, less the 50 energy each encounter costs.
 */
package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Explore and the screens around it from a new game: encounters, survey, diplomacy, extraction and
 * collectors, the home planet's slots, the space map, the rift shrine, command and alliance.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

	/** Rolls that come out in the given order, then 0, so an encounter is the same on every run. */
	private static Random rolls(final int... values) {
		// Only nextInt(int) is scripted and its bound is ignored, so each listed value must
		// already lie in the range the caller asks for; other Random methods still draw real
		// random numbers.
		return new Random() {
			// Index of the next value to hand out; it only grows, so once the list is spent every
			// call returns 0.
			int next;

			@Override
			public int nextInt(int bound) {
				// With rolls(1, 20) the first call returns 1, the second 20 and any later one 0;
				// the encounter reads those as category 2 and planet roll 21.
				return next < values.length ? values[next++] : 0;
			}
		};
	}

	/** Opens the encounter the screen started, with the Intent it sent and the given dice. */
	private static ExploreRPlanet encounter(Activity from, Random dice) {
		// Play.next picks up the Intent the screen last started, so the caller must have clicked
		// the button that opens the encounter first.
		ActivityController<ExploreRPlanet> controller = Play.next(from, ExploreRPlanet.class);
		// The dice go in before setup() runs the lifecycle, so rolls made while the screen is
		// created already use them.
		controller.get().random = dice;
		return controller.setup().get();
	}

	/** BasePage, Explore, the portal: a fresh encounter (planet category, then the planet roll). */
	private static ExploreRPlanet explore(BasePage hub, int... dice) {
		Explore explore = Play.go(hub, R.id.bpExplore, Explore.class);
		Play.click(explore, R.id.eGalButton);
		// Dice order: planet category, planet roll, then whatever the chosen action rolls, such as
		// survey finds and the diplomacy roll.
		return encounter(explore, rolls(dice));
	}

	/** Lets the running survey or extraction end: half an hour cannot pass in a test. */
	private static void finish(ExploreRPlanet planet) {
		// One millisecond in the past puts the end time behind the clock, so the screen's next
		// check, run during the idle, treats the work as done.
		planet.expeditionTime = System.currentTimeMillis() - 1;
		Play.idle(2);
	}

	/** Takes the reward, back through Explore to BasePage. */
	private static BasePage collect(ExploreRPlanet planet) {
		// giftButton pays the reward and ends the encounter back on Explore.
		Play.click(planet, R.id.giftButton);
		Explore explore = Play.follow(planet, Explore.class);
		explore.onBackPressed();
		return Play.follow(explore, BasePage.class);
	}

	private static int shown(ExploreRPlanet planet, int id) {
		return Integer.parseInt(Play.text(planet, id));
	}

	private static void clickInDialog(int id) {
		// Acts on the most recent dialog, so a dialog opened in between would become the target.
		Play.press(ShadowDialog.getLatestDialog().findViewById(id));
	}

	private static String inDialog(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void extractionFromAnEncounterIsPaidIntoTheStockOnBasePage() {
		// A planet (category 2) of roll 21: a Crimson Giant, extracted at once.
		ExploreRPlanet planet = explore(Play.newGame(), 1, 20);
		assertEquals("Discovery: Crimson Giant (Record In: 2)", Play.text(planet, R.id.eRanTitle));
		Play.click(planet, R.id.eRanExt);
		assertEquals("Extraction Started", Play.text(planet, R.id.eStatusTitle));
		finish(planet);
		assertEquals("Extraction Complete", Play.text(planet, R.id.eStatusTitle));
		// Reading the reward off the screen lets the stock checks below hold for whatever amounts
		// the extraction gave.
		int platinum = shown(planet, R.id.udPValue), ore = shown(planet, R.id.udOValue), energy = shown(planet, R.id.udEValue);
		BasePage hub = collect(planet);
		// The encounter cost 50 energy.
		assertEquals("Platinum: " + (5000 + platinum), Play.text(hub, R.id.bpPlatinum));
		assertEquals("Ore: " + (5000 + ore), Play.text(hub, R.id.bpOre));
		// 2450 is the 2500 start less the encounter's 50.
		assertEquals("Energy: " + (2450 + energy), Play.text(hub, R.id.bpEnergy));
		// Collecting returns expedition slot 1 to category 0.
		assertEquals("0", Play.database(hub).getExpeditionRecord(2).getSlot1Category());
	}

	@Test
	public void surveyedPopulationRewardFollowsTheDiplomacyRoll() {
		// A Tri-Luna (roll 12) is surveyed; the survey finds 100 ore, 200 energy and 300 platinum;
		// a diplomacy roll of 1 triples them.
		ExploreRPlanet planet = explore(Play.newGame(), 1, 11, 100, 200, 300, 0);
		// The survey's finds take the next three dice, and the diplomacy click takes the last.
		Play.click(planet, R.id.eRanRes);
		finish(planet);
		assertEquals("Survey Complete", Play.text(planet, R.id.eStatusTitle));
		assertEquals(View.VISIBLE, planet.findViewById(R.id.eRanDip).getVisibility());
		Play.click(planet, R.id.eRanDip);
		assertEquals("You had GREAT SUCCESS!  X3 Reward!", Play.text(planet, R.id.eRanObRes));
		BasePage hub = collect(planet);
		// Tripled: platinum 5000 + 900, ore 5000 + 300, energy 2450 + 600.
		assertEquals("Platinum: 5900, Ore: 5300, Energy: 3050", Play.text(hub, R.id.bpPlatinum) + ", "
				+ Play.text(hub, R.id.bpOre) + ", " + Play.text(hub, R.id.bpEnergy));
	}

	@Test
	public void diplomacyResearchedInThePalaceTurnsAFailedRollIntoSuccess() {
		// Without research a roll of 7 fails and halves the reward.
		ExploreRPlanet planet = explore(Play.newGame(), 1, 11, 100, 200, 300, 6);
		Play.click(planet, R.id.eRanRes);
		finish(planet);
		Play.click(planet, R.id.eRanDip);
		assertEquals("Diplomacy Failed!  Your reward will be 1/2!", Play.text(planet, R.id.eRanObRes));
		// Half of the 300 platinum found.
		assertEquals("150", Play.text(planet, R.id.udPValue));
		BasePage hub = collect(planet);

		// Two levels of diplomacy researched in the Civic Centre make 7 a plain success.
		CivicCentre palace = Play.go(hub, R.id.bpCivicCentre, CivicCentre.class);
		// Each pass researches one level and idles until it finishes before the next starts.
		for (int level = 0; level < 2; level++) {
			Play.click(palace, R.id.blgBCBR1);
			Play.click(palace, R.id.blgBRes);
			Play.idle(3);
		}
		// Two levels at 1% each.
		assertEquals("+2%", Play.text(palace, R.id.atkPercentTxt));
		palace.onBackPressed();
		// The same dice as the first run, so only the research differs between the two outcomes.
		planet = explore(Play.follow(palace, BasePage.class), 1, 11, 100, 200, 300, 6);
		Play.click(planet, R.id.eRanRes);
		finish(planet);
		Play.click(planet, R.id.eRanDip);
		assertEquals("You were successful!  No Reward Bonus.", Play.text(planet, R.id.eRanObRes));
		// The full 300, neither halved nor raised.
		assertEquals("300", Play.text(planet, R.id.udPValue));
	}

	@Test
	public void collectorBoughtInTheShopFreesTheFleetAndComesBack() {
		BasePage hub = Play.newGame();
		NewPItems shop = Play.go(hub, R.id.bpItems, NewPItems.class);
		Play.click(shop, R.id.isBuyItem01);
		Play.click(shop, R.id.isBuyB);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.isBuyB);
		assertEquals("1", Play.text(shop, R.id.isItemQty01));
		shop.onBackPressed();
		hub = Play.follow(shop, BasePage.class);
		assertEquals("Cosmic Particles: 95", Play.text(hub, R.id.bpCosmicParticles));

		ExploreRPlanet planet = explore(hub, 1, 20);
		Play.click(planet, R.id.eRanExt);
		assertEquals(View.VISIBLE, planet.findViewById(R.id.useCol).getVisibility());
		// The collector button shows once the extraction has started; confirming the dialog spends
		// the collector, leaving none in stock.
		Play.click(planet, R.id.useCol);
		clickInDialog(R.id.aConfigConfirm);
		assertEquals(0, Play.database(planet).getItemRecord(2).getCollectorV1Count());
		planet.onBackPressed();
		Explore explore = Play.follow(planet, Explore.class);
		// The collector works the planet; the fleet may start another exploration.
		Play.click(explore, R.id.eGalButton);
		// A second encounter opens while slot 1 is still extracting.
		ExploreRPlanet second = encounter(explore, rolls(1, 20));
		second.onBackPressed();

		// Half an hour later the extraction in slot 1 is done and the collector comes back.
		GameDatabase db = Play.database(second);
		Combatant slots = db.getExpeditionRecord(2);
		// One second in the past makes slot 1's extraction due; the record is written back so
		// Explore reads the new time.
		slots.setSlot1Time("" + (System.currentTimeMillis() - 1000));
		db.updateExpeditionRecord(slots);
		explore = Play.follow(second, Explore.class);
		Play.click(explore, R.id.eMEData1);
		// Reopening slot 1 draws nothing that matters; any roll it makes returns 0.
		planet = encounter(explore, rolls());
		Play.idle(2);
		assertEquals("Extraction Complete", Play.text(planet, R.id.eStatusTitle));
		// The collector is back in stock.
		assertEquals(1, Play.database(planet).getItemRecord(2).getCollectorV1Count());
	}

	@Test
	public void homePlanetHoldsTheRecordedPlanetAndSellsALockedSlot() {
		ExploreRPlanet planet = explore(Play.newGame(), 1, 20);
		// memPlanet records the encounter's Crimson Giant into the home slot pVPButton2 shows.
		Play.click(planet, R.id.memPlanet);
		planet.onBackPressed();
		Explore explore = Play.follow(planet, Explore.class);
		explore.onBackPressed();
		HomePlanet home = Play.go(Play.follow(explore, BasePage.class), R.id.bpHomePlanet, HomePlanet.class);
		Play.click(home, R.id.pVPButton2);
		assertEquals("Planet Name: Crimson Giant", Play.text(home, R.id.PlanetName));

		// Slot 6 costs 5 platinum and 5 energy, shown over the stock; bought, it shows empty, no
		// longer locked like slot 7.
		Play.click(home, R.id.pVPButton6);
		// The dialog shows cost over stock: 5 platinum needed against 5000 held, and 2450 energy
		// left after the encounter.
		assertEquals("5/", inDialog(R.id.udPValue));
		assertEquals("5000", inDialog(R.id.udPValue2));
		assertEquals("2450", inDialog(R.id.udEValue2));
		assertEquals(R.drawable.plocked, Play.background(home, R.id.pVPButton6));
		clickInDialog(R.id.yesButton);
		assertEquals(R.drawable.pempty, Play.background(home, R.id.pVPButton6));
		assertEquals(R.drawable.plocked, Play.background(home, R.id.pVPButton7));

		// The abandoned planet leaves the slot it was shown from.
		Play.click(home, R.id.pVPButton2);
		Play.click(home, R.id.abandonButton);
		clickInDialog(R.id.yesButton);
		home.onBackPressed();
		BasePage hub = Play.follow(home, BasePage.class);
		// 5000 − 5 for slot 6.
		assertEquals("Platinum: 4995", Play.text(hub, R.id.bpPlatinum));
		Combatant planets = Play.database(hub).getPlanet(2);
		assertEquals("Empty", planets.getPlanet2());
		// Both the bought slot 6 and the abandoned slot 2 read Empty, while slot 7 stays Locked.
		assertEquals("Empty", planets.getPlanet6());
		assertEquals("Locked", planets.getPlanet7());
	}

	@Test
	public void lockedExpeditionSlotIsBoughtOrItsShortfallShown() {
		Explore explore = Play.go(Play.newGame(), R.id.bpExplore, Explore.class);
		// Slot 3 costs 100 platinum; a bought slot's category reads 0, while a still locked one
		// reads -1, as slot 4 shows below.
		Play.click(explore, R.id.eMEData3);
		assertEquals("100/", inDialog(R.id.udPValue));
		clickInDialog(R.id.yesButton);
		assertEquals("0", Play.database(explore).getExpeditionRecord(2).getSlot3Category());

		// 65 archers leave 25 platinum: slot 4 (200 of each) shows what is missing and sells nothing.
		explore.onBackPressed();
		// The 100 spent leaves 4900; 65 × 75 = 4875 leaves 25, and a 66th archer would need 4950.
		Barracks barracks = Play.go(Play.follow(explore, BasePage.class), R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlMaxU);
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		explore = Play.go(Play.follow(barracks, BasePage.class), R.id.bpExplore, Explore.class);
		Play.click(explore, R.id.eMEData4a);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Not Enough Resources", inDialog(R.id.aConfigTitle));
		// 200 − 25 = 175 platinum short; no energy is missing, so its shortfall reads 0.
		assertEquals("175", inDialog(R.id.udPValue2));
		assertEquals("0", inDialog(R.id.udEValue2));
		clickInDialog(R.id.yesButton);
		// Yes only closes the dialog: the slot stays locked and the 25 platinum stay in stock.
		assertTrue(!dialog.isShowing());
		assertEquals("-1", Play.database(explore).getExpeditionRecord(2).getSlot4Category());
		assertEquals("25", Play.database(explore).getPlayer(2).getPlatinum());
	}

	@Test
	public void spaceMapFleetIsTheQueueFilledInAttackConfig() {
		Barracks barracks = Play.go(Play.newGame(), R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlPlus10);
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		BattleMain battle = Play.go(Play.follow(barracks, BasePage.class), R.id.bpBattle, BattleMain.class);
		attackConfig config = Play.go(battle, R.id.bmAttackB, attackConfig.class);
		Play.click(config, R.id.aU1Config);
		Play.click(config, R.id.cfgSelU1);
		Play.click(config, R.id.dlMaxU);
		Play.click(config, R.id.blgTrainB);
		config.onBackPressed();

		PSpaceMaps maps = Play.go(Play.follow(config, BattleMain.class), R.id.bmSpaceB, PSpaceMaps.class);
		// attackUnits counts the ten archers queued in slot 1.
		assertEquals(10, maps.attackUnits);
		Play.click(maps, R.id.SMCell02);
		assertEquals(View.VISIBLE, maps.findViewById(R.id.bCfgBattle).getVisibility());
		assertTrue(Play.text(maps, R.id.rewCat1).endsWith(" of 3"));
		Play.click(maps, R.id.bCfgBattle);
		// The Intent is read instead of opened; getIntExtra's default of 0 makes a missing extra
		// fail its check.
		Intent fight = shadowOf(maps).getNextStartedActivity();
		assertEquals(BattleTrans.class.getName(), fight.getComponent().getClassName());
		// The clicked cell 2 gives both CellNumber and Position.
		assertEquals(2, fight.getIntExtra("CellNumber", 0));
		assertEquals(1, fight.getIntExtra("MapType", 0));
		assertEquals(1, fight.getIntExtra("QueueType", 0));
		assertEquals(2, fight.getIntExtra("Position", 0));
	}

	@Test
	public void riftShrineSendsThePlayerToRecoverTheirUnits() {
		InariRiftQuest rift = Play.go(Play.newGame(), R.id.bpRift, InariRiftQuest.class);
		SEncounters shrine = Play.go(rift, R.id.RQMShrineB, SEncounters.class);
		// A new game's shrine offers recovery but no battle.
		assertEquals(View.VISIBLE, shrine.findViewById(R.id.RQMRecovB).getVisibility());
		assertEquals(View.INVISIBLE, shrine.findViewById(R.id.RQMBattleB).getVisibility());
		WoundedUnits wounded = Play.go(shrine, R.id.RQMRecovB, WoundedUnits.class);
		assertEquals("Recruit", wounded.getIntent().getStringExtra("Choice"));
		// RQMMapB leads from the shrine back to the rift map.
		Play.click(shrine, R.id.RQMMapB);
		Play.follow(shrine, InariRiftQuest.class);
	}

	@Test
	public void commandChosenIsKeptAndLeadsBackToBasePage() {
		SelectCommand command = Play.go(Play.newGame(), R.id.bpCommand, SelectCommand.class);
		// Choosing a hero returns to BasePage and stores the choice as text.
		Play.click(command, R.id.SHBHero2);
		BasePage hub = Play.follow(command, BasePage.class);
		assertEquals("2", Play.database(hub).getBuildingData(2).getCommandChoice());
		command = Play.go(hub, R.id.bpCommand, SelectCommand.class);
		// A second choice overwrites the first.
		Play.click(command, R.id.SHBHero1);
		assertEquals("1", Play.database(Play.follow(command, BasePage.class)).getBuildingData(2).getCommandChoice());
	}

	@Test
	public void allianceChosenIsKeptAndShowsItsOrders() {
		BasePage page = Play.newGame();
		Play.click(page, R.id.bpAlliance);
		// Started by hand so the test keeps the controller and can destroy the screen at the end.
		ActivityController<SelectAlliance> screen = Play.next(page, SelectAlliance.class).setup();
		SelectAlliance alliance = screen.get();
		// The idle step lets the screen's server fetch answer before the text is read.
		Play.idle(1);
		assertEquals("Select an Alliance first to receive orders.  Click Reset once you have selected.",
				Play.text(alliance, R.id.GMMesAll));
		// Each alliance's orders come from the server's gmMessages.
		Play.click(alliance, R.id.selectAll1);
		Play.idle(1);
		assertEquals("Dracos Protectorate: hold the planets of your territory.", Play.text(alliance, R.id.GMMesAll));
		assertEquals("Dracos Protectorate", Play.database(alliance).getAllianceInfo(2).getAlliance());
		// Clicking the chosen alliance again clears it to None.
		Play.click(alliance, R.id.selectAll1);
		assertEquals("None", Play.database(alliance).getAllianceInfo(2).getAlliance());
		Play.click(alliance, R.id.selectAll2);
		Play.idle(1);
		assertEquals("Raven Syndicate: raid the asteroid fields.", Play.text(alliance, R.id.GMMesAll));
		// Once the orders came in, updating shows them again until the next day's.
		Play.click(alliance, R.id.bCfgBattle);
		assertEquals("Raven Syndicate: raid the asteroid fields.", Play.text(alliance, R.id.GMMesAll));
		// Left before its fetch answers, the screen ignores the answer.
		Play.click(alliance, R.id.selectAll2);
		Play.click(alliance, R.id.selectAll1);
		alliance.onBackPressed();
		screen.pause().stop().destroy();
		Play.idle(1);
	}
}
