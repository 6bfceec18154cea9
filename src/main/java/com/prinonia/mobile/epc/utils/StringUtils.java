/*
 * Text checks and colour parsing.
 */
package com.prinonia.mobile.epc.utils;

import android.graphics.Color;

public class StringUtils {

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isNull(CharSequence str) {
        // Whitespace-only text counts as null too, but " null " with spaces does not, since only
        // the exact word is compared.
        return str == null || str.toString().trim().length() == 0 || "null".equalsIgnoreCase(str.toString());
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" (the "#" may be left out) as a colour int.
     */
    public static int StringToColor(String color) {
        // Color.parseColor throws IllegalArgumentException for any other form, and a null string
        // fails here.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
