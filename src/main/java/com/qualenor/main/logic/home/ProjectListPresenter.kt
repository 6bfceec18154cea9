/*
 * Loads paged project lists for a view and opens a share poster page. Both list methods share the
 * pageNo counter from the presenter base. A fresh load resets it, each non-empty page advances it
 * by one, and a page shorter than SIZE tells the view that no more items exist. Each request goes
 * through addNewFlowable with a callback that reports empty, complete, failed and finished states
 * to mView. The share method shows a progress message, fetches share data and then navigates with
 * ARouter to the poster route, passing fields of the result as extras.
 */
package com.qualenor.main.logic.home

import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity
import com.prinonia.mobile.epc.utils.LogUtils

class ProjectListPresenter : IProjectListContract.Presenter() {
    companion object {
        /**
         * Page size requested from the server; a returned page with fewer items is treated as the
         * last one.
         */
        const val SIZE = 10
    }

    /**
     * 获取在售楼盘列表
     * isNew true 加载首页数据，false 加载更多数据
     */
    override fun getProjectList(branchId: Long, status: Int, paramMap: Map<String, String>?, isNew: Boolean) {
        // A fresh load restarts this endpoint at page 0; a load-more continues from whatever
        // pageNo the last successful page left, so it must follow a fresh load of the same method
        // because getPMProjectList moves the same counter.
        if (isNew) {
            pageNo = 0
        }
        // A null paramMap becomes an empty map, and entries whose value fails notEmpty are dropped
        // before the request, e.g. {"area": "", "type": "1"} sends only type.
        addNewFlowable(mModel?.getProjectList(branchId, status, (paramMap ?: HashMap()).filter { it.value.notEmpty() }, pageNo, SIZE), (object : IRequestResult<PageResultOutput<ProjectDetailOutput>> {
            override fun onSuccess(result: PageResultOutput<ProjectDetailOutput>?) {
                val items = result?.pageData
                // No items on a fresh load means the view shows its empty state; no items on a
                // load-more means the list has simply reached its end.
                if (CollectionUtils.isEmpty(items)) {
                    if (isNew) {
                        mView.emptyProjectList()
                    } else {
                        mView.showProjectListComplete()
                    }
                } else {
                    mView.showProjectList(items, isNew)
                    // With SIZE 10, a page of 10 items keeps loading more enabled, while a page of
                    // 4 items marks the list complete.
                    if (items!!.size < SIZE) {
                        mView.showProjectListComplete()
                    }
                    // pageNo advances only after a non-empty page, so a failed or empty load-more
                    // asks for the same page again next time.
                    pageNo++
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                // A failed first load goes to the view's general onFail, while a failed load-more
                // only goes to showProjectListFail, so the view can tell these two errors apart.
                if (isNew) {
                    mView.onFail(rspCode, rspMsg)
                } else {
                    mView.showProjectListFail()
                }
            }

            override fun onComplete() {
                mView.onComplete()
            }
        }))
    }

    /**
     * 获取在售楼盘列表
     * isNew true 加载首页数据，false 加载更多数据
     */
    override fun getPMProjectList(branchId: Long, status: Int, paramMap: Map<String, String>?, isNew: Boolean) {
        // This endpoint numbers pages from 1, unlike getProjectList, which starts at 0, although
        // both use the same pageNo field.
        if (isNew) {
            /**
             * page no 从 1 开始
             */
            pageNo = 1
        }
        addNewFlowable(mModel?.getPMProjectList(branchId, status, (paramMap ?: HashMap()).filter { it.value.notEmpty() }, pageNo, SIZE), (object : IRequestResult<PageResultOutput<ProjectListEntity>> {
            override fun onSuccess(result: PageResultOutput<ProjectListEntity>?) {
                val items = result?.pageData
                if (CollectionUtils.isEmpty(items)) {
                    if (isNew) {
                        mView.emptyProjectList()
                    } else {
                        mView.showProjectListComplete()
                    }
                } else {
                    // Same paging rules as getProjectList, but items are ProjectListEntity and go
                    // to showPMProjectList.
                    mView.showPMProjectList(items, isNew)
                    if (items!!.size < SIZE) {
                        mView.showProjectListComplete()
                    }
                    pageNo++
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                if (isNew) {
                    mView.onFail(rspCode, rspMsg)
                } else {
                    mView.showProjectListFail()
                }
            }

            override fun onComplete() {
                mView.onComplete()
            }
        }))
    }

    /**************************************************************************************************************************
     * 分享相关
     **************************************************************************************************************************/
    fun queryShareInfoByAct(projectId: Int, map: Map<String, Any>) {
        // The progress message is shown before the request and closed in onComplete.
        mView.showProgressMsg("正在获取分享数据...")

        addNewFlowable(mModel.queryShareInfo(projectId, map), object : IRequestResult<SharePreView> {
            override fun onSuccess(result: SharePreView?) {
                if (result != null) {
                    try {
                        // Maps the share data to extras for the poster route. The titles,
                        // descriptions and template lists come from StringUtils helpers applied to
                        // the result, and shareFromPage is a fixed label.
                        ARouter.getInstance().build("/project/page/project_poster")
                                .withLong("projectId", result.projectId)
                                .withString("shareUrl", result.estateDetailUrlH5)
                                .withString("wxAppId", result.wxAppId)
                                .withString("wxAppPath", result.wxAppPath)
                                .withInt("miniprogramType", result.miniprogramType)
                                .withString("wxWebpageUrl", result.webpageUrl)
                                .withString("wxCircleTitle", StringUtils.getShareProjectTitle(result))
                                .withString("wxCircleDescription", result.recommendReason)
                                .withString("wxMiniProgramTitle", result.shareText)
                                .withString("wxMiniProgramDescription", StringUtils.getShareProjectMiniProgramTitle(result))
                                .withString("wxShareImgUrl", result.shareImgUrl)
                                .withString("shareUserName", result.userName)
                                .withString("shareUserTel", result.userTel)
                                .withString("templateList", StringUtils.getPosterTemplateList(result.templates, 0))
                                .withString("templateTypeList", StringUtils.getShareTemplateTypeList(result))
                                .withString("shareFromPage", "楼盘运营页_推广楼盘")
                                .navigation()
                    } catch (e: Exception) {
                        // Any exception thrown while building or navigating is logged and not
                        // passed on, so the callback returns normally.
                        LogUtils.logException(e)
                    }

                } else {
                    // A null result goes through onFail with code -1, so the user gets the same
                    // toast as for a server error.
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
