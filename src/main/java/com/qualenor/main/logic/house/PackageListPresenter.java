/*
 * Loads a project's package list and its charge ratio in two separate requests and routes each
 * result to its own view method.
 */
package com.qualenor.main.logic.house;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;

import java.math.BigDecimal;

public class PackageListPresenter extends IPackageListContract.Presenter {

    @Override
    public void getPackageList(long projectId) {
        addNewFlowable(mModel.getPackageList(projectId), new IRequestResult<PageResultOutput<SettlementBaseResp>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(PageResultOutput<SettlementBaseResp> respPageResultOutput) {
                // A null page result, or page data that CollectionUtils.isNotEmpty rejects, goes
                // to the empty view; otherwise only the page data reaches the view, without the
                // paging details.
                if (respPageResultOutput == null || !CollectionUtils.isNotEmpty(respPageResultOutput.getPageData())) {
                    mView.showEmpty();
                } else {
                    mView.showPackageList(respPageResultOutput.getPageData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // List failures go to the view's onFail.
                mView.onFail(code, msg);
            }
        });
    }

    @Override
    public void getPackageChargeRatio(long projectId) {
        addNewFlowable(mModel.getPackageChargeRatio(projectId), new IRequestResult<BigDecimal>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BigDecimal ratio) {
                mView.showPackageChargeRatio(ratio);
            }

            // A failed ratio request is ignored, and the view gets no call.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
