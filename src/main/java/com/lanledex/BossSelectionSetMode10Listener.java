/*
 * Click handler that sets the selection's ticketType to 10 before calling showInfoIfReady, so that
 * call sees the new type.
 */
package com.lanledex;

import android.view.View;

class BossSelectionSetMode10Listener implements View.OnClickListener {
    final BossSelection selection;

    BossSelectionSetMode10Listener(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection.ticketType = 10;
        selection.showInfoIfReady();
    }
}
