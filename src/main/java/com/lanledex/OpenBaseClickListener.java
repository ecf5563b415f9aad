/*
 * Leaves the DragonMountain screen for BasePage, passing the stored position under the "Position"
 * extra, and finishes the current activity after starting the new one.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBaseClickListener implements View.OnClickListener {
	final DragonMountain mountain;

	private final Long position;

	OpenBaseClickListener(DragonMountain mountain, Long position) {
		this.mountain = mountain;

		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// open the base page for the stored position
		Intent enterBase = new Intent(mountain, BasePage.class);
		enterBase.putExtra("Position", position);
		mountain.startActivity(enterBase);
		mountain.finish();
	}
}
