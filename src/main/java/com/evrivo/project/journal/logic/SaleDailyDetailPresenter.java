/*
 * Loads one day's log by id for SaleDailyDetailActivity and shows a progress message until the
 * request completes. The result, which may be null, goes to showSaleDaily, and failures go to the
 * view's onFail.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.output.sales.SalesDailyDetailOutput;
import com.quavanor.mobile.iface.IRequestResult;

public class SaleDailyDetailPresenter extends ISaleDailyDetailContract.Presenter {

    @Override
    public void getSaleDaily(long marketDailyId) {
        mView.showProgressMsg("正在加载...");
        addNewFlowable(mModel.getSaleDaily(marketDailyId), new IRequestResult<SalesDailyDetailOutput>() {
            @Override
            public void onSuccess(SalesDailyDetailOutput result) {
                mView.showSaleDaily(result);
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
