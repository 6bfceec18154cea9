/*
 * Defines the MVP contract for adding coupons to a project. BasePresenter<Model, View> ties the
 * parts together: a concrete presenter calls Model methods, each returning a Flowable of
 * CommonResponse, and reports the outcome through the View callbacks.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.ProjectProgressInfo
import com.evrivo.project.entity.projo.CouponInfoReq
import com.evrivo.project.plan.logic.AddDealCouponRequest
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class IGouponAddContract {
    interface View : BaseView {
        fun success(req: Boolean)
        fun showProjectProgressInfo(info: ProjectProgressInfo)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun postGoupon(projectId: Long, req: CouponInfoReq)
        abstract fun addDealCoupon(req: AddDealCouponRequest)
        abstract fun getProjectProgressInfo(projectId: Long)
    }

    interface Model : BaseModel {
        fun postGoupon(projectId: Long, req: CouponInfoReq): Flowable<CommonResponse<Boolean>>
        fun addDealCoupon(req: AddDealCouponRequest): Flowable<CommonResponse<Boolean>>
        /**
         * Takes a nullable request, unlike postGoupon, and has no matching action in this
         * contract's Presenter.
         */
        fun addShareActivity(projectId: Long, req: CouponInfoReq?): Flowable<CommonResponse<Boolean>>
        fun getProjectProgressInfo(projectId: Long): Flowable<CommonResponse<ProjectProgressInfo>>
    }
}
