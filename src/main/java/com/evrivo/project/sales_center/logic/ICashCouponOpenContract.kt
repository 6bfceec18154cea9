/*
 * Defines the contract for the cash coupon screen. The Model returns Flowable requests wrapped in
 * CommonResponse. The View receives a page of deal coupons with a refresh flag, plus the award
 * assignment state. The Presenter, tied to both through BasePresenter, declares the two actions
 * that CashCouponOpenPresenter implements.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.projo.CouponStatusReq
import com.evrivo.project.entity.projo.DealCouponInfoResp
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse

import io.reactivex.Flowable

import java.util.HashMap

class ICashCouponOpenContract {

    interface Model : BaseModel {

        fun updateCouponStatus(couponType: Int, projectId: Long, couponId: Long, req: CouponStatusReq): Flowable<CommonResponse<Boolean?>>

        /**
         * Unlike updateCouponStatus, this identifies the coupon by id alone, with no coupon type
         * or project id.
         */
        fun updateDealCouponStatus(couponId: Long, req: CouponStatusReq): Flowable<CommonResponse<Boolean?>>

        fun getCashCouponList(projectId: Long, map: HashMap<String, String>): Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfoResp>>>

        /**
         * @description 查询项目奖励资源的开通情况
         **/
        fun queryProjectResource(projectId: Long): Flowable<CommonResponse<List<UserDirectResourceResponse>>>
    }

    interface View : BaseView {

        /**
         * isNew receives the presenter's isRefresh flag, which is true when the page follows a
         * reset of the cursor to 1.
         */
        fun success(resultOutput: PageBusinessResultOutput<DealCouponInfoResp>, isNew: Boolean)

        fun isAwardAssigned(isEnable: Boolean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun getCouponListByPage(projectId: Long, isRefresh: Boolean)

        abstract fun queryProjectResource(projectId: Long)
    }
}
