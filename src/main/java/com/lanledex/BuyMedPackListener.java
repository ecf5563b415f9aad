/*
 * Click handler for the medium pack button, whose product depends on the screen's purchaseType
 * field.
 */
package com.lanledex;

import android.app.Activity;
import android.view.View;

class BuyMedPackListener implements View.OnClickListener {
	private final Activity activity;
	private final ResultItemListener callback;
	final specPurchases purchases;

	BuyMedPackListener(specPurchases purchasesRef, Activity act, ResultItemListener purchaseCallback){
		purchases = purchasesRef;
		activity = act;
		callback = purchaseCallback;
	}

	public void onClick(View v){
		// When purchaseType is 4, the same button buys res.boost1 with request code 10004. Any
		// other value buys med.boost.pack with code 10002.
		if(purchases.purchaseType == 4){
			// The SKU is set before each launch so the result and consume listeners compare
			// against the chosen product.
			purchases.productSku = "res.boost1";

			purchases.billingHelper.launchPurchaseFlow(activity, purchases.productSku, 10004, callback, "mypurchasetoken");
		}else{
			purchases.productSku = "med.boost.pack";

			purchases.billingHelper.launchPurchaseFlow(activity, purchases.productSku, 10002, callback, "mypurchasetoken");
		}
	}
}
