/*
 * Searches projects by keyword in pages of 6 and fetches share data for a project. A new search
 * calls cancelAll and restarts pageNo at 1, and each non-empty page advances it. A page shorter
 * than SIZE marks the end of the results, and the total from pageInfo is passed along with the
 * items. Failures always show a toast and are then reported either as a first-load error or as a
 * load-more error.
 */
package com.qualenor.main.logic.home

import androidx.fragment.app.FragmentActivity

import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity

class SearchProjectPresenter : ISearchProjectContract.Presenter() {
    /**
     * Page size for search, 6 here and not 10 as in ProjectListPresenter.
     */
    val SIZE = 6

    /**
     * 搜索楼盘
     * isNew true 加载首页
     */
    override fun searchProjectList(branchId: Long, key: String, isNew: Boolean) {
        if (isNew) {
            cancelAll()
            pageNo = 1
        }
        addNewFlowable(mModel.searchProjectList(branchId, key, pageNo, SIZE), object : IRequestResult<PageResultOutput<ProjectListEntity>?> {
            override fun onSuccess(result: PageResultOutput<ProjectListEntity>?) {
                val items = result?.pageData
                if (CollectionUtils.isEmpty(items)) {
                    if (isNew) {
                        mView.emptyProjectList()
                    } else {
                        mView.showProjectListComplete()
                    }
                } else {
                    // pageInfo.total is passed so the view can show the hit count; -1 stands in
                    // when pageInfo or total is missing.
                    mView.showProjectList(items, isNew, result!!.pageInfo?.total
                            ?: -1)
                    if (items!!.size < SIZE) {
                        mView.showProjectListComplete()
                    }
                    // pageNo only moves after a non-empty page, so a failed load-more asks for the
                    // same page again.
                    pageNo++
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                // A toast is shown for every failure, before the split between first-load and
                // load-more handling.
                mView.showToast(rspMsg)
                if (isNew) {
                    mView.onFail(rspCode, rspMsg)
                } else {
                    mView.showProjectListFail()
                }
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    /**************************************************************************************************************************
     * 分享相关
     **************************************************************************************************************************/
    fun queryShareInfoByAct(activity: FragmentActivity, projectId: Int, map: Map<String, Any>) {
        mView.showProgressMsg("正在获取推广信息...")

        addNewFlowable(mModel.queryShareInfo(projectId, map), object : IRequestResult<SharePreView> {
            override fun onSuccess(result: SharePreView?) {
                // Only a null result is handled here, turned into a toast through onFail with code
                // -1.
                if (result == null) {
                    onFail(-1, "获取分享数据失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }

        })
    }
}
