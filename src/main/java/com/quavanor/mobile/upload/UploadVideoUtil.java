/*
 * Uploads one video, compressing it first when it is large. videoTranscoder chooses the path: for
 * a nonzero length and a size over mMaxUnCompressSize megabytes it runs VideoCompressAsyncTask,
 * otherwise it posts message 9999 straight away. The task posts the same message when it finishes.
 * The handler for 9999 closes the compression dialog, shows an upload dialog when loading is set,
 * and calls startUpload. startUpload fetches a token and uploads destinationPath if compression
 * produced a new file, or videoPath otherwise. The result goes to VideoUploadCallBack as success
 * plus domain and key, or failure plus a message, and a compressed copy is deleted once its upload
 * completes.
 */
package com.quavanor.mobile.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavanor.compress.SiliCompressor;
import com.quavanor.compress.videocompression.MediaController;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.UploadTokenModel;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.FddProgressDialog;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.utils.StorageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.net.URISyntaxException;

public class UploadVideoUtil {

    public static final String TAG = "UploadVideoUtil";

    private int policy = 10001;

    private VideoCompressAsyncTask mCurTask;
    private FddProgressDialog progressUpDialog = null;
    private FragmentActivity activity;
    private String videoPath;
    private String destinationPath;
    private VideoUploadCallBack callback;
    private boolean loading;
    private FileManager mUploadManager;
    /**
     * The output bitrate limit for the compressor, cast to int when it is passed in.
     */
    private long mMaxOutPutBit = 10000000;
    /**
     * A threshold in megabytes, compared against a byte size: 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private long mMaxUnCompressSize = 50;

    public UploadVideoUtil(FragmentActivity activity) {
        this.activity = activity;
        mUploadManager = new FileManager();
    }

    public void setLoading(boolean loading) {

        this.loading = loading;
    }

    public void setVideoBitRate(long videoBitRate) {
        this.mMaxOutPutBit = videoBitRate;
    }

    /**
     * Returns the timestamp key when compression was started, or "" when the video goes straight
     * to upload. A video of length 0 is never compressed, whatever its size.
     */
    public String videoTranscoder(String videoPath, long size, long videoLength) {

        this.videoPath = videoPath;
        this.destinationPath = "";
        // 视频长度为0或大小未超过阈值时不压缩，直接上传
        String key = "";
        if (videoLength != 0 && size > mMaxUnCompressSize * 1024 * 1024) {
            if (loading) {
                showProgressUpDialog("正在压缩视频");
            }
            key = String.valueOf(System.currentTimeMillis());
            File destinationDir = new File(StorageUtils.getVideoPath() + "/compress");
            // mkdirs returns false when the directory already exists, so isDirectory keeps that
            // case going.
            if (destinationDir.mkdirs() || destinationDir.isDirectory()) {
                mCurTask = new VideoCompressAsyncTask(activity);
                mCurTask.execute(videoPath, destinationDir.getAbsolutePath(), key);
            }
        } else {
            // Posting the message, with a 10 ms delay, starts the upload through the handler
            // instead of inside this call.
            handler.sendEmptyMessageDelayed(9999, 10);
        }
        return key;
    }

    public void cancelTask() {
        // cancel(true) may interrupt doInBackground. AsyncTask then skips onPostExecute, so no
        // upload follows a cancelled compression.
        if (mCurTask != null && mCurTask.getStatus() != AsyncTask.Status.FINISHED) {
            mCurTask.cancel(true);
        }
    }

    /**
     * 上传进度
     *
     * @param progress
     */
    private void updateProgress(final float progress) {
        // Progress comes from the compressor and from the upload SDK, so the text is set on the UI
        // thread. Values above 100 are clamped, and 37.456 is shown as "37.46%".
        if (progressUpDialog != null) {
            if (progressUpDialog.isShowing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        float value = progress;
                        if (progress > 100) {
                            value = 100;
                        }
                        progressUpDialog.setProgressText(String.format("%.2f", value) + "%");
                    }
                });
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object. 9999 is
     * the only message it acts on and means "ready to upload".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 9999) {
                if (progressUpDialog != null && progressUpDialog.isShowing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressUpDialog.dismiss();
                        }
                    });
                }
                if (loading) {
                    updateProgress(0);
                    showProgressUpDialog("正在上传视频");
                }
                startUpload();
            }
        }
    };


    public void setPolicy(int policy) {
        this.policy = policy;
    }

    public void setCallback(VideoUploadCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * 开始上传
     */
    public void startUpload() {
        // 开始上传
        new UploadTokenModel().getUploadToken(policy, new IRequestResult<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // destinationPath is set only when compression returned a path different from
                    // the source, so a fallback or skipped compression uploads the original file.
                    if (StringUtils.isNull(destinationPath)) {
                        uploadVideoToQiniu(videoPath, result);
                    } else {
                        uploadVideoToQiniu(destinationPath, result);
                    }
                } else {
                    closeUpProgressDialog();
                    callBackResult(false, "获取上传凭证失败");
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                closeUpProgressDialog();
                callBackResult(false, "获取上传凭证失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 上传视频到七牛云
     *
     * @param videoKey 视频文件路径
     */
    private void uploadVideoToQiniu(String videoKey, String token) {

        if (mUploadManager == null) {
            mUploadManager = new FileManager();
        }
        mUploadManager.upload(new File(videoKey), token, new UploadingHandler() {
            @Override
            public void uploading(String key, double percent) {
                // The SDK percent is treated as a fraction, so 0.5 is shown as 50.
                updateProgress((float) (percent * 100));
            }
        }, new CompletionHandler() {
            @Override
            public void complete(UploadResult uploadResult) {
                closeUpProgressDialog();
                // Unlike the image uploader, this match on "success" is case-sensitive.
                if (uploadResult != null && "success".equals(uploadResult.getResult())) {
                    callBackResult(true, uploadResult.getDomain() + uploadResult.getKey());
                } else {
                    callBackResult(false, "上传失败");
                }
                Log.i(TAG, "uploadResult " + new Gson().toJson(uploadResult));
                // Only a compressed copy is deleted. The original never is, because
                // destinationPath is never set to videoPath.
                if (!TextUtils.isEmpty(destinationPath)) {
                    new File(destinationPath).delete();
                    destinationPath = "";
                }
            }
        });
    }

    /**
     * 上传结果回调
     */
    private void callBackResult(boolean isUploadSuccess, String resultPath) {
        if (callback != null) {
            callback.onUploadVideoSuccess(isUploadSuccess, resultPath);
        }
    }

    /**
     * 上传中的进度弹框
     *
     * @param title 显示的文字
     */
    private void showProgressUpDialog(String title) {
        if (progressUpDialog == null) {
            progressUpDialog = new FddProgressDialog.Builder(activity).setMessage(title).create();
        }
        progressUpDialog.setTitleText(title);
        // The dialog object is reused between the compress and upload stages, so the back-key
        // listener is attached again on each show.
        progressUpDialog.setDialogCancelListener(new FddProgressDialog.DialogCancelListener() {
            @Override
            public void backKey() {
                showCancelDialog();
            }
        });
        progressUpDialog.show();
    }

    private void showCancelDialog() {
        // The dialog is built with the context from MyContext but shown through the activity's
        // fragment manager.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(MyContext.get())
                .setTitle("温馨提示")
                .setContent("视频正在上传，是否取消？")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancellation is reported to the callback first, then compression and
                        // upload are stopped and the dialog is closed.
                        callBackResult(false, "上传已取消");
                        cancelTask();
                        mUploadManager.cancelUpload();
                        closeUpProgressDialog();
                    }
                });
        ConfirmDialog exchangeDialog = builder.create();
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        exchangeDialog.show(transaction, "dalog_back");
    }

    private void closeUpProgressDialog() {
        if (progressUpDialog != null) {
            if (progressUpDialog.isShowing()) {
                progressUpDialog.dismiss();
            }
        }
    }

    /**
     * The task's parameters are the source path, the output directory and the key. As an inner
     * class it reads mMaxOutPutBit, videoPath and updateProgress from the enclosing instance.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;
        String key;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            key = paths[2];
            try {
                filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1], 0, 0, (int) mMaxOutPutBit, new MediaController.CompressProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        // Compression progress drives the same dialog text as upload progress.
                        updateProgress(percent);
                    }
                });
            } catch (URISyntaxException e) {
                // On failure the original path is returned, so onPostExecute still uploads it. The
                // failure is only logged, and the upload reports the single result.
                filePath = videoPath;
                e.printStackTrace();
                Log.w(TAG, "视频压缩异常");
            } catch (Exception e) {
                filePath = videoPath;
                e.printStackTrace();
                Log.w(TAG, "视频压缩异常");
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            closeUpProgressDialog();
            File imageFile = new File(compressedFilePath);
            try {
                // For example, 3,145,728 bytes gives 3072 KB, which is logged as "3.0 MB". Smaller
                // files are logged in KB.
                float length = imageFile.length() / 1024f; // Size in KB
                String value;
                if (length >= 1024)
                    value = length / 1024f + " MB";
                else
                    value = length + " KB";
                Log.i(TAG, "压缩后视频大小 " + value);
                // A returned path equal to the source means compression fell back, so
                // destinationPath stays "".
                if (!TextUtils.equals(compressedFilePath, videoPath)) {
                    destinationPath = compressedFilePath;
                }
                Log.i(TAG, "压缩后视频地址 " + compressedFilePath);
                // Upload starts through the same message as the uncompressed case, so both paths
                // share one sequence from here on.
                handler.sendEmptyMessageDelayed(9999, 10);
                mCurTask = null;
            } catch (Exception e) {
            }
        }
    }

}
