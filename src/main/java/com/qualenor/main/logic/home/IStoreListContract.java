/*
 * Defines a store list screen. The presenter sends a StoreInput with an isNew flag, and the model
 * returns the stores as a plain list. The view shows the stores or an empty view, and is told when
 * loading should finish.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.report.StoreInput;
import com.quavanor.nh.ddxf.option.output.report.AgentStoreSummaryOutput;

import io.reactivex.Flowable;

import java.util.List;

public interface IStoreListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<AgentStoreSummaryOutput>>> getStoreList(StoreInput input);
    }

    interface View extends BaseView {
        void showStoreList(List<AgentStoreSummaryOutput> outputs, boolean isNew);

        void showEmptyView();

        void finishLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getStoreList(StoreInput input, boolean isNew);
    }
}
