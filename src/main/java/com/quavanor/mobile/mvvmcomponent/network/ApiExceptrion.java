/*
 * Unchecked exception that carries a numeric error code with its message; LoadingObserver reads
 * the code to choose how to handle it.
 */
package com.quavanor.mobile.mvvmcomponent.network;

public  class ApiExceptrion extends RuntimeException{

    private int mErrorCode;

    public ApiExceptrion(String message,int errorCode) {
        super(message);
        this.mErrorCode = errorCode;

    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
