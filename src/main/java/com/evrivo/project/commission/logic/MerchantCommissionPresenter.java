/*
 * Loads the merchant commission list behind a progress message. It hands the result to the view's
 * onSuccess, or the error to onFail, and closes the message in onComplete.
 */
package com.evrivo.project.commission.logic;

import com.evrivo.order.logic.customer.IMerchantCommissionContract;
import com.evrivo.project.entity.output.MerchantCommissionInfo;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

public class MerchantCommissionPresenter extends IMerchantCommissionContract.Presenter {

    @Override
    public void getMerchantCommissionList(int onlineStatus, long branchId) {
        mView.showProgressMsg("正在加载...");
        // Both arguments pass through unchanged; MerchantCommissionActivity sends its tab index, 0
        // to 2, as onlineStatus.
        addNewFlowable(mModel.getMerchantCommissionList(onlineStatus, branchId), new IRequestResult<List<MerchantCommissionInfo>>() {
            @Override
            public void onSuccess(List<MerchantCommissionInfo> result) {
                mView.onSuccess(result);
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
