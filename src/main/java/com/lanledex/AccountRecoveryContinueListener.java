/*
 * Click handler that restores the recovery screen's account through its database, then opens Main
 * and finishes the recovery screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class AccountRecoveryContinueListener implements View.OnClickListener {
    final AccountRecovery recovery;

    AccountRecoveryContinueListener(AccountRecovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View view) {
        recovery.database.restorePlayer(recovery.account);
        Intent intent = new Intent(recovery, Main.class);
        recovery.startActivity(intent);
        // Finishing removes the recovery screen from the back stack, so Back from Main does not
        // return to it.
        recovery.finish();
    }
}
