/*
 * Shows the projects the user can choose from, fetched through PermissionModel on each refresh.
 * Tapping one opens the agent map route with the chosen ProjectCardDto and closes this screen. The
 * whole list arrives in one response, so loading ends with load-more turned off. An empty result
 * or a failure shows the empty view instead.
 */
package com.qualenor.agent.ui

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.qualenor.agent.adapter.ProjectAdapter
import com.qualenor.agent.logic.NearbyShopListPresenter
import com.qualenor.agent.logic.ShopModel
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.PermissionModel
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.entity.ProjectCardDto

class AuthProjectListActivity : BaseSmartRefreshActivity<NearbyShopListPresenter, ShopModel>() {
    private var isSelect: Boolean = false
    companion object {
        fun toHere(activity: Activity) {
            activity.startActivity(Intent(activity, AuthProjectListActivity::class.java))
        }
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("选择楼盘")
        mRecyclerView.addItemDecoration(LineItemDecoration(this,15f))
    }

    /**
     * Each refresh replaces the adapter data, and onComplete does nothing. finishLoading is
     * reached only on a non-empty success; every other outcome goes through showEmptyView.
     */
    override fun onRefresh() {
        super.onRefresh()
        PermissionModel().getProjectList(object:
            IRequestResult<List<ProjectCardDto>> {
            override fun onSuccess(result: List<ProjectCardDto>) {

                if (result.notEmpty()){
                    mBaseQuickAdapter.setNewData(result)
                    finishLoading()
                }else{
                    showEmptyView("暂无楼盘数据")
                }
            }

            override fun onFail(rspCode:Int, rspMsg: String?) {
                // A null message from the server falls back to a default failure text.
                showEmptyView(rspMsg?:"获取楼盘数据失败")
            }

            override fun onComplete() {

            }

        })
    }

    override fun onClickLeftTv() {
        super.onBackPressed()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*,*> = ProjectAdapter()

    private fun finishLoading(){
        onRefreshComplete()
        mBaseQuickAdapter.loadMoreEnd()
        canLoadMore(false)
    }

    /**
     * The empty check keeps getItem from being cast before any data has loaded. The item is passed
     * as a Serializable extra, and the list closes once navigation has started.
     */
    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)
        if (mBaseQuickAdapter.data.notEmpty()){
            val project = mBaseQuickAdapter.getItem(position) as ProjectCardDto
            ARouter.getInstance().build("/agent/page/agent_map")
                .withSerializable("project",project)
                .navigation(activity!!)
            isSelect = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }

}
