package com.quavanor.mobile.epc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavanor.mobile.epc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fdd";
  public static final int VERSION_CODE = 20006;
  public static final String VERSION_NAME = "2.0.6";
}
