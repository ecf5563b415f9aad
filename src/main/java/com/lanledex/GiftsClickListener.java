/*
 * Opens one of two gift screens from the base page, chosen by page.giftFlag, then passes the
 * position as a Long extra and finishes the page.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class GiftsClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    GiftsClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // A giftFlag of 0 opens AllGifts and 1 opens GMRewards; any other value does nothing, so
        // the tap leaves the base page as it is.
        if (this.page.giftFlag == 0) {
            Intent movePage = new Intent(this.page, AllGifts.class);
            movePage.putExtra("Position", position);
            this.page.startActivity(movePage);
            this.page.finish();
        } else if (this.page.giftFlag == 1) {
            Intent movePage = new Intent(this.page, GMRewards.class);
            movePage.putExtra("Position", position);
            this.page.startActivity(movePage);
            this.page.finish();
        }
    }
}
