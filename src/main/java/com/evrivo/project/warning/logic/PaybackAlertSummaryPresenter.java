/*
 * Loads the payback alert summary of one project for a factoring flag and passes it to the view.
 */
package com.evrivo.project.warning.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp;

public class PaybackAlertSummaryPresenter extends IPaybackWarningSummaryContract.Presenter {

    /**
     * A failed load still shows the summary header, empty.
     */
    @Override
    public void getProjectReceiptAlertSummary(Long projectId, Integer factoringFlag) {
        addNewFlowable(mModel.getProjectReceiptAlertSummary(projectId, factoringFlag), new IRequestResult<ReceiptAlertSummaryResp>() {
            @Override
            public void onSuccess(ReceiptAlertSummaryResp result) {
                // Nothing is shown when mView is null, as when the view has gone before the reply
                // arrives.
                if (mView != null) mView.showProjectReceiptAlertSummary(result);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView != null) {
                    // Passing null lets the view clear the summary rather than keep older figures.
                    mView.showProjectReceiptAlertSummary(null);
                    mView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
