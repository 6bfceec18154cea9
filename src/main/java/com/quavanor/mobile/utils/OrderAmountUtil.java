/*
 * Rewrites an amount field's text in place, trimming excess decimals or adding a leading zero, and
 * then moves the cursor to the end.
 */
package com.quavanor.mobile.utils;

import android.widget.EditText;

public class OrderAmountUtil {

    /**
     * Cuts the typed amount to the given number of decimals, e.g. "12.34" with 1 becomes "12.3".
     */
    public static void setEditViewDigitNum(CharSequence s, EditText editText, int digitNum) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // "12.345" with digitNum 2: dot is 2, and 6 - 2 - 1 = 3 decimals exceed 2, so the text is
        // cut to "12.34"; ".5" goes to the other branch and becomes "0.5".
        if (dot >= 0 && text.length() - dot - 1 > digitNum) {
            text = text.substring(0, dot + digitNum + 1);
            editText.setText(text);
            editText.setSelection(text.length());
        } else if (text.startsWith(".")) {
            text = "0" + text;
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }
}
