/*
 * Callback that receives the outcome of consuming one purchase.
 */
package com.lanledex;

public interface ConsumeListener {
    void onConsumed(Purchase purchase, BillingResult result);
}
