/*
 * Each click calls hideInterstitial on the PlayerStatus screen given at construction, and does
 * nothing else.
 */
package com.lanledex;

import android.view.View;

class StatusRefreshClick implements View.OnClickListener {
    final PlayerStatus status;

    StatusRefreshClick(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        status.hideInterstitial();
    }
}
