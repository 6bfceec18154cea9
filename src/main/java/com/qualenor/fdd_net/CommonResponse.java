/*
 * Gson fills these fields from each server reply, and T is the type of the data member.
 */
package com.qualenor.fdd_net;

/**
 * Envelope of the server's answers: {"code":..,"msg":..,"data":..}. PayLoad and FsPayLoad read
 * codes 0 and 200 as success.
 */
public class CommonResponse<T> {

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
