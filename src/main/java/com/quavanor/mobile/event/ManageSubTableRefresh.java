/*
 * Refresh event carrying an int type; the no-argument form leaves it 0.
 */
package com.quavanor.mobile.event;

public class ManageSubTableRefresh {
    public int type;

    public ManageSubTableRefresh() {
    }

    public ManageSubTableRefresh(int type) {
        this.type = type;
    }
}
