/*
 * Runs the two finance requests through addNewFlowable and turns their results into view calls. It
 * shows loading before each request and calls the view's onComplete when each request ends.
 */
package com.qualenor.main.logic.home

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.option.input.report.MonthTargetInput
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput
import com.quavanor.nh.ddxf.option.output.report.FinanceSummaryOutput

class HouseFinancePresenter : IHouseFinanceContract.Presenter() {

    override fun updateMonthTarget(input: MonthTargetInput) {
        mView?.showLoading()
        addNewFlowable(mModel?.updateMonthTarget(input), object : IRequestResult<Int> {
            override fun onSuccess(result: Int?) {
                // Only a result of exactly 1 counts as saved; null or any other number shows the
                // failure toast. On success the view gets the amount the user submitted, not one
                // read back from the server.
                if (result != 1) {
                    mView?.showToast("设置月目标应收失败")
                } else {
                    mView?.updateMonthTarget(input.targetAmount)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }

        })
    }

    override fun getFinanceData(input: ReportCommonInput) {
        mView?.showLoading()
        addNewFlowable(mModel?.getFinanceData(input), object : IRequestResult<FinanceSummaryOutput> {
            override fun onSuccess(result: FinanceSummaryOutput?) {
                // A null result on success is ignored, leaving the view as it was.
                result?.let {
                    mView?.showFinanceData(result)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
                // On failure the view still gets a default-constructed FinanceSummaryOutput after
                // the toast.
                mView?.showFinanceData(FinanceSummaryOutput())
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }
}
