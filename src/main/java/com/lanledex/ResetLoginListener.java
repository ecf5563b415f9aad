/*
 * On click, shows Main's confirm button again and replaces the message text with a prompt to
 * re-enter the user name. No stored data changes.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class ResetLoginListener implements View.OnClickListener {
    final Main main;
    private final TextView messageText;

    ResetLoginListener(Main main, TextView messageText) {
        this.main = main;
        this.messageText = messageText;
    }

    @Override
    public void onClick(View view) {
        this.main.showConfirmButton();
        this.messageText.setText("Please Re-Enter User Name and Try Again");
    }
}
