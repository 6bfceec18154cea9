/*
 * Defines the model, view and presenter for a project's receipt-alert summary, requested by
 * project id and factoring flag. The model returns it as a Flowable response, and the view
 * receives the ReceiptAlertSummaryResp itself.
 */
package com.evrivo.project.warning.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp;

import io.reactivex.Flowable;

public interface IPaybackWarningSummaryContract {

    interface Model extends BaseModel {

        Flowable<CommonResponse<ReceiptAlertSummaryResp>> getProjectReceiptAlertSummary(
                Long projectId, Integer factoringFlag);
    }

    interface View extends BaseView {

        void showProjectReceiptAlertSummary(ReceiptAlertSummaryResp data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getProjectReceiptAlertSummary(Long projectId, Integer factoringFlag);
    }
}
