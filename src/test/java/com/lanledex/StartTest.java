package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * The start jobs: Main (register, log in, resume), AccountRecovery, and BasePage (hub, backup). The
 * game and the backend stand-in read Robolectric's clock (instrumentedPackages), which a test moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanledex", "com.parse"})
public class StartTest {

	/** Each test starts at noon on 10 May 2031. */
	@Before
	public void setClock() {
		SystemClock.setCurrentTimeMillis(LocalDateTime.of(2031, 5, 10, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}

	@Test
	public void registeredPlayerResumesWithTheNameAndTogglesLeftInMain() {
		ActivityController<Main> first = Robolectric.buildActivity(Main.class).setup();
		Main main = first.get();
		assertEquals("New Game", Play.text(main, R.id.mnStart));
		Play.click(main, R.id.mnBackup);
		type(main, "pilot01", "secret1", "p@x.io");
		Play.click(main, R.id.mnConfirm);
		BasePage page = Play.follow(main, BasePage.class);
		assertEquals("Platinum: 5000", Play.text(page, R.id.bpPlatinum));
		assertEquals("Temporal Energy: 100", Play.text(page, R.id.bpTemporalEnergy));
		first.pause();

		// The next start resumes the same player, with the name remembered and backups still off;
		// turning "remember" off there is kept for the start after.
		ActivityController<Main> second = Robolectric.buildActivity(Main.class).setup();
		Main again = second.get();
		assertEquals("Resume", Play.text(again, R.id.mnStart));
		assertEquals(0, again.level);
		assertEquals("pilot01", Play.text(again, R.id.mnUserName));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.mnConfirm).getVisibility());
		Play.click(again, R.id.mnRemember);
		Play.click(again, R.id.mnStart);
		Play.follow(again, BasePage.class);
		second.pause();

		Main third = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("", Play.text(third, R.id.mnUserName));
		assertEquals(0, third.chapter);
		assertEquals(0, third.level);
		Play.click(third, R.id.mnReset);
		assertEquals(View.VISIBLE, third.findViewById(R.id.mnConfirm).getVisibility());
		assertEquals("Please Re-Enter User Name and Try Again", Play.text(third, R.id.All1Stat1));
		Play.click(third, R.id.mnRecover);
		Play.next(third, AccountRecovery.class);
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
			assertEquals(c[3], Play.text(main, R.id.All1Stat1));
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
		Play.idle(3);
		GameDatabase db = Play.database(page);
		String secretCode = db.getPlayerLogin(2).getSecretCode();
		db.close();
		RuntimeEnvironment.getApplication().deleteDatabase("lanledex.db");

		AccountRecovery recovery = recover(Robolectric.buildActivity(Main.class).setup().get(), secretCode);
		assertEquals("Login: pilot01, Password: secret1", Play.text(recovery, R.id.secCodeTxt));
	}

	/** Jobs 3 and 2: a day later the hub backs up, the next day's backup replaces it, and a fresh install recovers the latest. */
	@Test
	public void dailyBackupReplacesTheLastAndIsRecoveredOnAFreshInstall() {
		BasePage page = Play.newGame();
		assertEquals("Backup: none yet", Play.text(page, R.id.bpBackup));
		page = nextDay(Play.go(page, R.id.bpHomePlanet, HomePlanet.class));
		// The hub stays locked while it asks the server for its date and backs up.
		assertEquals(2, page.loadState);
		assertFalse(page.findViewById(R.id.bpBarracks).isEnabled());
		Play.idle(3);
		assertTrue(page.findViewById(R.id.bpBarracks).isEnabled());
		GameDatabase db = Play.database(page);
		Combatant login = db.getPlayerLogin(2);
		String friendCode = db.getProfileRecord(2).getFriendCode();
		assertEquals("Backup: saved, secret code " + login.getSecretCode(), Play.text(page, R.id.bpBackup));
		assertEquals("5000", backups("PlayerGeneral", login.getPrefCode()).get(0).getString("platinum"));

		// An archer trained and the Energy Sphere raised to level 1; the next day's backup holds them
		// and what is left, in place of the first.
		Barracks barracks = Play.go(page, R.id.bpBarracks, Barracks.class);
		Play.click(barracks, R.id.Unit1Button);
		Play.click(barracks, R.id.dlPlus1);
		Play.click(barracks, R.id.blgTrainB);
		barracks.onBackPressed();
		EnergySphere sphere = Play.go(Play.follow(barracks, BasePage.class), R.id.bpEnergySphere, EnergySphere.class);
		Play.click(sphere, R.id.upgradeBldg);
		Play.idle(3);
		String platinum = db.getPlayer(2).getPlatinum();
		page = nextDay(sphere);
		Play.idle(3);
		List<ParseObject> general = backups("PlayerGeneral", login.getPrefCode());
		assertEquals(1, general.size());
		assertEquals(platinum, general.get(0).getString("platinum"));

		// A fresh install: the game's data on the device is gone.
		Play.database(page).close();
		RuntimeEnvironment.getApplication().deleteDatabase("lanledex.db");
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("New Game", Play.text(main, R.id.mnStart));
		AccountRecovery recovery = recover(main, login.getSecretCode());
		assertEquals("Done", Play.text(recovery, R.id.rRegister));
		assertEquals("Login: " + login.getUname() + ", Password: ", Play.text(recovery, R.id.secCodeTxt));
		db = Play.database(recovery);
		assertEquals(platinum, db.getPlayer(2).getPlatinum());
		assertEquals("Inari", db.getPlanet(2).getPlanet1());
		assertEquals(friendCode, db.getProfileRecord(2).getFriendCode());
		// The recovered account resumes with its code and backs up, as a new account does.
		main = Play.go(recovery, R.id.rReset, Main.class);
		assertEquals("Resume", Play.text(main, R.id.mnStart));
		assertEquals(1, main.level);
		page = Play.go(main, R.id.mnStart, BasePage.class);
		assertEquals("Backup: saved, secret code " + login.getSecretCode(), Play.text(page, R.id.bpBackup));
		// Production counts from the recovery: the hub shows what was backed up.
		assertEquals("Ore: " + general.get(0).getString("ore"), Play.text(page, R.id.bpOre));
		assertEquals("Energy: " + general.get(0).getString("energy"), Play.text(page, R.id.bpEnergy));
		// The army and the building levels come back where the screens read them.
		Play.idle(3);
		barracks = Play.go(page, R.id.bpBarracks, Barracks.class);
		assertEquals("1", Play.text(barracks, R.id.u1QtyTxt));
		barracks.onBackPressed();
		sphere = Play.go(Play.follow(barracks, BasePage.class), R.id.bpEnergySphere, EnergySphere.class);
		assertEquals("Lv: 1", Play.text(sphere, R.id.bldgDesc));
		sphere.onBackPressed();
		attackConfig config = Play.go(Play.go(Play.follow(sphere, BasePage.class), R.id.bpBattle, BattleMain.class), R.id.bmAttackB, attackConfig.class);
		Play.click(config, R.id.aU1Config);
		Play.click(config, R.id.cfgSelU1);
		assertEquals("1", Play.text(config, R.id.cfgDBUQTY));
		Play.click(config, R.id.dlMaxU);
		Play.click(config, R.id.blgTrainB);
		assertEquals("Archer", db.getAttackArmy(2).getAttackSlot1Type());

		// The next start: the login is on this device now, so the search shows it without restoring.
		recovery = recover(Robolectric.buildActivity(Main.class).setup().get(), login.getSecretCode());
		assertEquals("Your Login is: " + login.getUname() + ", Password: ", Play.text(recovery, R.id.secCodeTxt));
		assertEquals(View.INVISIBLE, recovery.findViewById(R.id.rRegister).getVisibility());
	}

	@Test
	public void recoveryReportsAnUnknownCodeAndMissingTables() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		AccountRecovery recovery = Play.go(main, R.id.mnRecover, AccountRecovery.class);
		((EditText) recovery.findViewById(R.id.arCode)).setText("000000");
		Play.click(recovery, R.id.confRegister);
		Play.idle(2);
		assertEquals("Secret Code Not Found, Verify and Try Again.", Play.text(recovery, R.id.arStatus));
		assertEquals(View.INVISIBLE, recovery.findViewById(R.id.rRegister).getVisibility());

		// A backup cut short: only the login and the general table reached the backend.
		backup("PlayerLogin", "scode", "731177", "rcode", "PC-R1", "uname", "farpilot", "upass", "farpass1", "email", "f@p.io");
		backup("PlayerGeneral", "prefcode", "PC-R1", "platinum", "777", "playerlv", "4");
		recovery = recover(main, "731177");
		assertEquals("Done", Play.text(recovery, R.id.rRegister));
		assertTrue(Play.text(recovery, R.id.arStatus).startsWith("Error"));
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
			assertEquals(2L, Play.next(page, (Class<? extends Activity>) b[1]).getIntent().getLongExtra("Position", 0));
		}
	}

	@Test
	public void withBackupsOffTheNextDaySavesNothing() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Play.click(main, R.id.mnBackup);
		Play.click(main, R.id.mnStart);
		BasePage page = nextDay(Play.go(Play.follow(main, BasePage.class), R.id.bpHomePlanet, HomePlanet.class));
		Play.idle(3);
		assertEquals(1, page.loadState);
		Combatant login = Play.database(page).getPlayerLogin(2);
		assertEquals("0", login.getObjectId());
		assertTrue(backups("PlayerGeneral", login.getPrefCode()).isEmpty());
	}

	/** A day later the player goes back to the hub from the given screen. */
	private static BasePage nextDay(Activity screen) {
		SystemClock.setCurrentTimeMillis(ShadowSystem.currentTimeMillis() + 86400000L);
		screen.onBackPressed();
		return Play.follow(screen, BasePage.class);
	}

	/** Main's recovery button; the secret code searched, then "Update Device". */
	private static AccountRecovery recover(Main main, String secretCode) {
		AccountRecovery recovery = Play.go(main, R.id.mnRecover, AccountRecovery.class);
		((EditText) recovery.findViewById(R.id.arCode)).setText(secretCode);
		Play.click(recovery, R.id.confRegister);
		Play.idle(2);
		assertEquals("Update Device", Play.text(recovery, R.id.rRegister));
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

	/** The objects of a class the backend holds under a prefcode. */
	private static List<ParseObject> backups(String className, String prefCode) {
		final List<ParseObject> found = new ArrayList<ParseObject>();
		ParseQuery.<ParseObject>getQuery(className).whereEqualTo("prefcode", prefCode).findInBackground(new FindCallback<ParseObject>() {
			public void done(List<ParseObject> objects, ParseException e) {
				found.addAll(objects);
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return found;
	}

	private static void type(Main main, String userName, String password, String email) {
		((EditText) main.findViewById(R.id.mnUserName)).setText(userName);
		((EditText) main.findViewById(R.id.mnPassword)).setText(password);
		((EditText) main.findViewById(R.id.mnEmail)).setText(email);
	}
}
