/*
 * Closes the given dialog on click and changes no HomePlanet state such as counter, level or
 * phase.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
	final HomePlanet planet;
	private final Dialog     dialog;

	DismissDialogListener2 ( 
			final HomePlanet     planet,
			final Dialog     dialog ) {	
		this.planet   = planet;
		this.dialog      = dialog;
	}

	@Override
	public void onClick ( View v ) {
		dialog.dismiss();
	} 
}
