/*
 * A checked exception that carries an OperationResult; every constructor ends in the
 * (OperationResult, Exception) one, which takes the result's message as the exception message and
 * keeps the result for getError.
 */
package com.lanledex;

public class ErrorCodeException extends Exception {
    OperationResult error;

    public ErrorCodeException(OperationResult error) {
        this(error, null);
    }

    public ErrorCodeException(int errorCode, String message) {
        this(new OperationResult(errorCode, message));
    }

    public ErrorCodeException(OperationResult error, Exception e) {
        super(error.getMessage(), e);
        this.error = error;
    }

    public ErrorCodeException(int errorCode, String message, Exception e) {
        this(new OperationResult(errorCode, message), e);
    }

    public OperationResult getError() {
        return error;
    }
}
