/*
 * Contract for the newer add-package screen built on AddSettlementDto: the presenter can add or
 * check a settlement and load a project's cooperation plans, each through the matching model call,
 * with results returned through the view callbacks.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.trade.api.dto.AddSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;

import io.reactivex.Flowable;

import java.util.List;

public interface INewAddPackageContract {
    interface View extends BaseView {

        void onAddPackageSuccess();

        void onCheckPackageSuccess();

        void showCooperationPlans(List<CooperationPlanDto> cooperationPlans);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void addPackage(AddSettlementDto addSettlementDto);

        public abstract void checkPackage(AddSettlementDto addSettlementDto);

        /**
         * Takes a boxed Long here, while the factoring contract's version takes a primitive long.
         */
        public abstract void getCooperationPlans(Long projectId);
    }

    interface Model extends BaseModel {

        /**
         * NewPackageModel sends add and check to separate endpoints of the same service.
         */
        Flowable<CommonResponse<Integer>> addPackage(AddSettlementDto addSettlementDto);

        Flowable<CommonResponse<Integer>> checkPackage(AddSettlementDto addSettlementDto);

        Flowable<CommonResponse<List<CooperationPlanDto>>> getCooperationPlans(Long projectId);
    }
}
