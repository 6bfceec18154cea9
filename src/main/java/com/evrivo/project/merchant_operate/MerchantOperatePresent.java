/*
 * Runs the merchant screen's three requests through addNewFlowable, each with an IRequestResult
 * that hands the outcome to mView. Every failure only shows its message as a toast. Business data
 * and event pages forward completion to mView.onComplete, while the call report's completion is
 * not forwarded.
 */
package com.evrivo.project.merchant_operate;

import com.evrivo.project.entity.input.ReportCallAgentRequest;
import com.evrivo.project.entity.output.BusinessData;
import com.evrivo.project.entity.output.ProjectEvent;
import com.evrivo.project.entity.output.ProjectEventRsp;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantOperatePresent extends IMerchantOperateContract.Presenter {

    @Override
    public void getBusinessData(HashMap params) {
        addNewFlowable(mModel.getBusinessData(params), new IRequestResult<BusinessData>() {
            @Override
            public void onSuccess(BusinessData result) {
                // A null result is dropped, so the view is only given real data.
                if (result != null) mView.getBusinessDataSuccess(result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    /**
     * loadType is the page asked for; the events of page 1 with none shown show the empty state.
     */
    @Override
    public void queryProjectEvents(HashMap params, final int loadType) {
        addNewFlowable(mModel.queryProjectEvents(params), new IRequestResult<ProjectEventRsp>() {
            @Override
            public void onSuccess(ProjectEventRsp result) {
                // A null response or page list becomes an empty list, so the view is never given
                // null here.
                List<ProjectEvent> events = result == null || result.pageData == null
                        ? new ArrayList<>() : result.pageData;
                // Example: loadType 1 with no events shows the empty state and then still hands
                // over the empty list; loadType 2 with none only hands over the empty list.
                if (loadType == 1 && events.isEmpty()) {
                    mView.showEmpty();
                }
                mView.queryProjectEventsSuccess(events);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    @Override
    public void callAgent(ReportCallAgentRequest request) {
        addNewFlowable(mModel.callAgent(request), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Only an explicit true counts; false or null tells the view nothing.
                if (Boolean.TRUE.equals(result)) mView.callAgentSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
