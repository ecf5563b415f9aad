/*
 * On click, calls onPositionChanged on the status screen with the fixed value 5.
 */
package com.lanledex;

import android.view.View;

class StatusOpenListener5 implements View.OnClickListener {
    final PlayerStatus status;

    StatusOpenListener5(PlayerStatus status) {
        this.status = status;
    }

    public void onClick(View v) {
        status.onPositionChanged(5);
    }
}
