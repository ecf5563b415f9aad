/*
 * Middle step of the purchase chain. Once inventory has been queried, it consumes the owned item
 * for the screen's productSku and hands the outcome to the consume listener; on failure it shows a
 * connectivity error instead.
 */
package com.lanledex;

import android.widget.TextView;

class QueryDetailsListener implements InventoryResultListener {
	private final ConsumeListener callback;
	final specPurchases purchases;
	private final TextView text;

	QueryDetailsListener(specPurchases purchasesRef, TextView txt, ConsumeListener consumeCallback){
		purchases = purchasesRef;
		text = txt;
		callback = consumeCallback;
	}

	@Override
	public void onInventoryResult(BillingResult result, InventoryStore inventory) {
		if(result.isFailure()){
			text.setText("ERROR: Please check if you have data enabled or on WiFi.");
		}else{
			// The item is found by the SKU stored when the buy button was pressed, so productSku
			// must stay unchanged until this callback runs.
			purchases.billingHelper.consume(inventory.findItem(purchases.productSku), callback);
		}
	}
}
