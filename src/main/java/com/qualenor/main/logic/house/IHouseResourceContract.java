/*
 * Declares the model, view and presenter for loading house resources; the view receives both the
 * loaded flag and the output, so it can tell an unusable result from a usable one.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.house.HouseResourceOutput;

import io.reactivex.Flowable;

public interface IHouseResourceContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<HouseResourceOutput>> getHouseResource(int houseId);
    }

    interface View extends BaseView {
        void showHouseResource(boolean hasLoad,HouseResourceOutput houseResourceOutput);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Package-private, so implementations and callers must be in this package.
         */
        abstract void getHouseResource(int houseId);
    }
}
