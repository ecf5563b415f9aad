/*
 * Passes each click straight to friends.sendMessage, with no checks or state of its own.
 */
package com.lanledex;

import android.view.View;

class FriendsSendMessageClick implements View.OnClickListener {
    final Friends friends;

    FriendsSendMessageClick(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.sendMessage();
    }
}
