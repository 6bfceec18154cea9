/*
 * Event carrying one flag, isPush, set at construction.
 */
package com.quavanor.mobile.event;

public class NewPushEvent {

    public boolean isPush = false;
    public NewPushEvent(boolean isPush){
        this.isPush = isPush;
    }
}
