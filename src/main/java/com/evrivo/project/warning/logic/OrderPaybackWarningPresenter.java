/*
 * Builds the request for a page of payback alert orders and hands the page to the view. The
 * four-argument overload puts projectId, factoringFlag and alertLevel into a new map. The map
 * overload then adds pageNo and pageSize, sends the map through the model, and keeps the page
 * number in pageNo between calls.
 */
package com.evrivo.project.warning.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the payback alert orders: a refresh asks for page 1, each later call for the next
 * page. A page shorter than PAGE_SIZE ends loading.
 */
public class OrderPaybackWarningPresenter extends IOrderPaybackWarningContract.Presenter {

    public static final int PAGE_SIZE = 20;

    @Override
    public void getReceiptAlertOrders(Map<String, Object> params, final boolean isRefresh) {
        // Example: after pages 1 and 2, a load-more asks for page 3, and a refresh goes back to
        // page 1.
        pageNo = isRefresh ? 1 : pageNo + 1;
        // These are put into the map the caller passed, so that map is changed by the call.
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        addNewFlowable(mModel.getReceiptAlertOrders(params), new IRequestResult<PageResultOutput<OrderReceiptAlertResp>>() {
            @Override
            public void onSuccess(PageResultOutput<OrderReceiptAlertResp> result) {
                // A null result or a null page counts as an empty page, so the view still receives
                // a call and loading ends.
                List<OrderReceiptAlertResp> data = result == null || result.getPageData() == null
                        ? new ArrayList<>() : result.getPageData();
                mView.showReceiptAlertOrders(data, isRefresh);
                // Example: 20 rows leave more pages possible, while 7 rows or 0 rows end loading.
                if (data.size() < PAGE_SIZE) {
                    mView.finishLoading();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed next page is asked for again on the next load.
                if (!isRefresh) pageNo--;
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    /**
     * Orders of one project, factoring flag and alert level.
     */
    @Override
    public void getReceiptAlertOrders(Long projectId, Integer factoringFlag, Integer alertLevel, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // HashMap keeps null values, so a null argument stays in the map as a null entry.
        params.put("projectId", projectId);
        params.put("factoringFlag", factoringFlag);
        params.put("alertLevel", alertLevel);
        getReceiptAlertOrders(params, isRefresh);
    }
}
