/*
 * Callback with one no-argument success hook; it carries no failure path or result.
 */
package com.quavanor.mobile.utils;

public interface RouterInitCallback {

    void onSuccess();
}
