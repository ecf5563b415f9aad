/*
 * Callback that pairs a BillingResult with the Purchase it concerns.
 */
package com.lanledex;

public interface ResultItemListener {
    void onResultForItem(BillingResult result, Purchase purchase);
}
