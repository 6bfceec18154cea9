/*
 * Backs the newer add-package screen: add, check and cooperation-plan requests all go straight to
 * getCommonNewApi, and the Flowable each returns is handed back unchanged.
 */
package com.evrivo.project.packagereview.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.trade.api.dto.AddSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;

import io.reactivex.Flowable;

import java.util.List;

public class NewPackageModel extends ProjectRequestModel implements INewAddPackageContract.Model {

    @Override
    public Flowable<CommonResponse<Integer>> addPackage(AddSettlementDto addSettlementDto) {
        return getCommonNewApi().addNewPackage(addSettlementDto);
    }

    @Override
    public Flowable<CommonResponse<Integer>> checkPackage(AddSettlementDto addSettlementDto) {
        return getCommonNewApi().checkNewPackage(addSettlementDto);
    }

    @Override
    public Flowable<CommonResponse<List<CooperationPlanDto>>> getCooperationPlans(Long projectId) {
        // projectId is a boxed Long here and is passed on without a null check.
        return getCommonNewApi().getCooperationPlans(projectId);
    }
}
