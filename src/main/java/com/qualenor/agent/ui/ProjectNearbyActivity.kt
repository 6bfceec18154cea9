/*
 * Shows the stores around one project, filtered by ProjectFilterLayout, with the project's details
 * in a header and a picker for switching between authorised projects. When the extras carry no
 * project id, the presenter first looks up a nearby project for the city. Otherwise the passed
 * project goes straight to showNearByProject, which fills the header and starts the store refresh.
 * Store pages come from getAgentMapStoreData; filterMap and mProjectInfo are shared state read by
 * every request, so both are updated before each reload.
 */
package com.qualenor.agent.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.qualenor.agent.R
import com.qualenor.agent.adapter.NearByShopListAdapter
import com.qualenor.agent.entity.AgentStoreResp
import com.qualenor.agent.entity.ProjectResp
import com.qualenor.agent.logic.INearbyShopListContract
import com.qualenor.agent.logic.NearbyShopListPresenter
import com.qualenor.agent.logic.ShopModel
import com.qualenor.agent.widget.ProjectFilterLayout
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.elroro.hydrofoil.Hydrofoil

class ProjectNearbyActivity : BaseSmartRefreshActivity<NearbyShopListPresenter, ShopModel>(), INearbyShopListContract.View {
    private val filterMap: HashMap<String, Int> = HashMap<String, Int>()
    private lateinit var mProjectInfo: ProjectResp
    private var mCityId: Long = 0

    companion object {
        /**
         * Navigation goes through Hydrofoil to a Flutter route, and a null project or null id is
         * sent as projectId 0.
         */
        fun toHere(activity: Activity, project: ProjectResp?, cityId: Long) {
            Hydrofoil.getInstance().open(activity, "flutter://zqb_merchant_map_buildingsAround",mapOf("projectId" to (project?.projectId?:0L),"cityId" to cityId ))
        }

    }

    override fun getViewById(): Int = R.layout.activity_project_nearby

    override fun initExtras() {
        super.initExtras()
        // Missing extras default to an empty ProjectResp and a city id of 0.
        mProjectInfo = getExtras("house", ProjectResp()) as ProjectResp
        mCityId = getExtras("id", 0L) as Long
    }

    override fun initViews() {
        super.initViews()
        // The filter map is seeded with the layout's initial selection, so the first request uses
        // the same filters the user sees.
        filterMap.putAll(findViewById<ProjectFilterLayout>(R.id.filterLayout).selectMap)
        // No project passed in: look up the nearby project first
        if ((mProjectInfo.projectId?:0L) == 0L) {
            // The helper's retry action repeats the nearby-project lookup. showNoProject puts the
            // helper into its error state, and showNearByProject hides it.
            mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.page_loading, Runnable {
                mLoadingHelper?.showLoading()
                mPresenter?.getNearByProject(mCityId)
            })
            mPresenter?.getNearByProject(mCityId)
            mLoadingHelper?.showLoading()
        }else{
            showNearByProject(mProjectInfo)
        }
        StatisticUtil.onEvent(applicationContext, "商户地图_楼盘周边_页面进入")
        mTitleBar.setTitleText("楼盘周边")
        findViewById<ProjectFilterLayout>(R.id.filterLayout).setOnSelectListener(object : ProjectFilterLayout.OnSelectListener {
            override fun onSelect(result: HashMap<String, Int>) {

                // The listener copies selectMap again instead of using result. It then passes
                // dayType to the adapter, using 2 when absent, and picks a tip label for codes 1
                // to 3 (empty otherwise) before reloading from the first page.
                filterMap.clear()
                filterMap.putAll(findViewById<ProjectFilterLayout>(R.id.filterLayout).selectMap)
                (mBaseQuickAdapter as NearByShopListAdapter).dayType = filterMap["dayType"]?:2
                val dayText = when(filterMap["dayType"]){
                    1->"近7天"
                    2->"近30天"
                    3->"近90天"
                    else->""
                }
                findViewById<TextView>(R.id.tvStoreTip).text = "商户${dayText}报备、带看、成交数据来源于示例平台"
                showLoading()
                onRefresh()
            }
        })
        findViewById<TextView>(R.id.tvProectName).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mPresenter.getAuthProjects(mCityId)
            }
        })
        mRecyclerView.addItemDecoration(LineItemDecoration(activity!!, 15f))
    }

    override fun finishLoading() {
        mBaseQuickAdapter.loadMoreEnd()
    }

    override fun showEmpty() {
        showEmptyView("暂无数据哦～")
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> = NearByShopListAdapter()

    /**
     * onRefresh skips the superclass call and always asks for the first page (true). loadMore asks
     * for the next page with the same city, project and filters.
     */
    override fun onRefresh() {
        mPresenter.getAgentMapStoreData(mCityId,mProjectInfo, filterMap, true)
    }

    override fun loadMore() {
        mPresenter.getAgentMapStoreData(mCityId,mProjectInfo, filterMap, false)
    }

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }

    /**
     * The adapter receives the current project id on every page. true replaces the list and false
     * appends to it.
     */
    override fun showStoreList(storeResps: MutableList<AgentStoreResp>, isNew: Boolean) {
        (mBaseQuickAdapter as? NearByShopListAdapter)?.projectId = mProjectInfo.projectId
        if (isNew) {
            mBaseQuickAdapter.setNewData(storeResps)
        }else{
            (mBaseQuickAdapter as NearByShopListAdapter).addData(storeResps)
        }
    }

    /**
     * Ids go to the popup as Int and are compared after toLong on selection. When no project
     * matches, mProjectInfo stays as it was, but the header and list still reload.
     */
    override fun showProjectList(projectResps: List<ProjectResp>) {
        var builder = ChooseItemPopWindow.Builder(activity!!)
            .setKeyValues(projectResps.map { KeyValue(it.projectName, it.projectId.toInt()) })
            .setSelectValue(mProjectInfo.projectId.toInt())
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    var newProject = projectResps.firstOrNull { it.projectId == keyValue.value.toLong() }
                    mProjectInfo = newProject ?: mProjectInfo
                    showNearByProject(mProjectInfo)
                    findViewById<TextView>(R.id.tvProectName).text = keyValue.key
                }
            }).build()
        builder.show(findViewById(R.id.tvProectName), 0, 0)
    }


    /**
     * Every project switch ends here. Header fields fall back to "--" when null, the project is
     * stored for later requests, the loading page is hidden and the store list reloads from the
     * first page.
     */
    override fun showNearByProject(resp: ProjectResp) {
        findViewById<TextView>(R.id.tvProectName).text = resp.projectName?: "--"
        findViewById<TextView>(R.id.tvManagerName).text = resp.marketingDirector?: "--"
        findViewById<TextView>(R.id.tvAddr).text = resp.address?: "--"
        mProjectInfo = resp
        mLoadingHelper?.hide()
        showLoading()
        onRefresh()
    }

    override fun showNoProject(msg: String) {
        mLoadingHelper?.showLaderr(msg)
    }

    /**
     * Returns false because the first store request is started from showNearByProject once a
     * project is known.
     */
    override fun isAutoLoading(): Boolean {
        return false
    }


}
