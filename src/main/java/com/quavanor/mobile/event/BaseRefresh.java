package com.quavanor.mobile.event;

/**
 * Marker of the refresh events.
 */
public interface BaseRefresh {
}
