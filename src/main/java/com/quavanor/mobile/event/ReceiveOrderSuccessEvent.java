/*
 * Event carrying a position, which stays 0 unless the sender sets it.
 */
package com.quavanor.mobile.event;

public class ReceiveOrderSuccessEvent {
    public int position;
}
