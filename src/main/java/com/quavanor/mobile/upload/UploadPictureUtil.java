/*
 * Uploads a list of images one at a time with one token fetched per startUpload. upload() handles
 * the item at index, and its completion path calls skipUpload, which increments index and
 * re-enters upload(). The loop therefore advances only when an asynchronous result arrives, and
 * items never overlap. Items with a null path or a path starting with http are treated as already
 * uploaded. Total progress is reported before each item and as 100 at the end, where uploadResult
 * gets isAllSuccess and the list of succeeded items.
 */
package com.quavanor.mobile.upload;

import android.util.Log;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.UploadTokenModel;
import com.quavanor.mobile.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传工具类
 * 支持上传多张图片，或者单张图片上传
 */
public class UploadPictureUtil {
    /**
     * 是否需要压缩裁剪
     */
    private boolean isNeedCropAndCompress;
    /**
     * 压缩裁剪后的 最大width
     */
    public static final int MAX_WIDTH = 1440;
    /**
     * 压缩裁剪后的 最大height
     */

    public static final int MAX_HEIGHT = 2560;
    /**
     * 压缩裁剪后的 最大size
     */
    public static final int MAX_SIZE = 800;

    public static final String TAG = "UploadPictureUtil";

    /**
     * 数据源
     */
    private List<UploadImageInfo> data;
    /**
     * 回调
     */
    private Callback callback;
    /**
     * 图片总数
     */
    private int totalImageSize;
    /**
     * 当前正在处理的图片在数据源中的index
     */
    private int index;
    /**
     * 是否已经取消
     */
    private boolean isCancel;
    /**
     * 返回是否全部都成功, true 代表全部上传成功
     */
    private boolean isAllSuccess = true;
    /**
     * 上传成功的数据，上传失败的数据不放进去
     */
    private List<UploadImageInfo> successData = new ArrayList<>();
    /**
     * 上传图片策略
     */
    private int policy = 10003;
    /**
     * 七牛云客户端
     */
    private FileManager fileManager;
    /**
     * 七牛云上传凭证
     */
    private String uploadToken = null;

    public UploadPictureUtil() {
        fileManager = new FileManager();
    }

    /**
     * setData runs reset, so a list passed here always starts at index 0 with empty successData.
     */
    public UploadPictureUtil(List<UploadImageInfo> data, boolean isNeedCropAndCompress) {
        this();
        setData(data);
        setNeedCropAndCompress(isNeedCropAndCompress);
    }

    /**
     * reset clears data, so it must run before the assignment. totalImageSize is fixed at the size
     * seen now, and later changes to the list do not change the total.
     */
    public void setData(List<UploadImageInfo> data) {
        reset();
        this.data = data;
        totalImageSize = data == null ? 0 : data.size();
    }

    /**
     * @param policy UploadPolicy
     */
    public void setPolicy(int policy) {
        this.policy = policy;
    }

    public void setNeedCropAndCompress(boolean needCropAndCompress) {
        isNeedCropAndCompress = needCropAndCompress;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 上传图片开始
     */
    public void startUpload() {
        // One token serves every image in the list. If the token fails, the callback gets false
        // with whatever successData holds, which is empty right after reset.
        new UploadTokenModel().getUploadToken(policy, new IRequestResult<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    uploadToken = result;
                    upload();
                } else if (callback != null) {
                    callback.uploadResult(false, successData);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (callback != null) {
                    callback.uploadResult(false, successData);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 取消上传
     */
    public void cancel() {
        // The flag stops upload() and both callback relays. A cancelled run therefore never
        // reaches allDone, and uploadResult is not called for it.
        isCancel = true;
        if (fileManager != null) {
            fileManager.cancelUpload();
        }
    }

    /**
     * A fresh FileManager is needed because FileManager offers no way to clear its cancel flag
     * once cancelUpload has run.
     */
    public void reset() {
        isCancel = false;
        totalImageSize = 0;
        index = 0;
        isAllSuccess = true;
        successData.clear();
        data = null;
        fileManager = new FileManager();
    }

    /**
     * 上传图片
     */
    private void upload() {
        // With a null list, totalImageSize is 0 and this reports success with an empty
        // successData.
        if (data == null || totalImageSize == index) {
            allDone();
            return;
        }
        if (isCancel) {
            return;
        }
        // This covers a list that shrank after setData. It returns without calling allDone.
        if (data.size() <= index) {
            return;
        }
        // Progress is taken before the item is processed. With 5 items, index 2 gives 2/5*100 =
        // 40, the last item shows 80, and allDone then sends 100.
        int progress = (int) ((double) index / totalImageSize * 100);
        updateUploadProgress(progress);
        final UploadImageInfo vo = data.get(index);

        // These count as successes without any network call. resultPath copies originPath, which
        // may be null.
        if (vo.originPath == null || vo.originPath.startsWith("http")) {
            successData.add(vo);
            vo.resultPath = vo.originPath;
            skipUpload();
            return;
        }

        final String imgPath = vo.originPath;
        byte[] fileData;
        if (isNeedCropAndCompress) {//如果需要压缩裁剪
            // The limits are MAX_WIDTH, MAX_HEIGHT and MAX_SIZE, interpreted by ImageUtils.
            fileData = ImageUtils.getImageByteWithCompress(imgPath, MAX_WIDTH, MAX_HEIGHT, MAX_SIZE);

        } else {
            fileData = ImageUtils.getImageBytes(imgPath);
        }

        final UploadCallBack uploadCallBack = new UploadCallBack() {
            @Override
            public void uploading(String key, double percent) {
                Log.e(TAG, "上传中：" + key + "---" + percent);
            }

            @Override
            public void complete(UploadResult uploadResult) {

                Log.e(TAG, "上传结果：" + uploadResult);

                // The match on "success" ignores case. resultPath is the domain and key joined as
                // they are, with no separator added.
                if (uploadResult != null && "success".equalsIgnoreCase(uploadResult.getResult())) {
                    vo.resultPath = uploadResult.getDomain() + uploadResult.getKey();
                    successData.add(vo);
                } else {
                    isAllSuccess = false;
                }

                skipUpload();
            }
        };

        // Events reach uploadCallBack only through uploadingCallback and completeCallback, which
        // drop them after cancel, so a cancelled item never advances index.
        fileManager.upload(fileData, uploadToken, new UploadingHandler() {
            @Override
            public void uploading(String key, double percent) {
                uploadingCallback(key, percent, uploadCallBack);
            }
        }, new CompletionHandler() {
            @Override
            public void complete(UploadResult uploadResult) {
                completeCallback(uploadResult, uploadCallBack);
            }
        });
    }

    /**
     * 上传中回调
     *
     * @param key
     * @param percent
     * @param back
     */
    private void uploadingCallback(String key, double percent, UploadCallBack back) {
        if (!isCancel && back != null) {
            back.uploading(key, percent);
        }
    }

    /**
     * 上传完成回调
     *
     * @param uploadResult
     * @param back
     */
    private void completeCallback(UploadResult uploadResult, UploadCallBack back) {
        if (!isCancel && back != null) {
            back.complete(uploadResult);
        }
    }

    /**
     * 上一张上传完毕或者不需要上传，索引后移
     */
    private void skipUpload() {
        // Each completion moves index forward once before re-entering the loop. Completion is the
        // only way the next item starts.
        index++;
        upload();
    }

    /**
     * 更新当前上传的图片的 上传进展
     *
     * @param progress
     */
    private void updateUploadProgress(int progress) {

        Log.e("updateUploadProgress", "progress:-------------" + progress);
        if (callback != null) {
            callback.updateTotalProgress(progress);
        }
    }

    private void allDone() {
        updateUploadProgress(100);
        Log.e(TAG, "上传完毕");
        if (callback != null) {
            callback.uploadResult(isAllSuccess, successData);
        }
    }

    public interface Callback {
        void updateCurrentProgress(int index, int progress);

        void updateTotalProgress(int progress);

        void uploadResult(boolean isAllSuccess, List<UploadImageInfo> successData);
    }
}
