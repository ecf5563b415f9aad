/*
 * Passes each click straight to friends.applyRewardBonus, with no checks or state of its own.
 */
package com.lanledex;

import android.view.View;

class FriendsActionClick implements View.OnClickListener {
    final Friends friends;

    FriendsActionClick(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.applyRewardBonus();
    }
}
