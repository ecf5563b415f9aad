package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start jobs: Main (register, log in, resume), AccountRecovery, and BasePage (hub, backup). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void newGameRegistersPlayerOpensBasePageAndResumes() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.mnBackup).performClick();
		type(main, "pilot01", "secret1", "p@x.io");
		main.findViewById(R.id.mnConfirm).performClick();
		Intent hub = next(main, BasePage.class);
		BasePage page = Robolectric.buildActivity(BasePage.class, hub).setup().get();
		assertEquals("Platinum: 5000", text(page, R.id.bpPlatinum));
		assertEquals("Temporal Energy: 100", text(page, R.id.bpTemporalEnergy));

		// The next start resumes the same player, with the name remembered and backups still off.
		Main again = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(0, again.level);
		assertEquals("pilot01", ((EditText) again.findViewById(R.id.mnUserName)).getText().toString());
		again.findViewById(R.id.mnStart).performClick();
		next(again, BasePage.class);
		assertEquals(View.INVISIBLE, again.findViewById(R.id.mnConfirm).getVisibility());
		again.findViewById(R.id.mnReset).performClick();
		assertEquals(View.VISIBLE, again.findViewById(R.id.mnConfirm).getVisibility());
		assertEquals("Please Re-Enter User Name and Try Again", text(again, R.id.All1Stat1));
	}

	@Test
	public void loginFormRejectsShortNamesAndEmailWithoutAt() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		String[][] cases = {{"abcde", "secret1", "a@b", "Username must be 6 characters minimum!"},
				{"abcdef", "12345", "a@b", "Password must be 6 characters minimum!"},
				{"abcdef", "123456", "ab.com", "Invalid Email Format, must be xxxxx@xxx.com"}};
		for (String[] c : cases) {
			type(main, c[0], c[1], c[2]);
			main.findViewById(R.id.mnConfirm).performClick();
			assertEquals(c[3], text(main, R.id.All1Stat1));
			assertNull(shadowOf(main).getNextStartedActivity());
		}
	}

	@Test
	public void recoveryRestoresFromBackendThenFindsTheLocalLogin() {
		backup("PlayerLogin", "scode", "RC-7731", "rcode", "PC-R1", "uname", "farpilot", "upass", "farpass1", "email", "f@p.io");
		backup("PlayerGeneral", "prefcode", "PC-R1", "platinum", "777", "ore", "888", "cp", "11", "playerlv", "4");
		backup("PlayerBuildings", "prefcode", "PC-R1", "bldg1", "Energy Sphere", "bldg1lv", "3");

		AccountRecovery recovery = recover("RC-7731");
		// Twelve tables are missing: their callbacks report it, and the two found are saved.
		assertEquals("Done", text(recovery, R.id.rRegister));
		assertTrue(text(recovery, R.id.arStatus).startsWith("Error"));
		assertEquals("Login: farpilot, Password: farpass1", text(recovery, R.id.secCodeTxt));
		GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());
		assertEquals("3", "" + db.getPlayerBuildings(2).getBuilding1Level());
		assertEquals("2", "" + db.getSettingsRecord(1).getPlayerId());
		recovery.findViewById(R.id.rReset).performClick();
		next(recovery, Main.class);
		Intent hub = new Intent(RuntimeEnvironment.getApplication(), BasePage.class).putExtra("Position", 2L);
		assertEquals("Platinum: 777", text(Robolectric.buildActivity(BasePage.class, hub).setup().get(), R.id.bpPlatinum));

		// The restored login is now on this device, so the same search shows it without fetching.
		AccountRecovery local = recover("RC-7731");
		assertEquals("Your Login is: farpilot, Password: farpass1", text(local, R.id.secCodeTxt));
		assertEquals(View.INVISIBLE, local.findViewById(R.id.rRegister).getVisibility());
	}

	@Test
	public void basePageOpensEachScreenWithThePosition() {
		BasePage page = Robolectric.buildActivity(BasePage.class, quickStart()).setup().get();
		Object[][] buttons = {{R.id.bpBarracks, Barracks.class}, {R.id.bpCivicCentre, CivicCentre.class},
				{R.id.bpPasture, Pasture.class}, {R.id.bpDragonMountain, DragonMountain.class},
				{R.id.bpOreMine, OreMine.class}, {R.id.bpEnergySphere, EnergySphere.class}, {R.id.bpExplore, Explore.class},
				{R.id.bpBattle, BattleMain.class}, {R.id.bpFriends, Friends.class}, {R.id.giftButton, AllGifts.class},
				{R.id.bpQuests, TutorialQuests.class}, {R.id.bpEvents, Events.class}, {R.id.bpItems, NewPItems.class},
				{R.id.bpRankings, PRankings.class}, {R.id.bpPvPMaps, PvPMaps.class}, {R.id.bpAlliance, SelectAlliance.class},
				{R.id.bpPremium, specPurchases.class}, {R.id.bpUpdateInfo, UpdateInfo.class}, {R.id.bpVipInfo, VipInfo.class},
				{R.id.bpRift, InariRiftQuest.class}, {R.id.bpRiftGate, InariRiftQuest.class},
				{R.id.bpRiftMap, InariRiftQuest.class}, {R.id.bpHomePlanet, HomePlanet.class}, {R.id.bpMessages, Social.class}};
		for (Object[] b : buttons) {
			page.findViewById((Integer) b[0]).performClick();
			assertEquals(2L, next(page, (Class<?>) b[1]).getLongExtra("Position", 0));
		}
	}

	@Test
	public void dailyCheckBacksThePlayerUpToTheBackend() {
		Intent hub = quickStart();
		GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());
		Combatant timer = db.getTimerRecord(2);
		timer.setNextTime("0");
		db.updateTimerRecord(timer);
		BasePage page = Robolectric.buildActivity(BasePage.class, hub).setup().get();
		assertEquals(2, page.loadState);
		assertTrue(!page.findViewById(R.id.bpBarracks).isEnabled());
		shadowOf(Looper.getMainLooper()).idle();

		// The backend's date (GMDateSet) says a new day has begun.
		ParseObject date = new ParseObject("GMDateSet");
		String[] keys = {"Month", "May", "Day", "" + (Integer.parseInt(db.loadQuestRecord(2).getDay()) + 1), "Year", "2031",
				"ServerPts", "10", "R10Per", "1", "R30Per", "3", "R70Per", "7", "N1Pts", "9", "N2Pts", "8", "N3Pts", "7",
				"UNameN1", "a", "UNameN2", "b", "UNameN3", "c"};
		for (int i = 0; i < keys.length; i += 2) {
			date.put(keys[i], keys[i + 1]);
		}
		new ServerDataCallback(page).done(date, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		assertEquals(1, page.loadState);
		assertTrue(page.findViewById(R.id.bpBarracks).isEnabled());
		Combatant login = db.getPlayerLogin(2);
		assertNotEquals("0", login.getObjectId());
		assertEquals("5000", fetch("PlayerGeneral", "prefcode", login.getPrefCode()).getString("platinum"));
		assertEquals(login.getUname(), fetch("PlayerLogin", "scode", login.getSecretCode()).getString("uname"));
	}

	/** Main's quick start (a new game without the form): the Intent it opens BasePage with. */
	private static Intent quickStart() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.mnStart).performClick();
		return next(main, BasePage.class);
	}

	private static AccountRecovery recover(String secretCode) {
		AccountRecovery recovery = Robolectric.buildActivity(AccountRecovery.class).setup().get();
		((EditText) recovery.findViewById(R.id.arCode)).setText(secretCode);
		recovery.findViewById(R.id.confRegister).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("Update Device", text(recovery, R.id.rRegister));
		recovery.findViewById(R.id.rRegister).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return recovery;
	}

	private static void backup(String className, String... values) {
		ParseObject object = new ParseObject(className);
		for (int i = 0; i < values.length; i += 2) {
			object.put(values[i], values[i + 1]);
		}
		object.saveInBackground();
	}

	private static ParseObject fetch(String className, String key, String value) {
		final ParseObject[] found = new ParseObject[1];
		ParseQuery.<ParseObject>getQuery(className).whereEqualTo(key, value).getFirstInBackground(new GetCallback<ParseObject>() {
			public void done(ParseObject object, ParseException e) {
				found[0] = object;
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return found[0];
	}

	private static void type(Main main, String userName, String password, String email) {
		((EditText) main.findViewById(R.id.mnUserName)).setText(userName);
		((EditText) main.findViewById(R.id.mnPassword)).setText(password);
		((EditText) main.findViewById(R.id.mnEmail)).setText(email);
	}

	private static Intent next(Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
