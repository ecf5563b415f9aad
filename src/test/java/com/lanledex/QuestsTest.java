package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quest screens, opened as BasePage, the rift and the shop open them. */
@RunWith(RobolectricTestRunner.class)
public class QuestsTest {

	private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

	private void seed(Combatant row, String... columnsAndValues) {
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.set(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		db.write(row, row.id, row.slot);
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
				.setup().get();
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void generalQuestRewardPaysPotionsAndFragments() {
		seed(db.getQuests(2), "redFlowerQuest", "Collect 5 Red Flowers", "redFlowerStock", "7");
		GeneralQuests quests = open(GeneralQuests.class, new Intent().putExtra("Position", 2).putExtra("BType", 1));
		click(quests, R.id.QMRew01B);
		assertEquals(2, db.getPotionInventory(2).getHealthPotions());
		assertEquals(10, db.getPlayer(2).getFragments());
		assertEquals("Collect 8 Red Flowers", db.getQuests(2).getRedFlowerQuest());
		assertEquals("2", db.getQuests(2).getRedFlowerCount());
	}

	/** Tutorial 9 is done in the shop; the tutorial screen then pays it and moves to tutorial 10. */
	@Test
	public void tutorialCompletedInShopIsCollected() {
		seed(db.getTutorialState(2), "tutorialStep", "9", "tutorialStatus", "None");
		seed(db.getPlayerData(2), "platinum", "100", "cosmicParticles", "10", "temporalEnergy", "10");
		NewPItems shop = open(NewPItems.class, new Intent().putExtra("Position", 2L));
		click(shop, R.id.isBuyItem01);
		click(shop, R.id.isBuyB);
		click(shop, R.id.dlPlus1);
		click(shop, R.id.isBuyB);
		assertEquals("Completed", db.getTutorialState(2).getTutorialStatus());

		TutorialQuests tutorial = open(TutorialQuests.class, new Intent().putExtra("Position", 2L));
		click(tutorial, R.id.QMQStart);
		assertEquals(10, db.getTutorialState(2).getTutorialStep());
		assertEquals("2600", db.getPlayerData(2).getPlatinum());
		assertEquals(1, db.getPotionInventory(2).getHealthPotions());
	}

	@Test
	public void riftCellClearedGivesPotions() {
		seed(db.loadCellProgress(2), "slot11", "-1", "slot12", "-1", "slot13", "-1", "slot21", "-1",
				"slot22", "-1", "slot23", "-1");
		InariRiftQuest rift = open(InariRiftQuest.class, new Intent().putExtra("Position", 2L));
		click(rift, R.id.RQMCell11);
		assertEquals("No Bonus", text(rift, R.id.diagVicT1));
		assertEquals(1, db.getPotionInventory(2).getHealthPotions());
		assertEquals("7", db.loadCellProgress(2).getSlot11());
	}

	/** The rift's quest, shrine, shop and leave buttons open the screens that do those jobs. */
	@SuppressWarnings("unchecked")
	@Test
	public void riftButtonsOpenTheirScreens() {
		int[] buttons = {R.id.RQMQuestB, R.id.RQMShrineB, R.id.RQMShopB, R.id.diagOkB};
		Class<?>[] screens = {GeneralQuests.class, SEncounters.class, NewPItems.class, InariRiftQuest.class};
		for (int i = 0; i < buttons.length; i++) {
			InariRiftQuest rift = open(InariRiftQuest.class, new Intent().putExtra("Position", 2L));
			click(rift, buttons[i]);
			Intent next = shadowOf(rift).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			open((Class<Activity>) screens[i], next);
		}
	}
}
