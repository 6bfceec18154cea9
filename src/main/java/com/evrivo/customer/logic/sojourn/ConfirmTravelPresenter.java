/*
 * Submits an itinerary confirmation for one travel order and reports the outcome to the view.
 */
package com.evrivo.customer.logic.sojourn;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmReq;

/**
 * Confirms a travel order's itinerary.
 */
public class ConfirmTravelPresenter extends IConfirmTravelContract.Presenter {

    @Override
    public void doConfirmTravel(final TravelOrderConfirmReq req) {
        // The progress message stays up until onComplete closes it; a failure only adds a toast.
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.doConfirmTravel(req), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The view learns which order was confirmed from the request's own id; the Integer
                // result is not used.
                mView.confirmTravelSuccess(req.getOrderId());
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
