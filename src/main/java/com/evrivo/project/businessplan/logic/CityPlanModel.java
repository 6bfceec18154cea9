/*
 * Maps the city business plan actions to calls on getCommonNewApi and returns their Flowables for
 * the presenter. The list passes the caller's query map through unchanged, progress comes from the
 * monthly target endpoint, and the audit and comment send their plan id inside the request body
 * rather than beside it.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.CityOperationPlanProgressResp;
import com.evrivo.project.entity.input.CityOperationPlanAuditInput;
import com.evrivo.project.entity.input.CityPlanCommentInput;
import com.evrivo.project.entity.output.CityOperationPlanListOutput;
import com.evrivo.project.entity.output.CityOperationPlanOutput;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * Requests of the city business plans: the list, one plan, its progress, audit, comments and deletion.
 */
public class CityPlanModel extends ProjectRequestModel implements ICityPlanContract.Model {

    /**
     * params is passed through untouched; paging and filter keys are whatever the caller supplies.
     */
    public Flowable<CommonResponse<PageResultOutput<CityOperationPlanListOutput>>> getCityBusinessPlanList(Map<String, Object> params) {
        return getCommonNewApi().getCityBusinessPlanList(params);
    }

    @Override
    public Flowable<CommonResponse<CityOperationPlanOutput>> getCityBusinessPlan(long planInstId) {
        return getCommonNewApi().getCityBusinessPlan(planInstId);
    }

    @Override
    public Flowable<CommonResponse<CityOperationPlanProgressResp>> getPlanProgress(long planInstId) {
        // Plan progress is read from getCityPlanTargetMonthly, keyed by the plan instance id.
        return getCommonNewApi().getCityPlanTargetMonthly(planInstId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> auditCityBusinessPlan(long planId, int opResult, String remark) {
        CityOperationPlanAuditInput input = new CityOperationPlanAuditInput();
        // The id travels in the body as cityOperatePlanId, together with the decision and its
        // remark.
        input.cityOperatePlanId = planId;
        input.opResult = opResult;
        input.remark = remark;
        return getCommonNewApi().auditCityBusinessPlan(input);
    }

    @Override
    public Flowable<CommonResponse<Long>> addCityPlanComment(CityPlanCommentInput cityPlanCommentInput) {
        // The caller builds the whole comment input; CityPlanPresenter fills in its plan id and
        // content.
        return getCommonNewApi().addCityPlanComment(cityPlanCommentInput);
    }

    @Override
    public Flowable<CommonResponse<Integer>> deleteCityBusinessPlan(long planId) {
        return getCommonNewApi().deleteCityBusinessPlan(planId);
    }
}
