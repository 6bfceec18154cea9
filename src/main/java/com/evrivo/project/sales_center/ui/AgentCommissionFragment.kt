/*
 * Fragment that shows a project's deal and withdrawal counts and opens the cash-coupon page for
 * that project. projectId comes from the fragment arguments, and the presenter is asked for
 * resource and cash statistics when views are set up and again on each SaleCenterProject event.
 * The presenter's callbacks fill the text views, replace viewUrl or recompute isAwardAssigned.
 * Several contract callbacks are left empty.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.output.MarketCenterStatisticsResp
import com.evrivo.project.event.SaleCenterProject
import com.evrivo.project.sales_center.logic.ISalesCenterContract
import com.evrivo.project.sales_center.logic.SalesCenterModel
import com.evrivo.project.sales_center.logic.SalesCenterPresenter
import com.quavanor.mobile.fragment.BaseFrameFragment
import com.quavanor.mobile.utils.StringUtils
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.HttpManager

import kotlinx.android.synthetic.main.fragment_agent_commission.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgentCommissionFragment: BaseFrameFragment<SalesCenterPresenter, SalesCenterModel>(), ISalesCenterContract.View {

    /**
     * Stays 0 when arguments are absent. It is read by onRefresh and by the coupon click, and
     * changeProject overwrites it.
     */
    var projectId: Long = 0
    /**
     * True when the user holds role 507 or the assistant flag is set; isAwardAssigned(isEnable)
     * later recomputes it with the presenter's value in place of the flag.
     */
    private var isAwardAssigned: Boolean = false

    private var defaultText: String = ""

    override fun getViewById(): Int {
        return R.layout.fragment_agent_commission
    }

    override fun initExtras() {
        super.initExtras()
        // The elvis operator covers null arguments, not a missing key.
        projectId = arguments?.getLong("projectId") ?: 0L
    }

    override fun initViews() {
        super.initViews()
        isAwardAssigned = ConfigData.getInstance().containRole(507) || CommonConstant.IS_ASSIANT_ROLE

        // The lambda reads projectId when it is clicked, so it follows later project switches.
        nvCashCoupon.setOnClickListener {
            ARouter.getInstance().build("/project/page/sales_center_cash_coupon").withLong("projectId", projectId).navigation()
        }

        // Loads once on view setup. changeProject repeats the same two requests when the project
        // changes.
        onRefresh()
    }

    private fun onRefresh() {
        mPresenter?.queryProjectResource(projectId)
        mPresenter?.getCashStatistics(projectId)
    }

    /**
     * Starts from the H5 base URL plus a fixed path and is replaced only by onAwardStatistics.
     */
    var viewUrl: String = HttpManager.getH5BaseUrl() + "/coupon/browser/list"

    override fun onAwardStatistics(entity: AwardStatisticsDto) {
        // Elvis binds tighter than >, so a null couponCount becomes 0, fails the check and leaves
        // viewUrl unchanged; a count of 3 with a non-empty URL replaces it.
        if (entity.browseCouponStatistics?.couponCount ?: 0 > 0 && !StringUtils.isNull(entity.browseCouponListUrl)) {
            viewUrl = entity.browseCouponListUrl
        }

    }

    override fun onCashStatistics(entity: CashStatisticsDto) {
        // Each statistic is written to its own label through toString.
        tv_target_deal.text = entity.targetDealNum.toString()
        tv_actual_deal.text = entity.actualDealNum.toString()
        tv_payed_num.text = entity.alreadyWithdrawalSets.toString()
        tv_unpay_num.text = entity.waitingWithdrawalSets.toString()
    }

    override fun getProjectGeneral(entity: AwardCenterCommissionDto?) {}
    override fun getProjectCards(entity: AwardCenterCommissionDto) {}
    override fun onSetMainCouponSuccess() {}

    override fun isAwardAssigned(isEnable: Boolean) {
        isAwardAssigned = ConfigData.getInstance().containRole(507) || isEnable
    }

    override fun isEventBusEnable() = true
    /**
     * 切换项目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProject(event: SaleCenterProject) {
        // projectId is updated before onRefresh so both requests and later coupon clicks use the
        // new project.
        projectId = event.projectId
        onRefresh()
    }

    override fun success(entities: List<MarketCenterStatisticsResp>, mainCouponType: Int?) {

    }
}
