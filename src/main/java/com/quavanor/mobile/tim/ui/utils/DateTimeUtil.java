/*
 * Picks a date pattern by how far the time is from now, then formats it in the China locale with a
 * new SimpleDateFormat on each call.
 */
package com.quavanor.mobile.tim.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in chat items.
 */
public class DateTimeUtil {

    /**
     * A time (ms) of today as "HH:mm", of this year as "MM-dd HH:mm", else "yyyy-MM-dd".
     */
    public static String getDynamicTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is checked first, so a day-of-year match counts only within the same year; the
        // same day number a year earlier yields yyyy-MM-dd, not HH:mm.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
