/*
 * Shows guided-viewing records in three tabs, one per confirmation status code: 0, 10 and 20. Each
 * tab is a GuideListActivity page built from getBundleByStatus. The tab order in generateTabs, the
 * label bolding in onPageSelected and the status mapping in the search click and in
 * updateDataSourceEvent must all stay in that same order. EventBus events from other screens
 * refresh the current page through updateStatus or open the add page pre-filled. Closing the
 * screen posts RefreshHomeEvent.
 */
package com.evrivo.customer.ui.guide

import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.customer.R
import com.evrivo.customer.event.AddGuideEvent
import com.evrivo.customer.ui.CustomerBaseActivity
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.event.RefreshHomeEvent
import com.quavanor.mobile.event.UpdateConfirmStatusEvent
import com.quavanor.mobile.event.UpdateDataSourceEvent
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.pop.selectview.SelectDataUtil
import com.quavanor.mobile.pop.selectview.SelectOption
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.prinonia.mobile.epc.fragment.CommonMaskFragment
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuideHandleActivity : CustomerBaseActivity() {

    var pBranchId: Long = 0
    var pHouseId: Int = 0


    /**
     * Copied into every tab bundle, the search parameters and the add-page route, so pages get
     * whatever value it holds when generateTabs runs.
     */
    var projectId = 0L

    var pHouseName = ""
    var pBranchName = ""

    var filterList: List<SelectOption> = ArrayList()

    private var sortOrder = 10

    private var mChooseSortDialog: ChooseItemPopWindow? = null

    protected var guideList = ArrayList<String>()

    /**
     * Position here fixes each tab's status code: position 0 gets 0, position 1 gets 10 and
     * position 2 gets 20.
     */
    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        val list = java.util.ArrayList<FragmentPagerItem>()
        list.add(FragmentPagerItem("待确认带看",  GuideListActivity::class.java, getBundleByStatus(0)))
        list.add(FragmentPagerItem("带看有效",  GuideListActivity::class.java, getBundleByStatus(10)))
        list.add(FragmentPagerItem( "未进行带看",  GuideListActivity::class.java, getBundleByStatus(20)))
        return list
    }

    override fun initViews() {
        // Assigned before super.initViews() because initFilterList returns this field, which
        // otherwise still holds the empty initial list.
        filterList = SelectDataUtil.getReportGuideOptions(false)
        super.initViews()
        findViewById<TextView>(R.id.tvLeft).text = "待确认带看"
        findViewById<TextView>(R.id.tvCenter).text = "带看有效"
        findViewById<TextView>(R.id.tvRight).text = "未进行带看"
        findViewById<TextView>(R.id.tvSearchHint).text = "输入客户手机号码"
        // Starts on status 0, matching the first tab.
        mInputParam.status = 0

        mTitleBar.showRightTv()
        mTitleBar.setRightIcon(R.string.icon_add)
        mTitleBar.showBottomLine(false)
        // Logs the filter click before opening the option popup.
        findViewById<LinearLayout>(R.id.flFilterOption).setOnClickListener {
            StatisticUtil.onEvent(applicationContext,"1032_takeLookToConfirm_screenSelectCreationTime_click")

            showSelectOptionPopWindow()

        }
    }

    private fun loadGuideMask() {
        // 带看确认引导
        if (!UserAdditionalSpManager.getInstance().isShowGuide()) {
            val maskFragment = CommonMaskFragment()
            val bundle = Bundle()
            guideList.add("report_guide_three")
            bundle.putStringArrayList("guides", guideList)
            bundle.putInt("guideType", 4)
            maskFragment.arguments = bundle

            maskFragment.show(supportFragmentManager, "guide_mask")
        }
    }


    override fun initExtras() {
        ARouter.getInstance().inject(this)

        super.initExtras()

        refreshHouseInfo()


    }

    override fun initFilterList(): List<SelectOption> {
        return filterList
    }

    /**
     * Opens the add page with only the project id; addGuideEvent opens the same route with
     * customer fields filled in.
     */
    override fun onClickRightTv() {
        super.onClickRightTv()
        StatisticUtil.onEvent(applicationContext,"1032_takeLookToConfirm_listEntry_click")

        ARouter.getInstance()
                .build("/customer/page/guide_add")
                .withLong("projectId", projectId)
                .navigation(this)
    }

    /**
     * The status comes from the tab. dataSource always starts at 0 here and later changes only
     * through updateStatus.
     */
    private fun getBundleByStatus(status:Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("type",CustomerStatus.GUIDE.getStatus())
        bundle.putInt("status",status)
        bundle.putLong("projectId",projectId)
        bundle.putInt("dataSource",0)
        return bundle
    }

    /**
     * Clears bold from all three labels first, so exactly one stays bold. For example, position 1
     * bolds tvCenter and leaves the other two normal. Any other position leaves all three normal.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        findViewById<TextView>(R.id.tvLeft).setTypeface(null, Typeface.NORMAL)
        findViewById<TextView>(R.id.tvCenter).setTypeface(null, Typeface.NORMAL)
        findViewById<TextView>(R.id.tvRight).setTypeface(null, Typeface.NORMAL)

        when (position) {
            0 -> {
                StatisticUtil.onEvent(applicationContext,"1032_takeLookToConfirm_toBeConfirmed_click")
                findViewById<TextView>(R.id.tvLeft).setTypeface(null, Typeface.BOLD)

            }
            1 -> {
                StatisticUtil.onEvent(applicationContext,"1032_takeLookToConfirm_ItWorks_click")
                findViewById<TextView>(R.id.tvCenter).setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                StatisticUtil.onEvent(applicationContext,"1032_takeLookToConfirm_daikanwuxiao_click")
                findViewById<TextView>(R.id.tvRight).setTypeface(null, Typeface.BOLD)

            }
            else -> {

            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        findViewById<FrameLayout>(R.id.flSearchContainer).setOnClickListener {
            mInputParam.projectId=projectId

            // Maps the current tab to its status code: 0 gives 0, 1 gives 10, and any other
            // position gives 20.
            if (currentPosition == 0) {
                mInputParam.confirmStatus = 0
            } else if (currentPosition == 1) {
                mInputParam.confirmStatus = 10
            } else {
                mInputParam.confirmStatus = 20
            }


            // Carries the activity's current dataSource into the search screen along with the
            // project and status.
            mInputParam.dataSource = dataSource

            StatisticUtil.onEvent(activity,"1032_takeLookToConfirm_search_click")

            GuideSearchActivity.toHere(activity!!, mInputParam)
        }
    }



    /**
     * True only when the current position is neither 0 nor 1, which in practice means the third
     * tab.
     */
    override fun isShowPop2(): Boolean {
        return currentPosition != 0 && currentPosition != 1
    }


    /**
     * Keeps the status of the current tab and takes only the data source from the event. For
     * example, on tab 1 it calls updateStatus(10, event.dataSource). The cast assumes the current
     * page is a GuideListActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDataSourceEvent(event: UpdateDataSourceEvent) {
        (getSpecificFragment(currentPosition) as GuideListActivity).updateStatus(if (currentPosition == 0) 0 else if (currentPosition == 1) 10 else 20,event.dataSource)
    }

    /**
     * Unlike updateDataSourceEvent, this passes the event's own confirm status even if it differs
     * from the status of the visible tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConfirmStatusEvent(event: UpdateConfirmStatusEvent) {
        (getSpecificFragment(currentPosition) as GuideListActivity).updateStatus(event.confirmStatus,event.dataSource)
    }

    /**
     * Forwards the project and customer details from the event into the add page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addGuideEvent(event: AddGuideEvent) {
        ARouter.getInstance()
                .build("/customer/page/guide_add")
                .withString("projectName",event.houseName)
                .withLong("projectId", event.projectId)
                .withString("agentMobile", event.agentMobile)
                .withString("customerName", event.customerName)
                .withString("customerMobile", event.customerMobile)
                .withInt("customerGender", event.customerGender)
                .navigation(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy() so other screens listening for RefreshHomeEvent reload
        // once this screen closes.
        EventBus.getDefault().post(RefreshHomeEvent())
    }


    override fun isEventBusEnable(): Boolean {
        return true
    }
}
