/*
 * Drives the coupon code screens: it lists code records for a project, lists deal coupon codes,
 * and submits an exchange or a rejection for one record. couponType is stored through
 * initCouponType and passed to the model by the list, exchange and reject calls, so it should be
 * set before them. Each request goes to addNewFlowable with a callback that forwards results to
 * mView, and that callback's onComplete calls mView.onComplete.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.output.DealCouponCodeInfo
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput

import java.util.HashMap

class CouponCodeDealPresenter : ICouponCodeDealContract.Presenter() {

    /**
     * Holds 1 until initCouponType replaces it. getDealCouponCodeList does not read it.
     */
    private var couponType: Int = 1

    override fun initCouponType(couponType: Int) {
        this.couponType = couponType
    }

    override fun getCouponCodeList(projectId: Long, req: HashMap<String?, String?>) {
        addNewFlowable(mModel.getCouponCodeList(couponType, projectId, req),
                object : IRequestResult<PageBusinessResultOutput<GuideGainRecordDto>> {
                    override fun onSuccess(result: PageBusinessResultOutput<GuideGainRecordDto>) {
                        mView?.success(result)
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.onFail(rspCode, rspMsg)
                    }

                    override fun onComplete() {
                        mView?.onComplete()
                    }

                })
    }

    /**
     * Unlike getCouponCodeList, this takes no project id and no coupon type, so the caller's map
     * is the whole query.
     */
    override fun getDealCouponCodeList(req: HashMap<String?, String?>) {
        addNewFlowable(mModel.getDealCouponCodeList(req),
                object : IRequestResult<PageBusinessResultOutput<DealCouponCodeInfo>> {
                    override fun onSuccess(result: PageBusinessResultOutput<DealCouponCodeInfo>) {
                        mView?.onDealCouponCodeList(result)
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.onFail(rspCode, rspMsg)
                    }

                    override fun onComplete() {
                        mView?.onComplete()
                    }

                })
    }

    override fun exchange(projectId: Long, recordId: Long) {
        // The progress message is shown before the request starts. The view is told the request
        // ended through onComplete, which runs after either result.
        mView?.showProgressMsg("正在提交兑换...")
        addNewFlowable(mModel.exchange(couponType, projectId, recordId),
                object : IRequestResult<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        mView?.exchange(result)
                        mView?.showToast("操作成功")
                    }

                    // Failure only shows the server message, and the view's exchange callback is
                    // not called with false.
                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.showToast(rspMsg)
                    }

                    override fun onComplete() {
                        mView?.onComplete()
                    }
                })
    }

    override fun rejectCoupon(projectId:Long, recordId: Long, reason: String) {
        mView?.showProgressMsg("正在提交...")
        addNewFlowable(mModel.rejectCoupon(couponType, projectId, recordId, reason),
                object : IRequestResult<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        // A rejection reports through exchangeGuideCoupon rather than exchange, so
                        // the view can tell the two outcomes apart by which callback fires.
                        mView?.exchangeGuideCoupon(result)
                        mView?.showToast("操作成功")
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView?.showToast(rspMsg)
                    }

                    override fun onComplete() {
                        mView?.onComplete()
                    }
                })
    }
}
