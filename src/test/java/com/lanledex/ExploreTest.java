package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

	private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

	/** The rows of a new game at position 2 that these screens read. */
	private void seed(int platinum, int energy) {
		Combatant player = db.getPlayer(2);
		player.setPlatinum("" + platinum);
		player.setOre("5000");
		player.setEnergy("" + energy);
		player.setCosmicParticles("100");
		player.setTemporalEnergy("100");
		db.updatePlayer(player);
		Combatant planets = db.getPlanet(2);
		planets.setPlanet1("Inari");
		planets.setPlanet2("Empty");
		planets.setPlanet3("Empty");
		planets.setPlanet4("Player Level 5");
		planets.setPlanet5("Player Level 10");
		planets.setPlanet6("Locked");
		planets.setPlanet7("Locked");
		planets.setPlanet8("Locked");
		planets.setPlanet9("Locked");
		planets.setPlanet10("Locked");
		db.updatePlanet(planets);
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Position", 2L));
	}

	/** Opens the screen the given one started last, with the Intent it sent. */
	private <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return open(screen, next);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static void clickInDialog(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Stores a finished extraction on a planet (category 2, type 2) in expedition slot 1. */
	private void seedFinishedExtraction(String colony) {
		Combatant slots = db.getExpeditionRecord(2);
		slots.setSlot1Category("2");
		slots.setSlot1Type("2");
		slots.setSlot1Platinum("100");
		slots.setSlot1Ore("200");
		slots.setSlot1Energy("300");
		slots.setSlot1CosmicParticles("1");
		slots.setSlot1TechEssence("2");
		slots.setSlot1Status("2");
		slots.setSlot1Colony(colony);
		slots.setSlot1Time("" + (System.currentTimeMillis() - 1000));
		db.updateExpeditionRecord(slots);
	}

	@Test
	public void homePlanetUnlocksALockedSlot() {
		seed(12, 9);
		HomePlanet home = open(HomePlanet.class);
		click(home, R.id.pVPButton6);
		clickInDialog(R.id.yesButton);
		assertEquals("Empty", db.getPlanet(2).getPlanet6());
		assertEquals("7", db.getPlayer(2).getPlatinum());
		assertEquals("4", db.getPlayer(2).getEnergy());
	}

	@Test
	public void extractionFromExploreEndsWithTheRewardInTheStock() {
		seed(5000, 2500);
		seedFinishedExtraction("0");
		Explore explore = open(Explore.class);
		click(explore, R.id.eMEData1);
		ExploreRPlanet planet = follow(explore, ExploreRPlanet.class);
		idle(2);
		assertEquals("Extraction Complete", text(planet, R.id.eStatusTitle));
		click(planet, R.id.giftButton);
		Combatant player = db.getPlayer(2);
		assertEquals("5100", player.getPlatinum());
		assertEquals("5200", player.getOre());
		assertEquals("2800", player.getEnergy());
		assertEquals("101", player.getCosmicParticles());
		assertEquals("102", player.getTemporalEnergy());
		assertEquals("0", db.getExpeditionRecord(2).getSlot1Category());
		assertEquals(Explore.class.getName(), shadowOf(planet).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void spaceMapCellOpensItsBattle() {
		PSpaceMaps maps = open(PSpaceMaps.class);
		click(maps, R.id.SMCell02);
		assertEquals(View.VISIBLE, maps.findViewById(R.id.bCfgBattle).getVisibility());
		assertTrue(text(maps, R.id.rewCat1).endsWith(" of 3"));
		click(maps, R.id.bCfgBattle);
		Bundle extras = shadowOf(maps).getNextStartedActivity().getExtras();
		assertEquals(2, extras.getInt("CellNumber"));
		assertEquals(1, extras.getInt("MapType"));
		assertEquals(2, extras.getInt("Position"));
	}

	@Test
	public void championEncounterIsFoughtInThePartyBattle() {
		Combatant champions = db.loadCellProgress(2);
		champions.setTaskValue1("Boar Champion");
		db.saveBattleRecord(champions, 10);
		Bundle extras = new Bundle();
		extras.putInt("Slot", 11);
		extras.putInt("Position", 2);
		SEncounters encounter = open(SEncounters.class,
				new Intent(RuntimeEnvironment.getApplication(), SEncounters.class).putExtras(extras));
		click(encounter, R.id.RQMBattleB);
		Intent fight = shadowOf(encounter).getNextStartedActivity();
		assertEquals(FRandBattle.class.getName(), fight.getComponent().getClassName());
		assertEquals(4, fight.getExtras().getInt("BType"));
		assertEquals(11, fight.getExtras().getInt("Slot"));
		assertEquals(2, fight.getExtras().getInt("Position"));
	}

	@Test
	public void commandChoiceIsKeptWhenLeavingWithBack() {
		SelectCommand command = open(SelectCommand.class);
		command.onBackPressed();
		assertEquals("1", db.getBuildingData(2).getCommandChoice());
	}

	@Test
	public void allianceChosenIsTheOnePvPMapsReads() {
		Combatant alliance = db.getAllianceInfo(2);
		alliance.setAlliance("None");
		db.updateAlliance(alliance);
		SelectAlliance select = open(SelectAlliance.class);
		click(select, R.id.selectAll1);
		assertEquals("Dracos Protectorate", db.getAllianceInfo(2).getAlliance());
	}

	@Test
	public void lockedExpeditionSlotIsBoughtOrItsShortfallShown() {
		seed(150, 90);
		Combatant slots = db.getExpeditionRecord(2);
		slots.setSlot3Category("-1");
		db.updateExpeditionRecord(slots);
		Explore explore = open(Explore.class);
		click(explore, R.id.eMEData3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("10", ((TextView) dialog.findViewById(R.id.udEValue2)).getText().toString());
		clickInDialog(R.id.yesButton);
		assertEquals("-1", db.getExpeditionRecord(2).getSlot3Category());

		seed(150, 150);
		explore = open(Explore.class);
		click(explore, R.id.eMEData3);
		clickInDialog(R.id.yesButton);
		assertEquals("0", db.getExpeditionRecord(2).getSlot3Category());
		assertEquals("50", db.getPlayer(2).getPlatinum());
	}

	@Test
	public void collectorIsSpentOnAnExtractionAndReturnedWhenItEnds() {
		seed(5000, 2500);
		Combatant items = db.getItemRecord(2);
		items.setCollectorV1Count(2);
		db.saveItemRecord(items, 4);
		// A fresh encounter (Slot 0) whose rolls give a planet of type 2 (Crimson Giant).
		Bundle extras = new Bundle();
		extras.putInt("Slot", 0);
		extras.putInt("Position", 2);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ActivityController<ExploreRPlanet> controller = Robolectric.buildActivity(ExploreRPlanet.class,
				new Intent(RuntimeEnvironment.getApplication(), ExploreRPlanet.class).putExtras(extras));
		controller.get().random = rolls(1, 20);
		ExploreRPlanet planet = controller.setup().get();
		assertEquals("2450", db.getPlayer(2).getEnergy());
		click(planet, R.id.eRanExt);
		click(planet, R.id.useCol);
		clickInDialog(R.id.aConfigConfirm);
		assertEquals(1, db.getItemRecord(2).getCollectorV1Count());
		assertEquals("1", db.getExpeditionRecord(2).getSlot1Colony());
		// With a collector at work the fleet may start another exploration.
		assertEquals(3, open(Explore.class).slot1State);

		planet.expeditionTime = System.currentTimeMillis() - 1;
		idle(2);
		assertEquals(2, db.getItemRecord(2).getCollectorV1Count());
		assertEquals("0", db.getExpeditionRecord(2).getSlot1Colony());
	}

	/** Rolls that come out in the given order, then 0. */
	private static Random rolls(final int... values) {
		return new Random() {
			int next;

			@Override
			public int nextInt(int bound) {
				return next < values.length ? values[next++] : 0;
			}
		};
	}

	@Test
	public void abandonedPlanetLeavesTheSlotItWasShownFrom() {
		seed(0, 0);
		Combatant planets = db.getPlanet(2);
		planets.setPlanet2("Earth");
		planets.setPlanet7("Frost Fire");
		db.updatePlanet(planets);
		HomePlanet home = open(HomePlanet.class);
		click(home, R.id.pVPButton7);
		click(home, R.id.abandonButton);
		clickInDialog(R.id.yesButton);
		assertEquals("Empty", db.getPlanet(2).getPlanet7());
		assertEquals("Earth", db.getPlanet(2).getPlanet2());
	}
}
