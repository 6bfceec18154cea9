/*
 * Declares the roles for a screen of big-data metric cards. The Model fetches a top card, a card
 * list, a month card, a branch tip string and a work order list, each as a Flowable of
 * CommonResponse. The Presenter exposes one void method per fetch plus loadPage and refreshPage.
 * The View receives each payload and has three loading hooks that take no arguments.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.report.DataMetrticCardOutput;
import com.quavanor.nh.ddxf.option.output.working.WorkOrderOutput;

import io.reactivex.Flowable;

import java.util.List;

public interface IBMHomeContract {

    /**
     * Only getTopData, getAllCardData and getMonthCardData are scoped by branchId; the tip and
     * work order fetches take no arguments.
     */
    interface Model extends BaseModel {

        /**
         *  大数据指标看板
         * @param branchId  分公司id
         */
        Flowable<CommonResponse<DataMetrticCardOutput>> getTopData(long branchId);

        /**
         *  大数据常态指标数据
         * @param branchId  分公司id
         */
        Flowable<CommonResponse<List<DataMetrticCardOutput>>> getAllCardData(long branchId);

        /**
         *  大数据常态指标&月指标
         * @param branchId  分公司id
         */
        Flowable<CommonResponse<DataMetrticCardOutput>> getMonthCardData(long branchId, int showMonth);

        /**
         *  获取分公司大数据小贴士
         */
        Flowable<CommonResponse<String>> getBranchDataTip();

        /**
         *  获取代办列表数据
         */
        Flowable<CommonResponse<WorkOrderOutput>> getWorkOrderList();
    }

    /**
     * For each Model payload type there is a View method taking that same type. For example,
     * showAllCardData takes the List that getAllCardData yields, and showBeAuditOrders takes the
     * WorkOrderOutput.
     */
    interface View extends BaseView {
        void showPageLoading();
        void showRefreshLoading();
        void stopRefreshLoading();
        /**
         *  展示大数据指标看板
         */
        void showTopData(DataMetrticCardOutput topData);

        /**
         *  展示大数据通用指标看板
         */
        void showAllCardData(List<DataMetrticCardOutput> cardList);

        /**
         *  先月指标数据
         */
        void showMonthCardData(DataMetrticCardOutput card);

        /**
         *  获取当前分公司大数据小贴士
         */
        void showBranchDataTip(String tipString);

        /**
         *  展示当前分公司的待办数据
         */
        void showBeAuditOrders(WorkOrderOutput workOrderOutput);
    }

    /**
     * Presenter methods mirror the Model signatures but return void, so data reaches callers only
     * through the View. branchId is a primitive long, so a null id cannot be passed.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         *  加载页面
         */
        public abstract void loadPage();

        /**
         *  刷新页面
         */
        public abstract void refreshPage();

        /**
         *  获取数据看板数据
         * @param branchId 分公司ID
         */
        public abstract void getTopData(long branchId);


        /**
         *  获取更多数据看板数据
         * @param branchId 分公司ID
         */
        public abstract void getAllCardData(long branchId);

        /**
         *  获取分公司数据看板小贴士
         */
        public abstract void getBranchDataTip();

        /**
         *  获取月指标数据
         * @param branchId
         * @param showMonth
         */
        public abstract void getMonthCardData(long branchId, int showMonth);

        /**
         *  获取当前分公司待办事项
         */
        public abstract void getWorkOrderList();
    }
}
