/*
 * Selects friend slot 4: sets selectedSlot, highlights it, takes pendingName and recipientCode
 * from index 3 of itemQuantities and friendCodeSlots, then calls setMailVisibility(1).
 */
package com.lanledex;

import android.view.View;

class FriendSelect4Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect4Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.selectedSlot = 4;
        friends.highlightSelectedFriend();
        friends.pendingName = (String) friends.itemQuantities.get(3);
        friends.recipientCode = (String) friends.friendCodeSlots.get(3);
        friends.setMailVisibility(1);
    }
}
