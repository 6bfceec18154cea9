/*
 * Implements the approval-log model by passing each call, arguments unchanged, to a Retrofit
 * service built from the same interface, so the interface's annotations, not these overrides,
 * shape each HTTP request.
 */
package com.quavanor.mobile.widget.review;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.quavanor.nh.ddxf.option.input.flow.WorkPressInput;
import com.quavanor.nh.ddxf.option.output.flow.WorkFlowNode;
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.Flowable;

import java.util.List;

public class ReviewLogModel implements IReviewLogContract.Model {

    /**
     * Asks RetrofitHolder for a V2 service on every call, so HttpManager's V2 base URL and headers
     * are read again for each request.
     */
    public IReviewLogContract.Model getCommonApi() {
        return RetrofitHolder.getInstance().getServiceV2(IReviewLogContract.Model.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }


    @Override
    public Flowable<CommonResponse<List<WorkFlowNode>>> getWorkFlow(int businessType, long businessId) {
        return getCommonApi().getWorkFlow(businessType, businessId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> doWorkPress(WorkPressInput input) {
        return getCommonApi().doWorkPress(input);
    }

    @Override
    public Flowable<CommonResponse<Integer>> readWorkMessage(long messageId) {
        return getCommonApi().readWorkMessage(messageId);
    }

    /**
     * Keeps the interface's id-then-type order, so arguments pass straight through with no
     * reordering.
     */
    @Override
    public Flowable<CommonResponse<List<ApproveNode>>> getWorkFlowLog(long businessId, int businessType) {
        return getCommonApi().getWorkFlowLog(businessId, businessType);
    }


}
