/*
 * Downloads a new APK through UpdateModel, resuming from a partial file, and shows progress in a
 * custom notification. onStartCommand reads the URL, version code and flags, picks the starting
 * byte offset and starts the download with a DownloadNewVersionObserver. Unless the download is
 * silent over Wi‑Fi and not forced, it also starts a two‑second poll. The poll compares the file's
 * length with the stored expected length and updates the notification. At 100% the notification
 * gets a one‑shot "new_version_update" broadcast that UpdateReceiver turns into an install. The
 * service stops itself when the poll reaches 100, when a result is false, or when the download
 * completes.
 */
package com.qualenor.main.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.qualenor.main.R;
import com.qualenor.main.model.UpdateModel;
import com.qualenor.main.util.VersionUtil;
import com.qualenor.mvvm.push.FNotifyUtil;
import com.quavanor.mobile.basecore.util.FLog;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class UpdateService extends Service {

    /**
     * 默认app应用市场
     */
    private static final String DEFAULT_DOWNLOAD_URL = "https://appmanager.example/download?packageKey=com.example.mobile.epc";
    /**
     * UpdateReceiver cancels this same id after installing, so both classes must keep using it.
     */
    public final static int NOTIFY_ID = 0x111;

    private UpdateModel mModel;
    private NotificationManager notificationManager;
    private RemoteViews contentView;
    Notification.Builder builder;
    private Notification notification;
    /**
     * Handle on the progress poll; it is disposed at 100% and again in onDestroy.
     */
    private Disposable checkProgressDisposable;
    /**
     * Highest percent shown so far; it keeps the bar from moving backward and is the poll's stop
     * condition.
     */
    private int progressBarValue = 0;
    String apkUrl;
    String apkVersion;
    /**
     * Null until the download reaches 100% or fails. It also guards the 100% branch so the install
     * broadcast is created only once.
     */
    PendingIntent pendingIntent = null;
    /**
     * wifi下是否静默下载
     */
    private boolean isWifi;
    /**
     * When true, the notification and the automatic install happen even on Wi‑Fi.
     */
    private boolean forceUpdate;

    public UpdateService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mModel = new UpdateModel();
    }

    private void generateNotification() {
        notificationManager = FNotifyUtil.getInstance().getNotificationManager(this);
        // Removes any notification left under the same id before a new one is built.
        notificationManager.cancel(NOTIFY_ID);

        contentView = new RemoteViews(getPackageName(), R.layout.common_update_notification_layout);
        contentView.setTextViewText(R.id.tv_title, getResources().getString(R.string.app_name));

        // From Android O a notification needs a channel id, here "version_update".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext());
        } else {
            builder = new Notification.Builder(getApplicationContext(),
                    "version_update");
        }
        builder.setContent(contentView);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        builder.setContentIntent(pendingIntent);
        //只提醒一次
        builder.setOnlyAlertOnce(true);
        // Built once; later updates change contentView and post this same object again.
        notification = builder.build();
    }


    private void showNotificationProgress() {
        generateNotification();
        // The first tick fires at once, then every two seconds, and each tick is handled on the
        // main thread.
        Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        checkProgressDisposable = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        long versionLength = AppSpManager.getInstance(MyContext.get()).getNewVersionLength();

                        long downloadFileLength = VersionUtil.getDownloadFileLength(apkVersion);
                        // Example: 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25.
                        int progress = (int) ((float) downloadFileLength / (float) versionLength * 100);
                        // Progress is redrawn only when it rises, so equal or lower readings do
                        // nothing.
                        if (progress > progressBarValue) {
                            progressBarValue = progress;
                            FLog.e("showNotificationProgress", "progress = " + progress + ", " + downloadFileLength + ", " + versionLength);
                            updateNotificationView(progress, getResources().getString(R.string.app_name), true);
                        }
                        // Reaching 100 ends the poll and stops the service; onDestroy's dispose
                        // check then finds it already disposed.
                        if (progressBarValue == 100) {
                            if (null != checkProgressDisposable && !checkProgressDisposable.isDisposed()) {
                                checkProgressDisposable.dispose();
                            }
                            stopSelf();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * With status true it shows the bar and percent; with status false it hides both and shows the
     * failure text.
     */
    private void updateNotificationView(int progress, String title, boolean status) {
        if (contentView == null) {
            return;
        }
        // The percent is appended to the title, e.g. app name followed by "45%".
        contentView.setTextViewText(R.id.tv_title, title + progress + "%");
        if (status) {
            // At 100% tapping the notification sends the install broadcast once, and the
            // auto‑cancel flag removes the notification after the tap.
            if (progress == 100 && pendingIntent == null) {
                Intent intent = new Intent();
                intent.setAction("new_version_update");
                pendingIntent = PendingIntent.getBroadcast(UpdateService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                contentView.setOnClickPendingIntent(R.id.update_notifi_container, pendingIntent);
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            }

            contentView.setTextViewText(R.id.tv_progress, progress + "%");
            contentView.setProgressBar(R.id.pb_progress, 100, progress, false);
            contentView.setViewVisibility(R.id.tv_fail_msg, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.tv_fail_msg, View.VISIBLE);
            contentView.setViewVisibility(R.id.tv_progress, View.GONE);
            contentView.setViewVisibility(R.id.pb_progress, View.GONE);
        }
        // Posting under NOTIFY_ID replaces the notification already shown.
        notificationManager.notify(NOTIFY_ID, notification);
    }



    /**
     * Receives the result of mModel.downloadNewVersion. It clears the shared downloading flag on a
     * result or an error, and stops the service on a false result, on completion or on cancel.
     */
    class DownloadNewVersionObserver implements Observer<Boolean> {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(final Boolean isOk) {
            // Clearing the flag lets UpdateReceiver start a download on a later Wi‑Fi connection.
            VersionUtil.sIsDownloading = false;
            if (isOk) {
                // In silent Wi‑Fi mode nothing is shown or installed, and the file stays on disk
                // for later use.
                if (!isWifi || forceUpdate) {
                    // Sets the 100% view and then removes the notification before the install
                    // starts directly.
                    updateNotificationView(100, getResources().getString(R.string.app_name), true);
                    notificationManager.cancel(NOTIFY_ID);
                    VersionUtil.installApk(UpdateService.this, VersionUtil.getDownloadFilePath(apkVersion));
                }
            } else {
                stopSelf();
            }

        }

        @Override
        public void onError(Throwable e) {
            VersionUtil.sIsDownloading = false;
            if (!isWifi || forceUpdate) {
                // On failure the notification shows the failure text, and a tap opens the default
                // download page through ACTION_VIEW.
                updateNotificationView(0, "下载失败", false);

                Uri uri = Uri.parse(DEFAULT_DOWNLOAD_URL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                contentView.setOnClickPendingIntent(R.id.update_notifi_container, pendingIntent);
                notificationManager.notify(NOTIFY_ID, notification);
            }
        }

        @Override
        public void onComplete() {
            stopSelf();
        }

        /**
         * Disposes the download subscription, removes the notification and stops the service.
         */
        public void cancel() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            notificationManager.cancel(NOTIFY_ID);
            stopSelf();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // The system passes a null intent when it recreates a sticky service, so nothing is
        // started then.
        if (intent == null) {
            return START_STICKY;
        }

        apkUrl = intent.getStringExtra("apkurl");
        apkVersion = intent.getStringExtra("apkversion");

        // Both flags default to false, so callers that omit them get the notification.
        isWifi = intent.getBooleanExtra("isWifi", false);
        forceUpdate = intent.getBooleanExtra("forceUpdate", false);

        // The URL is saved so that UpdateReceiver can pass it back when it restarts the download.
        AppSpManager.getInstance(this).setNewVersionUrl(apkUrl);
        //获取保存文件路径
        String apkSaveDir = VersionUtil.getDownloadFileDir();
        //如果已部分下载了apk文件, 从当前文件长度处继续下载
        long rangeLength = 0;
        // If the stored length is -999 or the file is longer than expected, the file is deleted
        // and the download starts at 0. Otherwise it resumes; a 4,000,000‑byte file of an expected
        // 10,000,000 gives rangeLength 4,000,000.
        if (VersionUtil.isNewVersionFileExist(apkVersion)) {
            File downloadFile = new File(VersionUtil.getDownloadFilePath(apkVersion));
            long realLength = AppSpManager.getInstance(MyContext.get()).getNewVersionLength();
            if (realLength == -999L || downloadFile.length() > realLength) {
                //删除文件直接重新下载
                downloadFile.delete();
                rangeLength = 0;
            } else {
                rangeLength = downloadFile.length();
            }
        }

        try {
            // A synchronous exception is only printed, and the progress poll below still starts.
            mModel.downloadNewVersion(apkUrl, apkSaveDir, apkVersion, rangeLength, new DownloadNewVersionObserver());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //在wifi下载情况下, 不显示通知栏下载进度
        if (!isWifi || forceUpdate) {
            showNotificationProgress();
        }
        // START_STICKY lets the system recreate the service, and the null intent that comes with
        // it is handled at the top.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the poll if the service ends before the poll reached 100%.
        if (null != checkProgressDisposable && !checkProgressDisposable.isDisposed()) {
            checkProgressDisposable.dispose();
        }
        super.onDestroy();
    }


}
