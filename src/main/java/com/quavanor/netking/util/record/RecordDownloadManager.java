/*
 * Downloads call-recording files over HTTP into a local folder and clears cached mp3 files.
 * getService builds a Retrofit service once and caches it; downloadRecordFile derives the base URL
 * from the full download URL, fetches the body, writes it to disk on an IO thread, and reports the
 * file name or an error on the main thread. deleteTmpFiles runs on its own, deleting mp3 files
 * from the app's external cache directory in the background. Streams are closed through
 * closeQuietly whatever the outcome.
 */
package com.quavanor.netking.util.record;

import android.net.Uri;
import android.text.TextUtils;

import com.quavanor.mobile.basecore.util.FLog;
import com.prinonia.mobile.epc.MyContext;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RecordDownloadManager {

    /**
     * Cached service, built on the first getService call and reused afterwards.
     */
    private UpdateRequestService mService;


    public UpdateRequestService getService(String baseUrl) {
        // Only the first call's baseUrl is used; later calls return the cached service whatever
        // URL they pass.
        if (mService == null) {
            // 10-second connect timeout with retry on connection failure; other timeouts keep
            // OkHttp defaults.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mService = retrofit.create(UpdateRequestService.class);
        }
        return mService;
    }

    /**
     * 下载录音文件
     * @param filePath  文件路径
     * @param fileName  文件名称
     */
    void downloadRecordFile(final String downloadUrl, final String filePath,
                            final String fileName,
                            Consumer<String> onSuccess, Consumer<Throwable> onError) {
        // An empty URL returns at once and calls neither callback.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        Uri uri = Uri.parse(downloadUrl);
        String urlBase = uri.getScheme() + "://" + uri.getHost();
        UpdateRequestService service = getService(urlBase);
        Flowable<String> flowable = service.downloadRecordFile(downloadUrl)
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(final ResponseBody responseBody) throws Exception {
                        return Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                                // A negative length means the server gave no length; this is
                                // reported as an error saying the recording is still being
                                // generated.
                                if (responseBody.contentLength() < 0) {
                                    emitter.onError(new Throwable("通话录音还在努力生成中，请稍后再试"));
                                } else {
                                    // The file goes in filePath under fileName; an existing file
                                    // of that name is overwritten.
                                    File destinationFile = new File(filePath, fileName);
                                    InputStream is = null;
                                    OutputStream os = null;
                                    try {
                                        byte[] buf = new byte[1024];

                                        int len = 0;
                                        is = responseBody.byteStream();
                                        os = new FileOutputStream(destinationFile);
                                        // Copies in 1024-byte chunks until end of stream; a
                                        // cancelled subscriber stops the loop early.
                                        while ((len = is.read(buf)) != -1) {
                                            if (emitter.isCancelled()) {
                                                break;
                                            }
                                            os.write(buf, 0, len);
                                        }
                                        os.flush();

                                        // Emits only the file name, not the full path, so callers
                                        // must join it with filePath themselves.
                                        emitter.onNext(fileName);
                                        emitter.onComplete();

                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    } finally {
                                        // The response body is closed too, releasing the
                                        // connection, whether the copy succeeded or failed.
                                        closeQuietly(is);
                                        closeQuietly(os);
                                        closeQuietly(responseBody);

                                    }

                                }

                            }
                        }, BackpressureStrategy.LATEST);
                    }
                });
        // The result is observed on the main thread, so onSuccess and onError can touch views.
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    /**
     * Runtime exceptions from close are rethrown; checked ones such as IOException are swallowed.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }


    /**
     * 删除缓存目录中的mp3录音文件
     */
    public static void deleteTmpFiles() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // If there is no external cache dir this line throws, and Observable.create routes
                // that to onError.
                String dirPath = MyContext.getMyInstance().getExternalCacheDir().getAbsolutePath();
                File dir = new File(dirPath);
                if (dir.exists() && dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    // An empty directory emits nothing and never completes; a non-empty file list
                    // leads to onNext(true) even if no mp3 was found or a delete failed.
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            if (f.getAbsolutePath().endsWith(".mp3")) {
                                f.delete();
                            }
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                } else {
                    // A missing directory ends in an error that the observer below ignores.
                    emitter.onError(new Throwable("no files"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // Success is only logged; nothing is returned to the caller.
                        if (success) {
                            FLog.d(RecordDownloadManager.class.getSimpleName(), "delete success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 检测文件是否已经存在
     */
    @Deprecated
    private boolean checkFileExistence(String path) {

        // Reports whether anything exists at path, file or directory.
        File downLoadFile = new File(path);
        if (downLoadFile.exists()) {
            return true;
        } else {
            return false;
        }
    }
}
