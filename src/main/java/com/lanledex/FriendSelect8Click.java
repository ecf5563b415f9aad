/*
 * Selects friend slot 8: sets selectedSlot, highlights it, takes pendingName and recipientCode
 * from index 7 of itemQuantities and friendCodeSlots, then calls setMailVisibility(1).
 */
package com.lanledex;

import android.view.View;

class FriendSelect8Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect8Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.selectedSlot = 8;
        friends.highlightSelectedFriend();
        friends.pendingName = (String) friends.itemQuantities.get(7);
        friends.recipientCode = (String) friends.friendCodeSlots.get(7);
        friends.setMailVisibility(1);
    }
}
