/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 4; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction4Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction4Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(4);
    }
}
