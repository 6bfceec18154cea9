/*
 * Fetches a branch's project coupons, with separate endpoints for ordinary and deal coupons. Both
 * go through commonApi, not the commonNewApi used by the income and commission models.
 */
package com.evrivo.project.plan.logic

import com.evrivo.order.logic.customer.IProjectCouponContract
import com.evrivo.project.entity.output.ProjectCouponInfo
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse

import io.reactivex.Flowable

class ProjectCouponModel : ProjectRequestModel(), IProjectCouponContract.Model  {
    override
    fun getProjectCouponList(couponType: Int,branchId: Long):   Flowable<CommonResponse<List<ProjectCouponInfo>>> {
        return commonApi.getProjectCoupons(couponType,branchId)

    }

    override
    /**
     * Takes the same arguments as getProjectCouponList but calls the deal-coupon endpoint.
     */
    fun getProjectDealCouponList(couponType: Int,branchId: Long):   Flowable<CommonResponse<List<ProjectCouponInfo>>> {
        return commonApi.getProjectDealCoupons(couponType,branchId)

    }
}
