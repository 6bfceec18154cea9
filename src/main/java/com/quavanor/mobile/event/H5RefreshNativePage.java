/*
 * Empty event class carrying no data, only its type.
 */
package com.quavanor.mobile.event;

public class H5RefreshNativePage {
}
