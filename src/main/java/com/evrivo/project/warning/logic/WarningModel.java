/*
 * Serves all three payback-warning model contracts from one class. Each method returns the
 * Flowable from the API object given by the inherited getCommonNewApi. Only the project alert list
 * builds its own request map; the order list forwards the caller's map, and the summary passes its
 * two values directly.
 */
package com.evrivo.project.warning.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp;
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp;
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class WarningModel extends ProjectRequestModel implements
        IPaybackWarningContract.Model,
        IOrderPaybackWarningContract.Model,
        IPaybackWarningSummaryContract.Model
{
    @Override
    public Flowable<CommonResponse<PageResultOutput<ProjectReceiptAlertResp>>>
    getProjectReceiptAlerts(Integer factoringFlag, int pageNo, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        // A null factoringFlag is left out of the map, so the request has no filter for it. pageNo
        // and pageSize are primitives and are always present.
        if (factoringFlag != null) {
            params.put("factoringFlag", factoringFlag);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return getCommonNewApi().getProjectReceiptAlerts(params);
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<OrderReceiptAlertResp>>>
    getReceiptAlertOrders(Map<String, Object> params) {

        return getCommonNewApi().getReceiptAlertOrders(params);
    }

    @Override
    public Flowable<CommonResponse<ReceiptAlertSummaryResp>>
    getProjectReceiptAlertSummary(Long projectId, Integer factoringFlag) {

        return getCommonNewApi().getReceiptAlertProjectSummary(projectId, factoringFlag);
    }
}
