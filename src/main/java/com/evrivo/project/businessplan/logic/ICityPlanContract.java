/*
 * Sets out the model–view–presenter parts for a city plan's detail screen: loading the plan and
 * its progress, auditing, commenting and deleting. Each Model call returns a Flowable of
 * CommonResponse, and the View has one callback for each result.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.CityOperationPlanProgressResp;
import com.evrivo.project.entity.input.CityPlanCommentInput;
import com.evrivo.project.entity.output.CityOperationPlanOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp;

import io.reactivex.Flowable;

public interface ICityPlanContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<CityOperationPlanOutput>> getCityBusinessPlan(long planInstId);
        Flowable<CommonResponse<CityOperationPlanProgressResp>> getPlanProgress(long planInstId);
        /**
         * opResult is an int audit outcome, sent with a free-text remark.
         */
        Flowable<CommonResponse<Integer>> auditCityBusinessPlan(long planId, int opResult, String remark);
        /**
         * The server returns a Long for a new comment, while the View's addCommentSuccess takes an
         * OperationPlanProcessEventResp.
         */
        Flowable<CommonResponse<Long>> addCityPlanComment(CityPlanCommentInput cityPlanCommentInput);
        Flowable<CommonResponse<Integer>> deleteCityBusinessPlan(long planId);
    }

    interface View extends BaseView {
        void showCityPlan(CityOperationPlanOutput data);
        void showPlanProgress(CityOperationPlanProgressResp data);
        /**
         * The audit outcome is passed back as an int.
         */
        void auditSuccess(int auditResult);
        void addCommentSuccess(OperationPlanProcessEventResp newData);
        void deleteSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBusinessPlan(long planInstId);
        public abstract void getPlanProgress(long planInstId);
        public abstract void auditCityBusinessPlan(long planId, int opResult, String remark);
        /**
         * The presenter gets a bare plan id and comment text, but the Model needs a
         * CityPlanCommentInput.
         */
        public abstract void addPlanComment(long planId, String comment);
        public abstract void deleteCityPlan(long planId);
    }
}
