/*
 * Declares the MVP contract for a market's coupon list: loading the coupons, deleting one and
 * changing a coupon's status. The Model returns each as a Flowable of CommonResponse, and the
 * result reaches the View through the matching callback.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.projo.CouponInfoResp
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class IGouponListContract {
    interface View : BaseView {
        fun success(req: List<CouponInfoResp>)
        fun updateSuccess(result: Boolean)
        fun updateFail(message: String)
        fun delSuccess(result: Boolean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getGouponList(marketId: Long)
        /**
         * A concrete presenter pairs this with Model.delGouponList, whose name differs.
         */
        abstract fun delGoupon(couponId: Long)
        abstract fun updateCouponStatus(couponId: Long, status: Int, marketId: Long)
    }

    interface Model : BaseModel {
        fun getGouponList(marketId: Long): Flowable<CommonResponse<List<CouponInfoResp>>>
        fun delGouponList(couponId: Long): Flowable<CommonResponse<Boolean>>
        fun updateCouponStatus(couponId: Long, status: Int, marketId: Long): Flowable<CommonResponse<Boolean>>
    }
}
