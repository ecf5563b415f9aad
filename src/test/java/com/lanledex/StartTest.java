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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start jobs: Main (register, log in, resume), AccountRecovery, and BasePage (hub, backup). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void registeredPlayerResumesWithTheNameAndTogglesLeftInMain() {
		ActivityController<Main> first = Robolectric.buildActivity(Main.class).setup();
		Main main = first.get();
		assertEquals("New Game", text(main, R.id.mnStart));
		Play.click(main, R.id.mnBackup);
		type(main, "pilot01", "secret1", "p@x.io");
		Play.click(main, R.id.mnConfirm);
		BasePage page = Play.follow(main, BasePage.class);
		assertEquals("Platinum: 5000", text(page, R.id.bpPlatinum));
		assertEquals("Temporal Energy: 100", text(page, R.id.bpTemporalEnergy));
		first.pause();

		// The next start resumes the same player, with the name remembered and backups still off;
		// turning "remember" off there is kept for the start after.
		ActivityController<Main> second = Robolectric.buildActivity(Main.class).setup();
		Main again = second.get();
		assertEquals("Resume", text(again, R.id.mnStart));
		assertEquals(0, again.level);
		assertEquals("pilot01", text(again, R.id.mnUserName));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.mnConfirm).getVisibility());
		Play.click(again, R.id.mnRemember);
		Play.click(again, R.id.mnStart);
		Play.follow(again, BasePage.class);
		second.pause();

		Main third = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("", text(third, R.id.mnUserName));
		assertEquals(0, third.chapter);
		assertEquals(0, third.level);
		Play.click(third, R.id.mnReset);
		assertEquals(View.VISIBLE, third.findViewById(R.id.mnConfirm).getVisibility());
		assertEquals("Please Re-Enter User Name and Try Again", text(third, R.id.All1Stat1));
		Play.click(third, R.id.mnRecover);
		next(third, AccountRecovery.class);
	}

	@Test
	public void loginFormRejectsShortNamesAndEmailWithoutAt() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		String[][] cases = {{"abcde", "secret1", "a@b", "Username must be 6 characters minimum!"},
				{"abcdef", "12345", "a@b", "Password must be 6 characters minimum!"},
				{"abcdef", "123456", "ab.com", "Invalid Email Format, must be xxxxx@xxx.com"}};
		for (String[] c : cases) {
			type(main, c[0], c[1], c[2]);
			Play.click(main, R.id.mnConfirm);
			assertEquals(c[3], text(main, R.id.All1Stat1));
		}
	}

	/** A quick start named later at Login is backed up under that name and password; recovery on a fresh install shows them. */
	@Test
	public void quickStartNamedAtLoginIsBackedUpUnderThatName() {
		Play.newGame();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Play.click(main, R.id.mnReset);
		type(main, "pilot01", "secret1", "p@x.io");
		Play.click(main, R.id.mnConfirm);
		BasePage page = nextDay(Play.go(Play.follow(main, BasePage.class), R.id.bpHomePlanet, HomePlanet.class));
		serverDate(page);
		GameDatabase db = Play.database(page);
		String secretCode = db.getPlayerLogin(2).getSecretCode();
		db.close();
		RuntimeEnvironment.getApplication().deleteDatabase("lanledex.db");

		AccountRecovery recovery = recover(Robolectric.buildActivity(Main.class).setup().get(), secretCode);
		assertEquals("Login: pilot01, Password: secret1", text(recovery, R.id.secCodeTxt));
	}

	/** Job 2: what BasePage backed up comes back on a fresh install; the login then is found on the device. */
	@Test
	public void recoveryRestoresTheBackupOnAFreshInstall() {
		EnergySphere sphere = Play.go(Play.newGame(), R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.upgradeBldg);
		Play.idle(3);
		BasePage page = nextDay(sphere);
		serverDate(page);
		GameDatabase db = Play.database(page);
		Combatant login = db.getPlayerLogin(2);
		String friendCode = db.getProfileRecord(2).getFriendCode();
		// A fresh install: the game's data on the device is gone.
		db.close();
		RuntimeEnvironment.getApplication().deleteDatabase("lanledex.db");

		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("New Game", text(main, R.id.mnStart));
		AccountRecovery recovery = recover(main, login.getSecretCode());
		assertEquals("Done", text(recovery, R.id.rRegister));
		assertEquals("Login: " + login.getUname() + ", Password: ", text(recovery, R.id.secCodeTxt));
		main = Play.go(recovery, R.id.rReset, Main.class);
		assertEquals("Resume", text(main, R.id.mnStart));
		page = Play.go(main, R.id.mnStart, BasePage.class);
		assertEquals("Platinum: 4990", text(page, R.id.bpPlatinum));
		assertEquals("Ore: 4925", text(page, R.id.bpOre));
		db = Play.database(page);
		assertEquals(100, db.getPlayer(2).getExperience());
		assertEquals(1, db.getPlayer(2).getLevel());
		assertEquals("Inari", db.getPlanet(2).getPlanet1());
		assertEquals(friendCode, db.getProfileRecord(2).getFriendCode());

		// The next start: the login is on this device now, so the search shows it without restoring.
		recovery = recover(Robolectric.buildActivity(Main.class).setup().get(), login.getSecretCode());
		assertEquals("Your Login is: " + login.getUname() + ", Password: ", text(recovery, R.id.secCodeTxt));
		assertEquals(View.INVISIBLE, recovery.findViewById(R.id.rRegister).getVisibility());
	}

	@Test
	public void recoveryReportsAnUnknownCodeAndMissingTables() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		AccountRecovery recovery = Play.go(main, R.id.mnRecover, AccountRecovery.class);
		((EditText) recovery.findViewById(R.id.arCode)).setText("000000");
		Play.click(recovery, R.id.confRegister);
		Play.idle(2);
		assertEquals("Secret Code Not Found, Verify and Try Again.", text(recovery, R.id.arStatus));
		assertEquals(View.INVISIBLE, recovery.findViewById(R.id.rRegister).getVisibility());

		// A backup cut short: only the login and the general table reached the backend.
		backup("PlayerLogin", "scode", "731177", "rcode", "PC-R1", "uname", "farpilot", "upass", "farpass1", "email", "f@p.io");
		backup("PlayerGeneral", "prefcode", "PC-R1", "platinum", "777", "playerlv", "4");
		recovery = recover(main, "731177");
		assertEquals("Done", text(recovery, R.id.rRegister));
		assertTrue(text(recovery, R.id.arStatus).startsWith("Error"));
		assertEquals("777", Play.database(recovery).getPlayer(2).getPlatinum());
	}

	@Test
	public void basePageOpensEachScreenWithThePosition() {
		BasePage page = Play.newGame();
		Object[][] buttons = {{R.id.bpBarracks, Barracks.class}, {R.id.bpCivicCentre, CivicCentre.class},
				{R.id.bpPasture, Pasture.class}, {R.id.bpDragonMountain, DragonMountain.class},
				{R.id.bpOreMine, OreMine.class}, {R.id.bpEnergySphere, EnergySphere.class}, {R.id.bpExplore, Explore.class},
				{R.id.bpBattle, BattleMain.class}, {R.id.bpFriends, Friends.class}, {R.id.giftButton, AllGifts.class},
				{R.id.bpQuests, TutorialQuests.class}, {R.id.bpEvents, Events.class}, {R.id.bpItems, NewPItems.class},
				{R.id.bpRankings, PRankings.class}, {R.id.bpPvPMaps, PvPMaps.class}, {R.id.bpAlliance, SelectAlliance.class},
				{R.id.bpPremium, specPurchases.class}, {R.id.bpUpdateInfo, UpdateInfo.class}, {R.id.bpVipInfo, VipInfo.class},
				{R.id.bpRift, InariRiftQuest.class}, {R.id.bpRiftGate, InariRiftQuest.class},
				{R.id.bpRiftMap, InariRiftQuest.class}, {R.id.bpHomePlanet, HomePlanet.class}, {R.id.bpMessages, Social.class},
				{R.id.bpCommand, SelectCommand.class}};
		for (Object[] b : buttons) {
			Play.click(page, (Integer) b[0]);
			assertEquals(2L, next(page, (Class<?>) b[1]).getLongExtra("Position", 0));
		}
	}

	@Test
	public void nextDayBacksUpWhatTheBuildingsLeft() {
		Barracks barracks = Play.go(Play.newGame(), R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlPlus1);
		Play.click(barracks, R.id.blgTrainB);
		BasePage page = nextDay(barracks);
		assertEquals(2, page.loadState);
		assertTrue(!page.findViewById(R.id.bpBarracks).isEnabled());

		serverDate(page);
		assertEquals(1, page.loadState);
		assertTrue(page.findViewById(R.id.bpBarracks).isEnabled());
		GameDatabase db = Play.database(page);
		Combatant login = db.getPlayerLogin(2);
		assertNotEquals("0", login.getObjectId());
		assertEquals("4925", fetch("PlayerGeneral", "prefcode", login.getPrefCode()).getString("platinum"));
		assertEquals(login.getUname(), fetch("PlayerLogin", "scode", login.getSecretCode()).getString("uname"));
		// The next check is a day away.
		assertTrue(Long.parseLong(db.getTimerRecord(2).getNextTime()) > System.currentTimeMillis());
	}

	@Test
	public void withBackupsOffTheNextDaySavesNothing() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Play.click(main, R.id.mnBackup);
		Play.click(main, R.id.mnStart);
		BasePage page = nextDay(Play.go(Play.follow(main, BasePage.class), R.id.bpHomePlanet, HomePlanet.class));
		serverDate(page);
		assertEquals(1, page.loadState);
		Combatant login = Play.database(page).getPlayerLogin(2);
		assertEquals("0", login.getObjectId());
		assertNull(fetch("PlayerGeneral", "prefcode", login.getPrefCode()));
	}

	/** Goes back to BasePage from the given screen once the daily check is due (a day cannot pass in a test). */
	private static BasePage nextDay(Activity screen) {
		GameDatabase db = Play.database(screen);
		Combatant timer = db.getTimerRecord(2);
		timer.setNextTime("0");
		db.updateTimerRecord(timer);
		screen.onBackPressed();
		BasePage page = Play.follow(screen, BasePage.class);
		Play.idle(1);
		return page;
	}

	/**
	 * The backend's date (GMDateSet) says a new day has begun. The stand-in backend cannot hold the
	 * object under the fixed id BasePage asks for, so its answer is handed to the callback.
	 */
	private static void serverDate(BasePage page) {
		ParseObject date = new ParseObject("GMDateSet");
		String[] keys = {"Month", "May", "Day", "" + (Integer.parseInt(page.questRecord.getDay()) + 1), "Year", "2031",
				"ServerPts", "10", "R10Per", "1", "R30Per", "3", "R70Per", "7", "N1Pts", "9", "N2Pts", "8", "N3Pts", "7",
				"UNameN1", "a", "UNameN2", "b", "UNameN3", "c"};
		for (int i = 0; i < keys.length; i += 2) {
			date.put(keys[i], keys[i + 1]);
		}
		new ServerDataCallback(page).done(date, null);
		Play.idle(3);
	}

	/** Main's recovery button; the secret code searched, then "Update Device". */
	private static AccountRecovery recover(Main main, String secretCode) {
		AccountRecovery recovery = Play.go(main, R.id.mnRecover, AccountRecovery.class);
		((EditText) recovery.findViewById(R.id.arCode)).setText(secretCode);
		Play.click(recovery, R.id.confRegister);
		Play.idle(2);
		assertEquals("Update Device", text(recovery, R.id.rRegister));
		Play.click(recovery, R.id.rRegister);
		Play.idle(25);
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
