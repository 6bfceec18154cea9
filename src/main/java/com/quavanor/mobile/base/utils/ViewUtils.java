/*
 * Converts between dp and pixels by screen density; adding 0.5 before truncating rounds, so 10dp
 * at density 2.75 gives 28.
 */
package com.quavanor.mobile.base.utils;

import android.content.Context;

public class ViewUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
