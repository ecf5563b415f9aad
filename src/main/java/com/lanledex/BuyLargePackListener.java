/*
 * Click handler that starts the purchase flow for the large.boost.pack product with request code
 * 10003 and the shared purchase callback.
 */
package com.lanledex;

import android.app.Activity;
import android.view.View;

class BuyLargePackListener implements View.OnClickListener {
	private final Activity activity;
	private final ResultItemListener callback;
	final specPurchases purchases;

	BuyLargePackListener(specPurchases purchasesRef, Activity act, ResultItemListener purchaseCallback){
		purchases = purchasesRef;
		activity = act;
		callback = purchaseCallback;
	}

	public void onClick(View v){
		// The SKU is stored on the shared screen before launching, so the later query and consume
		// callbacks check and consume this product.
		purchases.productSku = "large.boost.pack";

		purchases.billingHelper.launchPurchaseFlow(activity, purchases.productSku, 10003, callback, "mypurchasetoken");
	}
}
