/*
 * Pairs a Model that yields the carrier list, wrapped in CommonResponse inside a Flowable, with an
 * abstract Presenter bound to this Model and View through BasePresenter. The Presenter's
 * getCarrierList returns nothing, so results reach callers only through the View.
 */
package com.qualenor.main.logic.carrier;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;

import io.reactivex.Flowable;

import java.util.List;

/**
 * MVP contract for loading carriers. View.showCarrierList receives the result as a callback.
 */
public interface ICarrierContract {
    interface View extends BaseView {
        void showCarrierList(List<CarrierResponse> carrierList);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCarrierList();
    }
}
