/*
 * String constants naming the app's own push permissions; each name except epc begins with the
 * application package, so they stay distinct from those of other apps.
 */
package com.quavanor.mobile.epc;

/* Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE="com.quavanor.mobile.epc.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.quavanor.mobile.epc.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.quavanor.mobile.epc.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.quavanor.mobile.epc.permission.PUSH_WRITE_PROVIDER";
    /**
     * The only constant that begins with a getui prefix, with the package name placed at the end
     * instead.
     */
    public static final String epc = "getui.permission.GetuiService.com.quavanor.mobile.epc";
  }
}
