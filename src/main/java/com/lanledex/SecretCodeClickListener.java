/*
 * Starts an account recovery lookup. On each tap it queries the Parse class PlayerLogin for rows
 * whose scode equals the typed text, hands the result to SecretCodeLookupCallback and schedules
 * the recovery screen's refreshTask.
 */
package com.lanledex;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;

class SecretCodeClickListener implements View.OnClickListener {
    final AccountRecovery recovery;

    private final EditText retrieveRCode;
    private final TextView statusMessage;
    SecretCodeClickListener(AccountRecovery recovery, EditText textOW, TextView tView) {
        this.recovery = recovery;

        retrieveRCode = textOW;
        statusMessage = tView;
    }

    @Override
    public void onClick(final View v) {
        String popSecret = retrieveRCode.getText().toString();

        ParseQuery<ParseObject> rTicket = ParseQuery.getQuery("PlayerLogin");
        rTicket.whereEqualTo("scode", popSecret);
        rTicket.findInBackground(new SecretCodeLookupCallback(SecretCodeClickListener.this, statusMessage));

        // lookupState is reset and refreshTask is posted 200 ms later, as soon as the query is
        // launched and without waiting for the background result.
        this.recovery.lookupState = 0;
        this.recovery.handler.postDelayed(this.recovery.refreshTask, 200);
    }
}
