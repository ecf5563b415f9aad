/*
 * Opens BasePage with the stored position as the "Position" extra, then finishes the Friends
 * activity so it does not stay beneath the new screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class FriendProfileClick implements View.OnClickListener {
    final Friends friends;
    private final Long position;

    FriendProfileClick(Friends friends, Long position) {
        this.friends = friends;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(friends, BasePage.class);
        intent.putExtra("Position", position);
        friends.startActivity(intent);
        friends.finish();
    }
}
