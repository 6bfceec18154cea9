/*
 * Base screen for customer lists: three header tabs drive a ViewPager, and a filter bar opens one
 * of two multi-select popups chosen by the subclass through isShowPop2. Subclasses also supply the
 * filter groups via initFilterList, and the first group's items are indexed by dataSource. A
 * confirmed selection updates dataSource (and confirmStatus for the second popup), relabels the
 * filter bar, and posts an EventBus event for listeners to reload. mInputParam is read from the
 * "input" extra during initExtras.
 */
package com.evrivo.customer.ui

import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evrivo.customer.R
import com.quavanor.mobile.base.BaseTabActivity
import com.quavanor.mobile.event.UpdateConfirmStatusEvent
import com.quavanor.mobile.event.UpdateDataSourceEvent
import com.quavanor.mobile.pop.selectview.SelectMorePopupWindow
import com.quavanor.mobile.pop.selectview.SelectOption
import com.quavanor.mobile.pop.selectview.SelectTagItem
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption

import org.greenrobot.eventbus.EventBus

abstract class CustomerBaseActivity : BaseTabActivity() {

    /**
     * Each popup is built lazily on first open and then reused; its paired selectOptions map holds
     * the last selection its listener received.
     */
    var selectOptionWindow: SelectMorePopupWindow? = null
    var selectOptionWindow2: SelectMorePopupWindow? = null
    /**
     * Index into the first filter group's items, parsed from the selected string; 0 when nothing
     * is chosen.
     */
    var dataSource = 0
    /**
     * 10 is the value restored whenever the second popup's selection has no confirmStatus.
     */
    var confirmStatus = 10
    var selectOptions: Map<String, List<String>>? = null
    var selectOptions2: Map<String, List<String>>? = null

    var mInputParam: CustomerListInOption = CustomerListInOption()

    override fun getViewById(): Int {
        return R.layout.activity_report_guide
    }

    companion object {
        val REQUEST_BRANCH_CODE = 0x3001
        val REQUEST_HOUSE_CODE = 0x3002
    }

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(R.id.tvLeft).isSelected = true
        findViewById<TextView>(R.id.tvFilterOption).isSelected = true
        findViewById<TextView>(R.id.tvFilterOption).text = "近3个月"
        findViewById<LinearLayout>(R.id.flFilterOption).setOnClickListener {
            showSelectOptionPopWindow()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Header taps only move the pager; the highlight changes in onPageSelected, so swipes and
        // taps stay in step.
        findViewById<TextView>(R.id.tvLeft).setOnClickListener { setCurrentItem(0) }
        findViewById<TextView>(R.id.tvCenter).setOnClickListener { setCurrentItem(1) }
        findViewById<TextView>(R.id.tvRight).setOnClickListener { setCurrentItem(2) }
        mTitleBar.showBottomLine(false)
    }

    abstract fun initFilterList(): List<SelectOption>

    protected override fun setSmartTabLayout() {
        // A limit equal to the page count keeps every page within the retained range.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = adapter.count
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
        findViewById<SmartTabLayout>(R.id.viewPagerTab).setCustomTabView(R.layout.layout_tab_text, R.id.tv_tab, 15f)
        findViewById<SmartTabLayout>(R.id.viewPagerTab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    protected override fun getViewPage(): ViewPager {
        return findViewById(R.id.viewPager)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Exactly one header is selected for positions 0 to 2.
        findViewById<TextView>(R.id.tvLeft).isSelected = position == 0
        findViewById<TextView>(R.id.tvCenter).isSelected = position == 1
        findViewById<TextView>(R.id.tvRight).isSelected = position == 2
    }

    override fun initExtras() {
        super.initExtras()
        refreshHouseInfo()
    }

    fun refreshHouseInfo() {
        // Falls back to a fresh default option when the extra is absent; being public, it can be
        // called again to re-read the extras.
        mInputParam = getExtras("input", CustomerListInOption())
    }

    abstract fun isShowPop2(): Boolean

    fun showSelectOptionPopWindow() {
        if (isShowPop2()) initFilterPop2() else initFilterPop1()
    }

    private fun initFilterPop1() {
        if (selectOptionWindow == null) {
            selectOptionWindow = SelectMorePopupWindow(activity, initFilterList(), null, true)
            // On dismiss, the popup is handed back the last delivered selection.
            selectOptionWindow!!.setOnDismissListener { selectOptionWindow!!.setSelectOptions(selectOptions) }
            selectOptionWindow!!.setShowSelectNum(true)
            selectOptionWindow!!.setOnSelectListener {
                selectOptions = it
                // A non-empty map changes dataSource only if it has a "dataSource" entry,
                // otherwise the old value and label stay; for example {"dataSource":["2"]} sets
                // dataSource to 2 and shows item 2's title. An empty map resets to item 0.
                if (it.size > 0) {
                    if (it.get("dataSource") != null && it.get("dataSource")!!.size > 0) {
                        dataSource = it.get("dataSource")!!.get(0).toInt()
                        findViewById<TextView>(R.id.tvFilterOption).text = (initFilterList().get(0).items.get(dataSource) as SelectTagItem).title
                    }
                } else {
                    findViewById<TextView>(R.id.tvFilterOption).text = (initFilterList().get(0).items.get(0) as SelectTagItem).title
                    findViewById<TextView>(R.id.tvFilterOption).isSelected = true
                    dataSource = 0
                }
                // Posted on every selection, even when dataSource did not change.
                EventBus.getDefault().post(UpdateDataSourceEvent(dataSource))
            }
        }
        selectOptionWindow?.setAnchorView(findViewById(R.id.flFilterOption))
        selectOptionWindow?.show(findViewById(R.id.flFilterOption), 0, 0);
    }

    private fun initFilterPop2() {
        if (selectOptionWindow2 == null) {
            selectOptionWindow2 = SelectMorePopupWindow(activity, initFilterList(), null, true)
            selectOptionWindow2!!.setOnDismissListener { selectOptionWindow2!!.setSelectOptions(selectOptions2) }
            selectOptionWindow2!!.setShowSelectNum(true)
            // Unlike the first popup, missing keys reset to their defaults, and the label is
            // refreshed for any non-empty map.
            selectOptionWindow2!!.setOnSelectListener {
                selectOptions2 = it
                if (it.size > 0) {
                    if (it.get("dataSource") != null && it.get("dataSource")!!.size > 0) {
                        dataSource = it.get("dataSource")!!.get(0).toInt()
                    } else {
                        dataSource = 0
                    }
                    if (it.get("confirmStatus") != null && it.get("confirmStatus")!!.size > 0) {
                        confirmStatus = it.get("confirmStatus")!!.get(0).toInt()
                    } else {
                        confirmStatus = 10
                    }
                    // For example, {"confirmStatus":["1"]} gives dataSource 0, confirmStatus 1 and
                    // item 0's title.
                    findViewById<TextView>(R.id.tvFilterOption).text = (initFilterList().get(0).items.get(dataSource) as SelectTagItem).title
                } else {
                    findViewById<TextView>(R.id.tvFilterOption).text = (initFilterList().get(0).items.get(0) as SelectTagItem).title
                    findViewById<TextView>(R.id.tvFilterOption).isSelected = true
                    dataSource = 0
                    confirmStatus = 10
                }
                // Carries both values, so listeners receive the full filter state in one event.
                EventBus.getDefault().post(UpdateConfirmStatusEvent(confirmStatus, dataSource))
            }
        }
        // Anchoring and showing run on every open, whether the popup was just created or reused.
        selectOptionWindow2?.setAnchorView(findViewById(R.id.flFilterOption))
        selectOptionWindow2?.show(findViewById(R.id.flFilterOption), 0, 0);
    }

}
