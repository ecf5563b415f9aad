/*
 * Callback that delivers a BillingResult together with an InventoryStore.
 */
package com.lanledex;

public interface InventoryResultListener {
    void onInventoryResult(BillingResult result, InventoryStore inventory);
}
