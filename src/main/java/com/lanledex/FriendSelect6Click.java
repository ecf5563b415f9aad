/*
 * Selects friend slot 6: sets selectedSlot, highlights it, takes pendingName and recipientCode
 * from index 5 of itemQuantities and friendCodeSlots, then calls setMailVisibility(1).
 */
package com.lanledex;

import android.view.View;

class FriendSelect6Click implements View.OnClickListener {
    final Friends friends;

    FriendSelect6Click(Friends friends) {
        this.friends = friends;
    }

    @Override
    public void onClick(View v) {
        friends.selectedSlot = 6;
        friends.highlightSelectedFriend();
        friends.pendingName = (String) friends.itemQuantities.get(5);
        friends.recipientCode = (String) friends.friendCodeSlots.get(5);
        friends.setMailVisibility(1);
    }
}
