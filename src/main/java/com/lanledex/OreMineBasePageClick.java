/*
 * Leaves the OreMine screen for BasePage, putting the stored Position value in the intent, then
 * finishes OreMine so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OreMineBasePageClick implements View.OnClickListener {
    final OreMine mine;
    private final Long position;

    OreMineBasePageClick(OreMine mine, Long position) {
        this.mine = mine;
        this.position = position;
    }

    public void onClick(View v) {
        Intent basepage = new Intent(mine, BasePage.class);
        basepage.putExtra("Position", position);
        mine.startActivity(basepage);
        mine.finish();
    }
}
