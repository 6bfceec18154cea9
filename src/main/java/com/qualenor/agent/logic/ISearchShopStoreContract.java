/*
 * Contract for searching stores by city, project and keyword. The model returns the store list
 * stream, and the view shows results, shows an empty state or ends its loading indicator.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.StoreProjectResp;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ISearchShopStoreContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<StoreProjectResp>>> queryStoreList(long cityId, Long projectId, String keyword);
    }

    interface View extends BaseView {
        void showStoreList(List<StoreProjectResp> dataList) ;
        void showEmpty();
        void finishLoading();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes a primitive projectId, while the model accepts a nullable Long.
         */
        public abstract void queryStoreList(long cityId, long projectId, String keyword);




    }
}
