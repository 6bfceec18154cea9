/*
 * Drives the screen that posts or edits a project's house circle entries. It uploads images,
 * fetches an upload token, loads the theme list and submits a new or edited entry through the
 * model, then reports each outcome to the view. Requests are wrapped by addNewFlowable from
 * BasePresenter, and their results arrive through IRequestResult callbacks whose onSuccess, onFail
 * and onComplete map onto view methods. addBuilding, editBuilding and getUploadToken do nothing
 * when mModel is null.
 */
package com.evrivo.project.husecircle.logic;

import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.UploadTokenModel;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.option.input.circle.HouseCircleInput;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;

import java.util.List;

public class AddPostBuildingListPresenter extends IAddPostBuildingListContract.Presenter {

    @Override
    public void uploadImg(List<ImageMedia> list) {

        // The same 10001 value is passed to UploadTokenModel in getUploadToken.
        imgUpload(list, 10001, new BasePresenter.ImageUploadCallBack() {
            @Override
            public void uploadSucceed(List<String> fileUrl) {
                mView.uploadImgSucceed(fileUrl);
            }

            // A partial upload is treated as a failure. The URLs that did upload go to
            // uploadImgFailed, and a retry message is shown.
            @Override
            public void uploadPartSucceed(List<String> fileUrl) {
                mView.uploadImgFailed(fileUrl);
                mView.failShow("1", "上传图片失败,请重试");
            }

            @Override
            public void uploadFailed(String msg) {
                mView.failShow("1", msg);
            }
        });
    }

    public void addBuilding(long newHouseProjectId, HouseCircleInput houseCircleInput) {
        if (mModel != null) {
            super.addNewFlowable(mModel.postBuildingRing(newHouseProjectId,houseCircleInput), new IRequestResult<Integer>() {
                @Override
                public void onSuccess(Integer id) {
                    // A null or non-positive id is routed to onFail(-1, ...), so the view shows
                    // the failure text instead of success. For example, id 0 ends in
                    // failShow("-1", ...).
                    if (id!=null && id > 0) {
                        mView.success(id + "");
                    } else {
                        onFail(-1, "发布楼圈动态失败");
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    mView.failShow(code + "", msg);
                }

                @Override
                public void onComplete() {
                    mView.onComplete();
                }
            });
        }
    }

    public void editBuilding(long newHouseProjectId, String houseCircleId, HouseCircleInput houseCircleInput) {
        if (mModel != null) {
            super.addNewFlowable(mModel.editBuildingRing(newHouseProjectId,houseCircleId,houseCircleInput), new IRequestResult<String>() {
                @Override
                public void onSuccess(String id) {
                    // An id that StringUtils.isNull rejects is handled the same way, through
                    // onFail with code -1.
                    if (!StringUtils.isNull(id)) {
                        mView.success(id);
                    } else {
                        onFail(-1, "发布楼圈动态失败");
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    mView.failShow(code + "", msg);
                }

                @Override
                public void onComplete() {
                    mView.onComplete();
                }
            });
        }
    }

    @Override
    public void getUploadToken() {
        if (mModel != null) {
            // The token request goes through a new UploadTokenModel rather than mModel; mModel is
            // only checked for being non-null.
            new UploadTokenModel().getUploadToken(10001, new IRequestResult<String>() {
                @Override
                public void onSuccess(String token) {
                    if (mView != null) {
                        mView.uploadToken(token);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (mView != null) {
                        // On failure the view still gets a callback, uploadToken(null), instead of
                        // a token.
                        mView.uploadToken(null);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 获取楼圈主题
     */
    @Override
    public void getHouseCircleTheme() {
        // The progress message is shown before the request starts and is closed from onComplete.
        mView.showProgressMsg("正在加载楼圈主题...");
        addNewFlowable(mModel.getHouseCircleTheme(), new IRequestResult<List<HouseCircleThemeVo>>() {
            @Override
            public void onSuccess(List<HouseCircleThemeVo> houseCircleModelOutData) {
                mView.getHouseCircleTheme(houseCircleModelOutData);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.failShow(String.valueOf(code), msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
