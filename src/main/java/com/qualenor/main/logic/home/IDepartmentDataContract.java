/*
 * Declares the department data screen. The Model returns the user's org tree and a
 * MetricDetailResp queried by metricType, orgId and departmentId. The View shows the org tree,
 * four typed metric cards each tagged with a branchId, and three loading hooks.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.data.resp.FundMetricCardResp;
import com.quavanor.nh.data.resp.ManageTargetMetricCardResp;
import com.quavanor.nh.data.resp.MerchantsMetricCardResp;
import com.quavanor.nh.data.resp.MetricDetailResp;
import com.quavanor.nh.data.resp.OperateMetricCardResp;
import com.quavanor.nh.data.resp.OrgTreeResp;

import io.reactivex.Flowable;

import java.util.List;

public interface IDepartmentDataContract {
    interface View extends BaseView {
        void showOrgInfo(List<OrgTreeResp> orgTreeRespList);
        /**
         * The View has four typed card methods but the Model has a single generic getMetricData,
         * so mapping a metricType result to its card method falls to the presenter implementation.
         */
        void showOperateMetricCard(Long branchId, OperateMetricCardResp operateMetricCardResp);
        void showMerchantsMetricCard(Long branchId, MerchantsMetricCardResp merchantsMetricCardResp);
        void showManageTargetMetricCard(Long branchId, ManageTargetMetricCardResp manageTargetMetricCardResp);
        void showFundMetricCar(Long branchId, FundMetricCardResp fundMetricCardResp);
        void showPageLoading();
        void showRefreshLoading();
        void stopRefreshLoading();
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<OrgTreeResp>>> getUserOrgTree();
        /**
         * All three arguments are boxed and may be null.
         */
        Flowable<CommonResponse<MetricDetailResp>> getMetricData(Integer metricType, Long orgId, Long departmentId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getUserOrgTree();
        public abstract void getMetricData(Integer metricType, Long orgId, Long departmentId);
    }
}
