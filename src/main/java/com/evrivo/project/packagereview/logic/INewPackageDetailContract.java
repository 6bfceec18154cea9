/*
 * Contract for the settlement detail screen: the presenter loads a SettlementDetailDto, switches
 * it on or off, saves agent presentation settings and changes its factoring status, each via one
 * model call, and reports back through the view. NewPackageDetailModel implements the model.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;
import com.quavanor.nh.settlement.api.dto.UpdateSettlementDto;

import io.reactivex.Flowable;

public interface INewPackageDetailContract {

    interface View extends BaseView {
        void showPackageReviewDetail(SettlementDetailDto result);

        void showPackageStatus(boolean isEnable);

        void settingSuccess(int status);

        void settingFail(String message);

        /**
         * Receives a flag, unlike the no-argument callback of the same name in the factoring
         * contract.
         */
        void enableFactoringStatusSuccess(boolean isEnable);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPackageReviewDetail(long settlementId);

        /**
         * The boolean status becomes 1 or 0 in NewPackageDetailModel before it is sent.
         */
        public abstract void enablePackage(long settlementId, boolean status);

        public abstract void settingAgentShow(long settlementId, SettlementAgentPresentationDto agentPresentationDto);

        /**
         * The model takes an UpdateSettlementDto instead, so an implementation has to assemble one
         * from the settlement id, project id and status.
         */
        public abstract void enableSettlementFactoringStatus(long settlementId, long projectId, int status,
                boolean enable);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<SettlementDetailDto>> getPackageDetail(long settlementId);

        Flowable<CommonResponse<Integer>> enablePackage(long settlementId, boolean status);

        Flowable<CommonResponse<Integer>> settingAgentShow(long settlementId, SettlementAgentPresentationDto
                agentPresentationDto);

        Flowable<CommonResponse<Integer>> changeSettlementFactoringStatus(long settlementId,
                UpdateSettlementDto settlement);
    }
}
