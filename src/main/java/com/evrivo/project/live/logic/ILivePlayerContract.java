/*
 * Declares the live-player contract. The presenter loads room detail and status, and the view
 * receives either the detail or a notice that video playback has completed.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

public interface ILivePlayerContract {

    interface View extends BaseView {

        void showRoomInfo(QueryLiveRoomDetailResponse data);

        void onVideoComplete();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * getRoomInfo and getLiveStatus take no ids, so they depend on presenter state such as the
         * roomId given here.
         */
        abstract void initParam(long roomId);

        abstract void getRoomInfo();

        abstract void getLiveStatus();

    }

    interface Model extends BaseModel {

        Flowable<CommonResponse<QueryLiveRoomDetailResponse>> getLiveRoomDetail(long projectId, long roomId);

    }
}
