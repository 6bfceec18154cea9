/*
 * Declares the contract for changing an existing live room: deleting it, loading its detail and
 * fetching share info. Each model call returns a Flowable of CommonResponse. The presenter unwraps
 * that response and reports the result through the matching View method.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.DeleteLiveRequest;
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.LiveShareInfo;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import retrofit2.http.Body;

public interface IChangeLiveContract {

    interface View extends BaseView {

        void showLiveDetail(QueryLiveRoomDetailResponse data);


        /**
         * 删除直播间成功
         */
        void deleteLiveSuccess();

        // 分享直播信息
        void getLiveShareInfo(LiveShareInfo response);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        abstract void deleteLiveRoom(long projectId, long roomId);

        abstract void getRoomDetail(long projectId, long roomId);

        /**
         * Unlike the other two operations, this one is public, so it can also be called from
         * outside this package.
         */
        public abstract void getLiveShareInfo(long projectId, long roomId);
    }

    interface Model extends BaseModel {

        /**
         * The Boolean payload tells whether the delete took effect; ChangeLivePresenter treats
         * null or false as failure.
         */
        Flowable<CommonResponse<Boolean>> deleteLiveRoom(@Body DeleteLiveRequest request);

        Flowable<CommonResponse<QueryLiveRoomDetailResponse>> getLiveRoomDetail(long projectId, long roomId);

        // 获取直播分享信息
        Flowable<CommonResponse<LiveShareInfo>> getLiveShareInfo(
                long roomId, long projectId);
    }
}
