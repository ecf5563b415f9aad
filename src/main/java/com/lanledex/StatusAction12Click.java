/*
 * Forwards each click to PlayerStatus.onPositionChanged with the fixed position 12; the clicked
 * view is ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction12Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction12Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(12);
    }
}
