/*
 * Checked exception that carries the SDK's numeric error code next to the description, which
 * getMessage returns.
 */
package com.quavanor.mobile.tim.api.exception;

/**
 * IM SDK error: the SDK's error code and description.
 */
public class TIMException extends Exception {
    private final int errorCode;

    public TIMException(int errorCode, String desc) {
        super(desc);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
