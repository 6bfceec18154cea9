/*
 * Model for the merchant operation screen that hands each call directly to getCommonApi() from
 * ProjectRequestModel. It returns the Flowable without subscribing, so the caller decides when the
 * request runs.
 */
package com.evrivo.project.merchant_operate;

import com.evrivo.project.entity.input.ReportCallAgentRequest;
import com.evrivo.project.entity.output.BusinessData;
import com.evrivo.project.entity.output.ProjectEventRsp;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.HashMap;

public class MerchantOperateModel extends ProjectRequestModel implements IMerchantOperateContract.Model {
	@Override
	public Flowable<CommonResponse<BusinessData>> getBusinessData(HashMap params) {
		return getCommonApi().getBusinessData(params);
	}

	@Override
	public Flowable<CommonResponse<ProjectEventRsp>> queryProjectEvents(HashMap params) {
		return getCommonApi().queryProjectEvents(params);
	}

	@Override
	public Flowable<CommonResponse<Boolean>> callAgent(ReportCallAgentRequest request) {
		// The event id is passed as a separate argument and is also inside the request body, so
		// request must not be null.
		return getCommonApi().callAgent(request.getEventId(),request);
	}
}
