/*
 * Serves the settlement detail and factoring screens by forwarding each contract call to
 * ProjectServiceApi and returning its Flowable untouched. Detail, enable and agent display go
 * through getCommonNewApi; factoring status and cooperation plans go through getCommonApi, which
 * ProjectRequestModel builds identically.
 */
package com.evrivo.project.packagereview.logic;

import com.evrivo.project.entity.input.PackageSettlementInput;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;
import com.quavanor.nh.settlement.api.dto.UpdateSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;

import io.reactivex.Flowable;

import java.util.List;

public class NewPackageDetailModel extends ProjectRequestModel implements INewPackageDetailContract.Model,
        IPackageFactoringContract.Model {

    @Override
    public Flowable<CommonResponse<SettlementDetailDto>> getPackageDetail(long settlementId) {
        return getCommonNewApi().queryPackageDetail(settlementId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> enablePackage(long settlementId, boolean status) {
        // The settlement id goes both into the path argument and into the body object.
        PackageSettlementInput packageSettlementInput = new PackageSettlementInput();
        packageSettlementInput.setSettlementId(settlementId);
        // true is sent as status 1 and false as 0.
        packageSettlementInput.setStatus(status ? 1 : 0);
        return getCommonNewApi().enablePackage(settlementId, packageSettlementInput);
    }

    @Override
    public Flowable<CommonResponse<Integer>> settingAgentShow(long settlementId, SettlementAgentPresentationDto
            agentPresentationDto) {
        return getCommonNewApi().settingAgentShow(settlementId, agentPresentationDto);
    }

    /**
     * This one method satisfies both contracts, whose declarations are identical.
     */
    @Override
    public Flowable<CommonResponse<Integer>> changeSettlementFactoringStatus(long settlementId,
                                                                             UpdateSettlementDto settlement) {
        return getCommonApi().changeSettlementFactoringStatus(settlementId, settlement);
    }

    /**
     * IPackageFactoringContract declares this with a primitive long, unlike the boxed Long in
     * NewPackageModel.
     */
    @Override
    public Flowable<CommonResponse<List<CooperationPlanDto>>> getCooperationPlans(long projectId) {
        return getCommonApi().getCooperationPlans(projectId);
    }
}
