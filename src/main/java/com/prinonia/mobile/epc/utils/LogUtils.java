/*
 * Thin wrappers over android.util.Log that pass a null message on as the text "null".
 */
package com.prinonia.mobile.epc.utils;

import android.util.Log;

public class LogUtils {

    public static String getTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void logException(Throwable e) {
        // The whole stack trace goes out as one error entry under a fixed tag.
        Log.e("LogUtils", Log.getStackTraceString(e));
    }
}
