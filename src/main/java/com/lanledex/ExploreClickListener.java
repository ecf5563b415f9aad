/*
 * Leaves the base page for Explore and passes the position along as a Long extra; if the page's
 * database is non-null, it is closed first.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class ExploreClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    ExploreClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (this.page.database != null) { this.page.database.close(); }

        Intent movePage = new Intent(this.page, Explore.class);
        movePage.putExtra("Position", position);
        this.page.startActivity(movePage);
        // The base page is finished, so Back does not return to it.
        this.page.finish();
    }
}
