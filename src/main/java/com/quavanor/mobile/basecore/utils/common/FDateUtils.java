/*
 * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
 * time zone.
 */
package com.quavanor.mobile.basecore.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class FDateUtils {

    public static String formatTime(long millis, String pattern) {
        // A new formatter on every call, so concurrent callers share no formatter state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
