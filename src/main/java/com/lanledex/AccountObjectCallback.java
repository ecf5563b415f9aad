package com.lanledex;

import android.content.Context;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

/**
 * The player's V02All object on the backend: name, avatar set, the eleven message slots, the
 * friend lists and the GM rewards that Friends and GMRewards read. Once saved, its objectId is
 * kept as the player's friend code, the id those screens look it up by.
 */
class AccountObjectCallback extends SaveCallback {
	private final Context context;
	private final ParseObject account;
	private final int position;

	private AccountObjectCallback(Context context, ParseObject account, int position) {
		this.context = context;
		this.account = account;
		this.position = position;
	}

	static void create(Context context, int position, String userName, String avatarSet) {
		ParseObject account = new ParseObject("V02All");
		for (int i = 1; i <= 11; i++) {
			account.put("Message" + i, "None");
		}
		account.put("Friend1", "None");
		account.put("Friend1U", "None");
		account.put("Friend1S", "None");
		account.put("pUName", userName);
		account.put("MOrF", avatarSet);
		account.put("GMRewards", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
		account.saveInBackground(new AccountObjectCallback(context, account, position));
	}

	@Override
	public void done(ParseException e) {
		if (e == null) {
			GameDatabase database = new GameDatabase(context);
			Combatant profile = database.getProfileRecord(position);
			profile.setFriendCode(account.getObjectId());
			database.updateProfileRecord(profile);
			database.close();
		} else if (e.getCode() == ParseException.CONNECTION_FAILED) {
			account.saveEventually(this);
		}
	}
}
