/*
 * Builds a TimeChooseLayout on a bare Activity and collects each DateChooseOutput the layout
 * reports. onFinishInflate is called by hand, because a layout built directly in code is never
 * inflated and so never gets that call. The test steps one day back and one day forward with the
 * arrows, then switches to the week tab. Each reported range is compared with boundaries computed
 * through Calendar.
 */
package com.quavanor.mobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.quavanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The period picker of the home cards: the arrows step back and forth one period (never past the
 * current one) and a tab switches the period type; each change reports its range and type code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeChooseLayoutTest {

    /**
     * Returns midnight of today shifted by the given number of days, in the default time zone; for
     * example, -1 gives the start of yesterday.
     */
    private static long startOfDay(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void arrowsAndTabsReportTheChosenPeriod() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeChooseLayout layout = new TimeChooseLayout(activity);
        layout.onFinishInflate();
        final List<TimeChooseLayout.DateChooseOutput> outputs = new ArrayList<>();
        layout.setDayChooseEvent(new TimeChooseLayout.IDayChooseEvent() {
            @Override
            public void setDayChooseEventRefresh(TimeChooseLayout.DateChooseOutput output) {
                outputs.add(output);
            }
        });
        View left = layout.findViewById(R.id.iv_left);
        View right = layout.findViewById(R.id.iv_right);
        // At the current period the right arrow is disabled, so the picker cannot move past today.
        assertFalse(right.isEnabled());

        left.performClick();
        TimeChooseLayout.DateChooseOutput yesterday = outputs.get(0);
        // Day type is 1, and the index counts periods back from now, so -1 is yesterday.
        assertEquals(1, yesterday.getDateType());
        assertEquals(-1, yesterday.getDayIndex());
        assertEquals(startOfDay(-1), yesterday.getStartTime());
        // The end is one second before today's midnight, so a day's range ends at its last whole
        // second.
        assertEquals(startOfDay(0) - 1000, yesterday.getEndTime());
        assertTrue(right.isEnabled());

        right.performClick();
        // Stepping forward returns to index 0 and disables the right arrow again.
        assertEquals(0, outputs.get(1).getDayIndex());
        assertFalse(right.isEnabled());

        layout.findViewById(R.id.tv_7day).performClick();
        TimeChooseLayout.DateChooseOutput week = outputs.get(2);
        // The week tab reports type 2, with a range that starts on a Monday and ends one second
        // before the next Monday.
        assertEquals(2, week.getDateType());
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(week.getStartTime());
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        monday.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(monday.getTimeInMillis() - 1000, week.getEndTime());
        assertTrue(layout.findViewById(R.id.tv_7day).isSelected());
        assertFalse(layout.findViewById(R.id.tv_day).isSelected());
    }
}
