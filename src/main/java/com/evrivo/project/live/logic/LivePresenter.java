/*
 * Implements the main live-room presenter, where every operation goes through pubRequest.
 * pubRequest optionally shows a progress message, subscribes with addNewFlowable, and reports
 * success, failure and completion to the view's generic callbacks. Each callback is tagged with
 * the request's REQUEST_* code. The view tells responses apart only by that code, so each
 * operation needs its own constant.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.CloseLiveRequest;
import com.evrivo.project.entity.input.DeleteLiveRequest;
import com.evrivo.project.entity.input.QueryLiveRoomRequest;
import com.evrivo.project.entity.input.StartLiveRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;

public class LivePresenter extends ILiveContract.Presenter {

    /**
     * Result codes passed back as resultCode. Their values 1000 to 1007 stay clear of the 0 to 3
     * page codes used by LiveListPresenter.
     */
    public static final int REQUEST_IM_SIGNATURE = 1000;
    public static final int REQUEST_START_LIVE = 1001;
    public static final int REQUEST_CLOSE_LIVE = 1002;
    public static final int REQUEST_IM_SIGN_JOIN = 1003;
    public static final int REQUEST_LIVE_ROOM_DETAIL = 1004;
    /**
     * The status and detail requests use the same model call; only this code differs, so the view
     * can handle them differently.
     */
    public static final int REQUEST_LIVE_ROOM_STATUS = 1005;
    public static final int REQUEST_LIVE_ROOM_DELETE = 1006;
    public static final int REQUEST_LIVE_SHARE = 1007;

    public HashMap<String, String> imMap = new HashMap<>();

    @Override
    public void getImSignature() {
        // Some methods check for a null mModel and skip the request; startLiveRoom, closeLiveRoom,
        // getRoomStatus and getLiveShareInfo do not.
        if (mModel != null) {
            pubRequest(REQUEST_IM_SIGNATURE, mModel.getImSignature(), "");
        }
    }

    @Override
    public void startLiveRoom(long roomId) {
        pubRequest(REQUEST_START_LIVE, mModel.startLiveRoom(new StartLiveRequest(roomId)), "");
    }

    @Override
    public void closeLiveRoom(long roomId) {
        pubRequest(REQUEST_CLOSE_LIVE, mModel.closeLiveRoom(new CloseLiveRequest(roomId)), "正在关闭直播...");
    }

    @Override
    public void getImSignJoin(String imConversationId, long roomId) {
        if (mModel == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("imConversationId", imConversationId);
        map.put("roomId", roomId);

        pubRequest(REQUEST_IM_SIGN_JOIN, mModel.getImSignJoin(map), "");
    }

    @Override
    public void getRoomInfo(long projectId, long roomId) {
        if (mModel == null) return;
        pubRequest(REQUEST_LIVE_ROOM_DETAIL, mModel.getLiveRoomDetail(projectId, roomId), "");
    }

    @Override
    public void getRoomStatus(long projectId, long roomId) {
        pubRequest(REQUEST_LIVE_ROOM_STATUS, mModel.getLiveRoomDetail(projectId, roomId), "");
    }


    @Override
    public void getLiveShareInfo(long projectId, long roomId) {
        pubRequest(REQUEST_LIVE_SHARE, mModel.getLiveShareInfo(projectId, roomId), "正在获取分享信息...");
    }

    /**
     * Generic over the payload type T, so one callback shape serves every request. The view
     * receives T as Object and must cast it according to requestCode.
     */
    public <T> void pubRequest(final int requestCode, Flowable<CommonResponse<T>> flowable, final String isShowValue) {
        // The progress message is shown only when StringUtils.isNull rejects isShowValue. The same
        // test guards closeProgressMsg in onComplete, so opening and closing stay paired.
        if (!StringUtils.isNull(isShowValue)) {
            if (mView != null)
                mView.showProgressMsg(isShowValue);
        }
        addNewFlowable(flowable, new IRequestResult<T>() {
            @Override
            public void onSuccess(T o) {
                // Every callback checks mView for null, so a response that arrives with no view
                // attached is dropped.
                if (mView != null) {
                    mView.onSuccess(requestCode, "", o);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (mView != null) {
                    mView.onFail(requestCode, code, message);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    // onComplete is reported before the progress message is closed.
                    mView.onComplete(requestCode);
                    if (!StringUtils.isNull(isShowValue)) {
                        mView.closeProgressMsg();
                    }
                }
            }
        });
    }

    public void deleteLiveRoom(long projectId, long roomId) {
        mView.showProgressMsg("删除直播间...");
        pubRequest(REQUEST_LIVE_ROOM_DELETE,
                mModel.deleteLiveRoom(new DeleteLiveRequest(projectId, roomId)),
                "删除直播间...");

    }

    /**
     * Left empty here; LiveListPresenter overrides it with the paged query.
     */
    @Override
    public void queryLiveList(QueryLiveRoomRequest queryLiveRoomRequest) {

    }

}
