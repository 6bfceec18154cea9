/*
 * Contract for the screen showing one travel order. The Model loads a TravelOrderDetailResp by id
 * and confirms either arrival or the end of travel for an order id, each answering with an
 * integer-typed CommonResponse. The View has one callback per action, and the two success
 * callbacks carry no id.
 */
package com.evrivo.customer.logic.sojourn;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderDetailResp;

import io.reactivex.Flowable;

public interface ISojournDetailContract {
    interface View extends BaseView {
        void showSojournDetail(TravelOrderDetailResp result);

        void confirmArriveSuccess();

        void confirmTravelEndSuccess();
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<TravelOrderDetailResp>> getSojournDetail(long travelOrderId);

        Flowable<CommonResponse<Integer>> doConfirmArrive(long orderId);

        Flowable<CommonResponse<Integer>> doConfirmTravelEnd(long orderId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void getSojournDetail(long travelOrderId);

        abstract void doConfirmArrive(long orderId);

        abstract void doConfirmTravelEnd(long orderId);
    }
}
