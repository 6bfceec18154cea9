/*
 * Loads pages of cash coupons for a project and reports whether the project's award resource is
 * assigned. getCouponListByPage keeps a page cursor in the inherited pageNo. A refresh resets it
 * to 1, and each successful response advances it, so the next non-refresh call asks for the
 * following page.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.projo.DealCouponInfoResp
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse

import java.util.HashMap

class CashCouponOpenPresenter : ICashCouponOpenContract.Presenter() {

    override fun getCouponListByPage(projectId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = HashMap<String, String>()
        map["projectId"] = "" + projectId
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "10"
        addNewFlowable(mModel.getCashCouponList(projectId, map), object : IRequestResult<PageBusinessResultOutput<DealCouponInfoResp>> {
            override fun onSuccess(result: PageBusinessResultOutput<DealCouponInfoResp>) {
                mView?.success(result, isRefresh)
                // The cursor advances only after success, so a failed load-more asks for the same
                // page again. For example, a refresh requests page 1 and leaves pageNo at 2.
                pageNo++
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // A failed refresh reaches the view's failure handler, while a failed next-page
                // load only shows the message as a toast.
                if (isRefresh) {
                    mView?.onFail(rspCode, rspMsg)
                } else {
                    mView?.showToast(rspMsg)
                }
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun queryProjectResource(projectId: Long) {
        addNewFlowable(mModel.queryProjectResource(projectId), object : IRequestResult<List<UserDirectResourceResponse>> {
            override fun onSuccess(result: List<UserDirectResourceResponse>?) {
                // Only the first entry is read. A null list, an empty list or a null assigned flag
                // all count as not assigned.
                val isAwardAssigned = result?.firstOrNull()?.assigned ?: false
                mView.isAwardAssigned(isAwardAssigned)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.isAwardAssigned(false)
            }

            override fun onComplete() {
            }
        })
    }
}
