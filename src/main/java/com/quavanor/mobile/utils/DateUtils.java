/*
 * Builds date strings and period bounds on a Calendar in the default time zone. Bounds come in
 * morning/night pairs: each morning clones the calendar, zeroes the time through clearTime and
 * moves to the start of its day, week, month or year; each night adds one period to that morning.
 * Spans and same-period checks compare calendar fields, and every format call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.quavanor.mobile.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and periods. A period's "night" is the first millisecond of the next period.
 */
public class DateUtils {

    public static final String DEFAULT_FORMAT = "yyyy.MM.dd";

    public static String getDateFromTimestamp(long time, String format) {
        // A null or empty format falls back to DEFAULT_FORMAT.
        return new SimpleDateFormat(TextUtils.isEmpty(format) ? DEFAULT_FORMAT : format, Locale.CHINA).format(new Date(time));
    }

    public static String getDateFromTimestamp(long time) {
        return getDateFromTimestamp(time, DEFAULT_FORMAT);
    }

    public static String getTimeMinute(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(date);
    }

    public static String getRelativeDateTimeString(long time) {
        return com.prinonia.mobile.epc.utils.DateUtils.getRelativeDateTimeString(time);
    }

    /**
     * True when the time lies in the future.
     */
    public static boolean isInFuture(long time) {
        return time > System.currentTimeMillis();
    }

    /**
     * "HH:mm" today, "昨天 HH:mm" yesterday, "MM.dd HH:mm" this year, else "yyyy.MM.dd HH:mm".
     */
    public static String getDisplayTimeStr(long time) {
        if (isToday(time)) {
            return getDateFromTimestamp(time, "HH:mm");
        }
        // Adding one day moves a time from yesterday into today, e.g. yesterday 23:30 plus 24
        // hours is today 23:30, so only yesterday's times match here. Future times fall through to
        // the date patterns.
        if (isToday(time + 24 * 60 * 60 * 1000L)) {
            return "昨天 " + getDateFromTimestamp(time, "HH:mm");
        }
        return getDateFromTimestamp(time, isThisYear(time) ? "MM.dd HH:mm" : "yyyy.MM.dd HH:mm");
    }

    /**
     * Seconds as HH:mm:ss.
     */
    public static String formatCountDownTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not capped at 24, e.g. 3725 gives 01:02:05 and 90000 gives 25:00:00; negative
        // input shows 00:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static Calendar getCalendarFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static Calendar getDateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Today plus the given days.
     */
    public static Calendar getCalendar(int days) {
        Calendar calendar = Calendar.getInstance();
        // Day arithmetic rolls into other months and years and keeps the current time of day, e.g.
        // the last day of a month plus 1 is the first of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    public static long getCalendar2Long(int days) {
        return getCalendar(days).getTimeInMillis();
    }

    public static Calendar getCalendarToDay(int days) {
        return getCalendar(days);
    }

    public static long getCalendarToDay(long time, int days) {
        Calendar calendar = getCalendarFromLong(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    public static Calendar getCalendarToMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the target month is shorter, so the 31st plus one month
        // lands on the last day of the next month; the long overload behaves the same way.
        calendar.add(Calendar.MONTH, months);
        return calendar;
    }

    public static long getCalendarToMonth(long time, int months) {
        Calendar calendar = getCalendarFromLong(time);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    public static Calendar getCalendarToYear(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    /**
     * Start of today.
     */
    public static long getCurrentDay2Long() {
        return getTimesMorning(Calendar.getInstance()).getTime();
    }

    public static Date getTimesMorning(Calendar calendar) {
        // Every bound works on a clone or a new Calendar, so the caller's calendar is never
        // changed.
        Calendar c = (Calendar) calendar.clone();
        clearTime(c);
        return c.getTime();
    }

    public static Date getTimesNight(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        clearTime(c);
        // The result is the next midnight, an exclusive end, so a range test should use time <
        // night.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * Monday 00:00 of the calendar's week.
     */
    public static Date getTimesWeekmorning(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        clearTime(c);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and (day + 5) % 7 is the number of days
        // since Monday: Monday 2 gives 0, Saturday 7 gives 5 and Sunday 1 gives 6. Sunday
        // therefore belongs to the week that began six days earlier.
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -offset);
        return c.getTime();
    }

    public static Date getTimesWeekmorning() {
        return getTimesWeekmorning(Calendar.getInstance());
    }

    public static Date getTimesWeeknight(Calendar calendar) {
        Calendar c = getDateToCalendar(getTimesWeekmorning(calendar));
        c.add(Calendar.DAY_OF_MONTH, 7);
        return c.getTime();
    }

    public static Date getTimesWeeknight() {
        return getTimesWeeknight(Calendar.getInstance());
    }

    public static Date getTimesWeeknight(long time) {
        return getTimesWeeknight(getCalendarFromLong(time));
    }

    public static Date getTimesMonthmorning(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        clearTime(c);
        // The time is cleared before the day is set to 1, giving 00:00 on the first of the month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getTimesMonthnight(Calendar calendar) {
        Calendar c = getDateToCalendar(getTimesMonthmorning(calendar));
        // Calendar handles month lengths, including December rolling over into the next year.
        c.add(Calendar.MONTH, 1);
        return c.getTime();
    }

    public static Date getTimesYearmorning(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        clearTime(c);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    public static Date getTimesYearnight(Calendar calendar) {
        Calendar c = getDateToCalendar(getTimesYearmorning(calendar));
        c.add(Calendar.YEAR, 1);
        return c.getTime();
    }

    /**
     * Whole days from start to end.
     */
    public static int getDaySpan(long start, long end) {
        // Both ends are cut to midnight before subtracting, so 23:59 and 00:01 of the next day
        // give 1, two times on the same day give 0, and an end before the start gives a negative
        // count.
        return (int) ((getTimesMorning(getCalendarFromLong(end)).getTime() - getTimesMorning(getCalendarFromLong(start)).getTime())
                / (24 * 60 * 60 * 1000L));
    }

    /**
     * Calendar months from start to end.
     */
    public static int getMonthSpan(long start, long end) {
        Calendar s = getCalendarFromLong(start);
        Calendar e = getCalendarFromLong(end);
        // Only year and month count, with MONTH zero-based: November of one year to February of
        // the next gives 12 + 1 - 10 = 3, whatever the days.
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
    }

    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar c = getCalendarFromLong(time);
        // Both the year and the day of year must match, so the same day number in another year is
        // not today.
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isThisMonth(long time) {
        return isSameMonth(time, System.currentTimeMillis());
    }

    public static boolean isThisYear(long time) {
        return isSameYear(time, System.currentTimeMillis());
    }

    public static boolean isSameMonth(long time1, long time2) {
        Calendar c1 = getCalendarFromLong(time1);
        Calendar c2 = getCalendarFromLong(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static boolean isSameYear(long time1, long time2) {
        return getCalendarFromLong(time1).get(Calendar.YEAR) == getCalendarFromLong(time2).get(Calendar.YEAR);
    }

    private static void clearTime(Calendar c) {
        // HOUR_OF_DAY is used and not HOUR, so an afternoon time resets to midnight and not to
        // noon.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
