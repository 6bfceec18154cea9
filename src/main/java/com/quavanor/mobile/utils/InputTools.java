/*
 * Static helpers that open or close the soft keyboard through the InputMethodManager of the view's
 * context; KeyBoard picks one by a status string, and TimerHideKeyboard defers the hide by posting
 * it to the view.
 */
package com.quavanor.mobile.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputTools {

    public static void HideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The window token comes from the view, so the hide only has an effect while the view is
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void ShowKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * "open" shows the keyboard for the view, anything else hides it.
     */
    public static void KeyBoard(View view, String status) {
        if ("open".equals(status)) {
            ShowKeyboard(view);
        } else {
            HideKeyboard(view);
        }
    }

    /**
     * Hides the keyboard once the view's pending work has run.
     */
    public static void TimerHideKeyboard(final View view) {
        if (view == null) {
            return;
        }
        // The runnable goes onto the view's message queue after 10 ms; the same null-checked
        // HideKeyboard does the work.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                HideKeyboard(view);
            }
        }, 10);
    }
}
