/*
 * Declares the model, view and presenter used to load the flats of a house, with the presenter
 * tied to that model and view through BasePresenter.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.pojo.house.Flat;

import io.reactivex.Flowable;

import java.util.List;

public interface IHouseTypeListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<Flat>>> getFlatList(int houseId);
    }

    interface View extends BaseView {
        void showFlatList(List<Flat> flatList);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void getFlatList(int houseId);
    }
}
