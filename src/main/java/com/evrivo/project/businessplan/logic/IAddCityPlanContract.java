/*
 * Sets out the model–view–presenter parts of the screen for adding a city plan. The Model wraps
 * each server call in an RxJava Flowable of CommonResponse. The Presenter is tied to the Model and
 * View types through BasePresenter.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.input.CityOperationPlanInput;
import com.evrivo.project.entity.output.CityOperatePlanReferenceResp;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

public interface IAddCityPlanContract {

    interface Model extends BaseModel {
        /**
         * Plan reference data is fetched for a set of cities passed as one String, together with a
         * plan instance id.
         */
        Flowable<CommonResponse<CityOperatePlanReferenceResp>> getCityPlanReference(String cityIds, long planInstId);

        /**
         * The server replies with a Long, while delete replies with an Integer.
         */
        Flowable<CommonResponse<Long>> addCityBusinessPlan(CityOperationPlanInput cityOperationPlanInput);

        Flowable<CommonResponse<Integer>> deleteCityBusinessPlan(long planId);
    }

    /**
     * The View has callbacks for reference data and for deletion, but none for a successful add.
     */
    interface View extends BaseView {
        void showCityOperatePlanReference(CityOperatePlanReferenceResp cityOperatePlanReferenceResp);
        void deleteSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCityPlanReference(String cityIds, long planInstId);
        public abstract void addCityBusinessPlan(CityOperationPlanInput cityOperationPlanInput);
        public abstract void deleteCityPlan(long planId);
    }
}
