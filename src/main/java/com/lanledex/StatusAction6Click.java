/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 6; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction6Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction6Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(6);
    }
}
