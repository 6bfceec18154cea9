/*
 * Builds a tabbed pager of coupon lists for one project, with one CouponDealFragment page per
 * coupon status. initExtras reads couponType, projectId and tabInnerIndex from the arguments.
 * generateTabs then picks the status tabs from couponType, and iniFragmentPagerItem passes each
 * status to its page. setSmartTabLayout wires the pager and tab strip, and updateTab recolours the
 * titles whenever onPageSelected fires. onPageSelected also logs analytics or refreshes the page,
 * depending on couponType.
 */
package com.evrivo.project.sales_center.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.fragment.BaseTabFragment
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

import kotlinx.android.synthetic.main.fragment_coupon_deal_module.*

import java.util.ArrayList

class CouponDealModuleFragment : BaseTabFragment() {
    var projectId:Long = 0
    var couponType = 1
    /**
     * Index of the tab to open first. It is applied after the pager is set up, not during the
     * first updateTab call.
     */
    var tabInnerIndex: Int = 0
    /**
     * Assigned in initViews and used in initEvent, so initViews has to run first or the lateinit
     * read throws.
     */
    lateinit var ll_query_frame: LinearLayout

    override fun getViewById(): Int {
         return R.layout.fragment_coupon_deal_module
     }

    override fun setSmartTabLayout() {
        // The offscreen limit equals the page count, so every tab page stays alive and keeps its
        // state while the user switches tabs.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.addOnPageChangeListener(this)
        viewPager.adapter = adapter
        viewPagerTab.setViewPager(viewPager)
        updateTab(0)
        // The jump is posted, so it runs after the current message. By then the adapter and tab
        // strip are attached, and the first tab has already been highlighted.
        viewPager.post {
            setCurrentItem(tabInnerIndex)
        }
    }

    override fun getViewPage(): ViewPager {
         return    viewPager
     }

    /**
     * couponType 3 gives five tabs with numeric codes, and types 2 and 5 give the same seven tabs
     * with named codes. Any other value, including the default 1, gives three tabs. Each code
     * becomes that page's couponCodeType.
     */
    override fun generateTabs(): ArrayList<out FragmentPagerItem> {
        val list: ArrayList<FragmentPagerItem> = ArrayList()
        if (couponType == 3){
            list.add(iniFragmentPagerItem("1","已领券"))
            list.add(iniFragmentPagerItem("3","待兑换"))
            list.add(iniFragmentPagerItem("4","已兑换"))
            list.add(iniFragmentPagerItem("8","已拒绝"))
            list.add(iniFragmentPagerItem("5","已过期"))
        }else if (couponType == 2) {
            list.add(iniFragmentPagerItem("GAINED","已领取"))
            list.add(iniFragmentPagerItem("WAITING_PAYED","待兑换"))
            list.add(iniFragmentPagerItem("EXCHANGING","兑换中"))
            list.add(iniFragmentPagerItem("WAITING_CASHED","待提现"))
            list.add(iniFragmentPagerItem("PAYED","已提现"))
            list.add(iniFragmentPagerItem("REJECT_PAYED","已拒绝"))
            list.add(iniFragmentPagerItem("INVALID","已失效"))
        }
         else if (couponType == 5){
            list.add(iniFragmentPagerItem("GAINED","已领取"))
            list.add(iniFragmentPagerItem("WAITING_PAYED","待兑换"))
            list.add(iniFragmentPagerItem("EXCHANGING","兑换中"))
            list.add(iniFragmentPagerItem("WAITING_CASHED","待提现"))
            list.add(iniFragmentPagerItem("PAYED","已提现"))
            list.add(iniFragmentPagerItem("REJECT_PAYED","已拒绝"))
            list.add(iniFragmentPagerItem("INVALID","已失效"))
        }
        else {
            list.add(iniFragmentPagerItem("3","待兑换"))
            list.add(iniFragmentPagerItem("4","已兑换"))
            list.add(iniFragmentPagerItem("8","已拒绝"))
        }
        return list
     }

    /**
     * Puts couponType and projectId into the bundle at the moment each tab is created, so later
     * changes to these fields do not reach tabs that already exist.
     */
    private fun iniFragmentPagerItem(couponCodeType: String, title: String): FragmentPagerItem {
        val bundle = Bundle()
        bundle.putInt("couponType", couponType)
        bundle.putLong("projectId", projectId)
        bundle.putString("couponCodeType", couponCodeType)
        bundle.putInt("couponUI", 1)
        return FragmentPagerItem(title, CouponDealFragment::class.java, bundle)
    }

     override fun initExtras() {
         super.initExtras()
         // arguments!! throws if the fragment was created without arguments. Missing keys fall
         // back to type 1, project 0 and the first tab.
         couponType = arguments!!.getInt("couponType", 1)
         projectId = arguments!!.getLong("projectId", 0)
         tabInnerIndex = arguments!!.getInt("tabInnerIndex", 0)
     }

    override fun initViews() {
        super.initViews()
        this.ll_query_frame = findViewById(R.id.ll_query_frame) as LinearLayout
    }

    override fun initEvent() {
        super.initEvent()
        // The search entry always navigates with the current type and project. It logs an
        // analytics event only when couponType is 3.
        ll_query_frame.setOnClickListener {
            if (couponType == 3){
                StatisticUtil.onEventParams(activity, "分享券页_奖券兑换_搜索", "houseId", projectId.toString())
            }
            ARouter.getInstance().build("/project/sale_center/query_goupon").withInt("couponType", couponType).withLong("projectId", projectId).navigation()
        }
    }
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        updateTab(position)
        // For type 3, positions 0 to 3 each log their own event, and position 4 logs nothing.
        if (couponType == 3){
            when(position){
                0 -> {
                    StatisticUtil.onEventParams(activity, "分享券页_奖券兑换_已领券", "houseId", projectId.toString())
                }
                1 -> {
                    StatisticUtil.onEventParams(activity, "分享券页_奖券兑换_待兑换", "houseId", projectId.toString())
                }
                2 -> {
                    StatisticUtil.onEventParams(activity, "分享券页_奖券兑换_已兑换", "houseId", projectId.toString())
                }
                3 -> {
                    StatisticUtil.onEventParams(activity, "分享券页_奖券兑换_已拒绝", "houseId", projectId.toString())
                }
            }
            initMarginBottom(position==1)
        }else if (couponType == 2){
            val selectedFragment = getSpecificFragment(position) as CouponDealFragment
            selectedFragment.onRefresh()
        }
    }


    // Highlights the title of the selected tab and resets the others
    private fun updateTab(position: Int) {
        // The safe calls skip any index that has no child view or no tv_title. For example, with
        // position 2 of three tabs, index 2 gets white text on the main colour, and the others get
        // color_212121 text on color_f6f6f6.
        for (index in 0..viewPagerTab.tabStrip.childCount) {
            val textView = viewPagerTab.tabStrip.getChildAt(index)
                ?.findViewById<TextView>(R.id.tv_title)
            textView?.setTextColor(
                ContextCompat.getColor(
                    MyContext.get(),
                    if (position == index) R.color.white else R.color.color_212121
                )
            )
            textView?.let {
                CustomizeStyleUtils.settingStyleTansalte(
                    it,
                    "ff",
                    4.0f,
                    4.0f,
                    4.0f,
                    4.0f,
                    0,
                    0.0f,
                    if (position == index) CustomizeStyleUtils.getDevelopSettingMainColor() else ContextCompat.getColor(
                        MyContext.get(),
                        R.color.color_f6f6f6
                    ),
                    4.0f,
                    false,
                    0
                )

            }
        }
    }


    /**
     * Called only from the type-3 branch of onPageSelected, with true only when the second tab is
     * selected.
     */
    private fun initMarginBottom(showBtn: Boolean){
    }
}
