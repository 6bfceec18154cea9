/*
 * Shows a sales center screen for one project: two tab fragments plus two commission cards, an
 * agent card and a general card. The project id comes from ARouter injection and intent extras,
 * falling back to ProjectHelper's default project, and the activity finishes when neither gives
 * one. onRefresh asks the presenter for both cards. The presenter answers through getProjectCards
 * and getProjectGeneral, which store the DTOs that the click handlers later read for page URLs.
 * Picking another project in the popup updates projectId, posts a SaleCenterProject event and
 * refreshes, and onResume refreshes as well.
 */
package com.evrivo.project.sales_center.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.project.R
import com.evrivo.project.entity.output.MarketCenterStatisticsResp
import com.evrivo.project.event.SaleCenterProject
import com.evrivo.project.event.SetMainCouponEvent
import com.evrivo.project.sales_center.logic.ISalesCenterContract
import com.evrivo.project.sales_center.logic.SalesCenterModel
import com.evrivo.project.sales_center.logic.SalesCenterPresenter
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.base.BaseFrameTabActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.utils.Common

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_sales_center.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/project/page/marketing_center")
class SalesCenterActivity : BaseFrameTabActivity<SalesCenterPresenter, SalesCenterModel>(), ISalesCenterContract.View {
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0L
    /**
     * Last non-null DTO from getProjectGeneral, read by the general_ProjectNearBy and
     * commissionGeneral clicks.
     */
    var allCommission: AwardCenterCommissionDto? = null
    /**
     * Last DTO from getProjectCards, null until the first response, read by the tvProjectNearBy
     * and commissionPlanCount clicks.
     */
    var agentCommission: AwardCenterCommissionDto? = null
    private val projectHelper = ProjectHelper()

    /**
     * Stays -1 until a SetMainCouponEvent arrives through changeMainCoupon.
     */
    var mMainCouponType = -1

    override fun getViewById() = R.layout.activity_sales_center

    override fun getViewPage(): ViewPager = findViewById(R.id.viewPager)

    override fun getTabLayout(): SmartTabLayout = findViewById(R.id.viewPagerTab)

    /**
     * Both tabs share one Bundle holding projectId as it is when the tabs are built, so a later
     * project switch does not rewrite it.
     */
    override fun generateTabs(): java.util.ArrayList<FragmentPagerItem> {
        val list = arrayListOf<FragmentPagerItem>()
        val bundle = Bundle()
        bundle.putLong("projectId", projectId)
        list.add(FragmentPagerItem("经纪人奖券", AgentCouponFragment::class.java, bundle))
        list.add(FragmentPagerItem("经纪人结佣", AgentCommissionFragment::class.java, bundle))
        return list
    }

    override fun setSmartTabLayout() {
        val adapter = this.adapter
        // A limit equal to the page count (2 here) keeps every tab page alive instead of
        // recreating it while swiping.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPagerTab.setViewPager(viewPager)
    }

    override fun initExtras() {
        super.initExtras()
        // The extra wins over the injected value. If it is missing or 0, the default project is
        // tried instead, so an absent extra with default project 12 gives 12.
        projectId = getExtras("projectId", 0L)
        if (projectId == 0L) {
            projectId = projectHelper.getDefaultProject()?.projectId ?: 0L
        }
        // Neither the extra nor a default project gave an id, so the screen closes.
        if (projectId == 0L) finish()
    }

    private var isAwardAssigned = false
    private var defaultText = ""
    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("营销中心")
        mTitleBar.setBackgroundColor(getResColor(this, R.color.white))
        mTitleBar.setStyleType(1)
        // This flag sets the visibility of both entries only here at setup. The presenter's
        // isAwardAssigned callback later changes the flag but does not touch these views.
        isAwardAssigned = Common.isShowDiscountCase()
        general_ProjectNearBy.visibility = if (isAwardAssigned) View.VISIBLE else View.GONE
        tvProjectNearBy.visibility = if (isAwardAssigned) View.VISIBLE else View.GONE
        // The delegate-authority entry shows only when ConfigData reports role 507.
        val rolePermission = ConfigData.getInstance().containRole(507)
        nvDelegateAuthority.isVisible(rolePermission)
        nvDelegateAuthority.setOnClickListener {
            ARouterUtils.openWithProject(activity!!, "flutter://zqb_delegate_authority", projectId)
        }
        // Falls back to "--" when the helper has no name for this id.
        tvProjectName.text = projectHelper.getProjectNameById(projectId) ?: "--"
        // The shared default project id has a fixed display name
        if (projectId == CommonConstant.PROJECT_ID) {
            tvProjectName.text = CommonConstant.PROJECT_NAME
        }
        llProject.setOnClickListener { showChooseProject() }
    }

    private fun showChooseProject() {
        projectHelper.showChooseProjectPop(llProject, projectId, object : ChooseItemDialog.OnDialogItemClickListener {
            override fun onItemSelect(keyValue: KeyValue) {
                // keyValue.value carries the id as text and key the display name; toLong() throws
                // on a non-numeric value.
                projectId = keyValue.value.toLong()
                tvProjectName.text = keyValue.key
                // Posts the new id on EventBus first, then reloads both cards for it.
                EventBus.getDefault().post(SaleCenterProject(projectId))
                onRefresh()
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        tvProjectNearBy.setOnClickListener {
            // Prefers the agent card's addCommissionPageUrl once getProjectCards has stored a DTO
            // that has one.
            if (agentCommission != null && !StringUtils.isNull(agentCommission!!.addCommissionPageUrl)) {
                ARouterUtils.openWithProject(activity!!, agentCommission!!.addCommissionPageUrl, projectId)
            } else {
                // Without a usable agent URL, this opens settlementListUrl, whose default is the H5
                // settlement page.
                ARouterUtils.openWithProject(activity!!, settlementListUrl, projectId)
            }
        }
        general_ProjectNearBy.setOnClickListener {
            // Does nothing until getProjectGeneral has stored a DTO with an addCommissionPageUrl.
            if (allCommission != null && !StringUtils.isNull(allCommission!!.addCommissionPageUrl)) {
                ARouterUtils.openWithProject(activity!!, allCommission!!.addCommissionPageUrl, projectId)
            }
        }
        commissionPlanCount.setOnClickListener {
            // Does nothing until the agent DTO has a commissionPageUrl.
            if (agentCommission != null && !StringUtils.isNull(agentCommission!!.commissionPageUrl)) {
                ARouterUtils.openWithProject(activity!!, agentCommission!!.commissionPageUrl, projectId)
            }
        }
        commissionGeneral.setOnClickListener {
            // Does nothing until the general DTO has a commissionPageUrl.
            if (allCommission != null && !StringUtils.isNull(allCommission!!.commissionPageUrl)) {
                ARouterUtils.openWithProject(activity!!, allCommission!!.commissionPageUrl, projectId)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads both cards every time the screen comes to the foreground, including the first
        // start.
        onRefresh()
    }

    override fun onAwardStatistics(entity: AwardStatisticsDto) {

    }

    override fun onCashStatistics(entity: CashStatisticsDto) {

    }


    /**
     * Enables EventBus for this activity, which changeMainCoupon relies on.
     */
    override fun isEventBusEnable(): Boolean = true


    override fun onSetMainCouponSuccess() {
    }


    /**
     * Replaced by the agent card's commissionPageUrl whenever a response has one. A later response
     * without one keeps the older value.
     */
    var settlementListUrl = HttpManager.getH5BaseUrl() + "/settlement"

    /**
     * Agent card callback: stores the DTO for the click handlers and renders it into the first
     * card's views.
     */
    override fun getProjectCards(entity: AwardCenterCommissionDto) {
        if (!StringUtils.isNull(entity.commissionPageUrl)) {
            settlementListUrl = entity.commissionPageUrl
        }
        this.agentCommission = entity

        getProjectCardsView(tv_rule_end, status_tag, applyProperty, commission_line, commissionPlanCount, entity)
    }

    /**
     * A null DTO hides the whole general card. A non-null one is stored and rendered the same way
     * as the agent card.
     */
    override fun getProjectGeneral(entity: AwardCenterCommissionDto?) {
        if (entity != null) {
            ll_general.visibility = View.VISIBLE
            allCommission = entity
            getProjectCardsView(tv_rule_general, status_tag_general, applyProperty_general, commission_general_line, commissionGeneral, entity)
        } else {
            ll_general.visibility = View.GONE
        }
    }

    /**
     * Fills one card's five views from a DTO. With commissionPlanCount below 1 (for example 0), it
     * clears the text so the hint shows, hides the tags, the divider and the summary, and returns
     * early.
     */
    fun getProjectCardsView(commissionTitle: TextView, statusTag: TextView, applyPropertyTag: TextView, commissionLine: View, commissionCont: TextView, entity: AwardCenterCommissionDto) {
        val settleableAmount = entity.settleableAmount
        val settleablePercentOfPrice = entity.settleablePercentOfPrice
        if (entity.commissionPlanCount < 1) {
            commissionTitle.text = ""
            commissionTitle.hint = "暂无结佣方案"
            statusTag.visibility = View.GONE
            applyPropertyTag.visibility = View.GONE

            commissionLine.visibility = View.GONE
            commissionCont.visibility = View.GONE
            return
        }

        // A null or empty name gets the same cleared text and hint even when plans exist.
        if (entity.commissionName?.isNotEmpty() == true) {
            commissionTitle.text = entity.commissionName
            commissionTitle.hint = ""
        } else {
            commissionTitle.text = ""
            commissionTitle.hint = "暂无结佣方案"
        }
        // The plan count is concatenated into an HTML string, so a count of 3 puts 3 into the
        // summary; Html.fromHtml turns the trailing numeric entity into its character.
        val solutionStatistics = ("共" + entity.commissionPlanCount + "个方案，查看详情 &#xe623;")
        commissionCont.text = Html.fromHtml(solutionStatistics)
        // Visibility is restored here because an earlier render with no plans may have hidden
        // these views.
        statusTag.visibility = View.VISIBLE
        applyPropertyTag.visibility = View.VISIBLE
        commissionLine.visibility = View.VISIBLE
        commissionCont.visibility = View.VISIBLE
        statusTag.text = entity.getStatusTag()
        applyPropertyTag.text = entity.getApplyPropertyTag()
    }



    override fun isAwardAssigned(isEnable: Boolean) {
        // Role 507 or isEnable sets the flag, and defaultText follows it.
        isAwardAssigned = ConfigData.getInstance().containRole(507) || isEnable
        defaultText = if (isAwardAssigned) {
            "去配置"
        } else {
            ""
        }
    }

    override fun success(entities: List<MarketCenterStatisticsResp>, mainCouponType: Int?) {
    }

    private fun onRefresh() {
        // Requests both cards for the current projectId; the results arrive in getProjectCards and
        // getProjectGeneral.
        mPresenter.getProjectCards(projectId)
        mPresenter.getProjectGeneral(projectId)
    }

    private fun updateMainCoupon(mainCouponType: Int) {
        this.mMainCouponType = mainCouponType
    }

    /**
     * Delivered on the main thread and only records the coupon type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMainCoupon(event: SetMainCouponEvent) {
        updateMainCoupon(event.couponType)
    }

}
