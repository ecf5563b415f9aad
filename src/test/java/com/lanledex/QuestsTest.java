package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9, quests: the tutorial, the general quests and the rift, from a new game. */
@RunWith(RobolectricTestRunner.class)
public class QuestsTest {

	/** Tutorial 1 asks for the Energy Well upgrade; done in the building, the tutorial screen pays it. */
	@Test
	public void tutorialProgressMadeInABuildingIsCollected() {
		BasePage page = Play.newGame();
		TutorialQuests tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 1: Upgrading"));
		// Not done yet: the button only leads back.
		page = Play.go(tutorial, R.id.QMQStart, BasePage.class);
		EnergySphere sphere = Play.go(page, R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.upgradeBldg);
		Play.idle(3);
		page = Play.go(sphere, R.id.HBButton, BasePage.class);
		assertEquals("Platinum: 4990", Play.text(page, R.id.bpPlatinum));

		tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		Play.click(tutorial, R.id.QMQStart);
		assertTrue(Play.text(tutorial, R.id.QMQDesc).startsWith("Tutorial 2: Researching"));
		GameDatabase db = Play.database(page);
		assertEquals(1, db.getPotionInventory(2).getHealthPotions());
		assertEquals(125, db.getPlayer(2).getExperience());
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		assertEquals("Platinum: 5090", Play.text(page, R.id.bpPlatinum));
		assertEquals("Cosmic Particles: 102", Play.text(page, R.id.bpCosmicParticles));
	}

	/** Tutorial 9 is done in the item shop and tutorial 10 in the inventory; then the quests button opens the general quests. */
	@Test
	public void shopAndInventoryTutorialsAreCollected() {
		BasePage page = Play.newGame();
		GameDatabase db = Play.database(page);
		// Tutorials 1 to 8 take every building, a battle and an expedition; the player is put at 9.
		Combatant state = db.getTutorialState(2);
		state.setTutorialStep(9);
		db.updateTutorialState(state, 0);
		NewPItems shop = Play.go(page, R.id.bpItems, NewPItems.class);
		Play.click(shop, R.id.isBuyItem01);
		Play.click(shop, R.id.isBuyB);
		Play.click(shop, R.id.dlPlus1);
		Play.click(shop, R.id.isBuyB);
		page = Play.go(shop, R.id.HBButton, BasePage.class);
		TutorialQuests tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		Play.click(tutorial, R.id.QMQStart);
		assertEquals(10, db.getTutorialState(2).getTutorialStep());

		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		InariRiftQuest rift = Play.go(page, R.id.bpRift, InariRiftQuest.class);
		PlayerInventory inventory = Play.go(Play.go(rift, R.id.RQMPartyB, PlayerStatus.class), R.id.PSInvButton,
				PlayerInventory.class);
		Play.click(inventory, R.id.INVBWeap);
		Play.click(inventory, R.id.INVBItem1);
		Play.click(inventory, R.id.INBEquip);
		page = Play.go(inventory, R.id.HBButton, BasePage.class);
		tutorial = Play.go(page, R.id.bpQuests, TutorialQuests.class);
		Play.click(tutorial, R.id.QMQStart);
		assertEquals(11, db.getTutorialState(2).getTutorialStep());
		page = Play.go(tutorial, R.id.HBButton, BasePage.class);
		Play.go(page, R.id.bpQuests, GeneralQuests.class);
	}

	/** Flowers gathered count towards the first flower quest; its reward pays potions and fragments and sets the next tier. */
	@Test
	public void generalQuestRewardFromTheRift() {
		BasePage page = Play.newGame();
		GameDatabase db = Play.database(page);
		// Flowers are gathered in battles; seven are put in the quest's count.
		Combatant progress = db.getQuests(2);
		progress.setRedFlowerCount("7");
		db.updateQuests(progress, 4);
		InariRiftQuest rift = Play.go(page, R.id.bpRift, InariRiftQuest.class);
		GeneralQuests quests = Play.go(rift, R.id.RQMQuestB, GeneralQuests.class);
		assertEquals("Collect 5 Red Flowers", Play.text(quests, R.id.QMQuest01T));
		assertEquals(View.VISIBLE, quests.findViewById(R.id.QMRew01B).getVisibility());
		assertEquals(View.INVISIBLE, quests.findViewById(R.id.QMRew02B).getVisibility());
		Play.click(quests, R.id.QMRew01B);
		assertEquals(View.INVISIBLE, quests.findViewById(R.id.QMRew01B).getVisibility());
		assertEquals("Collect 8 Red Flowers", db.getQuests(2).getRedFlowerQuest());
		assertEquals(2, db.getPotionInventory(2).getHealthPotions());
		assertEquals(10, db.getPlayer(2).getFragments());
		assertEquals("2", db.getQuests(2).getRedFlowerCount());
	}

	/** A cleared rift cell pays a potion of each kind and stays cleared when the rift is opened again. */
	@Test
	public void riftCellStaysCleared() {
		BasePage page = Play.newGame();
		InariRiftQuest rift = Play.go(page, R.id.bpRift, InariRiftQuest.class);
		assertTrue(rift.findViewById(R.id.RQMCell11).isEnabled());
		Play.click(rift, R.id.RQMCell11);
		assertEquals(View.VISIBLE, rift.findViewById(R.id.diagOkB).getVisibility());
		rift = Play.go(rift, R.id.diagOkB, InariRiftQuest.class);
		assertFalse(rift.findViewById(R.id.RQMCell11).isEnabled());
		assertTrue(rift.findViewById(R.id.RQMCell12).isEnabled());
		GameDatabase db = Play.database(page);
		assertEquals(1, db.getPotionInventory(2).getManaPotions());
		assertEquals(1, db.getPotionInventory(2).getFatiguePotions());
	}
}
