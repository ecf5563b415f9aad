/*
 * Selects friend slot 7: sets selectedSlot, highlights it, takes pendingName and recipientCode
 * from index 6 of itemQuantities and friendCodeSlots, then calls setMailVisibility(1).
 */
package com.lanledex;

import android.view.View;

class FriendSelect7Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect7Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.selectedSlot = 7;
        friends.highlightSelectedFriend();
        friends.pendingName = (String) friends.itemQuantities.get(6);
        friends.recipientCode = (String) friends.friendCodeSlots.get(6);
        friends.setMailVisibility(1);
    }
}
