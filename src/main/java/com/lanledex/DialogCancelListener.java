/*
 * Closes the collector dialog without touching the planet, so no collector is used and the choice
 * on screen is dropped.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollectorDialogListener dialogListener;

    DialogCancelListener(CollectorDialogListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
