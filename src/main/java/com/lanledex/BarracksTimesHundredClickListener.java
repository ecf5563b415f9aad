package com.lanledex;

import android.view.View;

/**
 * Multiplies the training order by 100. Mode 1 prices the order against the first unit's stage-one costs,
 * mode 2 against the second unit's stage-two costs; an order the stock cannot pay is stepped back.
 */
class BarracksTimesHundredClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksTimesHundredClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.changeOrder(barracks.unitCount * 100, "You do not have enough resources to add x100 Units!  You may still be able to add less.");
	}
}
