/*
 * Click handler that starts player registration on Main with argument 2, the same value the login
 * form passes.
 */
package com.lanledex;

import android.view.View;

class MainAction2Listener implements View.OnClickListener {
    final Main main;

    MainAction2Listener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        this.main.registerPlayer(2);
    }
}
