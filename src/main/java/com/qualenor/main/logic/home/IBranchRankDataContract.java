/*
 * Declares the branch ranking screen. The Model fetches one DataMetricRankResp for a branch and
 * pType, and the View shows a summary block, a sort list and rank card blocks.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.report.DataMetricMajorCardBlock;
import com.quavanor.nh.ddxf.option.output.report.DataMetricRankResp;
import com.quavanor.nh.ddxf.option.output.report.SortResp;

import io.reactivex.Flowable;

import java.util.List;

public interface IBranchRankDataContract {

    interface Model extends BaseModel {
        /**
         * pType is a boxed Integer and may be null; branchId is a primitive long.
         */
        Flowable<CommonResponse<DataMetricRankResp>> getBranchRankData(long branchId, Integer pType);
    }

    interface View extends BaseView {
        void showSummaryData(DataMetricMajorCardBlock summary);

        void showSortData(List<SortResp> sortList);

        /**
         * pType comes back with the cards, so the view can tell which type a card list belongs to.
         */
        void showRankCardData(List<DataMetricMajorCardBlock> cardList, Integer pType);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBranchRankData(long branchId, Integer pType);
    }
}
