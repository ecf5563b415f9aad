/*
 * Last step of the purchase chain. After a consume call, it updates the purchases screen according
 * to which product productSku names.
 */
package com.lanledex;

import android.widget.TextView;

class PurchaseResultListener implements ConsumeListener {
	final specPurchases purchases;
	private final TextView text;

	PurchaseResultListener(specPurchases purchasesRef, TextView txt){
		purchases = purchasesRef;
		text = txt;
	}

	@Override
	public void onConsumed(Purchase pr, BillingResult result) {
		// A failed consume leaves the screen state unchanged and writes only the support message
		// to the TextView.
		if(result.isSuccess()){
			// The small, medium and large packs each set UI state 4 and show result 1, 2 or 3
			// respectively. res.boost1 sets only UI state 1, and an unknown SKU changes nothing.
			if(purchases.productSku.equals("small.cosmic.temporal.pack")){
				purchases.setUiState(4);
				purchases.showPurchaseResult(1);
			}else if(purchases.productSku.equals("med.boost.pack")){
				purchases.setUiState(4);
				purchases.showPurchaseResult(2);
			}else if(purchases.productSku.equals("large.boost.pack")){
				purchases.setUiState(4);
				purchases.showPurchaseResult(3);
			}else if(purchases.productSku.equals("res.boost1"))
				purchases.setUiState(1);
		}else
			text.setText("ERROR: Please contact support if you were charged so you can receive your items.");
	}
}
