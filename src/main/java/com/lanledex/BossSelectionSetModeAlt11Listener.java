/*
 * Click handler that sets ticketType to 11 and then shows the dialog in state 1; the type is set
 * before the dialog appears.
 */
package com.lanledex;

import android.view.View;

class BossSelectionSetModeAlt11Listener implements View.OnClickListener {
    final BossSelection selection;

    BossSelectionSetModeAlt11Listener(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection.ticketType = 11;
        selection.setDialogVisible(1);
    }
}
