/*
 * Toggles the remember-login setting on Main's current record when clicked. It uses main.chapter
 * as the on/off state and swaps the button image to match.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class RememberToggleListener implements View.OnClickListener {
    final Main main;
    private final ImageButton rememberButton;

    RememberToggleListener(Main main, ImageButton rememberButton) {
        this.main = main;
        this.rememberButton = rememberButton;
    }

    @Override
    public void onClick(View view) {
        // Chapter 1 turns the setting off ("0") and chapter 0 turns it on ("1"). Any other chapter
        // value leaves the record, the field and the image unchanged.
        if(this.main.chapter == 1) {
            this.main.currentRecord.setRememberLogin("0");
            this.main.chapter = 0;
            this.rememberButton.setBackgroundResource(R.drawable.mnrememberx);
        } else if(this.main.chapter == 0) {
            this.main.currentRecord.setRememberLogin("1");
            this.main.chapter = 1;
            this.rememberButton.setBackgroundResource(R.drawable.mnremember);
        }

    }
}
