/*
 * Defines the view, model and presenter interfaces for paged coupon-code and deal-reward-code
 * lists, and for the reject and exchange actions on a record. Model methods return Flowable
 * streams of CommonResponse with nullable payloads. View callbacks receive non-null pages or a
 * Boolean outcome. A Presenter implementation therefore sits between the two: it subscribes to the
 * model and unwraps each response before it calls the view.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.output.DealCouponCodeInfo
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest

import io.reactivex.Flowable

import java.util.HashMap

class ICouponCodeDealContract {
    interface View : BaseView {
        /**
         * 分页查询推客自购房的佣金列表
         * @param entities
         */
        fun success(entities: PageBusinessResultOutput<GuideGainRecordDto>)

        /**
         * 分页查询成交奖励-奖励码列表
         */
        fun onDealCouponCodeList(entities: PageBusinessResultOutput<DealCouponCodeInfo>)

        fun exchangeGuideCoupon(isSuccess: Boolean)

        fun exchange(boolean: Boolean)
    }

    interface Model : BaseModel {
        /**
         * 分页查询佣金明细列表
         */
        fun getCouponCodeList(
            couponType: Int,
            projectId: Long,
            req: HashMap<String?, String?>
        ): Flowable<CommonResponse<PageBusinessResultOutput<GuideGainRecordDto?>?>>

        /**
         * 分页查询成交奖励-奖励码列表
         */
        fun getDealCouponCodeList(
            req: HashMap<String?, String?>
        ): Flowable<CommonResponse<PageBusinessResultOutput<DealCouponCodeInfo?>?>>

        /**
         * The Model's getCouponCodeList, rejectCoupon and exchange all require a couponType, but
         * their Presenter counterparts do not take one. initCouponType is the only Presenter entry
         * that accepts it.
         */
        fun rejectCoupon(
            couponType: Int,
            projectId: Long,
            recordId: Long,
            reason: String
        ): Flowable<CommonResponse<Boolean?>?>

        /**
         * Has no Presenter counterpart in this contract; it takes the code id separately from the
         * CouponExchangeRequest body.
         */
        fun exchangeDealCoupon(
            couponCodeId: Long, req: CouponExchangeRequest
        ): Flowable<CommonResponse<Boolean?>?>

        fun exchange(
            couponType: Int,
            projectId: Long,
            recordId: Long
        ): Flowable<CommonResponse<Boolean?>?>
    }

    /**
     * View.success and onDealCouponList take non-null pages of non-null items, while the Model
     * emits nullable ones, so implementations must filter out null payloads before they forward
     * them.
     */
    abstract class Presenter : BasePresenter<Model?, View?>() {
        /**
         * 初始化营销类型
         * @param couponType 营销类型
         */
        abstract fun initCouponType(couponType: Int)

        /**
         * @param req 查询参数键值对
         */
        abstract fun getCouponCodeList(
            projectId: Long,
            req: HashMap<String?, String?>
        )

        /**
         * 成交奖励-奖励码列表
         */
        abstract fun getDealCouponCodeList(
            req: HashMap<String?, String?>
        )

        abstract fun rejectCoupon(
            projectId: Long,
            recordId: Long,
            reason: String
        )

        abstract fun exchange(projectId: Long, recordId: Long)
    }
}
