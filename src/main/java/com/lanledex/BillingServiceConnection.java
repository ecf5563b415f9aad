/*
 * Tracks the billing service binding for a specPurchases screen. On connect it stores in
 * billingService what com.a.a.a.b.a returns for the binder, and on disconnect it sets that field
 * back to null.
 */
package com.lanledex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BillingServiceConnection implements ServiceConnection {
	final specPurchases purchases;

	BillingServiceConnection(specPurchases purchasesRef){
		purchases = purchasesRef;
	}

	public void onServiceDisconnected(ComponentName name) {
		purchases.billingService = null;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		purchases.billingService = com.a.a.a.b.a(service);
	}
}
