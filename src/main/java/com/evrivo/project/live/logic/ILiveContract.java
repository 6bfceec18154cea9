/*
 * Declares the main live-room contract, which covers starting and closing a room, IM signatures,
 * room detail and status, share info, deletion and paged listing. Unlike the other contracts, the
 * View has no per-request methods. Every result arrives through three generic callbacks keyed by
 * an int resultCode. LiveModel implements the model side, and LivePresenter maps each request to a
 * resultCode.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.CloseLiveRequest;
import com.evrivo.project.entity.input.DeleteLiveRequest;
import com.evrivo.project.entity.input.QueryLiveRoomRequest;
import com.evrivo.project.entity.input.StartLiveRequest;
import com.evrivo.project.entity.output.CloseLiveResponse;
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.evrivo.project.entity.output.QueryLiveRoomResponse;
import com.evrivo.project.entity.output.StartLiveResponse;
import com.evrivo.project.im.FsSignature;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.LiveShareInfo;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;

public interface ILiveContract {
    interface View extends BaseView {

        /**
         * resultCode tells which request produced the result. LivePresenter passes one of its
         * REQUEST_* constants, and LiveListPresenter passes a page-state code of 0 to 3.
         * Implementations must branch on the code and cast obj to that request's payload type.
         */
        void onSuccess(int resultCode, String msg, Object obj);

        /**
         * resultCode names the request, or the page number for list queries; errorCode is the
         * failure code from the request callback.
         */
        void onFail(int resultCode, int errorCode, String msg);

        void onComplete(int resultCode);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void startLiveRoom(long roomId);

        public abstract void closeLiveRoom(long roomId);

        public abstract void getImSignJoin(String imConversationId, long roomId);

        public abstract void getRoomInfo(long projectId, long roomId);

        /**
         * In LivePresenter both this and getRoomInfo call getLiveRoomDetail and differ only in the
         * resultCode reported.
         */
        public abstract void getRoomStatus(long projectId, long roomId);

        public abstract void getLiveShareInfo(long projectId, long roomId);

        public abstract void getImSignature();

        public abstract void queryLiveList(QueryLiveRoomRequest queryLiveRoomRequest);
    }

    interface Model extends BaseModel {

        Flowable<CommonResponse<FsSignature>> getImSignature();

        Flowable<CommonResponse<StartLiveResponse>> startLiveRoom(@Body StartLiveRequest request);

        Flowable<CommonResponse<CloseLiveResponse>> closeLiveRoom(@Body CloseLiveRequest request);

        /**
         * The map carries imConversationId and roomId, as built by LivePresenter.getImSignJoin.
         */
        Flowable<CommonResponse<FsSignature>> getImSignJoin(Map<String, Object> maps);

        Flowable<CommonResponse<QueryLiveRoomDetailResponse>> getLiveRoomDetail(long projectId, long roomId);

        Flowable<CommonResponse<Boolean>> deleteLiveRoom(@Body DeleteLiveRequest request);

        Flowable<CommonResponse<LiveShareInfo>> getLiveShareInfo(long roomId, long projectId);

        /**
         * maps holds the paging values as strings; LiveListPresenter fills it with pageNo and
         * pageSize.
         */
        Flowable<CommonResponse<PageResultOutput<QueryLiveRoomResponse>>> queryLiveList(long projectId, Map<String, String> maps);
    }
}
