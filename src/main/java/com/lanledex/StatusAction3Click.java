/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 3; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction3Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction3Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(3);
    }
}
