/*
 * First step after a purchase flow. On failure it writes a connectivity error to the given
 * TextView; on success, if the purchased SKU matches the screen's productSku, it queries inventory
 * with the supplied callback.
 */
package com.lanledex;

import android.widget.TextView;

class PurchaseQueryListener implements ResultItemListener {
	private final InventoryResultListener callback;
	final specPurchases purchases;
	private final TextView text;

	PurchaseQueryListener(specPurchases purchasesRef, TextView txt, InventoryResultListener testCallback){
		purchases = purchasesRef;
		text = txt;
		callback = testCallback;
	}

	@Override
	public void onResultForItem(BillingResult result, Purchase purchase) {
		if(result.isFailure()){
			text.setText("ERROR: Please check if you have data enabled or on WiFi.");
		}else{
			// A purchase of any other SKU is ignored, so no inventory query or consume follows it.
			if(purchase.getSku().equals(purchases.productSku))
				purchases.billingHelper.queryInventory(callback);
		}
	}
}
