/*
 * Drives the live-room edit screen by sending delete, detail and share-info requests through the
 * model and reporting each outcome to its own View method. Each method follows the same pattern:
 * it shows a progress message, passes a model Flowable to addNewFlowable, and handles it with an
 * IRequestResult callback. Every failure is shown as a toast of the server message, and every
 * onComplete closes the progress message.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.DeleteLiveRequest;
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.quavanor.mobile.entities.LiveShareInfo;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.HashMap;
import java.util.Map;

public class ChangeLivePresenter extends IChangeLiveContract.Presenter {

    @Override
    public void deleteLiveRoom(long projectId, long roomId) {
        mView.showProgressMsg("删除直播间...");
        addNewFlowable(mModel.deleteLiveRoom(new DeleteLiveRequest(projectId, roomId)), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A null or false Boolean counts as a failed delete. It is sent into this
                // callback's own onFail with code -1 and a generic message, so the user gets the
                // same toast as for a request error and deleteLiveSuccess runs only on an explicit
                // true.
                if (result != null && result) {
                    mView.deleteLiveSuccess();
                } else {
                    onFail(-1, "抱歉，系统开小差啦～");
                }
            }

            @Override
            public void onFail(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void getRoomDetail(long projectId, long roomId) {
        mView.showProgressMsg("获取直播详情...");
        addNewFlowable(mModel.getLiveRoomDetail(projectId, roomId), new IRequestResult<QueryLiveRoomDetailResponse>() {

            @Override
            public void onSuccess(QueryLiveRoomDetailResponse data) {
                // The detail response reaches the view unchanged; this presenter does no mapping
                // of its own.
                mView.showLiveDetail(data);
            }

            @Override
            public void onFail(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void getLiveShareInfo(long projectId, long roomId) {
        mView.showProgressMsg("正在获取分享信息...");
        Map<String, Object> paramMap = new HashMap<>();
        // The model method takes roomId first and projectId second, the reverse of this method's
        // parameters, so the arguments are swapped here to match.
        addNewFlowable(mModel.getLiveShareInfo(roomId, projectId),
                new IRequestResult<LiveShareInfo>() {
                    @Override
                    public void onSuccess(LiveShareInfo data) {
                        mView.getLiveShareInfo(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        mView.showToast(message);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeProgressMsg();
                    }
                });
    }


}
