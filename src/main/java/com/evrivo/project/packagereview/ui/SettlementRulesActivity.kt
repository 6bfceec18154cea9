/*
 * Lists one project's settlement packages page by page. The house extra supplies projectId for
 * PackageListInput, and the presenter answers through showNewPackageList. mData is both the
 * adapter's list and the source for opening PackageDetailActivity by position. New packages are
 * created on AddPackageRuleActivity, and returning to this page refreshes the list.
 */
package com.evrivo.project.packagereview.ui

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.packagereview.logic.IPackageListContract
import com.evrivo.project.packagereview.logic.PackageListPresenter
import com.evrivo.project.packagereview.logic.PackageModel
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.option.input.packages.PackageListInput
import com.quavanor.nh.ddxf.option.output.packages.PackageListItem
import com.quavanor.nh.ddxf.pojo.house.House
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto

/**
 * 结算规则: the project's settlement packages with their review and enabled state; "新建" submits
 * another package for review.
 */
@Route(path = "/project/page/settlement_rules")
class SettlementRulesActivity : BaseSmartRefreshActivity<PackageListPresenter, PackageModel>(), IPackageListContract.View {

    private val mData = ArrayList<SettlementDetailDto>()
    private val mInput = PackageListInput()
    /**
     * Falls back to a fresh House when the extra is missing, and its projectId then goes into
     * mInput unchecked.
     */
    private lateinit var mHouse: House

    override fun initExtras() {
        super.initExtras()
        mHouse = getExtras("house", House())
        mInput.projectId = mHouse.projectId
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("结算规则")
        mTitleBar.setRightText("新建")
    }

    override fun onClickRightTv() {
        AddPackageRuleActivity.toHere(this, mHouse.projectId)
    }

    override fun onClickRecyclerItem(position: Int) {
        // position indexes mData directly, which matches the rows because the adapter was built on
        // this same list.
        startActivity(Intent(this, PackageDetailActivity::class.java).putExtra("settlementId", mData[position].settlementId))
    }

    /**
     * Stays false until the first onResume has run, so only later returns to the page trigger a
     * refresh.
     */
    private var resumed = false

    /** Back from a new package: reload, so it shows in review. */
    override fun onResume() {
        super.onResume()
        if (resumed) onRefresh()
        resumed = true
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> =
            object : BaseQuickAdapter<SettlementDetailDto, BaseViewHolder>(R.layout.package_item_settlement, mData) {
                override fun convert(helper: BaseViewHolder, item: SettlementDetailDto) {
                    helper.setText(R.id.tvSettlementName, item.settlementName)
                    helper.setText(R.id.tvAuditStatus, when (item.auditStatus) {
                        0 -> "审核中"
                        2 -> "审核驳回"
                        else -> if (item.status?.toInt() == 1) "已启用" else "已停用"
                    })
                    // A missing createTime is formatted as 0 rather than left blank.
                    helper.setText(R.id.tvCreateTime, toFullDateString(item.createTime ?: 0L, "yyyy.MM.dd"))
                }
            }

    override fun onRefresh() {
        // true marks a first-page load, and showNewPackageList then clears mData before adding the
        // rows.
        mPresenter.queryNewPackageList(mInput, true)
    }

    override fun loadMore() {
        mPresenter.queryNewPackageList(mInput, false)
    }

    override fun showNewPackageList(pageData: MutableList<SettlementDetailDto>?, isRefresh: Boolean) {
        // A load-more page is appended; a null page adds nothing but still ends the refresh
        // indicator.
        if (isRefresh) mData.clear()
        pageData?.let { mData.addAll(it) }
        mBaseQuickAdapter.notifyDataSetChanged()
        onRefreshComplete()
    }

    override fun showPackageList(pageData: MutableList<PackageListItem>?, isRefresh: Boolean) {
    }

    /**
     * Clears the rows as well, so stale packages do not stay behind the empty view.
     */
    override fun showEmpty() {
        mData.clear()
        mBaseQuickAdapter.notifyDataSetChanged()
        showEmptyView("暂无结佣方案")
    }

    override fun finishLoading() {
        // Called when no further pages exist; it turns off load-more in the refresh layout.
        mSwipeRefreshLayout.setNoMoreData(true)
    }

    override fun failShow(title: String?, desc: String?) {
        showToast(desc)
    }
}
