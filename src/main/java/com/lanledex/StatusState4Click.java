/*
 * Selects tab 4 on PlayerStatus, then reruns its display, stats and status-bar updates.
 */
package com.lanledex;

import android.view.View;

class StatusState4Click implements View.OnClickListener {
    final PlayerStatus status;

    StatusState4Click(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // Set before the five calls below, so each runs with tab 4 selected.
        status.selectedTab = 4;
        status.updateStatsDisplay();
        status.onSetupStart();
        status.updateEnhancedStats();
        status.updateBaseStats();
        status.updateStatusBars();
    }
}
