/*
 * Converts dp to whole pixels by the system density, rounding positive results: 10 dp at density
 * 2.75 gives 27.5 + 0.5, cast to 28.
 */
package com.quavanor.mobile.basecore.utils.convert;

import android.content.res.Resources;

/**
 * Unit conversions by the display density.
 */
public class FConvertUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
