/*
 * Hosts the cash coupon screen: a statistics header above a two-tab pager holding
 * CashCouponOpenFragment and CouponDealModuleFragment. Route extras are injected in initViews, and
 * then getCouponStatistics is requested. The pager is built only when a statistics response
 * arrives, using tabs made from projectId and tabInnerIndex. A CouponCodeRefresh event sets
 * isStaticRefresh. After that, later responses only refresh the header and failures skip the base
 * handling.
 */
package com.evrivo.project.sales_center.ui

import android.os.Bundle
import android.view.View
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
import com.quavanor.mobile.base.BaseFrameTabActivity
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.widget.loading.LoadingHelper
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_cash_coupon_module.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/project/page/sales_center_cash_coupon")
class CashModuleActivity : BaseFrameTabActivity<CouponStatisticsPresenter, CouponStatisticsModel>(),ICouponStatisticsContract.View {

    @JvmField
    @Autowired(name = "projectId")
    var projectId = 0L

    @JvmField
    @Autowired(name = "tabIndex")
    var tabIndex = 0

    @JvmField
    @Autowired(name = "tabInnerIndex")
    var tabInnerIndex = 0

    /**
     * Stays false until a CouponCodeRefresh event arrives. Once true, the success callbacks skip
     * rebuilding the tabs, and onFail skips the base failure handling.
     */
    var isStaticRefresh = false

    override fun getViewById(): Int {
        return R.layout.activity_cash_coupon_module
    }

    override fun initViews() {
        super.initViews()
        // Injection must come before onRefresh, because the statistics request reads projectId,
        // which stays 0 without it.
        ARouter.getInstance().inject(this)
        mTitleBar.setTitleText("现金券")
        mTitleBar.setRightIcon(R.string.icon_tip)
        mTitleBar.setBackgroundColor(getResColor(this,R.color.white))
        mTitleBar.setStyleType(2)
        // mReloadAction is a property initialised at construction, so it already exists when it is
        // handed to LoadingHelper here.
        mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.loading2, mReloadAction)
        mLoadingHelper?.showLoading()
        onRefresh()
    }
    
    override fun setSmartTabLayout() {
        //不设置
    }
    
    override fun onClickRightTv() {
        super.onClickRightTv()
        ARouterUtils.open(this,"https://m.sample-host.example/artboardpage/9becd1d5-5c5f-4c06-b4e2-9ed13029b7e9")
    }

    private val mReloadAction = Runnable {
        mLoadingHelper?.showLoading()
        onRefresh()
    }

    private fun onRefresh(){
        // The 5 is the same value that generateServerTabs passes to both tabs as couponType.
        mPresenter.getCouponStatistics(projectId,5)
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // tabIndex is applied again in success once the pager adapter exists.
        setCurrentItem(tabIndex)
    }

    private fun setHeaderValue(entity: CouponStatistics){
        // Counts are shown through toLong(), which drops any fraction, so 12.7 would show as 12.
        tv_target_deal.text = entity.targetDealNum.toLong().toString()
        tv_actual_deal.text = entity.actualDealNum.toLong().toString()
        // A null rate shows as 0.0%, and a value such as 85.5 shows as 85.5%.
        tv_deal_ratio.text = "${entity.dealNumRate?.toString() ?: "0.0"}%"
        tv_payed_num.text = entity.alreadyWithdrawalSets.toLong().toString()
        tv_unpay_num.text = entity.waitingWithdrawalSets.toLong().toString()
        tv_undeal_num.text = "${entity.waitingRedemption}"
    }

    override fun getViewPage(): ViewPager {
        return viewPager
    }

    /**
     * 静态tab
     */
    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        // No tabs are defined up front; generateServerTabs supplies them after statistics load.
        return arrayListOf()
    }

    private fun generateServerTabs(): ArrayList<FragmentPagerItem> {
        val tabs = arrayListOf<FragmentPagerItem>()
        // Both tabs receive this same Bundle instance, carrying projectId, tabInnerIndex and
        // couponType 5.
        val bundle = Bundle()
        bundle.putLong("projectId", projectId)
        bundle.putInt("tabInnerIndex",tabInnerIndex)
        bundle.putInt("couponType",5)
        tabs.add(FragmentPagerItem("奖券发行",CashCouponOpenFragment::class.java,bundle))
        tabs.add(FragmentPagerItem("奖券兑换",CouponDealModuleFragment::class.java,bundle))
        return tabs
    }

    override fun success(entities: CouponStatistics) {
        overview_coordinator_layout.visibility = View.VISIBLE
        setHeaderValue(entities)
        if(isStaticRefresh.not()){
            adapter = FragmentPagerItemAdapter(
                    supportFragmentManager, generateServerTabs())
            // With two tabs the limit is 2, so neither fragment is destroyed when the user
            // switches pages.
            viewPager.offscreenPageLimit = adapter!!.count
            // This runs only while isStaticRefresh is false, so an event-driven refresh does not
            // add the listener a second time.
            viewPager.addOnPageChangeListener(this)
            viewPager.adapter = adapter
            viewPagerTab.setViewPager(viewPager)
            setCurrentItem(tabIndex)
        }
    }

    override fun onDealCouponStatistics(entity: DealCouponStatisticInfo) {
        overview_coordinator_layout.visibility = View.VISIBLE
        if(isStaticRefresh.not()){
            // Builds the same pager as success but leaves the header unchanged.
            adapter = FragmentPagerItemAdapter(
                    supportFragmentManager, generateServerTabs())
            viewPager.offscreenPageLimit = adapter!!.count
            viewPager.addOnPageChangeListener(this)
            viewPager.adapter = adapter
            viewPagerTab.setViewPager(viewPager)
            setCurrentItem(tabIndex)
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Hides the loading view shown in initViews or by the reload action.
        mLoadingHelper?.hide()
    }

    override fun onFail(rspCode: Int, rspMsg: String?) {
        // During an event-driven refresh the base failure handling is skipped, leaving the
        // existing pager and header on screen.
        if(isStaticRefresh.not()) super.onFail(rspCode, rspMsg)
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: CouponCodeRefresh) {
        // Set before the request so that its response only updates the header instead of
        // recreating the tab fragments.
        isStaticRefresh = true
        onRefresh()
    }

}
