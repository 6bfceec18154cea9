/*
 * Shows one project's rules in three tabs, all hosted by PlanDetailFragment and told apart by a
 * tabType of 1, 2 or 5. projectId comes from the intent, or else from the default project, and the
 * activity calls finish if neither supplies one. initViews attaches a PlanPresenter and queries
 * that project's rule. The tabs are built through super.initTab only after the query succeeds.
 * Choosing another project in the popup updates projectId and the shown name, then queries again.
 */
package com.evrivo.project.plan.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.plan.bean.AppProjectRuleDto
import com.evrivo.project.plan.logic.IPlanContract
import com.evrivo.project.plan.logic.PlanModel
import com.evrivo.project.plan.logic.PlanPresenter
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.base.BaseTabActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.utils.isVisible
import kotlinx.android.synthetic.main.activity_plan_detail.*
import kotlin.jvm.JvmField

/**
 * 规则详情页
 */
@Route(path = "/project/page/plan_detail")
class PlanDetailActivity : BaseTabActivity(), IPlanContract.View {
    /**
     * Empty override, so the base tab setup runs only where super.initTab is called directly, in
     * onSuccess.
     */
    override fun initTab() {
    }

    override fun onComplete(requestCode: Int) {
    }

    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0L
    var mPresenter: PlanPresenter? = null
    /**
     * Stays null until a rule query succeeds; each tab's bundle copies whatever value it holds
     * when the tabs are built.
     */
    var info: AppProjectRuleDto? = null

    private val projectHelper = ProjectHelper()

    override fun getViewById(): Int {
        return R.layout.activity_plan_detail
    }

    override fun getPageCode(): String? {
        return null
    }

    override fun initExtras() {
        //必须调用注入
        ARouter.getInstance().inject(this)
        // Injection must come before the zero checks, because it is what reads projectId from the
        // intent.
        super.initExtras()
        // For example, with no extra projectId is still 0, so the default project's id is used. If
        // there is no default project, the second check also sees 0.
        if (projectId == 0L) {
            projectId = projectHelper.getDefaultProject()?.projectId ?: 0L
        }
        if (projectId == 0L) {
            finish()
        }
    }

    override fun setSmartTabLayout() {
        // Keeps every tab page alive, which is all three pages with the tabs from generateTabs.
        viewPager.offscreenPageLimit = this.adapter.count
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)

        // The custom tab layout must contain tv_tab, because refreshTab looks that view up to set
        // bold text.
        viewPagerTab.setCustomTabView(R.layout.view_plan_tab_text, R.id.tv_tab)

        //绑定ViewPage
        viewPagerTab.setViewPager(viewPager)
        // Applies the bold state to the current tab right after binding, before any page change
        // fires.
        refreshTab()
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("确客规则")
        mPresenter = PlanPresenter()
        mPresenter!!.attachVM(this, PlanModel())
        // Uses the projectId resolved in initExtras; the answer arrives in onSuccess or onFail.
        mPresenter!!.queryProjectRule(projectId)
        // Falls back to "--" when the helper returns no name for this id.
        tvProjectName.text = projectHelper.getProjectNameById(projectId) ?: "--"
        llProject.setOnClickListener { showChooseProject() }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        refreshTab()
    }

    private fun refreshTab() {
        (0..this.adapter.count).forEach {
            // The safe call and safe cast skip any index that has no tab or whose tv_tab is not a
            // TextView.
            val tabTextView: TextView? = viewPagerTab.getTabAt(it)?.findViewById<View>(R.id.tv_tab) as? TextView
            tabTextView?.paint?.isFakeBoldText = currentPosition == it
        }
    }

    fun initStatusView(){
        hidePlanHead()
    }

    fun initDefaultView(){
        hidePlanHead()
    }

    fun hidePlanHead(){
        (viewPagerTab.layoutParams as LinearLayout.LayoutParams).setMargins(0,0,0,0)
        planDetailHead.isVisible(false)
    }

    override fun initViewsValue() {
        super.initViewsValue()
        initStatusView()
        initDefaultView()
    }

    override fun getViewPage(): ViewPager? {
        return viewPager
    }

    override fun generateTabs(): ArrayList<out FragmentPagerItem> =
        arrayListOf<FragmentPagerItem>().apply {
            // All three bundles carry the same projectId and info; only tabType and titleValue
            // differ between tabs.
            add(FragmentPagerItem("报备规则", PlanDetailFragment::class.java, Bundle().apply {
                putLong("projectId", projectId)
                putInt("tabType", 1)
                putSerializable("info", info)
                putString("titleValue", "报备规则")
            }))
            add(FragmentPagerItem("带看规则", PlanDetailFragment::class.java, Bundle().apply {
                putLong("projectId", projectId)
                putInt("tabType", 2)
                putSerializable("info", info)
                putString("titleValue", "带看规则")
            }))
            add(FragmentPagerItem("推广城市", PlanDetailFragment::class.java, Bundle().apply {
                putLong("projectId", projectId)
                putInt("tabType", 5)
                putSerializable("info", info)
                putString("titleValue", "推广城市")
            }))
        }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // Results for any other request code are ignored.
        if (requestCode == PlanPresenter.queryProjectRule) {
            // This request returns the project rule. The tabs are rebuilt only now, so
            // generateTabs sees the loaded info.
            info = result as AppProjectRuleDto
            super.initTab()
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        toShowToast(rspMsg)
    }

    private fun showChooseProject() {
        projectHelper.showChooseProjectPop(llProject, projectId, object : ChooseItemDialog.OnDialogItemClickListener {
            override fun onItemSelect(keyValue: KeyValue) {
                // The selected item's value holds the id as text, and toLong throws if that text
                // is not numeric.
                projectId = keyValue.value.toLong()
                tvProjectName.text = keyValue.key
                // The new result reaches onSuccess, which stores the new info and builds the tabs
                // again through super.initTab.
                mPresenter?.queryProjectRule(projectId)
            }
        })
    }
}
