/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 7; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction7Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction7Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(7);
    }
}
