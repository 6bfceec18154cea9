/*
 * Pages through the projects that have payback alerts. Refresh and load-more call
 * PaybackWarningPresenter with a null first argument and a first-page flag, and the presenter
 * answers in showReceiptAlertProjects. finishLoading turns further paging off. Tapping a row
 * routes to the per-project alert page with its projectId.
 */
package com.evrivo.project.warning

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.warning.adapter.ProjectPaybackWarningAdapter
import com.evrivo.project.warning.logic.IPaybackWarningContract
import com.evrivo.project.warning.logic.PaybackWarningPresenter
import com.evrivo.project.warning.logic.WarningModel
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp

/**
 * 回款预警: the projects with payback alerts; a row opens that project's alerts.
 */
@Route(path = "/project/page/payback_warning")
class PaybackWarningActivity : BaseSmartRefreshActivity<PaybackWarningPresenter, WarningModel>(), IPaybackWarningContract.View {

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> = ProjectPaybackWarningAdapter()

    override fun initViews() {
        super.initViews()
        mTitleBar?.setTitleText("回款预警")
    }

    override fun onRefresh() {
        super.onRefresh()
        mPresenter.getProjectReceiptAlerts(null, true)
    }

    override fun loadMore() {
        super.loadMore()
        mPresenter.getProjectReceiptAlerts(null, false)
    }

    override fun showReceiptAlertProjects(projects: MutableList<ProjectReceiptAlertResp>, isRefresh: Boolean) {
        if (isRefresh) {
            // An empty first page shows the empty view, and a non-empty one replaces all rows.
            if (projects.isEmpty()) showEmptyView() else mBaseQuickAdapter.setNewData(projects)
        } else {
            // Later pages are appended to what is already shown.
            mBaseQuickAdapter.addData(projects)
        }
    }

    override fun finishLoading() {
        canLoadMore(false)
    }

    override fun onClickRecyclerItem(position: Int) {
        // Rows that are not a ProjectReceiptAlertResp are ignored. A missing projectId is sent as
        // 0, and from is always 0 from this page.
        val item = mBaseQuickAdapter.getItem(position) as? ProjectReceiptAlertResp ?: return
        ARouter.getInstance().build("/project/page/project_payback_warning")
                .withLong("projectId", item.projectId ?: 0L)
                .withInt("from", 0)
                .navigation(this)
    }
}
