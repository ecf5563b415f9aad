/*
 * Click handler that starts the purchase flow for the small.cosmic.temporal.pack product with
 * request code 10001.
 */
package com.lanledex;

import android.app.Activity;
import android.view.View;

class BuySmallPackListener implements View.OnClickListener {
	private final Activity activity;
	private final ResultItemListener callback;
	final specPurchases purchases;

	BuySmallPackListener(specPurchases purchasesRef, Activity act, ResultItemListener purchaseCallback){
		purchases = purchasesRef;
		activity = act;
		callback = purchaseCallback;
	}

	public void onClick(View v){
		// The SKU is stored first because the follow-up listeners read productSku to match and
		// consume the purchase.
		purchases.productSku = "small.cosmic.temporal.pack";

		purchases.billingHelper.launchPurchaseFlow(activity, purchases.productSku, 10001, callback, "mypurchasetoken");
	}
}
