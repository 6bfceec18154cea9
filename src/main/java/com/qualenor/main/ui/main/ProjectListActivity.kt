/*
 * Shows a tabbed screen of project lists, where each of three tabs hosts a
 * FilterProjectListFragment whose arguments carry a status code, a showOpt flag and the branch
 * read from the launching intent. The branch is read in initExtras, the tabs are built by
 * generateTabs through getBundleByStatus, and setSmartTabLayout binds them to the ViewPager and
 * tab strip. The search icon in the title bar opens SearchProjectActivity for a result, and a
 * House sent back opens the project detail route. Tab changes and search clicks are reported
 * through onEvent and StatisticUtil.
 */
package com.qualenor.main.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qualenor.main.R
import com.qualenor.main.ui.home.FilterProjectListFragment
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseTabActivity
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.nh.ddxf.option.output.user.OrgModel
import com.quavanor.nh.ddxf.pojo.house.House
import kotlinx.android.synthetic.main.main_activity_project_list.*

@Route(path = "/common/page/project_list_status")
class ProjectListActivity : BaseTabActivity() {

    companion object {
        /**
         * Tags the search launch so that onActivityResult handles only results coming from that
         * search screen.
         */
        private const val REQUEST_CODE = 34
    }

    private var mChooseSortDialog: ChooseItemPopWindow? = null

    // Declared lateinit, so getBundleByStatus throws UninitializedPropertyAccessException if tabs
    // are generated before initExtras assigns it.
    private lateinit var mBranch: OrgModel

    override fun getViewById(): Int {
        return R.layout.main_activity_project_list
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("")
        mTitleBar.setRightIcon(R.string.icon_search)
        mTitleBar.showBottomLine(false)
        StatisticUtil.onEvent(getActivity(), "楼盘运营页")
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        onEvent("list_search")
        SearchProjectActivity.toHere(getActivity(), OrgModel(), true, REQUEST_CODE)
        StatisticUtil.onEvent(getActivity(), "楼盘运营页_搜索点击")
    }

    override fun getTabLayout(): SmartTabLayout {
        return findViewById(R.id.viewPagerTab)
    }

    override fun initExtras() {
        super.initExtras()
        // Falls back to an empty OrgModel when the intent has no branch extra, so mBranch is
        // always set once this has run.
        mBranch = getExtras("branch", OrgModel())
    }

    override fun setSmartTabLayout() {
        // Setting the limit to the page count keeps all three fragments alive, so switching tabs
        // does not reload their lists.
        viewPage.offscreenPageLimit = adapter.count
        viewPage.addOnPageChangeListener(this)
        viewPage.adapter = adapter
        viewPagerTab.setCustomTabView(R.layout.common_layout_list_tab, R.id.tv_tab, 14F)
        viewPagerTab.setViewPager(viewPage)
    }

    override fun getViewPage(): ViewPager {
        return findViewById(R.id.viewPager)
    }

    override fun generateTabs(): ArrayList<FragmentPagerItem> {
        // Tab order maps to status codes 1, 2, 0, so position 0 is status 1, position 1 is status
        // 2 and position 2 is status 0.
        return arrayListOf(
                FragmentPagerItem(
                        "在线",
                        FilterProjectListFragment::class.java,
                        getBundleByStatus(1)),
                FragmentPagerItem(
                        "已下线",
                        FilterProjectListFragment::class.java,
                        getBundleByStatus(2)),

                FragmentPagerItem(
                        "未上线",
                        FilterProjectListFragment::class.java,
                        getBundleByStatus(0))
        )
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        when (position) {
            0 -> {
                onEvent("list_online")
                StatisticUtil.onEventParams(getActivity(), "楼盘运营页_在线状态筛选", "onlineStatus", "1")
            }
            1 -> {
                onEvent("list_nostart")
                StatisticUtil.onEventParams(getActivity(), "楼盘运营页_在线状态筛选", "onlineStatus", "0")
            }
            2 -> {
                onEvent("list_offline")
                StatisticUtil.onEventParams(getActivity(), "楼盘运营页_在线状态筛选", "onlineStatus", "2")
            }
            else -> {
            }
        }

        mChooseSortDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass. A missing intent, a cancelled search or another request code
        // is ignored.
        if (requestCode == REQUEST_CODE && resultCode == SearchProjectActivity.RESULT_HOUSE && data != null) {
            // The !! throws if the result intent has no extras bundle, even when data itself is
            // non-null.
            val house = data.extras!!.getSerializable("house")
            // The type check makes sure only a real House is passed on, and any other serializable
            // value is ignored.
            if(house is House){
                ARouter.getInstance()
                        .build("/project/page/project_detail")
                        .withSerializable("house", house)
                        .navigation(this)
            }
        }
    }

    // Each call returns a new Bundle, so the tabs do not share argument objects. They do all
    // reference the same mBranch instance.
    private fun getBundleByStatus(status: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("status", status)
        bundle.putBoolean("showOpt", true)
        bundle.putSerializable("branch", mBranch)
        return bundle
    }
}
