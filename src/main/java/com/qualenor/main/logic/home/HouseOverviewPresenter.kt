/*
 * Pages through project summaries ten at a time, using the presenter's pageNo field as the cursor
 * between calls.
 */
package com.qualenor.main.logic.home

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput
import com.quavanor.nh.ddxf.option.output.report.ProjectSummaryOutput

class HouseOverviewPresenter : IHouseOverviewContract.Presenter() {
    override fun getProjectData(input: ReportCommonInput, isNew: Boolean) {
        // isNew restarts at page 0. pageNo advances only on a non-null success, so calls go 0, 1,
        // 2 as pages arrive, and a failed page is asked for again on the next call.
        if (isNew) {
            pageNo = 0
        }
        input.pageNo = pageNo
        input.pageSize = 10
        addNewFlowable(mModel?.getProjectData(input), object : IRequestResult<ProjectSummaryOutput> {
            override fun onSuccess(result: ProjectSummaryOutput?) {
                if (result != null) {
                    mView.showProjectData(result, isNew)
                    if (result.projectDealSummarys != null) {
                        mView.finishLoading()
                    }
                    pageNo++
                } else {
                    // The empty view is shown only for a first page; a null later page changes
                    // nothing.
                    if (isNew) {
                        mView.showEmptyView()
                    }
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                // First-page failures go to the view's onFail, and later ones only to a toast.
                if (isNew) {
                    mView.onFail(rspCode, rspMsg)
                } else {
                    mView.showToast(rspMsg)
                }
            }

            override fun onComplete() {
                mView.onComplete()
            }

        })
    }
}
