/*
 * Loads the projects that have payback alerts page by page for a factoring flag. Unlike the order
 * presenter, it passes pageNo and PAGE_SIZE to the model as arguments, not in a map. The next page
 * number is kept in pageNo between calls.
 */
package com.evrivo.project.warning.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the projects that have payback alerts, the same way as the order list.
 */
public class PaybackWarningPresenter extends IPaybackWarningContract.Presenter {

    public static final int PAGE_SIZE = 20;

    @Override
    public void getProjectReceiptAlerts(Integer factoringFlag, final boolean isRefresh) {
        // A refresh resets to page 1, and each load-more adds one, e.g. page 3 after pages 1 and
        // 2.
        pageNo = isRefresh ? 1 : pageNo + 1;
        addNewFlowable(mModel.getProjectReceiptAlerts(factoringFlag, pageNo, PAGE_SIZE), new IRequestResult<PageResultOutput<ProjectReceiptAlertResp>>() {
            @Override
            public void onSuccess(PageResultOutput<ProjectReceiptAlertResp> result) {
                List<ProjectReceiptAlertResp> data = result == null || result.getPageData() == null
                        ? new ArrayList<>() : result.getPageData();
                mView.showReceiptAlertProjects(data, isRefresh);
                // A short page ends loading, and so does an empty or null one.
                if (data.size() < PAGE_SIZE) {
                    mView.finishLoading();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed load-more steps pageNo back, so the same page is asked for next time.
                if (!isRefresh) pageNo--;
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }
}
