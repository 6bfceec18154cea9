/*
 * Requests the user's carrier list from the model and hands the outcome to the view through
 * addNewFlowable.
 */
package com.qualenor.main.logic.carrier;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the carriers (developers) the user belongs to and hands them to the view.
 */
public class CarrierPresenter extends ICarrierContract.Presenter {

    @Override
    public void getCarrierList() {
        addNewFlowable(mModel.getCarrierList(), new IRequestResult<List<CarrierResponse>>() {
            @Override
            public void onSuccess(List<CarrierResponse> result) {
                // A null result becomes an empty list, so showCarrierList never receives null.
                mView.showCarrierList(result == null ? new ArrayList<>() : result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure the message is shown as a toast first, and then the code and message
                // go to the view's onFail.
                mView.showToast(errorMsg);
                mView.onFail(errorCode, errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
