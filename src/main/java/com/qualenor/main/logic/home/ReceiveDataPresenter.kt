/*
 * Loads receivable trend and summary data and sets a branch's monthly target for a report view.
 * Each method shows a progress message, wraps one model call in addNewFlowable and closes the
 * message in onComplete. Results are checked before they reach the view. Trend data gets a flag
 * for missing months, an empty summary is reported as a failure, and setting the target counts as
 * success only when the result is 1.
 */
package com.qualenor.main.logic.home

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.showToast
import com.quavanor.nh.ddxf.option.input.report.BranchMonthTargetInput
import com.quavanor.nh.ddxf.option.output.report.ReceivableSummaryOutput
import com.quavanor.nh.ddxf.option.output.report.ReceivableTrendOutput

class ReceiveDataPresenter : IReceiveDataContract.Presenter() {
    /**
     * 获取应收数据趋势
     */
    override fun getReceivableTrend(branchId: Long, startTime: Long, endTime: Long) {
        mView?.showProgressMsg("加载应收趋势数据...")
        addNewFlowable(mModel?.getReceivableTrend(branchId, startTime, endTime), object : IRequestResult<List<ReceivableTrendOutput>?> {
            override fun onSuccess(result: List<ReceivableTrendOutput>?) {
                // The flag is true when there are fewer entries than months spanned, e.g. a span
                // of 6 from DateUtils.getMonthSpan with 4 entries gives true. A null result
                // becomes an empty list with size 0.
                mView?.showReceivableTrend(result
                        ?: listOf(), (result?.size
                        ?: 0) < DateUtils.getMonthSpan(startTime, endTime))
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // On failure the view still gets an empty list flagged incomplete, and then a
                // toast with the server message or a default text.
                mView?.showReceivableTrend(listOf(), true)
                mView?.myContext!!.showToast(rspMsg ?: "获取应收趋势数据失败")
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }

    /**
     * 获取应收汇总数据
     */
    override fun getReceivableSummary(branchId: Long, time: Long) {
        mView?.showProgressMsg("加载应收数据...")
        addNewFlowable(mModel?.getReceivableSummary(branchId, time), object : IRequestResult<ReceivableSummaryOutput?> {
            override fun onSuccess(result: ReceivableSummaryOutput?) {
                // The summary counts as failed when it is null or when the project list, month
                // output and month total are all absent; any one of them being present is enough
                // to show it.
                if (result == null || (!result.recvMonthProjectOutputs.notEmpty() && result.recvMonthOutput == null && result.recvMonthTotalOutput == null)) {
                    mView?.onFail(-1, "获取应收数据失败")
                } else {
                    mView?.showReceivableSummary(result)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.myContext!!.showToast(rspMsg ?: "获取应收数据失败")
                mView?.onFail(rspCode, rspMsg)
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }

    override fun setBranchTarget(input: BranchMonthTargetInput) {
        mView?.showProgressMsg("设置分公司月目标...")
        addNewFlowable(mModel?.setBranchTarget(input), object : IRequestResult<Int?> {
            override fun onSuccess(result: Int?) {
                // Only exactly 1 counts as success, so null or any other number shows the failure
                // toast.
                if (result != 1) {
                    mView?.myContext!!.showToast("设置分公司月目标失败")
                } else {
                    mView?.myContext!!.showToast("设置分公司月目标成功")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // Unlike the success path, failures use the view's showToast instead of the
                // context extension.
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }
}
