/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 9; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction9Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction9Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(9);
    }
}
