/*
 * Loads coupon statistics for a project and type, deal coupon statistics, and descriptive texts
 * for the coupon screens. Both kinds of statistics are forwarded to mView. The texts are not
 * shown; they are written into UserSpManager for the view's context, and that request reports
 * nothing to the view on failure or completion.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.DealCouponStatisticInfo
import com.evrivo.project.entity.output.CouponStatistics
import com.quavanor.mobile.entities.CouponDynamicText
import com.quavanor.mobile.iface.IRequestResult
import com.prinonia.mobile.epc.manager.UserSpManager

class CouponStatisticsPresenter : ICouponStatisticsContract.Presenter() {

    override fun getCouponStatistics(projectId: Long, type: Int) {
        addNewFlowable(mModel.getCouponStatistics(projectId, type), object : IRequestResult<CouponStatistics> {
            override fun onSuccess(result: CouponStatistics) {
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

    override fun getDealCouponStatistics(projectId: Long) {
        addNewFlowable(mModel.getDealCouponStatistics(projectId),
                object : IRequestResult<DealCouponStatisticInfo?> {
            override fun onSuccess(result: DealCouponStatisticInfo?) {
                // A null result is dropped without handing data to the view, and only onComplete
                // follows.
                result?.let { mView?.onDealCouponStatistics(it) }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                // Failure here only shows a toast, unlike getCouponStatistics, which calls the
                // view's onFail.
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun getCouponDynamicText() {
        addNewFlowable(mModel.getCouponDynamicText(),
                object : IRequestResult<CouponDynamicText?> {
                    override fun onSuccess(result: CouponDynamicText?) {
                        // A null result writes null into all three stored fields. Each field takes
                        // its own description from the response.
                        UserSpManager.getInstance(mView.myContext).guideCouponBudget = result?.guideCouponBudgetDesc
                        UserSpManager.getInstance(mView.myContext).shareCouponBudget = result?.shareCouponBudgetDesc
                        UserSpManager.getInstance(mView.myContext).dealCouponCreate = result?.dealCouponCreateDesc
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                    }

                    override fun onComplete() {
                    }
                })
    }
}
