/*
 * Sets out the model–view–presenter parts for creating, updating and deleting a project plan.
 * Results come back from the Model as Flowables of CommonResponse.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.input.ProjectOperationPlanInput;
import com.evrivo.project.entity.output.ProjectPlanListBaseOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanOutput;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public interface IAddProjectPlanContract {
    interface Model extends BaseModel {
        /**
         * The first argument is the project id and the second the plan id. The reply is a paged
         * list of ProjectPlanListBaseOutput.
         */
        Flowable<CommonResponse<PageResultOutput<ProjectPlanListBaseOutput>>> getBusinessPlan(long project, long planId);
        Flowable<CommonResponse<Integer>> addBusinessPlan(ProjectOperationPlanInput input);
        /**
         * Add and update are separate calls that take the same input type.
         */
        Flowable<CommonResponse<Integer>> updateBusinessPlan(ProjectOperationPlanInput input);
        Flowable<CommonResponse<Integer>> deleteProjectPlan(long planInstId);
    }

    interface View extends BaseView {
        /**
         * The View takes an OperationPlanOutput, not the paged list type returned by
         * getBusinessPlan. The data is declared non-null.
         */
        void showBusinessPlan(@NotNull OperationPlanOutput data);
        void addPlanSuccess();

        void delPlanSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The plan id comes before the project id here, the reverse of the Model's order. Both are
         * long, so swapping them still compiles.
         */
        public abstract void getBusinessPlanInfo(long planId, long projectId);
        /**
         * The two boolean flags come with the input. The Model has separate add and update calls
         * they could choose between.
         */
        public abstract void addBusinessPlan(ProjectOperationPlanInput input, boolean isSubmit, boolean isUpdate);
        public abstract void delBusinessPlan(long planId);
    }
}
