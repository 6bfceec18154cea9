/*
 * Debug and error logging with the FddMedia class's simple name as the tag. Both methods print
 * only while the static DEBUG flag is true, and it starts out true.
 */
package com.quavanor.media.util;

import android.util.Log;

import com.quavanor.media.FddMedia;

public class FddMediaLog {

    private static boolean DEBUG = true;
    private final static String TAG = FddMedia.class.getSimpleName();

    public static void d(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }

}
