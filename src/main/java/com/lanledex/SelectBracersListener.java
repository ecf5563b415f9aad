/*
 * Selects bracers on the purchases screen. It sets tickCount to 2, shows the female or male
 * bracers image according to the hero's gender, and reveals the confirm button.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class SelectBracersListener implements View.OnClickListener {
	final specPurchases purchases;

	SelectBracersListener(specPurchases purchasesRef){
		purchases = purchasesRef;
	}

	public void onClick(View v){
		purchases.tickCount = 2;

		// A gender containing neither Female nor Male keeps the previous image, while the confirm
		// button is still shown.
		if(purchases.heroRecord.getGender().contains("Female"))
			((ImageView) purchases.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invf140bracers);
		else if (purchases.heroRecord.getGender().contains("Male"))
			((ImageView) purchases.findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invm140bracers);

		((ImageButton) purchases.findViewById(R.id.specDConfirm)).setVisibility(View.VISIBLE);
	}
}
