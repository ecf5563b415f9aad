/*
 * Click handler that passes ticket choice 2 to selectTicket; the three option listeners differ
 * only in the number they pass.
 */
package com.lanledex;

import android.view.View;

class BossSelectionOption2Listener implements View.OnClickListener {
    final BossSelection selection;

    BossSelectionOption2Listener(BossSelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        selection.selectTicket(2);
    }
}
