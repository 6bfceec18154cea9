/*
 * Groups the model, view and presenter types for collecting houses. The model fetches the house
 * list and posts a collection, and the presenter, tied to both through BasePresenter, drives the
 * view.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.house.CollectionInput;
import com.quavanor.nh.ddxf.pojo.house.House;

import io.reactivex.Flowable;

import java.util.List;

public interface ICollectHouseContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<House>>> getHouseList();

        Flowable<CommonResponse<Integer>> collectHouse(CollectionInput input);
    }

    interface View extends BaseView {
        void refreshView();

        void showHouseList(List<House> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * These abstract methods are package-private, so a concrete presenter must live in this
         * package.
         */
        abstract void getHouseList();

        abstract void collectHouse(House house);
    }
}
