package com.lanledex;

/**
 * The result an ErrorCodeException carries; it stands in the same result lists as BillingResult.
 */
public class OperationResult extends BillingResult {
    public OperationResult(int response, String message) {
        super(response, message);
    }
}
