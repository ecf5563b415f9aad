/*
 * Selects tab 2 on PlayerStatus, then reruns its display, stats and status-bar updates.
 */
package com.lanledex;

import android.view.View;

class StatusState2Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusState2Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // Set before the five calls below, so each runs with tab 2 selected.
        status.selectedTab = 2;
        status.updateStatsDisplay();
        status.onSetupStart();
        status.updateEnhancedStats();
        status.updateBaseStats();
        status.updateStatusBars();
    }
}
