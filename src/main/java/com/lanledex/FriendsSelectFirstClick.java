/*
 * On each click, calls setMessageVisibility(1) and then showCurrentMessage on the Friends
 * activity, in that order.
 */
package com.lanledex;

import android.view.View;

class FriendsSelectFirstClick implements View.OnClickListener {
    final Friends friends;

    FriendsSelectFirstClick(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.setMessageVisibility(1);
        friends.showCurrentMessage();
    }
}
