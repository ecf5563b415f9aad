/*
 * Click handler that opens BasePage with the position under the key Position, then finishes the
 * boss selection screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class BossSelectionOpenBasePageListener implements View.OnClickListener {
    final BossSelection selection;
    private final Long position;

    BossSelectionOpenBasePageListener(BossSelection selection, Long position) {
        this.selection = selection;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(selection, BasePage.class);
        // This is sent as a Long extra, unlike the int Position the fight listeners put in their
        // bundle, so BasePage must read it as a long.
        intent.putExtra("Position", (Long) position);
        selection.startActivity(intent);
        selection.finish();
    }
}
