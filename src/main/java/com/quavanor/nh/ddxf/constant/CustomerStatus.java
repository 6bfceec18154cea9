/*
 * Maps two customer states to the integer codes 0 and 1 through getStatus.
 */
package com.quavanor.nh.ddxf.constant;

public enum CustomerStatus {
    RECORD(0), GUIDE(1);

    private final int status;

    CustomerStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
