package com.lanledex;

import android.view.View;

/**
 * Adds 10 units to the training order. Mode 1 prices the order against the first unit's stage-one costs,
 * mode 2 against the second unit's stage-two costs; an order the stock cannot pay is stepped back.
 */
class AddTenUnitsListener implements android.view.View.OnClickListener {

	final Barracks barracks;

	AddTenUnitsListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.changeOrder(barracks.unitCount + 10, "You do not have enough resources to add 10 more units!  You may still be able to add less.");
	}
}
