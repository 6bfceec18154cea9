/*
 * Contract that ties the city-list parts together: the model returns the city request stream, the
 * presenter drives that request, and the view shows either the list or an empty state.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 获取已开通城市列表
 */
public interface ICityListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<AuthCityEntity>>> getCityList();
    }

    interface View extends BaseView {
        void showCityList(List<AuthCityEntity> authCityEntityList);
        void showEmpty();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCityList();

    }
}
