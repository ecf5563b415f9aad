/*
 * Leaves the base page for NewPItems with the position as a Long extra, and finishes the page so
 * Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class NewPItemsClickListener implements View.OnClickListener {
    final BasePage page;

    private final Long position;
    NewPItemsClickListener(BasePage page, Long position) {
        this.page = page;

        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Intent movePage = new Intent(this.page, NewPItems.class);
        movePage.putExtra("Position", position);
        this.page.startActivity(movePage);
        this.page.finish();
    }
}
