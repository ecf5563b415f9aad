package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8, the hero: status, inventory (craft, equip, upgrade, potions), skills and the item shop, from a new game. */
@RunWith(RobolectricTestRunner.class)
public class HeroTest {

	/** The rift's party button opens the hero's status; from there the inventory. */
	private static PlayerInventory inventory(BasePage page) {
		InariRiftQuest rift = Play.go(page, R.id.bpRift, InariRiftQuest.class);
		PlayerStatus status = Play.go(rift, R.id.RQMPartyB, PlayerStatus.class);
		assertEquals("Level: 1", Play.text(status, R.id.PSLevelTxt));
		return Play.go(status, R.id.PSInvButton, PlayerInventory.class);
	}

	/** Crafts copper bars from ore, equips the Short Sword, upgrades it with two bars; status, skills and BasePage follow. */
	@Test
	public void heroCraftsEquipsAndUpgradesTheSword() {
		BasePage page = Play.newGame();
		GameDatabase db = Play.database(page);
		PlayerInventory inventory = inventory(page);
		Play.click(inventory, R.id.INVBMat);
		Play.click(inventory, R.id.INVBItem7);
		// The craft confirm shows only with the craft panel.
		assertFalse(inventory.findViewById(R.id.cr1KB).isShown());
		Play.click(inventory, R.id.INBEquip);
		Play.idle(30);
		Play.click(inventory, R.id.cr1KB);
		int bars = db.getMaterialInventory(2).getCopperBarCount();
		assertTrue(bars >= 2);
		assertEquals("" + bars, Play.text(inventory, R.id.INVItem07T));

		Play.click(inventory, R.id.INVBWeap);
		Play.click(inventory, R.id.INVBItem1);
		Play.click(inventory, R.id.INBEquip);
		assertEquals("Short Sword", db.getEquipment(2).getMainWeapon());
		Play.click(inventory, R.id.INVBItem1);
		assertTrue(inventory.findViewById(R.id.INVBUpg).isEnabled());
		Play.click(inventory, R.id.INVBUpg);
		Play.idle(30);
		assertEquals(View.VISIBLE, inventory.findViewById(R.id.cr1KB).getVisibility());
		Play.click(inventory, R.id.cr1KB);
		assertEquals(bars - 2, db.getMaterialInventory(2).getCopperBarCount());
		assertEquals(1, db.getEquipmentRecord(2, 1).getSlotRank1());
		assertEquals("LV: 1", Play.text(inventory, R.id.INVLvTxt));

		// The status adds the upgrade's +1 to the hero's attack of 10; magic attack and defense are
		// the hero's own (0 and 5).
		PlayerStatus status = Play.go(inventory, R.id.HBButton, PlayerStatus.class);
		assertEquals(R.drawable.inv0sword, Play.background(status, R.id.PSWeapon1B));
		assertEquals("11", Play.text(status, R.id.PSAtkTxt));
		assertEquals("0", Play.text(status, R.id.PSMAtkTxt));
		assertEquals("5", Play.text(status, R.id.PSDefTxt));
		PlayerSkills skills = Play.go(status, R.id.PSSKillsBut, PlayerSkills.class);
		Play.click(skills, R.id.PSSkill01But);
		assertTrue(Play.text(skills, R.id.All1Stat1).startsWith("Power Attack (Lv: 1)"));
		page = Play.go(skills, R.id.bCfgBase, BasePage.class);
		assertEquals("Ore: 4000", Play.text(page, R.id.bpOre));
	}

	/**
	 * Tutorial 1 pays a health potion: used on the hero at full health it is refused and kept; after a rift battle has
	 * wounded him, it heals him and is spent.
	 */
	@Test
	public void potionIsRefusedAtFullHealthAndHealsAWoundedHero() {
		EnergySphere sphere = Play.go(Play.newGame(), R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.upgradeBldg);
		Play.idle(3);
		BasePage page = Play.go(sphere, R.id.HBButton, BasePage.class);
		TutorialQuests tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		Play.idle(10);
		Play.click(tutorial, R.id.QMQStart);
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		// The rolls make the rift's cell 11 a boar (as in QuestsTest).
		InariRiftQuest rift = Play.openRift(page, 1);
		PlayerInventory inventory = Play.go(rift, R.id.RQMInvB, PlayerInventory.class);
		Play.click(inventory, R.id.INVBPot);
		assertEquals("1", Play.text(inventory, R.id.INVItem01T));
		// The potion tab shows the party: the hero is chosen, then the first potion used on him.
		Play.click(inventory, R.id.INVBUItem1);
		Play.click(inventory, R.id.INBEquip);
		assertEquals("HP is at Maximum.  Potion not used!", Play.text(inventory, R.id.INVDesTxt));
		Play.click(inventory, R.id.INVBPot);
		assertEquals("1", Play.text(inventory, R.id.INVItem01T));

		// The boar wounds the hero before it falls.
		FRandBattle battle = Play.fightCell(Play.go(page, R.id.bpRift, InariRiftQuest.class), R.id.RQMCell11, 32);
		for (int turn = 0; turn < 30 && battle.attackBase.get(0) > 0; turn++) {
			Play.click(battle, R.id.FCEnemyB1);
			Play.idle(5);
		}
		// While one plant is gathered, the other waits.
		Play.click(battle, R.id.FCEnemyB2);
		Play.tick();
		Play.tick();
		assertFalse(battle.findViewById(R.id.FCEnemyB4).isEnabled());
		Play.idle(2);
		Play.gather(battle, R.id.FCEnemyB4);
		Play.waitForResults(battle);
		assertEquals(R.drawable.dlvictory, Play.background(battle, R.id.PvPDiagTitle));
		GameDatabase db = Play.database(battle);
		int wounded = db.getPlayer(2).getCurrentHp();
		assertTrue(wounded < db.getPlayer(2).getMaxHp());
		rift = Play.go(battle, R.id.dlCloseB, InariRiftQuest.class);
		inventory = Play.go(rift, R.id.RQMInvB, PlayerInventory.class);
		Play.click(inventory, R.id.INVBPot);
		// The battle may drop potions too.
		int potions = Integer.parseInt(Play.text(inventory, R.id.INVItem01T));
		Play.click(inventory, R.id.INVBUItem1);
		Play.click(inventory, R.id.INBEquip);
		assertTrue(db.getPlayer(2).getCurrentHp() > wounded);
		Play.click(inventory, R.id.INVBPot);
		assertEquals("" + (potions - 1), Play.text(inventory, R.id.INVItem01T));
	}

	/** Two purchases in a row: each dialog starts at 0 and each charges for its own quantity. */
	@Test
	public void shopChargesEachPurchaseForItsOwnQuantity() {
		NewPItems shop = Play.go(Play.newGame(), R.id.bpItems, NewPItems.class);
		Play.click(shop, R.id.isBuyItem01);
		Play.click(shop, R.id.isBuyB);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.isBuyB);
		assertEquals("2", Play.text(shop, R.id.isItemQty01));
		Play.click(shop, R.id.isBuyItem01);
		Play.click(shop, R.id.isBuyB);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.dlPlus1);
		assertEquals("15", Play.text(shop, R.id.isCostTxt));
		Play.click(shop, R.id.isBuyB);
		assertEquals("5", Play.text(shop, R.id.isItemQty01));
		BasePage page = Play.go(shop, R.id.HBButton, BasePage.class);
		assertEquals("Cosmic Particles: 75", Play.text(page, R.id.bpCosmicParticles));
	}

	/** Upgrading needs two copper bars, and an occupied hand takes no second weapon. */
	@Test
	public void upgradeAndEquipAreRefusedWithoutTheirNeeds() {
		PlayerInventory inventory = inventory(Play.newGame());
		Play.click(inventory, R.id.INVBWeap);
		Play.click(inventory, R.id.INVBItem1);
		assertFalse(inventory.findViewById(R.id.INVBUpg).isEnabled());
		Play.click(inventory, R.id.INBEquip);
		Play.click(inventory, R.id.INVBItem1);
		assertFalse(inventory.findViewById(R.id.INBEquip).isEnabled());
	}
}
