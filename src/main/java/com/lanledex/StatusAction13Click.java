/*
 * Forwards each click to PlayerStatus.onPositionChanged with the fixed position 13; the clicked
 * view is ignored.
 */
package com.lanledex;

import android.view.View;

class StatusAction13Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusAction13Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.onPositionChanged(13);
    }
}
