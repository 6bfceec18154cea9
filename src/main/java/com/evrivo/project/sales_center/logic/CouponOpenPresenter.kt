/*
 * Presents coupon campaigns for a project. It loads paged coupon lists and deal coupon lists,
 * switches a coupon on or off, opens the poster page with share data, and checks the project's
 * award resource. Paged loading uses the inherited pageNo cursor, which is reset to 1 on refresh
 * and advanced after each successful page. Requests go through addNewFlowable with callbacks that
 * forward to mView. queryShareInfoByAct also navigates with ARouter to the poster route once share
 * data arrives.
 */
package com.evrivo.project.sales_center.logic

import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.entity.projo.CouponInfoResp
import com.evrivo.project.entity.projo.CouponStatusReq
import com.evrivo.project.entity.projo.DealCouponInfo
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse
import com.prinonia.mobile.epc.utils.LogUtils

import java.util.HashMap

class CouponOpenPresenter : ICouponOpenContract.Presenter() {

    override fun getCouponListByPage(couponType: Int, projectId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = HashMap<String?, String?>()
        map["projectId"] = "" + projectId
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "10"
        // Coupon type 3 reads from the share coupon list and every other type reads from the
        // general paged list. Both return the same page type, so one callback serves both.
        val fl =
                if (couponType == 3) {
                    mModel.getShareCouponList(projectId, map)
                } else {
                    mModel.getCouponListByPage(projectId, map)
                }
        addNewFlowable(fl, object : IRequestResult<PageBusinessResultOutput<CouponInfoResp>> {
            override fun onSuccess(result: PageBusinessResultOutput<CouponInfoResp>) {
                mView?.success(result, isRefresh)
                // The cursor advances only after success. For example, a refresh loads page 1 and
                // leaves pageNo at 2 for the next load.
                pageNo ++
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // Every failure shows a toast. Only a refresh failure also reaches onFail, and
                // pageNo stays unchanged, so a failed next-page load asks for the same page when
                // called again.
                mView?.showToast(rspMsg)
                if (isRefresh) {
                    mView?.onFail(rspCode, rspMsg)
                }
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun getDealCouponList(map: HashMap<String?, String?>) {
        addNewFlowable(mModel.getDealCouponList(map), object : IRequestResult<PageBusinessResultOutput<DealCouponInfo>> {
            override fun onSuccess(result: PageBusinessResultOutput<DealCouponInfo>) {
                mView?.onDealCouponList(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
                mView?.onFail(rspCode, rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun updateCouponStatus(couponType: Int, projectId: Long, couponId: Long, status: Int) {
        mView?.showProgressMsg("更新优惠券状态...")
        // Status 2 maps to valid true and any other status maps to false. The flag is passed to
        // the constructor and then assigned again.
        val req = CouponStatusReq(status == 2)
        req.valid = status == 2
        addNewFlowable(mModel.updateCouponStatus(couponType, projectId, couponId, req), object : IRequestResult<Boolean> {
            override fun onSuccess(result: Boolean) {
                mView.updateCouponStatus(result)
                // The toast is picked by status: 1 gives the closed text, and every other value
                // gives the issued text.
                mView.showToast(if (status == 1) "活动已关闭" else "活动发行成功")
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
                // Besides the toast, the view is told the update did not succeed, so success and
                // failure both arrive through updateCouponStatus.
                mView?.updateCouponStatus(false)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    /**
     * This is not part of the contract, and it sends an empty query map. projectId is an Int here
     * and is widened to Long for the poster route.
     */
    fun queryShareInfoByAct(projectId: Int, shareType: Int){
        mView.showProgressMsg("正在获取推广数据...")
        val map = HashMap<String, String>()
        addNewFlowable(mModel.queryShareInfo(projectId, map), object : IRequestResult<SharePreView?>{
            override fun onSuccess(result: SharePreView?) {
                if (result != null) {
                    try {
                        // template type picked by share type
                        var templateType = 0
                        // Share type 3 selects template 11 and type 4 selects 12, while any other
                        // type keeps 0. For example, shareType 4 passes 12 to
                        // StringUtils.getPosterTemplateList.
                        when (shareType) {
                            3 ->
                                templateType = 11
                            4 ->
                                templateType = 12
                        }
                        ARouter.getInstance()
                                .build("/project/page/project_poster").apply {
                                    withInt("shareType", shareType)
                                    withString("shareUrl", result.estateDetailUrlH5)
                                    withString("wxShareImgUrl", result.shareImgUrl)
                                    withString("templateList", StringUtils.getPosterTemplateList(result.templates, templateType))
                                    withLong("projectId", projectId.toLong())
                                }.navigation()
                    } catch (e: Exception) {
                        // Any exception while building or navigating the route is logged and
                        // swallowed, so the view shows no message for it.
                        LogUtils.logException(e)
                    }
                } else {
                    // A null result is sent into this callback's own onFail, so it shows a toast
                    // just as a request failure does.
                    onFail(-1, "获取分享数据失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {
                // The progress message is closed here rather than in onSuccess or onFail, so one
                // call covers both outcomes.
                mView.closeProgressMsg()
            }
        })
    }

    override fun queryProjectResource(projectId: Long) {
        addNewFlowable(mModel.queryProjectResource(projectId), object : IRequestResult<List<UserDirectResourceResponse>> {
            override fun onSuccess(result: List<UserDirectResourceResponse>?) {
                // Only the first entry is read. A null or empty list, or a null assigned flag,
                // reports false.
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
