package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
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
		main.findViewById(R.id.mnStart).performClick();
		return follow(main, BasePage.class);
	}

	/** Clicks a button of the screen and opens the screen it starts, with the Intent it sent. */
	static <T extends Activity> T go(Activity from, int button, Class<T> screen) {
		from.findViewById(button).performClick();
		return follow(from, screen);
	}

	/** Opens the screen the given one started last, with the Intent it sent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Lets the screens' timers and animations run for the given time. */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static GameDatabase database(Activity screen) {
		return new GameDatabase(screen);
	}
}
