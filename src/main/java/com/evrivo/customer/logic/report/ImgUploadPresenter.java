/*
 * Runs the referral proof, QR code, agent lookup and guide entry requests for the report screens,
 * plus image uploads. Each request method goes through pubRequest, which may show a progress
 * message, then subscribes through the inherited addNewFlowable. It forwards success, failure and
 * completion to the view under the request code the call started with. Image uploads use the
 * inherited imgUpload with their own callback, which reports to the view directly instead of
 * through request codes.
 */
package com.evrivo.customer.logic.report;

import com.evrivo.customer.entity.GuideInputRequest;
import com.evrivo.customer.entity.GuideProofInfo;
import com.evrivo.customer.entity.ReferralInfo;
import com.evrivo.customer.entity.ReferralProofSaveReq;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.FsPayLoad;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class ImgUploadPresenter extends IImgUploadContract.Presenter {

    /**
     * These are the codes the view matches in onSuccess, onFail and onComplete. addReferralProof
     * and addQrCode both report under REQUEST_GUIDE_REFERRALPROOF_ADD, so the view cannot tell
     * those two saves apart by code.
     */
    public static final int REQUEST_GUIDE_REFERRALPROOF_QUERY = 1014;
    public static final int REQUEST_GUIDE_REFERRALPROOF_ADD = 1015;
    public static final int REQUEST_GUIDE_PROOF_ADD = 1017;
    public static final int REQUEST_GET_QRCODE = 1045;
    public static final int REQUEST_GUIDE_QUERY_AGENT = 1021;
    public static final int REQUEST_GUIDE_ADD = 1022;

    public void queryReferralProof(long referralId) {
        pubRequest(REQUEST_GUIDE_REFERRALPROOF_QUERY, mModel.queryReferralProof(referralId), "");
    }

    public void addReferralProof(long referralId, ReferralInfo referralInfo) {
        pubRequest(REQUEST_GUIDE_REFERRALPROOF_ADD, mModel.addReferralProof(referralId, referralInfo), "正在保存...");
    }
    public void addQrCode(long projectId, ReferralProofSaveReq req) {
        pubRequest(REQUEST_GUIDE_REFERRALPROOF_ADD, mModel.saveQrCode(projectId, req), "正在保存...");
    }

    public void saveGuideProof(long projectId, long guideId, GuideProofInfo guideProofInfo) {
        pubRequest(REQUEST_GUIDE_PROOF_ADD, mModel.saveGuideProof(projectId, guideId, guideProofInfo), "正在保存...");
    }

    public void getQrCode(long referralId, long projectId){
        pubRequest(REQUEST_GET_QRCODE, mModel.getQrCode(referralId, projectId), "请稍候...");
    }

    public void queryAgent(String mobile) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("mobile", mobile);
        pubRequest(REQUEST_GUIDE_QUERY_AGENT, mModel.queryAgent(requestMap), "正在查询...");
    }

    public void inputGuide(long projectId, GuideInputRequest request) {
        pubRequest(REQUEST_GUIDE_ADD, mModel.inputGuide(projectId, request), "正在保存...");
    }

    /**
     * Returns FsPayLoad as the Function from CommonResponse<T> to T, the step that turns each
     * response into its payload.
     */
    @Override
    public <T> Function<CommonResponse<T>, T> initDisposableMap(Flowable<CommonResponse<T>> flowable) {
        return new FsPayLoad<>();
    }

    /**
     * The callbacks capture requestCode and isShowValue, so each result returns with the code and
     * message of its own call. Every callback checks mView first because the view may already be
     * gone when the response arrives. The tag given to the view is always an empty string.
     */
    public <T> void pubRequest(int requestCode, Flowable<CommonResponse<T>> flowable, final String isShowValue) {
        if (!StringUtils.isNull(isShowValue) && mView != null) {
            mView.showProgressMsg(isShowValue);
        }
        addNewFlowable(flowable, new IRequestResult<T>() {
            @Override
            public void onSuccess(T data) {
                if (mView != null) {
                    mView.onSuccess(requestCode, "", data);
                }
            }

            @Override
            public void onFail(int error, String message) {
                if (mView != null) {
                    mView.onFail(requestCode, error, message);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onComplete(requestCode);
                    // closeProgressMsg runs under the same isNull check that guarded
                    // showProgressMsg, so requests that showed no progress message do not close
                    // one.
                    if (!StringUtils.isNull(isShowValue)) {
                        mView.closeProgressMsg();
                    }
                }
            }
        });
    }

    /**
     * Passes upload code 10001 to imgUpload and hands chioseImg back so the view knows which
     * picker to update. On partial success, uploadImgFailed receives only the URLs that did
     * upload, and a retry toast follows. On full failure, only a toast is shown and the picker
     * gets no callback.
     */
    public void uploadImg(final ImagePickerLayout chioseImg, List<ImageMedia> imgs) {
        mView.showProgressMsg("上传图片");
        super.imgUpload(imgs, 10001, new BasePresenter.ImageUploadCallBack() {
            @Override
            public void uploadSucceed(List<String> imgUrls) {
                if (mView == null) return;
                mView.closeProgressMsg();
                mView.uploadImgSucceed(chioseImg, imgUrls);
            }

            @Override
            public void uploadPartSucceed(List<String> succImgUrls) {
                if (mView == null) return;
                mView.closeProgressMsg();
                mView.uploadImgFailed(chioseImg, succImgUrls);
                mView.showToast("上传图片失败,请重试");
            }

            @Override
            public void uploadFailed(String mssage) {
                if (mView == null) return;
                mView.closeProgressMsg();
                mView.showToast("上传图片失败");
            }
        });
    }
}
