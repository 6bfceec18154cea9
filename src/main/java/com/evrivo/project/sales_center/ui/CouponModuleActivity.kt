/*
 * Shows coupon statistics for one project and hosts two coupon tabs in a pager. ARouter injection
 * in initViews fills the route fields, and onRefresh then asks the presenter for statistics. The
 * presenter answers through success or onDealCouponStatistics: each fills the header TextViews
 * and, on the first answer only, builds the pager whose fragments all receive one shared Bundle. A
 * CouponCodeRefresh event sets isStaticRefresh, so later answers only refresh the header and
 * failed requests skip the base failure handling.
 */
package com.evrivo.project.sales_center.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.DealCouponStatisticInfo
import com.evrivo.project.entity.output.CouponStatistics
import com.evrivo.project.event.CouponCodeRefresh
import com.evrivo.project.sales_center.logic.CouponStatisticsModel
import com.evrivo.project.sales_center.logic.CouponStatisticsPresenter
import com.evrivo.project.sales_center.logic.ICouponStatisticsContract
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameTabActivity
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toBigAmountString
import com.quavanor.mobile.widget.loading.LoadingHelper

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Callers open this screen by this route path and pass the four autowired fields as intent extras.
 */
@Route(path = "/project/page/sales_center_coupon")
class CouponModuleActivity :
    BaseFrameTabActivity<CouponStatisticsPresenter, CouponStatisticsModel>(),
    ICouponStatisticsContract.View {

    /**
     * Stays 0 if the extra is absent. It is sent to the presenter, to both fragments and to the
     * analytics events.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    /**
     * Pager page to select, applied in initViewsValue and again after the adapter is built.
     */
    @JvmField
    @Autowired(name = "tabIndex")
    var tabIndex: Int = 0

    /**
     * Only forwarded to the fragments through the tab Bundle.
     */
    @JvmField
    @Autowired(name = "tabInnerIndex")
    var tabInnerIndex: Int = 0

    /**
     * 1 带看券，3分享券
     */
    @JvmField
    @Autowired(name = "couponType")
    var couponType: Int = 1

    /**
     * Written into the tab Bundle with whatever value it holds when the tabs are built.
     */
    var totalBudget: Long = 0
    var applyingBudget: Long = 0
    /**
     * Copied from each statistics answer, but the fragments only see the value present when the
     * first answer builds the tabs.
     */
    var validCouponCount: Long = 0
    /**
     * Starts false and is never reset here, so after one refresh event every later answer skips
     * the pager rebuild.
     */
    var isStaticRefresh: Boolean = false

    override fun getViewById(): Int {
        return R.layout.activity_coupon_module
    }

    override fun initViews() {
        super.initViews()
        // This must run before the couponType check below, because until then the fields hold
        // their defaults (couponType 1).
        ARouter.getInstance().inject(this)
        //按券类型设置标题
        if (couponType == 1) {
            mTitleBar.setTitleText("带看券")
        } else if (couponType == 3) {
            mTitleBar.setTitleText("分享券")
        }
        mTitleBar.setBackgroundColor(getResColor(this, R.color.white))
        mTitleBar.setStyleType(2)

        // The loading view sits in R.id.loading2, and its reload action repeats the request.
        mLoadingHelper =
            LoadingHelper(supportFragmentManager, R.id.loading2, mReloadAction)
        mLoadingHelper?.showLoading()
        onRefresh()
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        // The right-hand title text shows a tip dialog for the current coupon type, and does
        // nothing for other types.
        if (couponType == 1) {
            CommonDialogUtils.showTipDialog(this, R.layout.layout_tip_coupon_guide_data, "我知道了")
        } else if (couponType == 3) {
            CommonDialogUtils.showTipDialog(this, R.layout.layout_tip_coupon_share_data, "我知道了")
        }
    }

    override fun getViewPage(): ViewPager {
        return findViewById<ViewPager>(R.id.viewPager)
    }

    /**
     * Left empty because the tabs need server data. The real adapter is built from
     * generateServerTabs once the first answer arrives.
     */
    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        return ArrayList<FragmentPagerItem>()
    }

    fun generateServerTabs(): ArrayList<out FragmentPagerItem> {
        val list = ArrayList<FragmentPagerItem>()
        // Both fragments get this same Bundle instance, so they receive identical arguments.
        val bundle = Bundle()
        bundle.putInt("couponType", couponType)
        bundle.putLong("projectId", projectId)
        bundle.putLong("totalBudget", totalBudget)
        bundle.putLong("applyingBudget", applyingBudget)
        bundle.putInt("tabInnerIndex", tabInnerIndex)
        bundle.putLong("validCouponCount", validCouponCount)
        list.add(
            FragmentPagerItem(
                "奖券发行",
                CouponOpenFragment::class.java,
                bundle
            )
        )
        list.add(FragmentPagerItem("奖券兑换", CouponDealModuleFragment::class.java, bundle))
        return list
    }

    /**
     * Registers with EventBus so that refreshList receives CouponCodeRefresh.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Runs when the loading view asks for a reload: it shows loading again, then repeats the
     * request.
     */
    private val mReloadAction = Runnable {
        mLoadingHelper?.showLoading()
        onRefresh()
    }

    private fun onRefresh() {
        // The outcome comes back through success, onDealCouponStatistics or onFail.
        mPresenter.getCouponStatistics(projectId, couponType)
    }

    /**
     * Intentionally empty, because the tab strip is attached to the pager in success or
     * onDealCouponStatistics.
     */
    override fun setSmartTabLayout() {}

    override fun initViewsValue() {
        super.initViewsValue()
        // The adapter may still be empty here, so the selection is repeated once the real adapter
        // is set.
        setCurrentItem(tabIndex)
    }

    /**
     * A null count or amount shows "--", while null amounts leave the unit label as it was.
     */
    fun setHeaderValue(entity: CouponStatistics) {
        validCouponCount = entity.validCouponCount
        //已出券数量
        entity.gainedQuantities?.let {
            findViewById<TextView>(R.id.tv_has_coupon_count).text = it.toString() + ""
        } ?: let { findViewById<TextView>(R.id.tv_has_coupon_count).text = "--" }

        //未兑换金额
        entity.waitingExchangeAmount?.let {
            // The threshold is inclusive: 1000000 takes the 万 branch with toBigAmountString, and
            // 999999 takes the 元 branch with toAmountString.
            if (it >= 1000000) {
                findViewById<TextView>(R.id.tv_unhas_amount).text = it.toBigAmountString()
                findViewById<TextView>(R.id.tv_unhas_amount_unit).text = "万"
            } else {
                findViewById<TextView>(R.id.tv_unhas_amount).text = it.toAmountString()
                findViewById<TextView>(R.id.tv_unhas_amount_unit).text = "元"
            }
        } ?: let { findViewById<TextView>(R.id.tv_unhas_amount).text = "--" }


        //已兑换金额
        entity.exchangedMoneyAmount?.let {
            if (it >= 1000000) {
                findViewById<TextView>(R.id.tv_deal_coupon_count).text = it.toBigAmountString()
                findViewById<TextView>(R.id.tv_deal_coupon_count_unit).text = "万"
            } else {
                findViewById<TextView>(R.id.tv_deal_coupon_count).text = it.toAmountString()
                findViewById<TextView>(R.id.tv_deal_coupon_count_unit).text = "元"
            }
        } ?: let { findViewById<TextView>(R.id.tv_deal_coupon_count).text = "--" }

        //奖券被领取人数
        findViewById<TextView>(R.id.tv_all_persons).text =
            entity.gainedUserQuantities?.toString() ?: "--"
        //未兑换奖券人数
        findViewById<TextView>(R.id.tv_undeal_person).text =
            entity.waitingExchangeUserQuantities?.toString() ?: "--"
        //已兑换奖券人数
        findViewById<TextView>(R.id.tv_deal_person).text =
            entity.exchangedUserQuantities?.toString() ?: "--"
    }

    /**
     * Writes into the same three person TextViews as setHeaderValue, but null values show "0"
     * here, not "--".
     */
    private fun updateDealCouponInfo(dealEntity: DealCouponStatisticInfo?) {
        if (dealEntity == null) return
        //已兑换人数
        if (dealEntity.alreadyWithdrawalSets != null) {
            findViewById<TextView>(R.id.tv_all_persons).text =
                    dealEntity.alreadyWithdrawalSets.toString()
        } else {
            findViewById<TextView>(R.id.tv_all_persons).text = "0"
        }
        //未兑换人数
        if (dealEntity.waitingWithdrawalSets != null) {
            findViewById<TextView>(R.id.tv_undeal_person).text =
                    dealEntity.waitingWithdrawalSets.toString()
        } else {
            findViewById<TextView>(R.id.tv_undeal_person).text = "0"
        }
        //排队人数
        if (dealEntity.waitingRedemption != null) {
            findViewById<TextView>(R.id.tv_deal_person).text =
                    dealEntity.waitingRedemption.toString()
        } else {
            findViewById<TextView>(R.id.tv_deal_person).text = "0"
        }

    }

    override fun success(entities: CouponStatistics) {
        // The overview layout becomes visible on the first successful answer.
        findViewById<CoordinatorLayout>(R.id.overview_coordinator_layout).visibility = View.VISIBLE
        setHeaderValue(entities)
        // With isStaticRefresh false the pager is rebuilt. offscreenPageLimit equals the tab count
        // (2), so both fragments stay alive.
        if (!isStaticRefresh) {
            adapter =
                    FragmentPagerItemAdapter(supportFragmentManager, generateServerTabs())
            //TabLayout与ViewPager连接
            getViewPage().offscreenPageLimit = adapter.count
            // The page listener is added each time the pager is rebuilt. It feeds onPageSelected.
            findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            findViewById<SmartTabLayout>(R.id.viewPagerTab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
            setCurrentItem(tabIndex)
        }
    }

    /**
     * Follows the same flow as success, but the header comes from the deal statistics.
     */
    override fun onDealCouponStatistics(entity: DealCouponStatisticInfo) {
        findViewById<CoordinatorLayout>(R.id.overview_coordinator_layout).visibility = View.VISIBLE
        updateDealCouponInfo(entity)
        if (!isStaticRefresh) {
            adapter =
                    FragmentPagerItemAdapter(supportFragmentManager, generateServerTabs())
            //TabLayout与ViewPager连接
            getViewPage().offscreenPageLimit = adapter.count
            findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            findViewById<SmartTabLayout>(R.id.viewPagerTab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
            setCurrentItem(tabIndex)
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Hides the loading view after either result.
        mLoadingHelper?.hide()
    }

    override fun onFail(rspCode: Int, rspMsg: String?) { //事件触发的刷新出错时不作处理
        // Errors from a refresh started by the event are not reported.
        if (!isStaticRefresh) {
            super.onFail(rspCode, rspMsg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: CouponCodeRefresh) {
        // The flag is set before the request so that its answer skips the pager rebuild.
        isStaticRefresh = true
        onRefresh()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Only share coupons (type 3) log page events. Position 0 and position 1 each send their
        // own event name, tagged with the project id.
        if (couponType == 3) {
            when (position) {
                0 -> {
                    StatisticUtil.onEventParams(
                        activity,
                        "分享券页_预算管理",
                        "houseId",
                        projectId.toString() + ""
                    )
                }
                1 -> {
                    StatisticUtil.onEventParams(
                        activity,
                        "分享券页_奖券发行",
                        "houseId",
                        projectId.toString() + ""
                    )
                }
            }
        }
    }
}
