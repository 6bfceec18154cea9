/*
 * Formats millisecond timestamps as Chinese display text. A new SimpleDateFormat is made on each
 * call, so callers on different threads share no formatter.
 */
package com.prinonia.mobile.epc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Message time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else the full date.
     */
    public static String getMsgDateTimeDesc(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return formatDateToString(time, "yyyy-MM-dd HH:mm");
        }
        // Both dates fall in the same year here, so this counts calendar days: 23:50 yesterday
        // seen at 00:10 gives 1 though only 20 minutes passed. A future time gives a negative
        // value and falls through to the MM-dd form.
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return formatDateToString(time, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + formatDateToString(time, "HH:mm");
        }
        return formatDateToString(time, "MM-dd HH:mm");
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "N天前" within a week, else the date.
     */
    public static String getRelativeDateTimeString(long time) {
        // A future time gives a negative difference and so "刚刚". Division truncates, so 90 minutes
        // ago gives 1小时前.
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 7 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return formatDateToString(time, "yyyy-MM-dd");
    }
}
