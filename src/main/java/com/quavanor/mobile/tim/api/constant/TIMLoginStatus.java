/*
 * Login states of the messaging client, each with a fixed integer code read through getValue.
 */
package com.quavanor.mobile.tim.api.constant;

public enum TIMLoginStatus {
    TIM_STATUS_LOGINED(1), TIM_STATUS_LOGINING(2), TIM_STATUS_LOGOUT(3), TIM_STATUS_LOCAL_LOGINED(4);

    TIMLoginStatus(int code) {
        statusCode = code;
    }

    int statusCode;

    public int getValue() {
        return statusCode;
    }
}
