/*
 * Backs the travel order detail screen. The order is loaded and handed to showSojournDetail, with
 * failures and completion going to the view's onFail and onComplete. The two status actions both
 * run through step, which shows a progress message, turns a failure into a toast and closes the
 * message at the end.
 */
package com.evrivo.customer.logic.sojourn;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderDetailResp;

import io.reactivex.Flowable;

/**
 * Loads one travel order and moves it on: the customer arrived, the trip ended.
 */
public class SojournDetailPresenter extends ISojournDetailContract.Presenter {

    @Override
    public void getSojournDetail(long travelOrderId) {
        // A load shows no progress message, unlike the actions below.
        addNewFlowable(mModel.getSojournDetail(travelOrderId), new IRequestResult<TravelOrderDetailResp>() {
            @Override
            public void onSuccess(TravelOrderDetailResp result) {
                mView.showSojournDetail(result);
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
    public void doConfirmArrive(long orderId) {
        step(mModel.doConfirmArrive(orderId), true);
    }

    @Override
    public void doConfirmTravelEnd(long orderId) {
        step(mModel.doConfirmTravelEnd(orderId), false);
    }

    /**
     * Both actions share this flow; the flag only picks the success callback, true for the arrival
     * and false for the trip end, and the Integer result is ignored.
     */
    private void step(Flowable<CommonResponse<Integer>> flowable, final boolean arrive) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(flowable, new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (arrive) {
                    mView.confirmArriveSuccess();
                } else {
                    mView.confirmTravelEndSuccess();
                }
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
