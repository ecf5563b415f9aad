/*
 * Leaves the base page for DragonMountain and forwards the position as a Long extra; if the page
 * holds a database, it is closed beforehand.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class DragonMountainClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    DragonMountainClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (this.page.database != null) { this.page.database.close(); }

        Intent movePage = new Intent(this.page, DragonMountain.class);
        movePage.putExtra("Position", position);
        this.page.startActivity(movePage);
        // The base page is finished, so Back from DragonMountain skips it.
        this.page.finish();
    }
}
