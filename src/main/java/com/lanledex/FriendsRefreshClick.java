/*
 * Passes each click straight to friends.claimReward, with no checks or state of its own.
 */
package com.lanledex;

import android.view.View;

class FriendsRefreshClick implements View.OnClickListener {
    final Friends friends;

    FriendsRefreshClick(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.claimReward();
    }
}
