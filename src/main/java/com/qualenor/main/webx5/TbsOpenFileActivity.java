/*
 * Shows a file given by URL or path. Images go through Glide into a zoomable PhotoView, and other
 * files open in the X5 TbsReaderView. After the route extras are injected and read-storage
 * permission is granted, initDoc picks a source in this order: a copy already in the Download
 * folder named by the title, then mUrl as a local path, then an HTTP download. The download
 * streams through an OkHttp network interceptor that reports progress to the bar, writes the body
 * under Download, and displays it on the UI thread. If the reader can't open a type, the X5 core
 * is reset and reinitialised once, and a successful view init reruns initDoc.
 */
package com.qualenor.main.webx5;

import android.Manifest;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualenor.main.R;
import com.quavanor.mobile.base.BaseTitleBarActivity;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.ProgressListener;
import com.quavanor.mobile.widget.ProgressResponsBody;
import com.prinonia.tim.utils.FormatEnum;
import com.prinonia.tim.utils.FormatUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;

/**
 * X5内核浏览本地文件
 */

@Route(path = "/common/page/im_tx_openfile")
public class TbsOpenFileActivity extends BaseTitleBarActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;
    PhotoView zoomableImageView;
    RelativeLayout mRelativeLayout;
    ProgressBar mProgress;
    /**
     * Scratch folder handed to the reader as tempPath; displayFile creates it when absent.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    /**
     * Folder for downloaded copies, with the trailing slash kept; files inside it are named by
     * mTitle.
     */
    private String download = Environment.getExternalStorageDirectory() + "/Download/";

    @Autowired(name = "url")
    public String mUrl = null;
    @Autowired(name = "title")
    public String mTitle = null;

    @Override
    public int getViewById() {
        return R.layout.activity_open_file;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void initExtras() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Guards the X5 reset in displayFile so it happens at most once per activity, which stops
     * initDoc from cycling when the reader still can't open the type.
     */
    boolean firstLoad = true;

    @Override
    public void initViews() {
        super.initViews();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mRelativeLayout = findViewById(R.id.tbsView);
        zoomableImageView = findViewById(R.id.image_view);
        mProgress = findViewById(R.id.activity_web_progress);
        mTitleBar.setTitleText(mTitle);
        // Drops the last extension for the page title, so "report.v2.pdf" becomes "report.v2". A
        // title with no dot, or whose first dot is at index 0 like ".pdf", falls back to the
        // default title.
        if (!StringUtils.isNull(mTitle) && mTitle.indexOf(".") > 0) {
            setTitle(mTitle.substring(0, mTitle.lastIndexOf(".")));
        } else {
            setTitle("资料库");
        }

        // initDoc runs only after read access is granted; on denial the activity closes without
        // loading anything.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        initDoc();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showToast("获取本地存储权限失败");
                        finish();
                    }
                });

    }

    private void initDoc() {
        // With no URL there is nothing to show, and the views stay as laid out.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // Images skip the reader: its container is hidden and Glide loads mUrl, showing the
        // default picture on error.
        if (FormatUtils.getFileType(mUrl) == FormatEnum.IMG){
            mRelativeLayout.setVisibility(View.GONE);
            Glide.with(this)
                    .load(mUrl)
                    .apply(new RequestOptions().error(R.mipmap.commom_icon_default_pic))
                    .into(zoomableImageView);

        }else{
            File downloadFile = null;
            // A copy downloaded earlier is looked up by title, so the same title reopens the
            // cached file without a network call.
            if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(download)) {
                downloadFile = getDownloadFile(mTitle);
            }
            File file = new File(mUrl);
            if (null != downloadFile && downloadFile.exists()) {
                displayFile(downloadFile.toString(), mTitle);
                mProgress.setVisibility(View.GONE);
            } else if (file.exists()) {
                displayFile(file.toString(), mTitle);
                mProgress.setVisibility(View.GONE);
            } else {
                // Only URLs beginning with http are fetched; any other missing path leaves the
                // screen without a document.
                if (mUrl.startsWith("http")) {
                    downLoadFile();
                }
            }
        }

    }

    /**
     * Resolves name inside the download folder and returns it only if its canonical path still
     * lies under that folder's canonical path. For example, "../x" resolves outside and gives
     * null, and an IOException while resolving also gives null.
     */
    private File getDownloadFile(String name) {
        File base = new File(download);
        File target = new File(base, name);
        try {
            // The appended separator stops a sibling folder such as "Download2" from passing the
            // prefix test.
            String basePath = base.getCanonicalPath() + File.separator;
            if (target.getCanonicalPath().startsWith(basePath)) {
                return target;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true when the folder exists or mkdir created it; mkdir makes only the last level, so
     * a missing parent gives false.
     */
    boolean ensureFolderExists(String strFolder) {
        File file = new File(strFolder);
        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else
                return false;
        }
        return true;
    }

    /**
     * 下载文件
     */
    private void downLoadFile() {
        ensureFolderExists(download);
        // The network interceptor wraps each response body so that read progress reaches the
        // progress bar.
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new InterNetInterceptor()).build();
        Request request = new Request.Builder().url(mUrl).build();
        Call call = client.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, which is why writeFile posts
        // the display back with runOnUiThread; a failure is only logged.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("MainActivity", e.toString());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                writeFile(response);
            }
        });
    }

    /**
     * 写文件
     *
     * @param response 回调结果
     */
    private void writeFile(Response response) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            // A non-2xx response closes its body and returns. The finally block still runs, and
            // because success is false it deletes any file at the target path.
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            byte[] bytes = new byte[2048];
            int len = 0;
            inputStream = response.body().byteStream();
            // The target is resolved from mTitle again. A null result becomes a
            // FileNotFoundException so that the catch and cleanup path handles it.
            final File file = getDownloadFile(mTitle);
            if (file == null) {
                throw new FileNotFoundException(mTitle);
            }
            fileOutputStream = new FileOutputStream(file);
            // Copies in 2048-byte chunks until read returns -1; each read also drives the progress
            // listener through the wrapped body.
            while ((len = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, len);
            }
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            // Set only after every byte is written and the stream is closed. The finally block
            // uses it to choose between deleting the file and displaying it.
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                final File file = getDownloadFile(mTitle);
                if (file != null && !success) {
                    file.delete();
                } else if (file != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayFile(file.toString(), mTitle);
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示文件
     */
    private void displayFile(String filePath, String fileTitle) {
        // Each call adds a new full-size reader view to the container and hides the image view.
        mTbsReaderView = new TbsReaderView(this, this);
        mRelativeLayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        zoomableImageView.setVisibility(View.GONE);
        File tbsReaderTempDir = new File(tbsReaderTemp);
        // 确保插件临时目录存在
        if (!tbsReaderTempDir.exists()) {
            if (!tbsReaderTempDir.mkdir()) {
                return;
            }
        }

        Bundle localBundle = new Bundle();
        // 要打开的文件路径
        localBundle.putString("filePath", filePath);
        // 加载插件保存的临时目录
        localBundle.putString("tempPath", tbsReaderTemp);
        // The extension comes from the title first and falls back to the path: title "notes" with
        // path "/x/a.pdf" gives "pdf".
        String fileExt = getFileType(fileTitle);
        if (TextUtils.isEmpty(fileExt)) {
            fileExt = getFileType(filePath);
        }
        // preOpen reports whether the reader can handle this extension; false leads to the
        // one-time X5 reset below.
        boolean canOpen = mTbsReaderView.preOpen(fileExt, false);
        if (canOpen) {
            mTbsReaderView.openFile(localBundle);
        } else {
            if (firstLoad) {
                firstLoad = false;
                // Resets and reinitialises the X5 environment. When the view init reports success,
                // initDoc repeats the whole lookup, and because firstLoad is now false a second
                // failure is left alone.
                QbSdk.reset(getApplicationContext());
                QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                        Log.e("--------", "core finish");
                    }

                    @Override
                    public void onViewInitFinished(boolean b) {
                        if (b) {
                            initDoc();
                        }
                        Log.e("--------", "view finish" + b);
                    }
                });
            }
        }
    }

    /**
     * 获取文件后缀
     */
    private String getFileType(String fileName) {
        // Returns the text after the last dot: "a.b.docx" gives "docx", "README" gives "", and
        // "file." gives "".
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex > -1) {
            return fileName.substring(dotIndex + 1);
        }

        return "";
    }

    private void setProgressValue(int value) {
        mProgress.setProgress(value);
        // At 100 or more the bar hides and resets to 0 for the next download; anything lower keeps
        // it visible.
        if (value >= 100) {
            mProgress.setVisibility(View.GONE);
            mProgress.setProgress(0);
        } else {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Progress callbacks come from the OkHttp thread that reads the body, so each one is posted to
     * the UI thread.
     */
    private class ProgBar implements ProgressListener {

        @Override
        public void onProgress(final int percent, long id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressValue(percent);
                }
            });
        }

        @Override
        public void onDone(long id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * 拦截器，监听下载状态
     */
    public class InterNetInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Proceeds with the real request, then returns a copy whose body is wrapped in
            // ProgressResponsBody, which reports to a new ProgBar.
            Response original = chain.proceed(chain.request());
            return original.newBuilder()
                    .body(new ProgressResponsBody(original.body(), new ProgBar()))
                    .build();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader exists only after displayFile has run, hence the null check before stopping
        // it.
        if (mTbsReaderView != null)
            mTbsReaderView.onStop();
    }
}
