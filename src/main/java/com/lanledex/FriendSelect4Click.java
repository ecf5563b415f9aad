package com.lanledex;

import android.view.View;

class FriendSelect4Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect4Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        // selectedSlot counts from 1 while the lists count from 0, so slot 4 reads index 3.
        friends.selectedSlot = 4;
        friends.highlightSelectedFriend();
        friends.selectedFriendName = friends.friendNames.get(3);
        friends.selectedFriendCode = friends.friendCodes.get(3);
        friends.setMailVisibility(1);
    }
}
