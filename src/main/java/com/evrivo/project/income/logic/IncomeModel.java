/*
 * Supplies the income screen's model by forwarding the receipt-statistics request to the shared
 * API that ProjectRequestModel exposes through getCommonApi.
 */
package com.evrivo.project.income.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.trade.api.resp.ProjectReceiptStatisticsResp;

import io.reactivex.Flowable;

public class IncomeModel extends ProjectRequestModel implements IncomeHomeContact.Model {

    /**
     * 获取项目回款统计
     */
    @Override
    public Flowable<CommonResponse<ProjectReceiptStatisticsResp>> getReceiptProjectStatstics(Long projectId) {
        // Returns the API's Flowable as is, so subscribing to it and handling the result are left
        // to the caller.
        return getCommonApi().getReceiptProjectStatstics(projectId);
    }
}
