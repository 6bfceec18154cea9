/*
 * Gates all logging behind the mutable static DEBUG switch, and when it is false every method
 * returns without output. The message-and-args methods forward to the Logger library, which does
 * the formatting and the JSON and XML printing. The tag-based overloads go straight to
 * android.util.Log, optionally with a throwable.
 */
package com.quavanor.mobile.basecore.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;

/************************************************************
 * 用于打印log信息，通过DEBUG控制输出
 *
 ***********************************************************/
public class FLog {

    /**
     * Public and non-final, so any code can turn all logging in this class on or off at run time;
     * it starts on.
     */
    public static boolean DEBUG = true;

    /**
     * The args are passed on to Logger to be formatted into the message; with DEBUG off they are
     * not used at all.
     */
    public static void v(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.v(message, args);
    }

    public static void d(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.d(message, args);
    }

    public static void i(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.i(message, args);
    }

    /**
     * Log a warn message with optional format args.
     */
    public static void w(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.w(message, args);
    }

    /**
     * Log an error message with optional format args.
     */
    public static void e(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.e(message, args);
    }

    /**
     * Log an assert message with optional format args.
     */
    public static void wtf(@NonNull String message, @Nullable Object... args) {
        if (DEBUG) Logger.wtf(message, args);
    }

    /**
     * Hands the raw string to Logger, which prints it as formatted JSON.
     */
    public static void json(@NonNull String json) {
        if (DEBUG) Logger.json(json);
    }

    public static void xml(@NonNull String xml) {
        if (DEBUG) Logger.xml(xml);
    }

    /**
     * Tag-based overloads bypass Logger and write plainly to logcat under the given tag, so none
     * of Logger's formatting applies to them.
     */
    public static final void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static final void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static final void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static final void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static final void e(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.e(tag, msg, e);
        }
    }

    public static final void d(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.d(tag, msg, e);
        }
    }

    public static final void i(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.i(tag, msg, e);
        }
    }

    public static final void v(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.v(tag, msg, e);
        }
    }
}
