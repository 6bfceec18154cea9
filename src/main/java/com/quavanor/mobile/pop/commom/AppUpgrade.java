package com.quavanor.mobile.pop.commom;

/**
 * EventBus event: a newer app version is waiting to be installed.
 */
public class AppUpgrade {
}
