/*
 * Declares the live-list contract. Its View re-declares the three generic ILiveContract.View
 * callbacks, and its Model exposes only the paged room query.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.output.QueryLiveRoomResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import io.reactivex.Flowable;

import java.util.Map;

public interface ILiveListContract {

    interface View extends ILiveContract.View {
        @Override
        void onSuccess(int resultCode, String msg, Object obj);

        @Override
        void onFail(int resultCode, int errorCode, String msg);

        @Override
        void onComplete(int resultCode);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {

        /**
         * Same signature as ILiveContract.Model.queryLiveList, so LiveModel's single method
         * satisfies both interfaces.
         */
        Flowable<CommonResponse<PageResultOutput<QueryLiveRoomResponse>>> queryLiveList(long projectId, Map<String, String> maps);

    }
}
