// Stand-in for the Android-PickerView fork's com.bigkoo.pickerview.Type (not served): which columns the time picker shows.
package com.bigkoo.pickerview;

public enum Type {
    ALL(true, true, true, true, true),
    YEAR_MONTH_DAY(true, true, true, false, false),
    YEAR_MONTH_DAY_HOUR(true, true, true, true, false),
    YEAR_MONTH_DAY_HOUR_MIN(true, true, true, true, true),
    YEAR_MONTH(true, true, false, false, false),
    MONTH_DAY_HOUR_MIN(false, true, true, true, true),
    HOURS_MINS(false, false, false, true, true);

    /** year, month, day, hour, minute */
    final boolean[] columns;

    Type(boolean... columns) {
        this.columns = columns;
    }
}
