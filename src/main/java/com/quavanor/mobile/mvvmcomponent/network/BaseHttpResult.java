/*
 * Read-only envelope: code and msg describe the outcome, and data carries the payload typed by T.
 */
package com.quavanor.mobile.mvvmcomponent.network;

/**
 * Envelope of the MVVM services' answers: a result code, its message and the payload.
 */
public class BaseHttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
