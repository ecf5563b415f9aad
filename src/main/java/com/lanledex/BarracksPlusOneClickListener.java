package com.lanledex;

import android.view.View;

/**
 * Adds one unit to the training order. Mode 1 prices the order against the first unit's stage-one costs,
 * mode 2 against the second unit's stage-two costs; an order the stock cannot pay is stepped back.
 */
class BarracksPlusOneClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksPlusOneClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.changeOrder(barracks.unitCount + 1, "You do not have enough resources to add 1 more unit!  Maximum Reached!");
	}
}
