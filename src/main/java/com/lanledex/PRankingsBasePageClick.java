/*
 * Leaves the PRankings screen for BasePage with the stored Position value in the intent extras,
 * then finishes PRankings so Back does not lead to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class PRankingsBasePageClick implements View.OnClickListener {
    final PRankings rankings;
    private final Long position;

    PRankingsBasePageClick(PRankings rankings, Long position) {
        this.rankings = rankings;
        this.position = position;
    }

    public void onClick(View v) {
        Intent basepage = new Intent(rankings, BasePage.class);
        basepage.putExtra("Position", position);
        rankings.startActivity(basepage);
        rankings.finish();
    }
}
