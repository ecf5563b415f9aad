package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BuildingsTest {

	/** The stock a new game at position 2 holds, written the way the game writes resources. */
	private GameDatabase seed(int platinum, int ore, int energy) {
		GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());
		Combatant player = db.getPlayer(2);
		player.setPlatinum("" + platinum);
		player.setOre("" + ore);
		player.setEnergy("" + energy);
		db.updatePlayer(player);
		return db;
	}

	private <T extends Activity> T open(Class<T> screen) {
		// Lets MediaPlayer.create play the success tone instead of answering null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Position", 2L);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Lets the 250 ms animation ticks run their course. */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void upgradeBarracks() {
		GameDatabase db = seed(1000, 1000, 1000);
		Barracks barracks = open(Barracks.class);
		click(barracks, R.id.upgradeBldg);
		idle();
		assertEquals("LV: 1", text(barracks, R.id.bldgDesc));
		assertEquals("1", db.getLevelData(2).getBuildingLevel());
		assertEquals("950", db.getPlayer(2).getPlatinum());
	}

	@Test
	public void researchDiplomacyInThePalace() {
		GameDatabase db = seed(1000, 1000, 1000);
		CivicCentre palace = open(CivicCentre.class);
		click(palace, R.id.blgBCBR1);
		assertEquals(View.VISIBLE, palace.findViewById(R.id.blgBRes).getVisibility());
		click(palace, R.id.blgBRes);
		idle();
		assertEquals("+1%", text(palace, R.id.atkPercentTxt));
		// ExploreRPlanet reads the diplomacy level through this getter.
		assertEquals("1", db.getDiplomacyRecord(2).getDiplomacyLevel());
		assertEquals("900", db.getPlayer(2).getPlatinum());
		assertEquals(100, db.getPlayer(2).getExperience());
	}

	@Test
	public void trainCavalryWithEveryQuantityButton() {
		GameDatabase db = seed(200000, 200000, 200000);
		Pasture pasture = open(Pasture.class);
		click(pasture, R.id.Unit1Button);
		click(pasture, R.id.dlPlus1);
		click(pasture, R.id.dlPlus10);
		click(pasture, R.id.dlX10);
		assertEquals("110", text(pasture, R.id.dlUQty));
		click(pasture, R.id.dlPlus100);
		assertEquals("210", text(pasture, R.id.dlUQty));
		click(pasture, R.id.dlX100);
		assertEquals("210", text(pasture, R.id.dlUQty));
		click(pasture, R.id.dlMaxU);
		assertEquals("1333", text(pasture, R.id.dlUQty));
		click(pasture, R.id.blgTrainB);
		assertEquals("1333", text(pasture, R.id.u1QtyTxt));
		// attackConfig reads the army through its own getter.
		assertEquals("1333", db.getProfile(2).getCavalryCount());
		assertEquals("" + (200000 - 1333 * 150), db.getPlayer(2).getPlatinum());
	}

	@Test
	public void collectTheDragonMountainUpgradeReward() {
		GameDatabase db = seed(1000, 1000, 1000);
		DragonMountain mountain = open(DragonMountain.class);
		click(mountain, R.id.upgradeBldg);
		idle();
		assertEquals(View.VISIBLE, mountain.findViewById(R.id.blDLConB).getVisibility());
		assertEquals(100, db.getPlayer(2).getExperience());
		click(mountain, R.id.blDLConB);
		assertEquals(View.INVISIBLE, mountain.findViewById(R.id.blDLConB).getVisibility());
		assertEquals("LV: 1", text(mountain, R.id.bldgDesc));
		assertEquals("1", db.getLevelData(2).getDragonMountainLevel());
	}

	@Test
	public void upgradesAndResearchSurviveReopeningTheScreen() {
		GameDatabase db = seed(1000, 1000, 1000);
		click(open(EnergySphere.class), R.id.upgradeBldg);
		idle();
		assertEquals("Lv: 1", text(open(EnergySphere.class), R.id.bldgDesc));
		assertEquals("990", db.getPlayer(2).getPlatinum());
		OreMine mine = open(OreMine.class);
		click(mine, R.id.blgBCBR1);
		click(mine, R.id.blgBRes);
		idle();
		assertEquals("+10%", text(open(OreMine.class), R.id.atkPercentTxt));
	}

	@Test
	public void anOrderTheStockCannotPayIsSteppedBack() {
		seed(225, 1000, 1000);
		Barracks barracks = open(Barracks.class);
		click(barracks, R.id.Unit1Button);
		click(barracks, R.id.dlPlus10);
		assertEquals("0", text(barracks, R.id.dlUQty));
		click(barracks, R.id.dlPlus1);
		click(barracks, R.id.dlPlus1);
		click(barracks, R.id.dlPlus1);
		click(barracks, R.id.dlPlus1);
		assertEquals("3", text(barracks, R.id.dlUQty));
		assertEquals("You do not have enough resources to add 1 more unit!  Maximum Reached!", text(barracks, R.id.INVDesTxt));
	}
}
