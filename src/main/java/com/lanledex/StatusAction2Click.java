/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 2; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction2Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction2Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(2);
    }
}
