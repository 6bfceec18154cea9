/*
 * Loads a city plan summary from a map of query parameters and shows it. Unlike the other
 * contracts, the Presenter here is a concrete class with its own request code.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.output.CityOperationPlanSummaryOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.iface.IRequestResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface ICityPlanSummaryContract {
    interface Model extends BaseModel {
        /**
         * The keys in the parameter map are not defined in this contract and are passed as they
         * are.
         */
        Flowable<CommonResponse<CityOperationPlanSummaryOutput>> getCityPlanSummaryInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void showSummaryInfo(CityOperationPlanSummaryOutput data);
    }

    /**
     * Concrete subclass of BasePresenter, so it can be created without a further subclass.
     */
    class Presenter extends BasePresenter<Model, View> {
        public void getCityPlanSummaryInfo(Map<String, Object> params) {
            // mModel and mView come from BasePresenter and are dereferenced here, so both must be
            // set before this is called. The Flowable and its callbacks are handed together to
            // addNewFlowable.
            addNewFlowable(mModel.getCityPlanSummaryInfo(params),
                    new IRequestResult<CityOperationPlanSummaryOutput>() {
                        @Override
                        public void onSuccess(CityOperationPlanSummaryOutput data) {
                            // The summary data goes to the View unchanged.
                            mView.showSummaryInfo(data);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            // The failure code and message go to the View's onFail as they came.
                            mView.onFail(code, message);
                        }

                        @Override
                        public void onComplete() {
                            // The completion signal is forwarded to the View.
                            mView.onComplete();
                        }
                    });
        }
    }
}
