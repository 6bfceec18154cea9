/*
 * Connection states of the messaging client, each with a fixed integer code returned by getValue.
 */
package com.quavanor.mobile.tim.api.constant;

public enum TIMConnectStatus {
    TIM_STATUS_CONNECTED(1), TIM_STATUS_CONNECTING(2), TIM_STATUS_UNCONNECTED(3);

    TIMConnectStatus(int code) {
        statusCode = code;
    }

    int statusCode;

    public int getValue() {
        return statusCode;
    }
}
