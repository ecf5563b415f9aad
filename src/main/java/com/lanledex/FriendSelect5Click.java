/*
 * Selects friend slot 5: sets selectedSlot, highlights it, takes pendingName and recipientCode
 * from index 4 of itemQuantities and friendCodeSlots, then calls setMailVisibility(1).
 */
package com.lanledex;

import android.view.View;

class FriendSelect5Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect5Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.selectedSlot = 5;
        friends.highlightSelectedFriend();
        friends.pendingName = (String) friends.itemQuantities.get(4);
        friends.recipientCode = (String) friends.friendCodeSlots.get(4);
        friends.setMailVisibility(1);
    }
}
