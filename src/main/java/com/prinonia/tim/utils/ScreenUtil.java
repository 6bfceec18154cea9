/*
 * Converts dp to pixels with the system density, rounding to the nearest: 10dp at density 2.75
 * gives 28 px.
 */
package com.prinonia.tim.utils;

import android.content.res.Resources;

/**
 * Screen size conversions.
 */
public class ScreenUtil {

    public static int getPxByDp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
