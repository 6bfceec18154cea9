/*
 * Declares the branch home screen. The Model returns per-branch and carrier DataMetricDetailResp
 * data, a work order list and a DataMetricMajorResp for branches. The Presenter offers getData,
 * refreshPage and getWorkOrderList, while the View shows top, detail and branch cards plus work
 * orders.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.report.DataMetricDetailResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetricMajorCardBlock;
import com.quavanor.nh.ddxf.option.output.report.DataMetricMajorResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetrticCardOutput;
import com.quavanor.nh.ddxf.option.output.working.WorkOrderOutput;

import io.reactivex.Flowable;

import java.util.List;

public interface IBranchHomeContract {

    interface Model extends BaseModel {
        /**
         * Both fetches take the same branchId argument and return the same DataMetricDetailResp
         * type.
         */
        Flowable<CommonResponse<DataMetricDetailResp>> getSingleBranchData(long branchId);
        Flowable<CommonResponse<DataMetricDetailResp>> getCarrierData(long branchId);

        Flowable<CommonResponse<WorkOrderOutput>> getWorkOrderList();
        //getBranchesData 获取所有分公司的信息
        Flowable<CommonResponse<DataMetricMajorResp>> getBranchesData(long branchId);
    }

    interface View extends BaseView {
        void showPageLoading();
        void showRefreshLoading();
        void stopRefreshLoading();

        void showTopData(DataMetrticCardOutput topData);
        void showDetailCardData(List<DataMetrticCardOutput> cardList);
        /**
         * showBranchCardData takes DataMetricMajorCardBlock items, while showTopData and
         * showDetailCardData take DataMetrticCardOutput.
         */
        void showBranchCardData(List<DataMetricMajorCardBlock> cardList);
        //展示相关的待审核工单
        void showBeAuditOrders(WorkOrderOutput workOrderOutput);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * getData takes one primitive branchId, while refreshPage takes no argument.
         */
        public abstract void getData(long branchId);
        public abstract void refreshPage();
        public abstract void getWorkOrderList();
    }
}
