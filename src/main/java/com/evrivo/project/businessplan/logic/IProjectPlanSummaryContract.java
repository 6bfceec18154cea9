/*
 * Sets out the model–view–presenter parts for a project plan summary queried with a parameter map.
 * Unlike ICityPlanSummaryContract, the Presenter here is abstract.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.output.ProjectOperationPlanSummaryOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.Map;

public interface IProjectPlanSummaryContract {
    interface Model extends BaseModel {
        /**
         * The keys in the parameter map are not defined in this contract.
         */
        Flowable<CommonResponse<ProjectOperationPlanSummaryOutput>> getProjectPlanSummaryInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void showSummaryInfo(ProjectOperationPlanSummaryOutput data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProjectPlanSummaryInfo(Map<String, Object> params);
    }
}
