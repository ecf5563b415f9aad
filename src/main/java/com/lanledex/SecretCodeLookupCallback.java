/*
 * Handles the secret code query result for account recovery. It records the match count on the
 * recovery screen and, when there is a match, copies the first matching PlayerLogin row into the
 * recovery account.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

class SecretCodeLookupCallback extends FindCallback<ParseObject> {
    final SecretCodeClickListener parent;

    private final TextView statusMessage;
    SecretCodeLookupCallback(SecretCodeClickListener parent, TextView tView) {
        this.parent = parent;

        statusMessage = tView;
    }

    @Override
    public void done(final List<ParseObject> objects, final ParseException e) {
        if (e == null) {
            // searchResult holds the raw row count; even when several rows share the code, only
            // the row at index 0 is copied.
            parent.recovery.searchResult = objects.size();

            if (parent.recovery.searchResult != 0) {
                // The fields map across as follows: rcode to prefCode, upass to password, fcode to
                // friendCode, and the Parse object id to objectId.
                parent.recovery.account.setPrefCode(objects.get(0).getString("rcode"));
                parent.recovery.account.setUname(objects.get(0).getString("uname"));
                parent.recovery.account.setPassword(objects.get(0).getString("upass"));
                parent.recovery.account.setEmail(objects.get(0).getString("email"));
                parent.recovery.account.setFriendCode(objects.get(0).getString("fcode"));
                parent.recovery.account.setSecretCode(objects.get(0).getString("scode"));
                parent.recovery.account.setObjectId(objects.get(0).getObjectId());
            } else if (parent.recovery.searchResult == 0) {
                statusMessage.setText("Secret Code Not Found, Verify and Try Again.");
            }
        } else {
            // A query error leaves searchResult and the account unchanged and only shows a network
            // error.
            statusMessage.setText("Network Error!");
        }
    }
}
