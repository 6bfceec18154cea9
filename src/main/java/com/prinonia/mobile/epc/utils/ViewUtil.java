/*
 * Screen-shape and drawable lookups.
 */
package com.prinonia.mobile.epc.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.prinonia.mobile.epc.MyContext;

public class ViewUtil {

    /**
     * Long side over short side of the screen, e.g. 2160x1080 gives 2.0.
     */
    public static float getScreenAspectRatio(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        // A zero short side returns 0 so the division never runs.
        return shortSide == 0 ? 0f : (float) longSide / shortSide;
    }

    /**
     * Drawable id by name, or 0 when there is none.
     */
    public static int getResource(String name) {
        // getIdentifier looks the name up at run time among this package's drawables and gives 0
        // when it is missing.
        return MyContext.get().getResources().getIdentifier(name, "drawable", MyContext.get().getPackageName());
    }
}
