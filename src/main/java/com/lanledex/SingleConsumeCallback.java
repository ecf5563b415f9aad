/*
 * Runnable that ConsumeTask posts to its handler, so the single-purchase listener gets its outcome
 * on the handler's thread.
 */
package com.lanledex;

import java.util.List;

class SingleConsumeCallback implements Runnable {
    final ConsumeTask owner;
    private final ConsumeListener listener;
    private final List items;
    private final List results;

    SingleConsumeCallback(ConsumeTask owner, ConsumeListener listener, List items, List results) {
        this.owner = owner;
        this.listener = listener;
        this.items = items;
        this.results = results;
    }

    @Override
    public void run() {
        // Only index 0 of each list is used, so both lists must be non-empty or get(0) throws. Any
        // further purchases in the batch are not reported through this callback.
        this.listener.onConsumed((Purchase)this.items.get(0), (BillingResult)this.results.get(0));
    }
}
