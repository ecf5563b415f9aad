/*
 * Click handler that asks Main to hide its new-user prompt; it keeps no state of its own.
 */
package com.lanledex;

import android.view.View;

class ExecuteMainListener implements View.OnClickListener {
    final Main main;

    ExecuteMainListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        this.main.hideNewUserPrompt();
    }
}
