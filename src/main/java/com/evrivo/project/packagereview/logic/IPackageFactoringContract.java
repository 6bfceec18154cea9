/*
 * Contract for the factoring step: the presenter loads a project's cooperation plans and changes a
 * settlement's factoring status, and NewPackageDetailModel implements the model alongside the new
 * detail contract.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.settlement.api.dto.UpdateSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;

import io.reactivex.Flowable;

import java.util.List;

public interface IPackageFactoringContract {
    interface View extends BaseView {

        void showCooperationPlans(List<CooperationPlanDto> result);

        void enableFactoringStatusSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCooperationPlans(long projectId);

        public abstract void enableSettlementFactoringStatus(long settlementId, long projectId, int status);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<CooperationPlanDto>>> getCooperationPlans(long projectId);

        /**
         * Same signature as in INewPackageDetailContract.Model, so one method in
         * NewPackageDetailModel serves both.
         */
        Flowable<CommonResponse<Integer>> changeSettlementFactoringStatus(long settlementId,
                UpdateSettlementDto settlement);
    }
}
