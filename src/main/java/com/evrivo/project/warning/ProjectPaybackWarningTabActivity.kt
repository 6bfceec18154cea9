/*
 * Hosts the payback alert order list of one project in a single fragment and opens the order
 * search from the title bar. ARouter fills the three @JvmField fields from the route's extras.
 * initViews copies them into the fragment's arguments under the same keys, and the search route
 * receives projectId and from.
 */
package com.evrivo.project.warning

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.quavanor.mobile.base.BaseTitleBarActivity

/**
 * 楼盘回款预警: the payback alert summary and orders of one project; the title bar opens the order
 * search.
 */
@Route(path = "/project/page/project_payback_warning")
class ProjectPaybackWarningTabActivity : BaseTitleBarActivity() {

    @JvmField
    @Autowired(name = "projectId")
    var mProjectId = 0L

    @JvmField
    @Autowired(name = "type")
    var mFactoringFlag = 0

    @JvmField
    @Autowired(name = "from")
    var mFromFlag = 0

    override fun getViewById() = R.layout.pro_activity_project_payback_warning

    override fun initViews() {
        super.initViews()
        mTitleBar?.setTitleText("回款预警")
        mTitleBar?.setRightText("搜索")
        // After a recreation the fragment manager restores the fragment already in flContainer, so
        // a new one is made only when none is there, and two lists never stack.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            val fragment = PaybackWarningOrderListTabFragment()
            fragment.arguments = Bundle().apply {
                putLong("projectId", mProjectId)
                putInt("type", mFactoringFlag)
                putInt("from", mFromFlag)
            }
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
        }
    }

    /**
     * The search page receives only projectId and from; type is not passed on.
     */
    override fun onClickRightTv() {
        ARouter.getInstance().build("/project/page/search_payback_warning_order")
                .withLong("projectId", mProjectId)
                .withInt("from", mFromFlag)
                .navigation(this)
    }
}
