/*
 * Thin wrappers over android.util.Log at debug, info, warning and error level. Each one prepends
 * "TUIKit-" to the tag, so a tag "Chat" is logged as "TUIKit-Chat" and all kit output can be
 * filtered by that prefix.
 */
package com.quavanor.mobile.tim.ui.utils;

import android.util.Log;

/**
 * IM kit log, tagged with a common prefix.
 */
public class TUIKitLog {
    private static final String PREFIX = "TUIKit-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
