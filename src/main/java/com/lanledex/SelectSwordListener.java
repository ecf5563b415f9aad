/*
 * Selects the sword on the purchases screen. It sets tickCount to 6, shows the single sword image
 * whatever the hero's gender, and reveals the confirm button.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class SelectSwordListener implements View.OnClickListener {
	final specPurchases purchases;

	SelectSwordListener(specPurchases purchasesRef){
		purchases = purchasesRef;
	}

	public void onClick(View v){
		purchases.tickCount = 6;

		((ImageView) purchases.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.inv150sword);
		((ImageButton) purchases.findViewById(R.id.specDConfirm)).setVisibility(View.VISIBLE);
	}
}
