/*
 * Presenter base that holds its model and view from attachVM and runs network requests and image
 * uploads for them. Requests go through addNewFlowable, which maps responses to payloads and keeps
 * each subscription in mRxManager. detachVM clears those subscriptions and drops the view, so
 * requests must be made after attach and before detach.
 */
package com.quavanor.mobile.iface;

import androidx.annotation.NonNull;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.fdd_net.PayLoad;
import com.qualenor.fdd_net.rx.RxManager;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.net.BaseHttpModel;
import com.quavanor.mobile.upload.UploadImageInfo;
import com.quavanor.mobile.upload.UploadPictureUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the MVP presenters: holds the model and view that attachVM hands in and runs requests
 * for them.
 */
public abstract class BasePresenter<M, V> {

    /**
     * Marked non-null for Kotlin subclasses typed BasePresenter<Model?, View?>; mView is null
     * again after detachVM, so callbacks check it.
     */
    @NonNull
    protected M mModel;
    @NonNull
    protected V mView;
    /**
     * Owns every request subscription of this presenter until detachVM clears it.
     */
    protected RxManager mRxManager = new RxManager();
    /**
     * Public page counter starting at 1; nothing here changes it.
     */
    public int pageNo = 1;

    public void attachVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    public void detachVM() {
        // Subscriptions are cleared first, then the view is dropped; the model is kept.
        mRxManager.clear();
        mView = null;
    }

    /**
     * Turns a response into its payload, or throws for a failed one.
     */
    public <T> Function<CommonResponse<T>, T> initDisposableMap(Flowable<CommonResponse<T>> flowable) {
        // Subclasses can override this to map responses differently, for example with FsPayLoad,
        // which accepts codes 0 and 200.
        return new PayLoad<>();
    }

    /**
     * Raw types, so that Kotlin contracts typed with nullable payloads fit callbacks typed without.
     */
    @SuppressWarnings("unchecked")
    public void addNewFlowable(Flowable flowable, IRequestResult result) {
        // The value returned by BaseHttpModel.subscribe is added to mRxManager, so detachVM clears
        // it.
        mRxManager.add(BaseHttpModel.subscribe(flowable, initDisposableMap(flowable), result));
    }

    /**
     * Uploads the images one by one and reports the urls of those that went up.
     */
    public void imgUpload(List<ImageMedia> medias, int policy, final ImageUploadCallBack callBack) {
        List<UploadImageInfo> infos = new ArrayList<>();
        for (ImageMedia media : medias) {
            infos.add(new UploadImageInfo(media.path));
        }
        UploadPictureUtil uploadUtil = new UploadPictureUtil(infos, true);
        uploadUtil.setPolicy(policy);
        uploadUtil.setCallback(new UploadPictureUtil.Callback() {
            @Override
            public void updateCurrentProgress(int index, int progress) {
            }

            @Override
            public void updateTotalProgress(int progress) {
            }

            @Override
            public void uploadResult(boolean isAllSuccess, List<UploadImageInfo> successData) {
                List<String> urls = new ArrayList<>();
                for (UploadImageInfo info : successData) {
                    urls.add(info.resultPath);
                }
                // There are three outcomes. If everything uploaded, uploadSucceed is called. If
                // only some did, for example 2 of 3, uploadPartSucceed gets those 2 urls. If none
                // did, uploadFailed gets a fixed message.
                if (isAllSuccess) {
                    callBack.uploadSucceed(urls);
                } else if (!urls.isEmpty()) {
                    callBack.uploadPartSucceed(urls);
                } else {
                    callBack.uploadFailed("上传失败");
                }
            }
        });
        uploadUtil.startUpload();
    }

    public interface ImageUploadCallBack {
        void uploadSucceed(List<String> urls);

        void uploadPartSucceed(List<String> urls);

        void uploadFailed(String message);
    }
}
