/*
 * Feeds the travel customer list. A page is requested with the caller's query map and passed on as
 * a list, with failures and completion going to the view's onFail and onComplete. The arrival
 * confirmation instead shows a progress message, reports a failure as a toast and closes the
 * message at the end.
 */
package com.evrivo.customer.logic.sojourn;

import com.evrivo.customer.entity.TravelRespone;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the travel customers' orders and confirms a customer's arrival.
 */
public class SojournPresenter extends ISojournContract.Presenter {

    @Override
    public void getSojournList(Map<String, Object> params) {
        addNewFlowable(mModel.getSojournList(params), new IRequestResult<TravelRespone>() {
            @Override
            public void onSuccess(TravelRespone result) {
                // A null response or a null page becomes an empty list, so the view always gets a
                // non-null list and can show its empty state.
                List<TravelOrderResp> list = result == null || result.getPageData() == null ? new ArrayList<>() : result.getPageData();
                mView.showSojournList(list);
            }

            @Override
            public void onFail(int code, String message) {
                mView.onFail(code, message);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    @Override
    public void doConfirmArrive(final long orderId) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.doConfirmArrive(orderId), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The order id captured from the argument, not the Integer result, tells the view
                // which row was confirmed.
                mView.confirmArriveSuccess(orderId);
            }

            @Override
            public void onFail(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
