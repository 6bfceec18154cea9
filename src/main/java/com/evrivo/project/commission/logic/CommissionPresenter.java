/*
 * Loads commission statistics for one id behind a progress message. Success goes to
 * showStatistics, failure goes to the view's onFail, and onComplete closes the message in both
 * cases.
 */
package com.evrivo.project.commission.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.pojo.commission.CommissionStatisticsResp;

public class CommissionPresenter extends ICommissionContract.Presenter {

    @Override
    public void getCommissionData(long brokerId) {
        mView.showProgressMsg("正在加载...");
        addNewFlowable(mModel.getCommissionData(brokerId), new IRequestResult<CommissionStatisticsResp>() {
            @Override
            public void onSuccess(CommissionStatisticsResp result) {
                mView.showStatistics(result);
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
