/*
 * Click handler that calls setDialogVisible(2) on the boss selection screen, leaving the effect of
 * state 2 to that method.
 */
package com.lanledex;

import android.view.View;

class BossSelectionAltOption2Listener implements View.OnClickListener {
    final BossSelection selection;

    BossSelectionAltOption2Listener(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection.setDialogVisible(2);
    }
}
