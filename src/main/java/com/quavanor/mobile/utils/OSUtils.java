/*
 * Reports whether the build's manufacturer or brand field equals "oppo", ignoring case.
 */
package com.quavanor.mobile.utils;

import android.os.Build;

public class OSUtils {

    public static boolean isOppoDevice() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
