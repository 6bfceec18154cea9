/*
 * Plain holder with public fields, all zero or null until the sender sets them.
 */
package com.quavanor.mobile.event;

/**
 * The video picked for the web page: its path, size and duration.
 */
public class SelectVideoEvent {
    public String path;
    public long size;
    public long duration;
}
