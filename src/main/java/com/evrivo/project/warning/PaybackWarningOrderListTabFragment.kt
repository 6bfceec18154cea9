/*
 * Hosts three order list tabs, one for each alert level 1 to 3, under a header that summarises
 * unreceived amounts with a proportional bar. It creates its own presenter and model. They are
 * attached in initViews, asked for the summary in initViewsValue and detached in onDestroy. The
 * presenter reports back through showProjectReceiptAlertSummary. Each tab's bundle copies
 * mProjectId and mFactoringFlag, so initExtras must have set them before the tabs are generated.
 */
package com.evrivo.project.warning

import android.os.Bundle
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.evrivo.project.R
import com.evrivo.project.warning.logic.IPaybackWarningSummaryContract
import com.evrivo.project.warning.logic.PaybackAlertSummaryPresenter
import com.evrivo.project.warning.logic.WarningModel
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.fragment.BaseTabFragment
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.nh.ddxf.option.output.alert.ReceiptAlertSummaryResp
import kotlinx.android.synthetic.main.pro_fragment_payback_warning_order.*
import kotlin.math.max

class PaybackWarningOrderListTabFragment : BaseTabFragment(), IPaybackWarningSummaryContract.View {

    private var mProjectId = 0L
    private var mFactoringFlag = 0


    private var mPresenter: IPaybackWarningSummaryContract.Presenter = PaybackAlertSummaryPresenter()
    private var mModel: IPaybackWarningSummaryContract.Model = WarningModel()


    override fun initExtras() {
        super.initExtras()
        mFactoringFlag = arguments?.getInt("type") ?: 0
        mProjectId = arguments?.getLong("projectId") ?: 0L
    }

    override fun initViews() {
        super.initViews()
        mPresenter.attachVM(this, mModel)
        tvTips.setOnClickListener {
            CommonDialogUtils.showTipDialog(activity!!, R.layout.layout_warning_order_tip, "我知道了")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachVM()
    }

    override fun initViewsValue() {
        super.initViewsValue()

        mPresenter.getProjectReceiptAlertSummary(mProjectId, mFactoringFlag)

    }

    override fun getViewById(): Int = R.layout.pro_fragment_payback_warning_order

    override fun setSmartTabLayout() {
        // Keeping every page offscreen stops the ViewPager from destroying the other tabs' lists,
        // and their loaded rows, when the user swipes.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPagerTab.setViewPager(viewPager)
    }

    override fun getViewPage(): ViewPager = viewPager

    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        val pageData = arrayListOf<FragmentPagerItem>()
        // The argument becomes the page's alertLevel; the tab order maps to levels 1, 2 and 3.
        pageData.add(FragmentPagerItem("超严重预警", PaybackWarningOrderListFragment::class.java, getTypeBundle(1)))
        pageData.add(FragmentPagerItem("严重预警", PaybackWarningOrderListFragment::class.java, getTypeBundle(2)))
        pageData.add(FragmentPagerItem("回款预警", PaybackWarningOrderListFragment::class.java, getTypeBundle(3)))
        return pageData
    }


    override fun showProjectReceiptAlertSummary(summaryResp: ReceiptAlertSummaryResp?) {

        tvTotalAmount.text = summaryResp?.develUnReceiptAmount.toAmountString("###,##0.##")

        // A null summary shows empty percent texts; null amounts in the bar below count as 0.
        tvPercent1.text = summaryResp?.levelOneAlertUnReceiptPercentStr ?: ""
        tvValue1.text = "${summaryResp?.levelOneAlertUnReceiptAmount.toAmountString("###,##0.##")}元"

        tvPercent2.text = summaryResp?.levelTwoAlertUnReceiptAmountPercentStr ?: ""
        tvValue2.text = "${summaryResp?.levelTwoAlertUnReceiptAmount.toAmountString("###,##0.##")}元"

        tvPercent3.text = summaryResp?.levelThreeAlertUnReceiptAmountPercentStr ?: ""
        tvValue3.text = "${summaryResp?.levelThreeAlertUnReceiptAmount.toAmountString("###,##0.##")}元"

        val dataSet = arrayOf(summaryResp?.levelOneAlertUnReceiptAmount ?: 0L,
                summaryResp?.levelTwoAlertUnReceiptAmount ?: 0L,
                summaryResp?.levelThreeAlertUnReceiptAmount ?: 0L)
        // Negative amounts are clamped to 0 before summing, matching the weights below.
        var sum = 0.0
        dataSet.forEach {
            sum += max(it, 0L)
        }

        val viewParts = arrayOf(viewPart1, viewPart2, viewPart3)

        // each part's width is proportional to its non-negative amount
        viewParts.forEachIndexed { index, view ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            // Example: amounts 300, 100 and -50 give weights 300, 100 and 0, so the first two
            // parts fill 3/4 and 1/4 of the bar.
            params.weight = max(dataSet[index].toFloat(), 0f)
            view.layoutParams = params
        }

        // When every amount is zero or negative, all weights are 0 and the row turns gray to show
        // an empty bar.
        if (sum > 0) {
            llViewParts.setBackgroundColor(activity!!.getResColor(R.color.cm_white))
        } else {
            llViewParts.setBackgroundColor(activity!!.getResColor(R.color.gray_cc))
        }

    }

    private fun getTypeBundle(type: Int): Bundle {
        val bundle = Bundle()
        bundle.putLong("projectId", mProjectId)
        bundle.putInt("type", mFactoringFlag)
        // The "type" key carries the factoring flag, not the level; the level goes under
        // "alertLevel", and no "from" extra is added.
        bundle.putInt("alertLevel", type)
        return bundle
    }

}
