/*
 * Lists settlement packages for one project, marks the package already chosen, and returns the one
 * the user taps. initExtras reads projectId and packageId from the intent. onRefresh asks the
 * presenter for the list for projectId, and the presenter answers with showPackageList, showEmpty
 * or showPackageChargeRatio. A tapped package is posted on EventBus and the activity closes, so
 * callers receive the choice only through that event.
 */
package com.qualenor.main.ui.main

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.qualenor.main.R
import com.qualenor.main.logic.house.IPackageListContract
import com.qualenor.main.logic.house.PackageListModel
import com.qualenor.main.logic.house.PackageListPresenter
import com.qualenor.main.ui.main.adapter.SelectComboAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp
import kotlinx.android.synthetic.main.activity_package_list.*
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * 选择结佣方案的活动
 */
@Route(path = "/common/page/package_list")
class ChoosePackageActivity :
    BaseSmartRefreshActivity<PackageListPresenter, PackageListModel>(), IPackageListContract.View {

    private var projectId: Long = 0L
    private var packageId: Long = 0L
        private var orderId: Long = 0L

    override fun getViewById(): Int {
        return R.layout.activity_package_list
    }

    override fun initExtras() {
        super.initExtras()
        // toHere stores the house id as a Long, which matches the Long default used here; a
        // missing extra yields 0.
        projectId = getExtras(EXTRA_HOUSE_ID, 0L)
        packageId = getExtras(EXTRA_PACKAGE_ID, 0L)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("选择结佣方案")
        addItemDecoration(LineItemDecoration(applicationContext, 10f, R.color.transparent))
    }

    override fun showPackageChargeRatio(result: BigDecimal) {
        tvCharge.isVisible(true)
        // The ratio is shown as a percentage as given, so a result of 5 prints as x5%.
        tvCharge.text = "星河平台会在结佣时，扣减经纪公司请佣金额x${result}%的直销服务费"
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return SelectComboAdapter().apply {
            setOnSelectListener(object : SelectComboAdapter.OnSelectListener {
                override fun onSelect(packageListItem: SettlementBaseResp) {
                    // The package object itself is the event; finish follows at once, so a
                    // subscriber must be registered to receive the selection.
                    EventBus.getDefault().post(packageListItem)
                    finish()
                }
            })
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        mPresenter!!.getPackageList(projectId)
    }

    override fun showPackageList(dataList: List<SettlementBaseResp>) {
        // The cast below relies on mBaseQuickAdapter being the SelectComboAdapter built in
        // getBaseQuickAdapter.
        with(mBaseQuickAdapter) {
            // The mark is set after setNewData, so it applies to the freshly loaded items.
            setNewData(dataList)
            (this as SelectComboAdapter).setSelectPackage(packageId)
            // The whole list arrives in one response, so paging is switched off and marked
            // finished.
            setEnableLoadMore(false)
            loadMoreEnd()
        }
        // Ends the pull-to-refresh state that the base refresh started.
        onRefreshComplete()
    }

    override fun showEmpty() {
        showEmptyView("")
    }

    companion object {

        private const val EXTRA_HOUSE_ID = "projectId"
        private const val EXTRA_PACKAGE_ID = "packageId"
        private const val EXTRA_COME_STATUS = "comeStatus"
        private const val EXTRA_ORDER_STATUS = "orderIdStatus"
        private const val EXTRA_NOW_PACKAGE_ID = "nowPackageId"

        /**
         * 打开结佣方案选择活动
         */
        fun toHere(activity: Activity, houseId: Int,packageId: Long, nowPackageId: Long,status:Int,orderId:Long) {
            // houseId is widened to Long because initExtras reads EXTRA_HOUSE_ID with a Long
            // default.
            val intent = Intent(activity, ChoosePackageActivity::class.java)
            intent.putExtra(EXTRA_HOUSE_ID, houseId.toLong())
            intent.putExtra(EXTRA_PACKAGE_ID, packageId)
            intent.putExtra(EXTRA_NOW_PACKAGE_ID, nowPackageId)
            intent.putExtra(EXTRA_COME_STATUS, status)
            intent.putExtra(EXTRA_ORDER_STATUS, orderId)
            activity.startActivity(intent)
        }
    }
}
