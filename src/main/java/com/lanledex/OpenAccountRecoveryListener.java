/*
 * Opens the AccountRecovery activity from Main on click, with no extras. Main is not finished, so
 * Back returns to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenAccountRecoveryListener implements View.OnClickListener {
    final Main main;

    OpenAccountRecoveryListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.main, AccountRecovery.class);
        this.main.startActivity(intent);
    }
}
