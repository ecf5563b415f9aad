/*
 * Closes the EnergySphere result view and restores the upgrade buttons. At productionLevel 10 they
 * are shown with the max-level image and disabled; at any other level they are shown and enabled.
 * It then restarts the building or research animation according to upgradeType; any other value,
 * such as 3, starts neither.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class SphereRestoreClickListener implements View.OnClickListener {
	final EnergySphere sphere;

	SphereRestoreClickListener(EnergySphere sphere) {
		this.sphere = sphere;
	}

	@Override
	public void onClick(View view) {
		sphere.setExpBoxVisibility(2);
		sphere.showResultPanel(2);
		sphere.showUpgradeCosts();

		// Only exactly 10 counts as maxed; any other value, including one above 10, leaves the
		// buttons enabled.
		if (sphere.productionLevel == 10) {
			((ImageButton) sphere.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) sphere.findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton) sphere.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			((ImageButton) sphere.findViewById(R.id.AdUpButton)).setEnabled(false);
			((ImageButton) sphere.findViewById(R.id.blgBCBR1)).setEnabled(false);
		} else {
			((ImageButton) sphere.findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) sphere.findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			((ImageButton) sphere.findViewById(R.id.AdUpButton)).setEnabled(true);
			((ImageButton) sphere.findViewById(R.id.blgBCBR1)).setEnabled(true);
		}
		if (sphere.upgradeType == 1) {
			sphere.startUpgradeAnimation();
		} else if (sphere.upgradeType == 2) {
			sphere.startResearchAnimation();
		}
	}
}
