/*
 * Report-handling screen on top of CustomerBaseActivity with three states: pending, received and
 * invalid. projectId is injected by ARouter at the start of initExtras. Selecting a page bolds the
 * matching label, logs an analytics event for pages 1 and 2, and stores the position in
 * mInputParam.status. Tapping search writes the project, data source and the referral and deal
 * codes for the current page into mInputParam and opens the search screen. The filter bar opens
 * the option popup, and destroying the activity posts RefreshHomeEvent.
 */
package com.evrivo.customer.ui.report

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import android.graphics.Typeface
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.customer.R
import com.evrivo.customer.ui.CustomerBaseActivity
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.event.RefreshHomeEvent
import com.quavanor.mobile.event.UpdateDataSourceEvent
import com.quavanor.mobile.pop.selectview.SelectDataUtil
import com.quavanor.mobile.pop.selectview.SelectOption
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager

import java.util.ArrayList

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportHandleActivity : CustomerBaseActivity() {


    /**
     * Set from the "projectId" intent extra by ARouter injection. Stays 0 when the extra is
     * missing.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    protected var guideList = ArrayList<String>()

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(R.id.tvLeft).text = "待确认"
        findViewById<TextView>(R.id.tvCenter).text = "已接收"
        findViewById<TextView>(R.id.tvRight).text = "无效报备"
        findViewById<TextView>(R.id.tvSearchHint).text = "输入客户手机号码"
        // Starts at 0 to match the first page before any onPageSelected call.
        mInputParam.status = 0
        mTitleBar.showRightTv()
        mTitleBar.setRightIcon(R.string.icon_referral_template)

        mTitleBar.showBottomLine(false)
        findViewById<LinearLayout>(R.id.flFilterOption).setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_processingReport_screenScreen_click")
            showSelectOptionPopWindow()
        }
        loadGuideMask()
    }

    private fun loadGuideMask() {
        UserAdditionalSpManager.getInstance().isShowReportGuide()
    }

    override fun initExtras() {
        // Injection runs first so projectId is already set when super.initExtras and
        // refreshHouseInfo run.
        ARouter.getInstance().inject(this)
        super.initExtras()
        refreshHouseInfo()
    }

    override fun initFilterList(): List<SelectOption> {
        // The filter popup options come from the report-guide set, built with false as the flag.
        return SelectDataUtil.getReportGuideOptions(false)
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        StatisticUtil.onEvent(activity, "1032_processingReport_ReportTemplate_click")
        ARouter.getInstance().build("/setting/page/report_setting").navigation(this)
    }

    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        return ArrayList()
    }

    /**
     * Builds fragment arguments. The type is always the RECORD status and dataSource is 0. The
     * caller passes the two status codes, and projectId comes from the field.
     */
    private fun getBundleByStatus(status: Int, referralStatus: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("type", CustomerStatus.RECORD.status)
        bundle.putInt("status", status)
        bundle.putInt("referralStatus", referralStatus)
        bundle.putInt("dataSource", 0)
        bundle.putLong("projectId", projectId)
        return bundle
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // All three labels are reset to normal before one is bolded. A position outside 0..2
        // leaves all of them normal but is still stored as status.
        findViewById<TextView>(R.id.tvLeft).setTypeface(null, Typeface.NORMAL)
        findViewById<TextView>(R.id.tvCenter).setTypeface(null, Typeface.NORMAL)
        findViewById<TextView>(R.id.tvRight).setTypeface(null, Typeface.NORMAL)
        when (position) {
            0 -> findViewById<TextView>(R.id.tvLeft).setTypeface(null, Typeface.BOLD)
            1 -> {
                StatisticUtil.onEvent(activity, "1032_reportForConfirmation_reportProcessed_click")
                findViewById<TextView>(R.id.tvCenter).setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                StatisticUtil.onEvent(activity, "1032_reportForConfirmation_invalidReport_click")
                findViewById<TextView>(R.id.tvRight).setTypeface(null, Typeface.BOLD)
            }
            else -> {
            }
        }
        mInputParam.status = position
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<FrameLayout>(R.id.flSearchContainer).setOnClickListener {
            // This is the same object as mInputParam, so these setters change the shared filter,
            // and the change persists after the search screen opens.
            val inputParam = mInputParam
            inputParam.setProjectId(projectId)
            //报备渠道
            inputParam.setDataSource(dataSource)
            // Page 0 maps to referral 0 and deal 0, page 1 to referral 10 and deal 1, and any
            // other page (the invalid tab) to referral 20 and deal 1.
            if (curPosition == 0) {//待确认
                inputParam.setReferralStatus(0)
                inputParam.setDealStatus(0)
            } else if (curPosition == 1) {//已接收
                inputParam.setReferralStatus(10)
                inputParam.setDealStatus(1)
            } else {//无效报备
                inputParam.setReferralStatus(20)
                inputParam.setDealStatus(1)
            }
            StatisticUtil.onEvent(activity, "1032_processingReport_Search_click")

            ReporthandledSearchActivity.toHere(activity!!, mInputParam)
        }
    }

    override fun isShowPop2(): Boolean {
        return false
    }

    /**
     * A read-only alias for the base class's currentPosition, used to pick the status codes for
     * search.
     */
    val curPosition: Int
        get() = currentPosition

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDataSourceEvent(event: UpdateDataSourceEvent) {
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy so the home screen reloads once this screen is gone.
        EventBus.getDefault().post(RefreshHomeEvent())
    }
}
