/*
 * Defines the model-view-presenter contract for the project income screen. The presenter asks the
 * model for a project's receipt statistics, which come back as a Flowable of CommonResponse. It
 * then hands the unwrapped ProjectReceiptStatisticsResp to the view's showDetail.
 */
package com.evrivo.project.income.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.trade.api.resp.ProjectReceiptStatisticsResp;

import io.reactivex.Flowable;

public interface IncomeHomeContact {

    interface Model extends BaseModel {
        Flowable<CommonResponse<ProjectReceiptStatisticsResp>> getReceiptProjectStatstics(Long projectId);
    }

    interface View extends BaseView {
        void showDetail(ProjectReceiptStatisticsResp projectReceipt);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getReceiptProjectStatstics(Long projectId);
    }

}
