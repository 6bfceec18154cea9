/*
 * Callback contract for one request, typed by the request's payload.
 */
package com.quavanor.mobile.iface;

/**
 * Result of one request: onSuccess or onFail, then onComplete.
 */
public interface IRequestResult<T> {

    void onSuccess(T result);

    void onFail(int errorCode, String errorMsg);

    void onComplete();
}
