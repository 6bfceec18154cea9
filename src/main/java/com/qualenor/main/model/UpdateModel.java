/*
 * Downloads an update package over HTTP into a directory and can resume from a byte offset. The
 * public downloadNewVersion sends a Range request through a lazily built Retrofit service. On an
 * io thread it passes the response body to the private overload, which records version data in
 * AppSpManager and calls appendFile to write the bytes at the end of the file. The Boolean result
 * reaches the observer on the main thread. VersionUtil.sIsDownloading is shared state: it blocks a
 * second start, stops the copy loop once it turns false, and is reset when appendFile ends.
 */
package com.qualenor.main.model;

import android.net.Uri;

import com.qualenor.main.net.UpdateRequestService;
import com.qualenor.main.util.VersionUtil;
import com.quavanor.mobile.mvvmcomponent.model.BaseHttpModel;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.AppSpManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UpdateModel extends BaseHttpModel {
    private OkHttpClient client;
    UpdateRequestService mService;

    /**
     * Builds the service on the first call and caches it, so later calls return that instance even
     * when baseUrl differs and the first download's host is kept.
     */
    public UpdateRequestService getService(String baseUrl) {
        if (mService == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            Retrofit mRetrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mService = mRetrofit.create(UpdateRequestService.class);
        }
        return mService;
    }

    public void downloadNewVersion(String url, String saveDir, String newVersion, long start, Observer<Boolean> observer) {
        Uri uri = Uri.parse(url);
        String baseUrl = uri.getScheme() + "://" + uri.getHost();
        // A call made while a download is running returns at once, and the observer is never
        // subscribed.
        if (VersionUtil.sIsDownloading) {
            return;
        }
        VersionUtil.sIsDownloading = true;
        // Negative offsets are clamped: start 2048 gives "bytes=2048-" and start -1 gives
        // "bytes=0-", which asks for everything from that byte on.
        String range = "bytes=" + (start < 0 ? 0 : start) + "-";
        getService(baseUrl)
                .downloadFile(range, url)
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody body) throws Exception {
                        // Runs on an io thread. An exception thrown outside the overload's try
                        // block reaches the observer's onError.
                        return downloadNewVersion(body, saveDir, newVersion);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 文件下载
     *
     * @param dir        文件夹路径
     * @param newVersion 新版本号
     */
    private boolean downloadNewVersion(ResponseBody body, String dir, String newVersion) throws Exception {
        File downloadDir = new File(dir);
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        AppSpManager appSpManager = AppSpManager.getInstance(MyContext.get());
        String newVersionFileName = VersionUtil.getNewVersionFileName(newVersion);
        appSpManager.setNewVersionCode(newVersion);
        appSpManager.setNewVersionName(newVersionFileName);
        try {
            File apkFile = new File(dir + "/" + newVersionFileName);
            // The length is stored only when the file is new. A resumed download appends to an
            // existing file, and a ranged response's length would cover just the remaining bytes.
            if (!apkFile.exists()) {
                appSpManager.setNewVersionLength(body.contentLength());
            }
            return appendFile(apkFile, body);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Appends the body to the end of the file in 4 KB chunks. It returns true only when readCount
     * ends at -1, meaning the stream was fully read. A stop by the flag or any exception gives
     * false.
     */
    public boolean appendFile(File file, ResponseBody body) {
        InputStream inputStream = null;
        RandomAccessFile previousSavedBlockFile = null;
        long total = 0;
        try {
            byte[] bytes = new byte[1024 * 4];
            total = body.contentLength();
            inputStream = body.byteStream();
            previousSavedBlockFile = new RandomAccessFile(file, "rw");
            // 断点续传：从已下载部分的末尾继续写入
            previousSavedBlockFile.seek(previousSavedBlockFile.length());
            int readCount = 0;
            long startTime = System.currentTimeMillis();
            // The flag is checked after each read, so a chunk that was read just as the flag
            // turned false is dropped rather than written.
            while ((readCount = inputStream.read(bytes)) != -1 && VersionUtil.sIsDownloading) {
                previousSavedBlockFile.write(bytes, 0, readCount);
            }
            if (readCount == -1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (previousSavedBlockFile != null) {
                try {
                    previousSavedBlockFile.close();
                } catch (Exception e) {
                }
            }
            if (body != null) {
                body.close();
            }
            // Cleared on every exit, whether the copy succeeded or failed, so the next
            // downloadNewVersion call is no longer rejected.
            VersionUtil.sIsDownloading = false;
        }
    }
}
