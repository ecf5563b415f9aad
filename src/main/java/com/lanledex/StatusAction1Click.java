/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 1; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction1Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction1Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(1);
    }
}
