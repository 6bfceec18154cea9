/*
 * Sets out the model–view–presenter parts for loading and saving one project's operation plan.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.input.ProjectOperationPlanInput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanOutput;
import com.quavanor.nh.ddxf.pojo.house.House;

import io.reactivex.Flowable;

public interface IBusinessPlanContract {

    interface Model extends BaseModel {
        /**
         * The plan id comes first and the project id second.
         */
        Flowable<CommonResponse<OperationPlanOutput>> getBusinessPlan(long planId, long projectId);
        Flowable<CommonResponse<Integer>> addBusinessPlan(ProjectOperationPlanInput projectOperationPlanInput);
        Flowable<CommonResponse<Integer>> updateBusinessPlan(ProjectOperationPlanInput projectOperationPlanInput);
    }

    interface View extends BaseView {
        void showBusinessPlan(OperationPlanOutput planOutput);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * These abstract methods have no access modifier. Only a subclass in this package can
         * override them, and only code in this package can call them.
         */
        abstract void getProjectBaseInfo();
        abstract void getBusinessPlanInfo(long planId);
        /**
         * Takes a House, which no Model method uses directly.
         */
        abstract void initParam(House houseOut);
        /**
         * needUpdate comes with the input, and the Model has separate add and update calls.
         */
        abstract void addBusinessPlan(ProjectOperationPlanInput projectOperationPlanInput, boolean needUpdate);
    }
}
