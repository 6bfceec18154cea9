/*
 * Contract for the travel order list and arrival confirmation. The Model returns a TravelRespone
 * for a query map, but showSojournList takes a TravelOrderResp list, so a presenter has to convert
 * between them.
 */
package com.evrivo.customer.logic.sojourn;

import com.evrivo.customer.entity.TravelRespone;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ISojournContract {
    interface View extends BaseView {
        void showSojournList(List<TravelOrderResp> result);

        void confirmArriveSuccess(long orderId);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<TravelRespone>> getSojournList(Map<String, Object> params);

        Flowable<CommonResponse<Integer>> doConfirmArrive(long orderId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Without a modifier these abstract methods are package-private, so only a subclass in
         * this package can implement them.
         */
        abstract void getSojournList(Map<String, Object> params);

        abstract void doConfirmArrive(long orderId);
    }
}
