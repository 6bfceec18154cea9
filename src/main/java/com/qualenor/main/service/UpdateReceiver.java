/*
 * Reacts to two broadcasts: connectivity changes and the "new_version_update" action that
 * UpdateService puts on its notification once a download reaches 100%. On a Wi‑Fi connection it
 * restarts the APK download through UpdateService, but only when no download is running and a file
 * for the stored new version code already exists. On mobile data it clears the shared
 * VersionUtil.sIsDownloading flag unless mobile downloading was allowed. The update action
 * installs the downloaded file, removes the notification and collapses the status bar.
 */
package com.qualenor.main.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.qualenor.main.util.VersionUtil;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.NetUtil;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;

import java.lang.reflect.Method;

public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FLog.e("UpdateReceiver", "onReceive");
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (NetUtil.isWifi()) {
                // A running download already owns UpdateService, so returning here keeps a second
                // start from being sent.
                if (VersionUtil.sIsDownloading) {
                    return;
                }

                //获取需要下载的新版本的版本号
                String version = AppSpManager.getInstance(MyContext.get()).getNewVersionCode();


                //看看新版本的apk文件是否存在
                if (VersionUtil.isNewVersionFileExist(version)) {
                    // Only an existing file triggers a restart, and UpdateService then resumes
                    // from that file's length.
                    startDownloadService(context, version);
                }
            } else {
                //移动网络下: 用户已选择在移动网络下载时继续下载
                if (VersionUtil.sIsDownloading && AppSpManager.getInstance(MyContext.get()).isNewVersionDownloadInMobile()) {
                    return;
                } else {
                    // This only resets the flag, so the next Wi‑Fi connection is free to start the
                    // download again.
                    VersionUtil.sIsDownloading = false;
                }
            }

        } else if (intent.getAction().equals("new_version_update")) {
            VersionUtil.installApk(context, VersionUtil.getDownloadFilePath(AppSpManager.getInstance(context).getNewVersionCode()));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(UpdateService.NOTIFY_ID);

            collapseStatusBar(context);
        }
    }

    /**
     * 收起系统状态栏
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;

            // The status bar method is reached by reflection: "collapse" up to API 16,
            // "collapsePanels" after it. Any failure, such as a missing service or method, is
            // caught and printed.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    private void startDownloadService(Context context, String version) {
        //启动Service进行apk下载
        // 该服务会发送通知栏的信息(下载进度)
        Intent intentService = new Intent(context, UpdateService.class);
        // No "isWifi" extra is sent, so the service reads it as false and shows progress in the
        // notification.
        intentService.putExtra("apkurl", AppSpManager.getInstance(context).getNewVersionUrl());
        intentService.putExtra("apkversion", version);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intentService);
        } else {
            context.startService(intentService);
        }
    }

}
