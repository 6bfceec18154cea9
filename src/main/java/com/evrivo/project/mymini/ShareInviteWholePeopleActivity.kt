/*
 * Hosts a two-tab invite screen whose pages are a poster invite and a face-to-face invite, both
 * built from the same argument Bundle. The router fills projectId in initViews before the base
 * class setup runs. The base class uses generateTabs to build the adapter, and setSmartTabLayout
 * then wires that adapter to the pager and the tab strip. initTabBackground gives the first tab a
 * left-rounded background, the last tab a right-rounded one and any middle tab a transparent one.
 */
package com.evrivo.project.mymini

import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.base.BaseTabActivity
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.widget.NoScrollViewPager

import kotlin.jvm.JvmField

/**
 * Description: 全民销售 邀请
 */
@Route(path = "/project/page/invite_whole_people")
class ShareInviteWholePeopleActivity : BaseTabActivity() {

    /**
     * Filled from the "projectId" route extra by ARouter.inject in initViews, so it stays 0 until
     * injection runs.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    var smartTabLayout: SmartTabLayout? = null
    var viewPager: NoScrollViewPager? = null

    var mHandler = Handler()

    /**
     * Passed to both tab fragments under the "type" key, so both pages see the same value, which
     * is 1 unless changed before generateTabs runs.
     */
    var type: Int = 1

    override fun getViewById(): Int {
        return R.layout.activity_share_invite_tab
    }

    override fun initViews() {
        // Injection must come before super.initViews so that the routed fields are set before the
        // base setup reads anything.
        ARouter.getInstance().inject(this)
        super.initViews()
    }

    override fun setSmartTabLayout() {
        viewPager = findViewById(R.id.viewpager)
        smartTabLayout = findViewById(R.id.viewPagerTab)
        // Setting the limit to the page count keeps every tab's fragment alive, so switching tabs
        // does not rebuild either page.
        viewPager!!.offscreenPageLimit = adapter.count
        viewPager!!.adapter = adapter
        smartTabLayout!!.setViewPager(viewPager)
        smartTabLayout!!.setOnTabClickListener({
        })
        setCurrentItem(0)
    }

    override fun getViewPage(): ViewPager? {
        return viewPager
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    fun initTabBackground() {
        for (i in 0 until adapter.count) {
            val tabView = smartTabLayout!!.getTabAt(i)
            val tabText = tabView.findViewById<TextView>(R.id.tv_tab)
            // The first tab is checked first, so if there were only one tab it would get the
            // left-rounded background.
            if (i == 0) {
                tabText.setBackgroundResource(R.drawable.cm_rect_blue_r4_left_selector)
            } else if (i == adapter.count - 1) {
                tabText.setBackgroundResource(R.drawable.cm_rect_blue_r4_right_selector)
            } else {
                tabText.setBackgroundResource(R.drawable.cm_rect_blue_transparent_selector)
            }
        }
    }

    override fun generateTabs(): ArrayList<out FragmentPagerItem>? {
        val tabs = ArrayList<FragmentPagerItem>()

        val args = Bundle()
        // Both FragmentPagerItem entries below receive this same Bundle instance.
        args.putInt("type", type)
        tabs.add(FragmentPagerItem("海报邀请", ShareInviteFragment::class.java, args))

        tabs.add(FragmentPagerItem("面对面邀请", ShareInviteFaceFragment::class.java, args))

        return tabs
    }
}
