/*
 * Returns DragonMountain from the reward view to the upgrade view and restores the two research
 * button pairs. The attack pair follows attackLevel and the health pair follows healthLevel. A
 * level of exactly 10 shows that pair with the max-level image and disables both of its buttons;
 * any other level shows and enables them.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class UpgradeButtonsClickListener implements View.OnClickListener {
	final DragonMountain mountain;

	UpgradeButtonsClickListener(DragonMountain mountain) {
		this.mountain = mountain;
	}

	@Override
	public void onClick(View view) {
		mountain.setExpBoxVisibility(2);
		mountain.setRewardVisibility(2);
		mountain.showUpgradeView();

		// The two checks are independent, so with attackLevel 10 and healthLevel 3 the attack pair
		// is disabled while the health pair stays usable.
		if (mountain.attackLevel == 10) {
			((ImageButton) mountain.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton) mountain.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.AdUpButton)).setEnabled(false);
			((ImageButton) mountain.findViewById(R.id.blgBCBR1)).setEnabled(false);

		} else {
			((ImageButton) mountain.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.AdUpButton)).setEnabled(true);
			((ImageButton) mountain.findViewById(R.id.blgBCBR1)).setEnabled(true);
		}

		// This mirrors the attack check, using healUpButton and blgBCBR2 in place of AdUpButton
		// and blgBCBR1.
		if (mountain.healthLevel == 10) {
			((ImageButton) mountain.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.healUpButton)).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton) mountain.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.healUpButton)).setEnabled(false);
			((ImageButton) mountain.findViewById(R.id.blgBCBR2)).setEnabled(false);

		} else {
			((ImageButton) mountain.findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
			((ImageButton) mountain.findViewById(R.id.healUpButton)).setEnabled(true);
			((ImageButton) mountain.findViewById(R.id.blgBCBR2)).setEnabled(true);
		}
	}
}
