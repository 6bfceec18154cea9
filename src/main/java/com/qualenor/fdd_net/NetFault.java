/*
 * An unchecked exception that carries the server's numeric code next to its message.
 */
package com.qualenor.fdd_net;

/**
 * A server answer whose code is not a success, with that code and message.
 */
public class NetFault extends RuntimeException {

    private final int code;

    public NetFault(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
