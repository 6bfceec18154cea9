/*
 * Routed activity that reads projectId and projectName from its intent through ARouter injection.
 * It then adds a HouseBuildingRingListFragment built from those two values.
 */
package com.evrivo.project.husecircle.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.quavanor.mobile.base.BaseActivity
import kotlin.jvm.JvmField

@Route(path = "/project/page/house_circle")
class HouseBuildingRingListActivity : BaseActivity() {
    override fun getViewById(): Int = R.layout.pro_activity_list_container

    override fun initExtras() {
        // Injection runs before initViews, so the fragment gets the values from the intent rather
        // than the field defaults.
        ARouter.getInstance().inject(this)
        super.initExtras()
    }

    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    @JvmField
    @Autowired(name = "projectName")
    var projectName: String? = ""

    override fun initViews() {
        super.initViews()

        // A missing projectName extra arrives here as null, not as "".
        val fragment = HouseBuildingRingListFragment.toHere(projectId, projectName)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.content_container, fragment)
        beginTransaction.commitAllowingStateLoss()
    }
}
