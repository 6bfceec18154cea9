/*
 * Sends a scanned QR code for web login and reports the outcome through the BaseView callbacks,
 * with a progress message that onComplete closes.
 */
package com.qualenor.main.logic.user;

import com.quavanor.mobile.iface.IRequestResult;

public class WebLoginPresenter extends IWebLoginContract.Presenter {

    @Override
    public void doWebLogin(String qrCode) {
        mView.showProgressMsg("正在加载...");
        addNewFlowable(mModel.qrCodeLogin(qrCode), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Any value other than 1 becomes a failure with code -1, so the view gets the same
                // onFail path as for a request error.
                if (data == 1) {
                    mView.onComplete();
                } else {
                    mView.onFail(-1, "登录失败");
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.onFail(errorCode, msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
