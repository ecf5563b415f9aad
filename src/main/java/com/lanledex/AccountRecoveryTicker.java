/*
 * Drives the account recovery screen's progress button about once a second, re-posting itself on
 * the activity's handler while work is pending. In phase 0 (lookupState) it animates a searching
 * label until searchResult turns positive, then offers the update button. In phase 1 it animates
 * an updating label and finishes a countdown on updateProgress. It then shows the recovered login
 * and password, saves restored records and writes the account. dotCount is shared by both phases.
 */
package com.lanledex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class AccountRecoveryTicker implements Runnable {

	final AccountRecovery recovery;

	AccountRecoveryTicker(AccountRecovery accountrecovery) {
		recovery = accountrecovery;
	}

	@Override
	public void run() {
		// dotCount steps 1, 2, 3 and is reset to 0 on 3, so the label shows one to three dots in
		// turn.
		recovery.dotCount += 1;
		if (recovery.lookupState == 0) {
			if (recovery.dotCount == 1)
				((Button) recovery.findViewById(R.id.confRegister)).setText("Searching  DB.");
			else
			if (recovery.dotCount == 2)
				((Button) recovery.findViewById(R.id.confRegister)).setText("Searching  DB..");
			else
			if (recovery.dotCount == 3)
			{
				((Button) recovery.findViewById(R.id.confRegister)).setText("Searching  DB...");
				recovery.dotCount = 0;
			}
			// -1 and 0 both keep polling; a positive result ends the ticker without a re-post.
			if (recovery.searchResult == -1)
				recovery.handler.postDelayed(this, 1000L);
			else
			if (recovery.searchResult == 0)
				recovery.handler.postDelayed(this, 1000L);
			else
			if (recovery.searchResult > 0)
			{
				((Button) recovery.findViewById(R.id.rRegister)).setVisibility(View.VISIBLE);
				((Button) recovery.findViewById(R.id.rRegister)).setText("Update Device");
				((Button) recovery.findViewById(R.id.confRegister)).setVisibility(View.INVISIBLE);
			}
		} else
		if (recovery.lookupState == 1)
		{
			if (recovery.dotCount == 1)
				((Button) recovery.findViewById(R.id.rRegister)).setText("Updating  DB.");
			else
			if (recovery.dotCount == 2)
				((Button) recovery.findViewById(R.id.rRegister)).setText("Updating  DB..");
			else
			if (recovery.dotCount == 3)
			{
				((Button) recovery.findViewById(R.id.rRegister)).setText("Updating  DB...");
				recovery.dotCount = 0;
			}
			// Below 14 the ticker only waits for updateProgress to move; -1 is excluded because it
			// marks completion.
			if (recovery.updateProgress < 14 && recovery.updateProgress != -1)
				recovery.handler.postDelayed(this, 1000L);
			else
			if (recovery.updateProgress >= 14)
			{
				// From 14 the ticker advances updateProgress itself, one step per tick: 14 becomes
				// 15, 16, 17, 18, 19; on reaching 19 it becomes -1 and the next tick comes after
				// 100 ms to show the result.
				recovery.updateProgress += 1;
				if (recovery.updateProgress == 19)
				{
					recovery.updateProgress = -1;
					recovery.handler.postDelayed(this, 100L);
				} else
				{
					recovery.handler.postDelayed(this, 1000L);
				}
			} else
			if (recovery.updateProgress == -1)
			{
				((Button) recovery.findViewById(R.id.rRegister)).setText("Done");
				((Button) recovery.findViewById(R.id.rRegister)).setEnabled(false);
				((Button) recovery.findViewById(R.id.rReset)).setVisibility(View.VISIBLE);
				((Button) recovery.findViewById(R.id.rReset)).setText("Back to Login");
				((TextView) recovery.findViewById(R.id.secCodeTxt)).setVisibility(View.VISIBLE);
				((TextView) recovery.findViewById(R.id.secCodeTxt)).setText((new StringBuilder("Login: ")).append(recovery.account.getUname()).append(", Password: ").append(recovery.account.getPassword()).toString());
				// This branch posts nothing, so it is the final tick.
				recovery.saveRestoredRecords();
				recovery.database.updateAccount(recovery.account);
			}
		}
	}
}
