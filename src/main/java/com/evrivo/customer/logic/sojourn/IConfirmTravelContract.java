/*
 * Contract for confirming a travel order: a Presenter subclass takes a TravelOrderConfirmReq and
 * passes it to the Model, whose Flowable yields an integer-typed CommonResponse, and the View's
 * callback receives a long order id.
 */
package com.evrivo.customer.logic.sojourn;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmReq;

import io.reactivex.Flowable;

public interface IConfirmTravelContract {
    interface View extends BaseView {
        void confirmTravelSuccess(long travelOrderId);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> doConfirmTravel(TravelOrderConfirmReq req);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void doConfirmTravel(TravelOrderConfirmReq req);
    }
}
