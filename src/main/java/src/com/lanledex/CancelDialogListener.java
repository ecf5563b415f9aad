/*
 * Cancels the unlock dialog: resets the HomePlanet counter to 0 so no slot counts as opened, then
 * dismisses it.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
	final HomePlanet planet;
	private final Dialog     dialog;

	CancelDialogListener ( final HomePlanet planet, final Dialog dialog ) {
		this.planet   = planet;
		this.dialog   = dialog;
	}

	@Override
	public void onClick ( View v ) {
		planet.counter = 0;
		dialog.dismiss();
	}
}
