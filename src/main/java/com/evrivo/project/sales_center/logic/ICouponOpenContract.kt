/*
 * Declares the view, model and presenter interfaces for paging through opened coupons, deal
 * coupons and share coupons, querying the project's resource switch, and approving or rejecting a
 * coupon. The Presenter's inputs differ from the Model's. getCouponListByPage takes a couponType
 * and an isRefresh flag where the Model takes a query map. updateCouponStatus takes a plain status
 * Int where the Model takes a CouponStatusReq. An implementation must build those maps and request
 * objects before it calls the model.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.projo.CouponInfoResp
import com.evrivo.project.entity.projo.CouponStatusReq
import com.evrivo.project.entity.projo.DealCouponInfo
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.entities.SharePreView
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse

import io.reactivex.Flowable

import java.util.HashMap

class ICouponOpenContract {
    interface View : BaseView {
        fun success(
            resultOutput: PageBusinessResultOutput<CouponInfoResp>,
            isNew: Boolean
        )

        fun updateCouponStatus(isSuccess: Boolean)

        fun isAwardAssigned(isEnable: Boolean)

        fun onDealCouponList(resultOutput: PageBusinessResultOutput<DealCouponInfo>)
    }

    interface Model : BaseModel {
        /**
         * Unlike the other queries, this takes an Int project id and a non-null String map, and
         * the returned Flowable itself may be null, so callers must check it before subscribing.
         */
        fun queryShareInfo(projectId: Int, paramMap: HashMap<String, String>): Flowable<CommonResponse<SharePreView?>?>?

        fun getCouponListByPage(
            projectId: Long,
            map: HashMap<String?, String?>
        ): Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp?>?>>

        fun getDealCouponList(
            map: HashMap<String?, String?>
        ): Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfo?>?>>

        fun queryProjectResource(
            projectId: Long
        ): Flowable<CommonResponse<MutableList<UserDirectResourceResponse?>?>?>

        /**
         * 手动审核通过\手动审核拒绝等
         * @param couponId 申请id 唯一标识
         */
        fun updateCouponStatus(
            couponType: Int,
            projectId: Long,
            couponId: Long,
            req: CouponStatusReq
        ): Flowable<CommonResponse<Boolean?>?>

        /**
         * getShareCouponList and updateDealCouponStatus have no Presenter method in this contract.
         */
        fun getShareCouponList(
            projectId: Long,
            map: HashMap<String?, String?>
        ): Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp?>?>>

        fun updateDealCouponStatus(
            couponId: Long, req: CouponStatusReq
        ): Flowable<CommonResponse<Boolean?>?>
    }

    /**
     * getDealCouponList passes the caller's map straight through in shape. getCouponListByPage
     * instead derives its map from couponType and isRefresh.
     */
    abstract class Presenter : BasePresenter<Model?, View?>() {
        abstract fun getCouponListByPage(
            couponType: Int,
            projectId: Long,
            isRefresh: Boolean
        )

        abstract fun getDealCouponList(
            map: HashMap<String?, String?>
        )

        /**
         * 查询权益开关
         */
        abstract fun queryProjectResource(projectId: Long)

        /**
         * 手动通过, 审核拒绝
         * @param status 审核状态
         */
        abstract fun updateCouponStatus(
            couponType: Int,
            projectId: Long,
            couponId: Long,
            status: Int
        )
    }
}
