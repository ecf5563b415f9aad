/*
 * Callback that receives only a BillingResult, with no purchase attached.
 */
package com.lanledex;

public interface ResultListener {
    void onResult(BillingResult result);
}
