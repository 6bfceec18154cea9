/*
 * Fetches one project's receipt statistics and hands them to the view. A progress message is shown
 * before the request and closed in onComplete.
 */
package com.evrivo.project.income.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.trade.api.resp.ProjectReceiptStatisticsResp;

public class IncomePresenter extends IncomeHomeContact.Presenter {

    @Override
    public void getReceiptProjectStatstics(Long projectId) {
        mView.showProgressMsg("正在加载...");
        addNewFlowable(mModel.getReceiptProjectStatstics(projectId), new IRequestResult<ProjectReceiptStatisticsResp>() {
            @Override
            public void onSuccess(ProjectReceiptStatisticsResp result) {
                // A null result is passed on, and showDetail ignores it.
                mView.showDetail(result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
