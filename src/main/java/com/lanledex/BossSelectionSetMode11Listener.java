/*
 * Click handler that sets the selection's ticketType to 11 before calling showInfoIfReady, so that
 * call sees the new type.
 */
package com.lanledex;

import android.view.View;

class BossSelectionSetMode11Listener implements View.OnClickListener {
    final BossSelection selection;

    BossSelectionSetMode11Listener(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection.ticketType = 11;
        selection.showInfoIfReady();
    }
}
