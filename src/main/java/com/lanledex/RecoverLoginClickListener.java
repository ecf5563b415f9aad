/*
 * Starts account recovery. It sets lookupState to 1, schedules the recovery screen's refresh task,
 * then looks up the account's username in the local playerLogin table. If a row exists, the stored
 * username and password are shown with a back-to-login button, and the other two buttons are
 * hidden. If none exists, fourteen Parse queries are started in the background, one for each
 * player class, each filtered by the account's prefcode. Each query is handed to its own callback,
 * which receives this listener and the status view. onClick returns without waiting for any of
 * them.
 */
package com.lanledex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;

class RecoverLoginClickListener implements View.OnClickListener {
	/**
	 * The recovery activity supplies the handler, the refresh task, the local database helper and
	 * the account whose credentials are looked up.
	 */
	final AccountRecovery recovery;

	private final TextView loginInfoView;
	private final Button backButton, firstButton, secondButton;
	private final TextView statusView;

	/**
	 * The parameters map in order to the login text, the back button, the two buttons that are
	 * hidden on success, and the status text given to every callback.
	 */
	RecoverLoginClickListener(AccountRecovery recovery, TextView view, Button button, Button button1,
	                          Button button2, TextView view1) {
		this.recovery = recovery;

		loginInfoView = view;
		backButton = button;
		firstButton = button1;
		secondButton = button2;
		statusView = view1;

	}

	@Override
	public void onClick(View view) {
		recovery.lookupState = 1;
		// The refresh is posted before the lookup, so it runs 200 ms later whichever branch is
		// taken.
		recovery.handler.postDelayed(recovery.refreshTask, 200);

		SQLiteDatabase recoverDB = recovery.database.getWritableDatabase();

		// The username is bound through the ? placeholder, so it is passed as a value rather than
		// spliced into the SQL.
		Cursor travel = recoverDB.rawQuery("Select id from playerLogin where uname = ?",
				new String[]{recovery.account.getUname()});
		// Only the existence of a row matters; the id column itself is never read.
		if (travel.getCount() != 0) {
			loginInfoView.setVisibility(View.VISIBLE);
			loginInfoView.setText("Your Login is: " + recovery.account.getUname()
					+ ", Password: " + recovery.account.getPassword());
			backButton.setVisibility(View.VISIBLE);
			backButton.setText("Back To Login");
			firstButton.setVisibility(View.INVISIBLE);
			secondButton.setVisibility(View.INVISIBLE);
		} else if(travel.getCount() == 0) {
			// getFirstInBackground returns at once, and the callback later gets the first matching
			// object or an exception, for example when no object has this prefcode.
			ParseQuery<ParseObject> query = ParseQuery.getQuery("PlayerMisc");
			query.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query.getFirstInBackground(new ParseDataCallback(this, statusView));

			ParseQuery<ParseObject> query2 = ParseQuery.getQuery("PlayerUnits");
			query2.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query2.getFirstInBackground(new UnitDataCallback2(this, statusView));

			ParseQuery<ParseObject> query3 = ParseQuery.getQuery("PlayerSQueue");
			query3.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query3.getFirstInBackground(new DataLoadCallback(this, statusView));

			ParseQuery<ParseObject> query4 = ParseQuery.getQuery("PlayerOQueue");
			query4.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query4.getFirstInBackground(new ParseDataCallback2(this, statusView));

			ParseQuery<ParseObject> query5 = ParseQuery.getQuery("PlayerAQueue");
			query5.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query5.getFirstInBackground(new UnitStatsCallback(this, statusView));

			ParseQuery<ParseObject> query6 = ParseQuery.getQuery("PlayerDQueue");
			query6.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query6.getFirstInBackground(new HeroDataCallback(this, statusView));

			ParseQuery<ParseObject> query7 = ParseQuery.getQuery("PlayerBuildings");
			query7.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query7.getFirstInBackground(new BuildingsFetchCallback(this, statusView));

			ParseQuery<ParseObject> query8 = ParseQuery.getQuery("PlayerQueues");
			query8.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query8.getFirstInBackground(new QueueFetchCallback(this, statusView));

			ParseQuery<ParseObject> query9 = ParseQuery.getQuery("PlayerExplore");
			query9.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query9.getFirstInBackground(new ParseDataCallback3(this, statusView));

			ParseQuery<ParseObject> query10 = ParseQuery.getQuery("PlayerItems");
			query10.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query10.getFirstInBackground(new ItemDataCallback(this, statusView));

			ParseQuery<ParseObject> query11 = ParseQuery.getQuery("PlayerResearch");
			query11.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query11.getFirstInBackground(new UnitDataCallback(this, statusView));

			ParseQuery<ParseObject> query12 = ParseQuery.getQuery("PlayerGeneral");
			query12.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query12.getFirstInBackground(new PlayerStatsCallback(this, statusView));

			ParseQuery<ParseObject> query13 = ParseQuery.getQuery("PlayerHeroes");
			query13.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query13.getFirstInBackground(new HeroesFetchCallback(this, statusView));

			ParseQuery<ParseObject> query14 = ParseQuery.getQuery("PlayerPlanets");
			query14.whereEqualTo("prefcode", recovery.account.getPrefCode());
			query14.getFirstInBackground(new PlanetsFetchCallback(this, statusView));
		}
		// The cursor is needed only for its count, so it is closed once either branch has run.
		travel.close();
	}
}
