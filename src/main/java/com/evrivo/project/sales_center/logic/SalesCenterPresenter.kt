/*
 * Implements the marketing center presenter. Each method wraps an IRequestResult callback around
 * one Model Flowable and hands both to addNewFlowable. Successful payloads go to the matching View
 * callback, and most failures become a toast. onComplete usually forwards to the view's
 * onComplete. setMainCoupon also shows a progress message before the request and closes it in its
 * completion callback.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.input.MainCouponRequest
import com.evrivo.project.entity.output.MarketCenterStatisticsDataResp
import com.quavanor.mobile.iface.IRequestResult
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse

/**
 * 获取营销中心数据
 */
class SalesCenterPresenter : ISalesCenterContract.Presenter() {
    /**
     * Not part of the contract's Presenter. On failure it still calls the same view method,
     * passing null instead of showing a toast, so the view gets a callback either way.
     */
    fun getProjectGeneral(projectId: Long) {
        val result = object : IRequestResult<AwardCenterCommissionDto> {
            override fun onSuccess(result: AwardCenterCommissionDto) {
                mView?.getProjectGeneral(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.getProjectGeneral(null)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        }

        addNewFlowable(mModel.getProjectGeneral(projectId), result)
    }

    /**
     * 营销卡券
     */
    override fun getProjectCards(projectId: Long) {
        val result = object : IRequestResult<AwardCenterCommissionDto> {
            override fun onSuccess(result: AwardCenterCommissionDto) {
                mView?.getProjectCards(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {

            }

            override fun onComplete() {
                mView?.onComplete()
            }
        }

        addNewFlowable(mModel.getProjectCards(projectId), result)
    }

    override fun getCashStatistics(projectId: Long) {
        val result = object : IRequestResult<CashStatisticsDto> {
            override fun onSuccess(result: CashStatisticsDto) {
                mView?.onCashStatistics(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // Failure text goes to the view as a toast; rspMsg may be null.
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {

            }
        }
        addNewFlowable(mModel.getCashStatistics(projectId), result)
    }

    override fun getAwardStatistics(projectId: Long) {
        val result = object : IRequestResult<AwardStatisticsDto> {
            override fun onSuccess(result: AwardStatisticsDto) {
                mView?.onAwardStatistics(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        }
        addNewFlowable(mModel.getAwardStatistics(projectId), result)
    }

    override fun setMainCoupon(projectId: Long, couponType: Int) {
        // Only couponType is set on the request; the project id travels as a separate Model
        // argument.
        val req = MainCouponRequest()
        req.couponType = couponType
        // Shown before the stream is registered, so the message covers the whole request. It is
        // only closed in onComplete.
        mView.showProgressMsg("正在设置主推奖券...")
        val result = object : IRequestResult<Any> {
            override fun onSuccess(result: Any) {
                mView?.onSetMainCouponSuccess()
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
                mView.closeProgressMsg()
            }
        }
        addNewFlowable(
            mModel.setMainCoupon(projectId, req),
            result
        )
    }

    override fun getMarketingCenterStatistics(projectId: Long) {
        val result = object : IRequestResult<MarketCenterStatisticsDataResp> {
            override fun onSuccess(result: MarketCenterStatisticsDataResp) {
                // Unpacks the response into the list and the main-push coupon type, which
                // View.success takes as separate arguments.
                mView?.success(result.couponStatisticsList, result.mainPushCouponType)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        }
        addNewFlowable(mModel.getMarketingCenterStatistics(projectId), result)
    }

    override fun queryProjectResource(projectId: Long) {
        val result =
            object : IRequestResult<MutableList<UserDirectResourceResponse?>?> {
                override fun onSuccess(result: MutableList<UserDirectResourceResponse?>?) {
                    // Only the first resource in the list decides the flag. For [assigned=true,
                    // assigned=false] the view gets true. A null list, an empty list or a null
                    // first element gives false.
                    mView.isAwardAssigned(result?.firstOrNull()?.assigned ?: false)
                }

                override fun onFail(rspCode: Int, rspMsg: String?) {
                    // A failure is reported to the view as false, the same as an unassigned
                    // resource, with no toast.
                    mView.isAwardAssigned(false)
                }

                override fun onComplete() {

                }
            }
        addNewFlowable(mModel.queryProjectResource(projectId), result)
    }


}
