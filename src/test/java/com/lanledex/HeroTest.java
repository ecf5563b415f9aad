package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hero's screens: inventory, item shop, skills and status, opened as the game opens them. */
@RunWith(RobolectricTestRunner.class)
public class HeroTest {

	private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

	/** Writes columns of one row of position 2, the way the screens save a record. */
	private void seed(Combatant row, String... columnsAndValues) {
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.set(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		db.write(row, row.id, row.slot);
	}

	/** The hero alone in the party, hurt: 40 of 100 HP (columns baseHealth and hp). */
	private void seedHero() {
		seed(db.getPlayer(2), "partyMember1", "Player", "partyMember2", "None", "partyMember3", "None",
				"partyMember4", "None", "gender", "Male", "level", "5", "baseHealth", "40", "hp", "100");
	}

	private <T extends Activity> T open(Class<T> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Position", 2L);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void inventoryPotionHealsTheHero() {
		seedHero();
		seed(db.getPotionInventory(2), "healthPotions", "2");
		PlayerInventory inventory = open(PlayerInventory.class);
		click(inventory, R.id.INVBPot);
		assertEquals("2", text(inventory, R.id.INVItem01T));
		click(inventory, R.id.INVBItem1);
		click(inventory, R.id.INVBUItem1);
		assertTrue(inventory.findViewById(R.id.INBEquip).isEnabled());
		click(inventory, R.id.INBEquip);
		assertEquals(1, db.getPotionInventory(2).getHealthPotions());
		assertEquals(90, db.getPlayer(2).getCurrentHp());
	}

	@Test
	public void inventoryCraftsCopperBarFromOre() {
		seedHero();
		seed(db.getPlayerData(2), "ore", "5000");
		PlayerInventory inventory = open(PlayerInventory.class);
		click(inventory, R.id.INVBItem7);
		click(inventory, R.id.INBEquip);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		click(inventory, R.id.cr1KB);
		assertEquals("4000", db.getPlayerData(2).getOre());
		int bars = db.getMaterialInventory(2).getCopperBarCount();
		assertTrue(bars >= 2);
		assertEquals("" + bars, text(inventory, R.id.INVItem07T));
	}

	@Test
	public void shopBuysCollectorWithCosmicParticles() {
		seed(db.getPlayerData(2), "cosmicParticles", "100", "temporalEnergy", "100");
		NewPItems shop = open(NewPItems.class);
		click(shop, R.id.isBuyItem01);
		click(shop, R.id.isBuyB);
		click(shop, R.id.dlPlus1);
		click(shop, R.id.isBuyB);
		assertEquals("95", db.getPlayerData(2).getCosmicParticles());
		assertEquals(1, db.getItemRecord(2).getCollectorV1Count());
		assertEquals("1", text(shop, R.id.isItemQty01));
	}

	@Test
	public void skillsShowTheSkillLevel() {
		seed(db.loadSkills(2, 2), "slot1Name", "Power Attack", "slot1Level", "3");
		PlayerSkills skills = open(PlayerSkills.class);
		click(skills, R.id.PSSkill01But);
		assertTrue(text(skills, R.id.All1Stat1).startsWith("Power Attack (Lv: 3)"));
	}

	@Test
	public void statusShowsHeroThenArcher() {
		seedHero();
		seed(db.getCompanion(2, 1), "level", "3");
		PlayerStatus status = open(PlayerStatus.class);
		assertEquals("Level: 5", text(status, R.id.PSLevelTxt));
		click(status, R.id.PSArcherB);
		assertEquals("Level: 3", text(status, R.id.PSLevelTxt));
	}
}
