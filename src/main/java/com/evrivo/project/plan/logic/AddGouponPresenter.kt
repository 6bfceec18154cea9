/*
 * Submits new coupons and loads a project's progress info, putting a progress message on the view
 * while each request runs. Each method takes a Flowable from mModel and registers it through
 * addNewFlowable with an IRequestResult callback. On success a submit shows a toast and passes its
 * Boolean result to the view's success. On failure the server message is shown as a toast, and
 * onComplete closes the progress message. Every view call goes through mView?, so it is skipped
 * while no view is attached.
 */
package com.evrivo.project.plan.logic

import com.evrivo.order.logic.customer.IGouponAddContract
import com.evrivo.project.entity.ProjectProgressInfo
import com.evrivo.project.entity.projo.CouponInfoReq
import com.quavanor.mobile.iface.IRequestResult

class AddGouponPresenter : IGouponAddContract.Presenter() {

    override
    fun postGoupon(projectId: Long, req: CouponInfoReq) {
        mView?.showProgressMsg("正在提交...")
        // Coupon type 3 goes to addShareActivity; every other type, including unknown values, is
        // sent through postGoupon.
        when (req.couponType) {
            3 -> {
                // The share-activity request is typed Any rather than Boolean, so its callback has
                // to narrow the result itself.
                addNewFlowable(mModel.addShareActivity(projectId,req),object : IRequestResult<Any>{
                    override fun onSuccess(result: Any) {
                        mView?.showToast("提交成功")
                        // Casts the result to Boolean, so a non-Boolean success result throws here
                        // instead of reaching the view.
                        mView?.success(result as Boolean)
                    }
                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.showToast(rspMsg)
                    }

                    override fun onComplete() {mView?.closeProgressMsg()}

                })
            }
            else -> {
                addNewFlowable(mModel.postGoupon(projectId,req),object : IRequestResult<Boolean>{
                    override fun onSuccess(result: Boolean) {
                        mView?.showToast("提交成功")
                        mView?.success(result)
                    }
                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.showToast(rspMsg)
                    }

                    override fun onComplete() {mView?.closeProgressMsg()}

                })
            }
        }
    }

    override
    /**
     * Follows the same submit flow as postGoupon with a single endpoint and no branching on the
     * request.
     */
    fun addDealCoupon(req: AddDealCouponRequest) {
        mView?.showProgressMsg("正在提交...")
        addNewFlowable(mModel.addDealCoupon(req),object : IRequestResult<Boolean>{
            override fun onSuccess(result: Boolean) {
                mView?.showToast("提交成功")
                mView?.success(result)
            }
            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {mView?.closeProgressMsg()}

        })
    }

    override
    fun getProjectProgressInfo(projectId: Long) {
        mView?.showProgressMsg("正在查询楼盘信息...")
        addNewFlowable(mModel.getProjectProgressInfo(projectId),object : IRequestResult<ProjectProgressInfo>{
            override fun onSuccess(result: ProjectProgressInfo) {
                mView?.showProjectProgressInfo(result)
            }
            // On failure only a toast is shown; the view's showProjectProgressInfo is not called.
            override fun onFail(rspCode: Int, rspMsg: String?) {
            mView?.showToast(rspMsg)
            }

            override fun onComplete() {mView?.closeProgressMsg()}

        })
    }
}
