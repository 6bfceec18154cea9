/*
 * Sets out the model–view–presenter parts for reviewing a project plan: loading it, reading
 * monthly targets, auditing, deleting and commenting. Two Model methods have overloads with
 * different meanings, and some argument orders differ between Model and Presenter, so check which
 * overload and order a call uses.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.input.PlanCommentInput;
import com.evrivo.project.entity.output.ProjectPlanListBaseOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanOutput;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;

import io.reactivex.Flowable;

public interface IReviewProjectPlanContract {
    interface Model extends BaseModel {
        /**
         * The project id comes first and the plan id second. The reply is a paged list, unlike the
         * single-argument overload below, which returns one OperationPlanOutput.
         */
        Flowable<CommonResponse<PageResultOutput<ProjectPlanListBaseOutput>>> getBusinessPlan(long project, long planId);
        Flowable<CommonResponse<OperationPlanOutput>> getBusinessPlan(long planId);
        /**
         * The audit reply is an Integer, and the View gets the outcome as an int in
         * reviewPlanSuccess.
         */
        Flowable<CommonResponse<Integer>> auditProjectPlan(long planId, int opResult, String remark);
        /**
         * The two getTargetMonthly overloads differ only in arity. One takes a plan instance id
         * and a report id, the other a plan id alone.
         */
        Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(long planInstId, long reportId);
        Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(long planId);
        Flowable<CommonResponse<Integer>> deleteProjectPlan(long planInstId);
        /**
         * The new comment comes back as a Long, while the View's addCommentSuccess expects an
         * OperationPlanProcessEventResp.
         */
        Flowable<CommonResponse<Long>> addProjectPlanComment(PlanCommentInput planCommentInput);
    }

    interface View extends BaseView {
        void showBusinessPlan(OperationPlanOutput data);
        void showTargetMonthlyData(TargetMonthlyOutput data);
        void reviewPlanSuccess(int auditResult);
        void deletePlanSuccess();
        void addCommentSuccess(OperationPlanProcessEventResp newData);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBusinessPlanInfo(long planId);
        /**
         * The plan id comes before the project id, the reverse of the Model's two-argument
         * getBusinessPlan. Both are long, so a swap still compiles.
         */
        public abstract void getBusinessPlanInfo(long planId, long projectId);
        public abstract void getTargetMonthly(long planId);
        public abstract void getTargetMonthly(long planInstId, long reportId);
        public abstract void reviewPlan(long planId, int opResult, String remark);
        public abstract void deletePlan(long planId);
        /**
         * The presenter takes a bare id and text, but the Model needs a PlanCommentInput.
         */
        public abstract void addPlanComment(long planId, String comment);
    }
}
