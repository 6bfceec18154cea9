/*
 * Declares the model, view and presenter for a project's settlement packages and its package
 * charge ratio. The two requests are independent, and the view has a separate empty state for a
 * list without data.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.List;

public interface IPackageListContract {

    interface Model extends BaseModel {
        /**
         * Returns a paged wrapper; the presenter unwraps the page data before showing it.
         */
        Flowable<CommonResponse<PageResultOutput<SettlementBaseResp>>> getPackageList(long projectId);

        Flowable<CommonResponse<BigDecimal>> getPackageChargeRatio(long projectId);
    }

    interface View extends BaseView {
        void showPackageList(List<SettlementBaseResp> results);

        void showPackageChargeRatio(BigDecimal ratio);

        void showEmpty();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * These methods are public, unlike the other house contracts, so callers outside the
         * package can start the loads.
         */
        public abstract void getPackageList(long projectId);
        public abstract void getPackageChargeRatio(long projectId);
    }
}
