/*
 * Selects boots as the item on the purchases screen. It sets tickCount to 1, shows the female or
 * male boots image according to the hero's gender, and reveals the confirm button.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class SelectBootsListener implements View.OnClickListener {
	final specPurchases purchases;

	SelectBootsListener(specPurchases purchasesRef){
		purchases = purchasesRef;
	}

	public void onClick(View v){
		purchases.tickCount = 1;

		// A gender containing neither Female nor Male leaves the image unchanged, but the confirm
		// button is still shown.
		if(purchases.heroRecord.getGender().contains("Female"))
			((ImageView) purchases.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invf140boots);
		else if (purchases.heroRecord.getGender().contains("Male"))
			((ImageView) purchases.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invm140boots);

		((ImageButton) purchases.findViewById(R.id.specDConfirm)).setVisibility(View.VISIBLE);
	}
}
