/*
 * Passes each click straight to friends.addFriend, with no checks or state of its own.
 */
package com.lanledex;

import android.view.View;

class FriendsConfirmClick implements View.OnClickListener {
    final Friends friends;

    FriendsConfirmClick(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.addFriend();
    }
}
