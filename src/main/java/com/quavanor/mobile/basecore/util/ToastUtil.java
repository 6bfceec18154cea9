/*
 * Shows short toasts through ToastCompat using the application context; the second method differs
 * only in centering the toast. Any exception is caught and passed to FLog, so it is printed only
 * while FLog.DEBUG is on.
 */
package com.quavanor.mobile.basecore.util;

import android.view.Gravity;
import android.widget.Toast;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;

import me.drakeet.support.toast.ToastCompat;

public class ToastUtil {
    public static final String TAG = "ToastUtil";

    public static void showMsg(String msg) {
        try {
            // A null context or a null message shows nothing, but an empty message is still shown.
            if (ApplicationDelegate.getApplicationContext() != null && msg != null) {
                ToastCompat.makeText(ApplicationDelegate.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FLog.e(TAG, e.getMessage());
        }
    }

    public static void showMsgInCenter(String msg) {
        try {
            if (ApplicationDelegate.getApplicationContext() != null && msg != null) {
                Toast toast = ToastCompat.makeText(ApplicationDelegate.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            FLog.e(TAG, e.getMessage());
        }
    }
}
