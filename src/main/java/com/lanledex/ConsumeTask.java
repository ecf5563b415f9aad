/*
 * Consumes a list of purchases one at a time through BillingHelper and records a BillingResult for
 * each. It then ends the helper's async operation and posts the results to whichever listeners are
 * set. The results list lines up index by index with purchases, so the callbacks can pair them.
 */
package com.lanledex;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ConsumeTask implements Runnable {
    final BillingHelper helper;
    private final List purchases;
    private final ConsumeListener listener;
    private final Handler handler;
    private final BatchConsumeListener batchListener;

    ConsumeTask(BillingHelper helper, List purchases, ConsumeListener listener, Handler handler, BatchConsumeListener batchListener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
        this.batchListener = batchListener;
    }

    @Override
    public void run() {
        ArrayList results = new ArrayList();
        Iterator iterator = this.purchases.iterator();

        while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();

            // A failed consume does not stop the loop: its error result fills the same slot and
            // the next purchase is tried.
            try {
                this.helper.consume(purchase);
                // Code 0 marks a successful consume.
                results.add(new BillingResult(0, "Successful consume of sku " + purchase.getSku()));
            } catch (ErrorCodeException e) {
                results.add(e.getError());
            }
        }

        this.helper.endAsyncOperation();
        if(!this.helper.disposed && this.listener != null) {
            this.handler.post(new SingleConsumeCallback(this, this.listener, this.purchases, results));
        }

        // Both listeners may be set, and each gets its own posted callback. Neither is posted once
        // the helper is disposed.
        if(!this.helper.disposed && this.batchListener != null) {
            this.handler.post(new BatchConsumeCallback(this, this.batchListener, this.purchases, results));
        }

    }
}
