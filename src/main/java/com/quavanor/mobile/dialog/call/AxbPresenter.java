/*
 * Runs the model's privacy number request through addNewFlowable and routes its outcomes to the
 * view: the number on success, the error text as a toast on failure, and onComplete when the base
 * reports completion.
 */
package com.quavanor.mobile.dialog.call;

import com.quavanor.mobile.iface.IRequestResult;

/**
 * Binds the caller's mobile to the customer's number and hands the privacy number to the view.
 */
public class AxbPresenter extends IAxbContract.Presenter {

    @Override
    public void getAxbPhone(String called, String caller) {
        addNewFlowable(mModel.getAxbPhone(called, caller), new IRequestResult<String>() {
            @Override
            public void onSuccess(String phoneNumber) {
                mView.showAxbPhone(phoneNumber);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // errorCode is not used; only the message reaches the user.
                mView.toShowToast(errorMsg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }
}
