/*
 * Shows toasts through the application Context from MyContext.get(), so callers need none of their
 * own; callers must be on a thread with a Looper, as Toast requires.
 */
package com.prinonia.tim.utils;

import android.widget.Toast;

import com.prinonia.mobile.epc.MyContext;

/**
 * Short and long toasts of the IM kit.
 */
public class ToastUtil {

    public static void toastShortMessage(String message) {
        Toast.makeText(MyContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(MyContext.get(), message, Toast.LENGTH_LONG).show();
    }
}
