/*
 * Runs the template, invite-card, face-to-face invitation, store search and project menu requests
 * for the inherited view. Each method builds its arguments, passes the inherited model's request
 * to addNewFlowable with an IRequestResult callback, and hands a successful result to a matching
 * view method. Most methods show a progress message before the request and close it in onComplete
 * or onFail. On failure a toast is shown, and for the template and menu loads the host Activity,
 * taken by casting the view's myContext, is finished.
 */
package com.evrivo.project.mymini.logic

import android.app.Activity
import com.evrivo.project.entity.ProjectMenuInfo
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.entity.StoreSummaryResponse
import com.quavanor.mobile.iface.IRequestResult
import com.prinonia.mobile.epc.utils.StringUtils

class TemplatePresent : ITemplateContract.Presenter() {
    /**
     * isShow only decides whether the progress message appears; onComplete closes it either way.
     */
    override fun queryTemplates(projectId: Long, isShow: Boolean) {
        if (isShow) mView.showProgressMsg("正在加载...")

        addNewFlowable(mModel.queryTemplates(projectId), object : IRequestResult<ProjectShareEntity> {
            override fun onSuccess(result: ProjectShareEntity) {
                mView?.run {
                    queryTemplates(result)
                }
            }

            // A failed load shows the server message and also finishes the host Activity.
            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.run { showToast(rspMsg) }
                (mView.myContext as Activity).finish()
            }

            // Forwards completion to the view first, then closes the progress message.
            override fun onComplete() {
                mView?.run { onComplete() }
                mView.closeProgressMsg()
            }
        })
    }

    /**
     * Always shows the progress message and returns the result through the view's
     * queryTocTemplates callback; only onFail closes the message here.
     */
    fun queryTocTemplates(projectId: Long) {
        mView.showProgressMsg("正在加载...")

        addNewFlowable(mModel.queryTocTemplates(projectId), object : IRequestResult<ProjectShareEntity> {
            override fun onSuccess(result: ProjectShareEntity) {
                mView?.run {
                    queryTocTemplates(result)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.closeProgressMsg()
                mView?.run { showToast(rspMsg) }
                (mView.myContext as Activity).finish()
            }

            override fun onComplete() {}
        })
    }

    /**
     * 拉取邀请卡片信息
     */
    fun queryInviteTemplates(projectId: Long, type: Int) {
        // Both values are sent as strings, e.g. projectId 12 and type 1 give
        // {"projectId":"12","type":"1"}.
        val params = HashMap<String, String>()
        params["projectId"] = "$projectId"
        params["type"] = "$type"

        mView.showProgressMsg("正在加载...")
        addNewFlowable(mModel.queryInviteTemplates(params), object : IRequestResult<ProjectShareEntity> {
            override fun onSuccess(result: ProjectShareEntity) {
                mView?.run {
                    // Invite cards arrive as ProjectShareEntity and go through the same view
                    // callback as queryTocTemplates.
                    queryTocTemplates(result)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.run { showToast(rspMsg) }
                (mView.myContext as Activity).finish()
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })

    }

    /**
     * 拉取面对面邀请
     */
    fun getFace2FaceInvitation(storeId: Long?, projectId: Long?, type: Int) {
        // Null ids are left out of the map, e.g. storeId null, projectId 5, type 2 give
        // {"projectId":"5","type":"2"}; this request shows no progress message and does not close
        // the Activity on failure.
        val params = hashMapOf<String, String>()
        if (storeId != null) {
            params["storeId"] = "$storeId"
        }
        if (projectId != null) {
            params["projectId"] = "$projectId"
        }
        params["type"] = "$type"

        addNewFlowable(mModel.getFace2FaceInvitation(params), object : IRequestResult<ProjectShareEntity> {
            override fun onSuccess(result: ProjectShareEntity) {
                mView?.run { queryTocTemplates(result) }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.run { showToast(rspMsg) }
            }

            override fun onComplete() {}
        })
    }

    /**
     * 按关键字获取门店列表
     */
    fun getStoreByKeyword(projectId: Long, pageNo: Int, keyword: String?) {
        // The keyword is sent only when StringUtils.isNull rejects it as empty; the page size is
        // fixed at 20 and pageNo is passed through unchanged.
        val params = HashMap<String, String>()
        if (!StringUtils.isNull(keyword)) {
            params["keyword"] = keyword!!
        }
        params["pageSize"] = "20"
        params["pageNo"] = "$pageNo"

        addNewFlowable(mModel.getStoreByKeyword(projectId, params), object : IRequestResult<StoreSummaryResponse> {
            override fun onSuccess(result: StoreSummaryResponse) {
                mView?.run { getStoreByKeyword(result) }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.run { showToast(rspMsg) }
            }

            // Completion is forwarded to the view whether the page loaded or failed.
            override fun onComplete() {
                mView?.run {
                    onComplete()
                }
            }
        })
    }

    /**
     * 获取菜单列表
     */
    fun getProjectMenu(projectId: Long) {
        // A failed menu load finishes the Activity, the same as the template loads.
        mView.showProgressMsg("正在加载...")

        addNewFlowable(mModel.getProjectMenu(projectId), object : IRequestResult<ProjectMenuInfo> {
            override fun onSuccess(result: ProjectMenuInfo) {
                mView?.run { getProjectMenu(result) }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.run { showToast(rspMsg) }
                (mView.myContext as Activity).finish()
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }
}
