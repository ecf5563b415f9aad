package com.lanledex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Account recovery: the secret code finds the backed-up login (SecretCodeClickListener), then
 * "Update Device" either shows a login kept on this device or restores the player's fourteen
 * backed-up tables from the backend by prefcode (RecoverLoginClickListener and its callbacks).
 * AccountRecoveryTicker animates the search and, once every fetch is in, saves what came back.
 */
public class AccountRecovery extends Activity {

	/** The recovered player takes the default position. */
	static final int POSITION = 2;

	GameDatabase database;
	Handler handler = new Handler();
	final Runnable refreshTask = new AccountRecoveryTicker(this);

	/** 0 while the secret code is looked up, 1 while the device is updated. */
	int lookupState;
	int dotCount;
	/** Logins found for the secret code; -1 until the lookup answers. */
	int searchResult = -1;
	/** Fetches that came back; -1 after a failed one. */
	int updateProgress;

	/** The login: filled from the backend by the secret code, kept in playerLogin. */
	Combatant account;
	/** The restored records, one per group of backed-up tables. */
	Combatant unitData, unitRecord, record, attackQueue, playerData, dataStore, accountData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accountrecovery);

		database = new GameDatabase(this);
		account = database.getPlayerLogin(POSITION);
		unitData = database.getPlayerMisc(POSITION);
		unitRecord = database.getPlayerUnits(POSITION);
		record = database.getPlayerOQueue(POSITION);
		attackQueue = database.getPlayerAQueue(POSITION);
		playerData = database.getPlayerGeneral(POSITION);
		dataStore = database.getPlayerBuildings(POSITION);
		accountData = database.getPlayerItems(POSITION);

		TextView status = (TextView) findViewById(R.id.arStatus);
		Button search = (Button) findViewById(R.id.confRegister);
		Button update = (Button) findViewById(R.id.rRegister);
		Button back = (Button) findViewById(R.id.rReset);
		search.setOnClickListener(new SecretCodeClickListener(this, (EditText) findViewById(R.id.arCode), status));
		update.setOnClickListener(new RecoverLoginClickListener(this, (TextView) findViewById(R.id.secCodeTxt), back, search, update, status));
		back.setOnClickListener(new AccountRecoveryContinueListener(this));
	}

	/**
	 * Writes the restored records and makes the recovered player the one Main resumes, with the
	 * settings a new account starts with.
	 */
	void saveRestoredRecords() {
		for (Combatant restored : new Combatant[] {unitData, unitRecord, record, attackQueue, playerData, dataStore, accountData}) {
			database.restorePlayer(restored);
		}
		Combatant settings = database.getSettingsRecord(1);
		settings.setPlayerId("" + POSITION);
		settings.setAccountType("Registered");
		settings.setUserName(account.getUname());
		settings.setRememberLogin("1");
		settings.setBackupEnabled("1");
		database.updateSettingsRecord(settings);
		// Production is credited from now on, as for a new game.
		Combatant timer = database.getTimerRecord(POSITION);
		timer.setProductionTime("" + System.currentTimeMillis());
		database.updateTimerRecord(timer);
		if (database.isOpen()) {
			database.close();
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(refreshTask);
		if (database.isOpen()) {
			database.close();
		}
		super.onDestroy();
	}
}
