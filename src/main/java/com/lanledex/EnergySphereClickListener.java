/*
 * Leaves the base page for EnergySphere with the position as a Long extra; a non-null page
 * database is closed before the switch.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class EnergySphereClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    EnergySphereClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (this.page.database != null) { this.page.database.close(); }

        Intent movePage = new Intent(this.page, EnergySphere.class);
        movePage.putExtra("Position", position);
        this.page.startActivity(movePage);
        // Finishing the base page keeps Back from returning to it.
        this.page.finish();
    }
}
