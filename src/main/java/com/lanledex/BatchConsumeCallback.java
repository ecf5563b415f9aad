/*
 * Runnable that ConsumeTask posts to its handler, so the batch listener receives the full purchase
 * list and the matching per-purchase results on the handler's thread.
 */
package com.lanledex;

import java.util.List;

class BatchConsumeCallback implements Runnable {
    final ConsumeTask owner;
    private final BatchConsumeListener batchListener;
    private final List items;
    private final List results;

    BatchConsumeCallback(ConsumeTask owner, BatchConsumeListener batchListener, List items, List results) {
        this.owner = owner;
        this.batchListener = batchListener;
        this.items = items;
        this.results = results;
    }

    @Override
    public void run() {
        this.batchListener.onBatchConsumed(this.items, this.results);
    }
}
