// Stand-in for the Play billing service's interface (version 3), under the name the code gives it;
// com.a.a.a.b holds the in-process service that answers for it.
package com.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface a {
	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
