/*
 * Event carrying a tab index fixed at construction.
 */
package com.quavanor.mobile.event;

public class TabEvent {
    public int index;

    public TabEvent(int index) {
        this.index = index;
    }
}
