/*
 * Defines the receivables screen. The presenter passes a branch id with a time range for the
 * trend, a single time for the summary, or a monthly target input. Times are long values handed
 * straight to the model. The view shows the summary and the trend list, and the trend list comes
 * with an incomplete flag.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.report.BranchMonthTargetInput;
import com.quavanor.nh.ddxf.option.output.report.ReceivableSummaryOutput;
import com.quavanor.nh.ddxf.option.output.report.ReceivableTrendOutput;

import io.reactivex.Flowable;

import java.util.List;

public interface IReceiveDataContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<ReceivableTrendOutput>>> getReceivableTrend(long branchId, long startTime, long endTime);

        Flowable<CommonResponse<ReceivableSummaryOutput>> getReceivableSummary(long branchId, long time);

        /**
         * Setting a target returns an Integer result, and the view has no callback for it.
         */
        Flowable<CommonResponse<Integer>> setBranchTarget(BranchMonthTargetInput input);
    }

    interface View extends BaseView {
        void showReceivableTrend(List<ReceivableTrendOutput> trend, boolean incomplete);

        void showReceivableSummary(ReceivableSummaryOutput summary);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getReceivableTrend(long branchId, long startTime, long endTime);

        public abstract void getReceivableSummary(long branchId, long time);

        public abstract void setBranchTarget(BranchMonthTargetInput input);
    }
}
