/*
 * Binds the billing service, then lets callers buy an item, list owned items with their details,
 * and consume a purchase. startSetup must succeed first: setupDone is true only when the service
 * answers OK, and launchPurchaseFlow and queryInventory answer HELPER_NOT_SET_UP until then.
 * launchPurchaseFlow, queryInventory and consume share one busy flag, so a second start while one
 * is pending throws IllegalStateException. A purchase is finished by handleActivityResult, which
 * matches the saved request code and listener. Owned items and purchase results are checked
 * against the public key by verifyPurchase. dispose unbinds and blocks later callbacks.
 */
package com.lanledex;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the billing service (version 3): binds it, lists owned items and their details, starts a
 * purchase and consumes it. A purchase counts only when its data carries a valid signature for the
 * public key given to the constructor. Asynchronous operations run one at a time and report on the
 * main thread.
 */
public class BillingHelper {
    /**
     * Codes 0 and 3 are codes the service itself returns; the negative codes are produced only by
     * this helper, so they never clash with service codes.
     */
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int HELPER_REMOTE_EXCEPTION = -1001;
    static final int HELPER_BAD_RESPONSE = -1002;
    static final int HELPER_VERIFICATION_FAILED = -1003;
    static final int HELPER_SEND_INTENT_FAILED = -1004;
    static final int HELPER_USER_CANCELLED = -1005;
    static final int HELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    static final int HELPER_NOT_SET_UP = -1008;
    static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Set once by dispose; checked when the service connects and before an inventory result is
     * posted, so neither reaches a disposed helper.
     */
    boolean disposed = false;
    boolean setupDone = false;
    /**
     * Paired with asyncOperation: startAsyncOperation refuses to start while this is true, and
     * endAsyncOperation clears both.
     */
    boolean asyncInProgress = false;
    String asyncOperation = "";
    Context context;
    String packageName;
    String signatureBase64;
    ServiceConnection serviceConnection;
    com.a.a.a.a service;
    /**
     * Request code of the pending purchase; handleActivityResult ignores results carrying any
     * other code.
     */
    int requestCode;
    ResultItemListener purchaseListener;

    public BillingHelper(Context ctx, String base64PublicKey) {
        // Keeps the application context, which dispose later sets to null.
        context = ctx.getApplicationContext();
        packageName = ctx.getPackageName();
        signatureBase64 = base64PublicKey;
    }

    /**
     * Binds the billing service; the listener hears whether in-app billing can be used.
     */
    public void startSetup(final ResultListener listener) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Later purchase and consume calls see the null service and report
                // HELPER_NOT_SET_UP, even though setupDone stays true.
                service = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // If dispose ran before the connection arrived, nothing is stored and the listener
                // is not called.
                if (disposed) {
                    return;
                }
                service = com.a.a.a.b.a(binder);
                BillingResult result;
                try {
                    int response = service.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
                    // Only a response of 0 enables the helper; any other code reaches the listener
                    // unchanged.
                    setupDone = response == BILLING_RESPONSE_RESULT_OK;
                    result = new BillingResult(response, setupDone ? "Setup successful." : "In-app billing is not supported.");
                } catch (RemoteException e) {
                    result = new BillingResult(HELPER_REMOTE_EXCEPTION, "Remote exception while setting up in-app billing.");
                }
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        };
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // The intent is limited to that package, so the bind goes only to that app's service.
        serviceIntent.setPackage("com.android.vending");
        // When binding fails, the listener hears code 3 at once, and the connection is cleared so
        // dispose will not try to unbind it.
        if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            serviceConnection = null;
            if (listener != null) {
                listener.onResult(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            }
        }
    }

    public void dispose() {
        setupDone = false;
        // Unbinds only a connection that was actually bound; after this, context is null, so a
        // second dispose skips the unbind.
        if (serviceConnection != null && context != null) {
            context.unbindService(serviceConnection);
        }
        disposed = true;
        context = null;
        serviceConnection = null;
        service = null;
        purchaseListener = null;
    }

    /**
     * Asks the service to buy sku. A refusal reaches the listener at once; otherwise the store's
     * purchase screen is started and handleActivityResult reports its outcome.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, ResultItemListener listener, String extraData) {
        // Reported without marking an operation busy, so no endAsyncOperation is needed on this
        // path.
        if (!setupDone || service == null) {
            listener.onResultForItem(new BillingResult(HELPER_NOT_SET_UP, "Billing is not set up."), null);
            return;
        }
        // Throws before any service call if another operation is pending.
        startAsyncOperation("launchPurchaseFlow");
        BillingResult result;
        try {
            Bundle buyIntentBundle = service.getBuyIntent(3, packageName, sku, ITEM_TYPE_INAPP, extraData);
            int response = getResponseCode(buyIntentBundle);
            if (response == BILLING_RESPONSE_RESULT_OK) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // The request code and listener are saved only on this path; the busy flag stays
                // set until handleActivityResult clears it.
                this.requestCode = requestCode;
                purchaseListener = listener;
                act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                return;
            }
            result = new BillingResult(response, "Unable to buy item " + sku + ".");
        } catch (IntentSender.SendIntentException e) {
            result = new BillingResult(HELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        } catch (RemoteException e) {
            result = new BillingResult(HELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow.");
        }
        // On every failure path the busy flag is cleared before the listener runs, so the listener
        // may start a new operation.
        endAsyncOperation();
        listener.onResultForItem(result, null);
    }

    /**
     * Reports the purchase screen's outcome to the purchase listener. Returns false when the result
     * is not for the purchase this helper started.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A foreign result leaves all state untouched; the busy flag stays set until the matching
        // result arrives.
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        ResultItemListener listener = purchaseListener;
        // Cleared before any listener call, so a second delivery of the same result returns false.
        purchaseListener = null;
        endAsyncOperation();
        if (data == null) {
            listener.onResultForItem(new BillingResult(HELPER_BAD_RESPONSE, "Null data in purchase result."), null);
            return true;
        }
        // A missing response code counts as OK, per getResponseCode.
        int response = getResponseCode(data.getExtras());
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            Purchase purchase;
            try {
                // Missing purchase data is passed on as an empty string; verifyPurchase below
                // rejects null or empty data.
                purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData == null ? "" : purchaseData, dataSignature);
            } catch (JSONException e) {
                listener.onResultForItem(new BillingResult(HELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                return true;
            }
            if (!verifyPurchase(purchaseData, dataSignature)) {
                // The parsed purchase is still handed over with the error code, so the listener
                // can see which item failed.
                listener.onResultForItem(new BillingResult(HELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.getSku()), purchase);
                return true;
            }
            listener.onResultForItem(new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onResultForItem(new BillingResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onResultForItem(new BillingResult(HELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onResultForItem(new BillingResult(HELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Lists the owned items and their details on a worker thread; the listener hears on the main
     * thread.
     */
    public void queryInventory(final InventoryResultListener listener) {
        if (!setupDone || service == null) {
            listener.onInventoryResult(new BillingResult(HELPER_NOT_SET_UP, "Billing is not set up."), null);
            return;
        }
        // The handler uses the main looper, so the listener runs on the main thread whatever
        // thread called this method.
        final Handler handler = new Handler(Looper.getMainLooper());
        startAsyncOperation("refresh inventory");
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                InventoryStore inventory = null;
                try {
                    inventory = queryInventory();
                } catch (ErrorCodeException e) {
                    result = e.getError();
                }
                // Cleared on the worker thread before posting, so the listener may start another
                // operation.
                endAsyncOperation();
                final BillingResult finalResult = result;
                final InventoryStore finalInventory = inventory;
                // A helper disposed while the query ran drops the result silently.
                if (!disposed && listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onInventoryResult(finalResult, finalInventory);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Runs on the calling thread: owned items first, then details for those items. Each failure
     * becomes an ErrorCodeException carrying a service code or a helper code, and any partial
     * inventory is discarded.
     */
    InventoryStore queryInventory() throws ErrorCodeException {
        InventoryStore inventory = new InventoryStore();
        try {
            int response = queryPurchases(inventory);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new ErrorCodeException(response, "Error refreshing inventory (querying owned items).");
            }
            response = querySkuDetails(inventory);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new ErrorCodeException(response, "Error refreshing inventory (querying prices of items).");
            }
        } catch (RemoteException e) {
            throw new ErrorCodeException(HELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new ErrorCodeException(HELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    /**
     * Pages through owned items until the service returns no continuation token. Items with a bad
     * signature are skipped, but the rest are still added. For example, three items over two pages
     * with one bad signature leave two items in the inventory, yet the method returns -1003, so
     * queryInventory throws.
     */
    int queryPurchases(InventoryStore inventory) throws RemoteException, JSONException {
        boolean verificationFailed = false;
        String continueToken = null;
        do {
            Bundle owned = service.getPurchases(3, packageName, ITEM_TYPE_INAPP, continueToken);
            int response = getResponseCode(owned);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            ArrayList<String> purchaseDataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // A page missing either list stops paging with HELPER_BAD_RESPONSE.
            if (purchaseDataList == null || signatureList == null) {
                return HELPER_BAD_RESPONSE;
            }
            for (int i = 0; i < purchaseDataList.size(); i++) {
                if (verifyPurchase(purchaseDataList.get(i), signatureList.get(i))) {
                    inventory.addItem(new Purchase(ITEM_TYPE_INAPP, purchaseDataList.get(i), signatureList.get(i)));
                } else {
                    verificationFailed = true;
                }
            }
            continueToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (!TextUtils.isEmpty(continueToken));
        return verificationFailed ? HELPER_VERIFICATION_FAILED : BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Asks for details only of items already found owned; with none owned it returns OK without
     * calling the service.
     */
    int querySkuDetails(InventoryStore inventory) throws RemoteException, JSONException {
        ArrayList<String> skuList = new ArrayList<String>(inventory.listItemNamesByType(ITEM_TYPE_INAPP));
        if (skuList.isEmpty()) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skuList);
        Bundle details = service.getSkuDetails(3, packageName, ITEM_TYPE_INAPP, query);
        ArrayList<String> detailsList = details.getStringArrayList("DETAILS_LIST");
        if (detailsList == null) {
            int response = getResponseCode(details);
            // With no details list, an error code from the service is passed through; an OK code
            // still becomes HELPER_BAD_RESPONSE, so a missing list never counts as success.
            return response != BILLING_RESPONSE_RESULT_OK ? response : HELPER_BAD_RESPONSE;
        }
        for (String json : detailsList) {
            inventory.addRecord(new SkuDetails(ITEM_TYPE_INAPP, json));
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Consumes the purchase on a worker thread; the listener hears on the main thread.
     */
    public void consume(Purchase purchase, ConsumeListener listener) {
        // Wraps the single purchase in a list for ConsumeTask, which runs on a new thread with a
        // main-looper handler.
        List<Purchase> purchases = new ArrayList<Purchase>();
        purchases.add(purchase);
        // Marked busy before the thread starts, so a second consume while one is pending throws
        // here.
        startAsyncOperation("consume");
        new Thread(new ConsumeTask(this, purchases, listener, new Handler(Looper.getMainLooper()), null)).start();
    }

    void consume(Purchase purchase) throws ErrorCodeException {
        // Reads the field once, so a disconnect that nulls service between the check and the call
        // cannot affect this call.
        com.a.a.a.a billing = service;
        if (billing == null) {
            throw new ErrorCodeException(HELPER_NOT_SET_UP, "Billing is not set up.");
        }
        try {
            int response = billing.consumePurchase(3, packageName, purchase.getToken());
            if (response != BILLING_RESPONSE_RESULT_OK) {
                // The service's non-OK code is passed up unchanged in the exception.
                throw new ErrorCodeException(response, "Error consuming sku " + purchase.getSku());
            }
        } catch (RemoteException e) {
            throw new ErrorCodeException(HELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase, e);
        }
    }

    void startAsyncOperation(String operation) {
        if (asyncInProgress) {
            // The message names both the refused operation and the pending one.
            throw new IllegalStateException("Can't start " + operation + " because " + asyncOperation + " is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    void endAsyncOperation() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /**
     * A null bundle gives HELPER_BAD_RESPONSE, and a missing key gives OK. Any Number is narrowed
     * to int, so an Integer and a Long both work.
     */
    static int getResponseCode(Bundle bundle) {
        if (bundle == null) {
            return HELPER_BAD_RESPONSE;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code == null ? BILLING_RESPONSE_RESULT_OK : ((Number) code).intValue();
    }

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData for the public key.
     */
    boolean verifyPurchase(String signedData, String signature) {
        // Any empty input, including an empty key, fails without attempting verification.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(signatureBase64)) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            // The public key is decoded on every call; Base64 that cannot be decoded raises
            // IllegalArgumentException, which is caught below and gives false.
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(signatureBase64, Base64.DEFAULT))));
            // The bytes come from the platform default charset.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
