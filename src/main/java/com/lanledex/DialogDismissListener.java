/*
 * Closes the dialog it was built with on every click; it changes no game state.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final ExploreRPlanet planet;

    DialogDismissListener(ExploreRPlanet planet, Dialog dialog) {
        this.planet = planet;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
