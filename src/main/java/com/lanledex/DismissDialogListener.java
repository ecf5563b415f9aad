/*
 * Click listener that dismisses the dialog handed to its constructor, whatever view was clicked,
 * so it can be attached to any button in that dialog.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final Explore explore;
    private final Dialog dialog;

    DismissDialogListener(Explore explore, Dialog dialog) {
        this.explore = explore;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
