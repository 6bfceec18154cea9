/*
 * Loads the branch's income list for IIncomeManageContract's view. A progress message shows before
 * the request, the list or the failure goes to the view, and onComplete closes the progress
 * message.
 */
package com.evrivo.project.income.logic;

import com.evrivo.order.logic.customer.IIncomeManageContract;
import com.evrivo.project.entity.output.IncomeManageInfo;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

public class IncomeManagePresenter extends IIncomeManageContract.Presenter {

    @Override
    public void getIncomeManageList(long branchId) {
        mView.showProgressMsg("正在加载...");
        addNewFlowable(mModel.getIncomeManageList(branchId), new IRequestResult<List<IncomeManageInfo>>() {
            @Override
            public void onSuccess(List<IncomeManageInfo> result) {
                // The list is passed on as received, null included; the view turns null into an
                // empty list.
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
