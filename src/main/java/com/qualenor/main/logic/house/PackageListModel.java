/*
 * Requests the settlement packages and charge ratio for a project through getNewCommonApi rather
 * than the common API the other models use.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PackageListModel extends RequestModel implements IPackageListContract.Model {

    @Override
    public Flowable<CommonResponse<PageResultOutput<SettlementBaseResp>>> getPackageList(long projectId) {
        // The filters are fixed: status 1, page 0 and at most 100 packages in a single request,
        // with no further paging.
        Map<String, Object> params = new HashMap<>();
        params.put("status", 1);
        params.put("projectId", projectId);
        params.put("pageNo", 0);
        params.put("pageSize", 100);

        return getNewCommonApi().queryPackageList(params);
    }

    @Override
    public Flowable<CommonResponse<BigDecimal>> getPackageChargeRatio(long projectId) {
        return getNewCommonApi().getPackageChargeRatio(projectId);
    }
}
