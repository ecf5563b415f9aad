package com.lanledex;

import android.view.View;

class FriendSelect6Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect6Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        // selectedSlot counts from 1 while the lists count from 0, so slot 6 reads index 5.
        friends.selectedSlot = 6;
        friends.highlightSelectedFriend();
        friends.selectedFriendName = friends.friendNames.get(5);
        friends.selectedFriendCode = friends.friendCodes.get(5);
        friends.setMailVisibility(1);
    }
}
