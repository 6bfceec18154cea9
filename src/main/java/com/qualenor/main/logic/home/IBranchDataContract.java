/*
 * Declares the branch data screen. The Model fetches one DataMetricDetailResp per branch plus the
 * user's OrgResp list, and the View shows top and detail cards and a city list.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.report.DataMetricDetailResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetrticCardOutput;
import com.quavanor.nh.ddxf.option.output.report.OrgResp;

import io.reactivex.Flowable;

import java.util.List;

public interface IBranchDataContract {

    interface Model extends BaseModel {
        /**
         * branchId is a primitive long and cannot be null, while pType and orgId are boxed and may
         * be null.
         */
        Flowable<CommonResponse<DataMetricDetailResp>> getSingleBranchData(long branchId, Integer pType, Long orgId);
        Flowable<CommonResponse<List<OrgResp>>> getUserOrgData();
    }

    interface View extends BaseView {
        /**
         * The View takes DataMetrticCardOutput values rather than the Model's
         * DataMetricDetailResp, so the presenter implementation converts between them.
         */
        void showTopData(DataMetrticCardOutput topData);
        void showDetailCardData(List<DataMetrticCardOutput> cardList);
        void showCityList(List<OrgResp> cityList);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBranchData(long branchId, Integer pType, Long orgId);
        public abstract void getUserOrgData();
    }
}
