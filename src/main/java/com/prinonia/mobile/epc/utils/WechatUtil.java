/*
 * Opens the WeChat app by its package name, or shows a toast when it is not installed.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class WechatUtil {

    public static void openWechat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // NEW_TASK lets the call work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
