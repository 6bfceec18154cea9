/*
 * Unwraps a chain of ContextWrapper objects to find the Activity inside.
 */
package com.prinonia.mobile.epc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtil {

    /**
     * The Activity behind a view's context, or null when there is none.
     */
    public static Activity getActivity(Context context) {
        // A wrapper around an Activity is unwrapped step by step; a context that is not a
        // ContextWrapper ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
