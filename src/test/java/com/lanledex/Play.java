package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Plays the game as a player does: a new game from Main, then screen to screen by their buttons. */
final class Play {

	private Play() {
	}

	/** Starts a new game from Main and returns the hub it opens. */
	static BasePage newGame() {
		// Lets MediaPlayer.create play the success tone instead of answering null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		click(main, R.id.mnStart);
		return follow(main, BasePage.class);
	}

	/** Clicks a button of the screen and opens the screen it starts, with the Intent it sent. */
	static <T extends Activity> T go(Activity from, int button, Class<T> screen) {
		click(from, button);
		return follow(from, screen);
	}

	/** Opens the screen the given one started last, with the Intent it sent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return next(from, screen).setup().get();
	}

	/** The screen the given one started last, with the Intent it sent, not yet created, so a test can choose its rolls first. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next);
	}

	/** Clicks a control of the screen, as a player can: only one that is shown and enabled. */
	static void click(Activity screen, int id) {
		press(screen.findViewById(id));
	}

	/** Presses a control as a player can: it fails on one that is hidden or disabled. */
	static void press(View control) {
		assertTrue("pressed a hidden control", control.isShown());
		assertTrue("pressed a disabled control", control.isEnabled());
		control.performClick();
	}

	/** The drawable a control shows as its background. */
	static int background(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Opens the rift from the hub; the seed chooses the rolls of the cells not rolled yet. */
	static InariRiftQuest openRift(BasePage page, long seed) {
		click(page, R.id.bpRift);
		ActivityController<InariRiftQuest> rift = next(page, InariRiftQuest.class);
		rift.get().random.setSeed(seed);
		return rift.setup().get();
	}

	/** Opens a cell's battle through the buff screen, with no ticket; the seed chooses the battle's rolls. */
	static FRandBattle fightCell(InariRiftQuest rift, int cell, long seed) {
		BattleTrans trans = go(rift, cell, BattleTrans.class);
		assertEquals("Select Ticket For Buff", text(trans, R.id.ticStatBar));
		click(trans, R.id.dlCloseB);
		ActivityController<FRandBattle> battle = next(trans, FRandBattle.class);
		battle.get().random.setSeed(seed);
		return battle.setup().get();
	}

	/** Gathers a plant of the battle and waits for its gathering to end. */
	static void gather(FRandBattle battle, int plant) {
		click(battle, plant);
		idle(2);
	}

	/** Waits until the battle shows its results. */
	static void waitForResults(FRandBattle battle) {
		for (int second = 0; second < 300 && battle.findViewById(R.id.PvPPreDiagBG).getVisibility() != View.VISIBLE; second++) {
			idle(1);
		}
		assertEquals(View.VISIBLE, battle.findViewById(R.id.PvPPreDiagBG).getVisibility());
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Lets the screens' timers and animations run for the given time. */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Lets the screens' timers run one 250 ms tick, the step of their animations. */
	static void tick() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
	}

	/** The first server object of the class whose key holds the value. */
	static ParseObject fetch(String className, String key, String value) {
		final ParseObject[] found = new ParseObject[1];
		ParseQuery.<ParseObject>getQuery(className).whereEqualTo(key, value).getFirstInBackground(new GetCallback<ParseObject>() {
			public void done(ParseObject object, ParseException e) {
				found[0] = object;
			}
		});
		idle(1);
		return found[0];
	}

	static GameDatabase database(Activity screen) {
		return new GameDatabase(screen);
	}
}
