package com.lanledex;

import android.content.Intent;
import android.view.View;

/**
 * Returns to the base page with the same position and finishes the Barracks.
 */
class BarracksHBClickListener implements View.OnClickListener {
	final Barracks barracks;
	private final Long position;

	BarracksHBClickListener(Barracks barracks1, Long position) {
		barracks = barracks1;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(barracks, BasePage.class);
		intent.putExtra("Position", position);
		barracks.startActivity(intent);
		barracks.finish();
	}
}
