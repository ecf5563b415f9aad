/*
 * Billing callback holding the purchases screen; onResult reads only the result's success flag and
 * changes no state.
 */
package com.lanledex;

class ConsumeCallbackImpl implements ResultListener {
	final specPurchases purchases;

	ConsumeCallbackImpl(specPurchases purchasesRef){
		purchases = purchasesRef;
	}

	@Override
	public void onResult(BillingResult result) {
		result.isSuccess();
	}
}
