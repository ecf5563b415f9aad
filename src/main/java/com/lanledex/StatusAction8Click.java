/*
 * Forwards each click to PlayerStatus.onPositionChanged with position 8; the clicked view is
 * ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction8Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction8Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(8);
    }
}
