/*
 * Declares the MVP contract for listing a branch's project coupons of a given coupon type.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.output.ProjectCouponInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class IProjectCouponContract {

    interface View : BaseView {
        fun onSuccess(req: List<ProjectCouponInfo>?)
    }

    abstract class Presenter :BasePresenter<Model,View>() {
        abstract fun getProjectCouponList(couponType: Int, branchId: Long)
    }

    interface Model:BaseModel {
        fun getProjectCouponList(couponType: Int, branchId: Long): Flowable<CommonResponse<List<ProjectCouponInfo>>>
        /**
         * This has the same parameters and result type as getProjectCouponList, so a presenter can
         * route either result to View.onSuccess, though the Presenter declares only the non-deal
         * action.
         */
        fun getProjectDealCouponList(couponType: Int, branchId: Long): Flowable<CommonResponse<List<ProjectCouponInfo>>>
    }
}
