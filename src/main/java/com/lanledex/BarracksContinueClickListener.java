/*
 * Runs when the player dismisses the reward panel after an upgrade or research. It hides the
 * experience box and the reward panel (visibility code 2) and shows the upgrade costs again. It
 * then brings back both research buttons and their selectors, enabled below level 10; at level 10
 * a research line is finished, so its button gets the max-level image and both its controls stay
 * disabled.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

/**
 * Closes the reward panel, shows the upgrade cost again and restores the research buttons, with
 * the max-level image at level 10.
 */
class BarracksContinueClickListener implements View.OnClickListener {
	final Barracks barracks;

	BarracksContinueClickListener(Barracks barracks1) {
		barracks = barracks1;
	}

	@Override
	public void onClick(View view) {
		barracks.setExpBoxVisibility(2);
		barracks.setRewardPanelVisibility(2);
		barracks.showUpgradeCost();
		ImageButton attackButton = (ImageButton) barracks.findViewById(R.id.AdUpButton);
		ImageButton attackSelect = (ImageButton) barracks.findViewById(R.id.blgBCBR1);
		attackButton.setVisibility(View.VISIBLE);
		attackSelect.setVisibility(View.VISIBLE);
		// The background is replaced only at level 10; below that the button keeps whatever image
		// it already shows.
		if (barracks.attackLevel == 10) {
			attackButton.setBackgroundResource(R.drawable.blmaxlv);
		}
		attackButton.setEnabled(barracks.attackLevel != 10);
		attackSelect.setEnabled(barracks.attackLevel != 10);
		ImageButton healthButton = (ImageButton) barracks.findViewById(R.id.healUpButton);
		ImageButton healthSelect = (ImageButton) barracks.findViewById(R.id.blgBCBR2);
		healthButton.setVisibility(View.VISIBLE);
		healthSelect.setVisibility(View.VISIBLE);
		if (barracks.healthLevel == 10) {
			healthButton.setBackgroundResource(R.drawable.blmaxlv);
		}
		healthButton.setEnabled(barracks.healthLevel != 10);
		healthSelect.setEnabled(barracks.healthLevel != 10);
	}
}
