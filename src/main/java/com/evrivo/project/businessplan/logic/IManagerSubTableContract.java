/*
 * Sets out the model–view–presenter parts for a manager sub-table of an operation plan: loading,
 * deleting, auditing, commenting and emailing. Every write call replies with a Boolean, unlike the
 * Integer and Long replies in the other plan contracts.
 */
package com.evrivo.project.businessplan.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessResp;

import io.reactivex.Flowable;

public interface IManagerSubTableContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<OperationPlanProcessResp>> getManagerSubTable(long planId);
        Flowable<CommonResponse<Boolean>> deleteManagerSubTable(long planId);
        Flowable<CommonResponse<Boolean>> auditManagerSubTable(long planId, int opResult, String remark);
        /**
         * The comment is sent as plain text, not wrapped in an input object.
         */
        Flowable<CommonResponse<Boolean>> addOperationProcessComment(long planInstId, String content);
        /**
         * All recipient addresses are passed as one String.
         */
        Flowable<CommonResponse<Boolean>> emailProjectProcessPlan(long planInstId, String emails);
    }

    interface View extends BaseView {
        void showManagerSubTable(OperationPlanProcessResp data);
        void deleteSuccess();
        void reviewSuccess(int auditResult);
        /**
         * This callback gets the comment text back, not a server record as ICityPlanContract does.
         */
        void addCommentSuccess(String content);
        void emailSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Only this method names its id planId. The other presenter methods use planInstId.
         */
        public abstract void getManagerSubTable(long planId);
        public abstract void addComment(long planInstId, String content);
        public abstract void deleteManagerSubTable(long planInstId);
        public abstract void reviewManagerSubTable(long planInstId, int opResult, String remark);
        public abstract void emailProjectProcessPlan(long planInstId, String emails);
    }
}
