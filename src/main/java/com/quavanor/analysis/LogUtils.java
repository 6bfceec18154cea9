/*
 * Sends debug messages to Logcat only while mLogPrintout is true (false by default).
 */
package com.quavanor.analysis;

import android.util.Log;

class LogUtils {

    static boolean mLogPrintout = false;

    static void debug(String msg) {
        if (mLogPrintout) {
            Log.d("FddAnalysis", msg);
        }
    }
}
