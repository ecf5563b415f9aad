/*
 * Continue button handler that leaves the purchases screen for BasePage once purchaseDone is 1,
 * passing the stored position as the Position extra.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class ContinueListener implements View.OnClickListener {
	final specPurchases purchases;
	private final Long position;

	ContinueListener(specPurchases purchasesRef, Long pos){
		purchases = purchasesRef;
		position = pos;
	}

	public void onClick(View v){
		// When purchaseDone is 0, it shows result 4 instead, and any other value does nothing.
		if(purchases.purchaseDone == 1){
			final Intent baseScreen = new Intent(purchases, BasePage.class);
			baseScreen.putExtra("Position", position);
			purchases.startActivity(baseScreen);
			purchases.finish();
		}else if(purchases.purchaseDone == 0)
			purchases.showPurchaseResult(4);
	}
}
