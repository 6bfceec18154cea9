/*
 * Declares the contract for the coupon statistics screen. The Model fetches project coupon
 * statistics by type, deal-reward statistics and the dynamic display text configuration, and the
 * Presenter exposes one method for each query.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.DealCouponStatisticInfo
import com.evrivo.project.entity.output.CouponStatistics
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.entities.CouponDynamicText
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

class ICouponStatisticsContract {
    interface Model : BaseModel {
        /**
         * 查询项目营销信息统计
         */
        fun getCouponStatistics(
            projectId: Long,
            type: Int
        ): Flowable<CommonResponse<CouponStatistics?>?>

        /**
         * 查询成交奖励统计数据
         */
        fun getDealCouponStatistics(
            projectId: Long
        ): Flowable<CommonResponse<DealCouponStatisticInfo?>?>

        /**
         * 查询营销数值动态展示文案配置项
         */
        fun getCouponDynamicText(): Flowable<CommonResponse<CouponDynamicText?>?>

    }

    /**
     * The View has callbacks only for the two statistics results; nothing in this View receives
     * the CouponDynamicText result.
     */
    interface View : BaseView {

        /**
         * Takes a non-null CouponStatistics while the Model emits a nullable one, so null payloads
         * must be filtered out before this call.
         */
        fun success(
            entities: CouponStatistics
        )

        fun onDealCouponStatistics(
            entity: DealCouponStatisticInfo
        )

    }

    abstract class Presenter : BasePresenter<Model?, View?>() {
        abstract fun getCouponStatistics(
            projectId: Long, type: Int
        )

        /**
         * 查询成交奖励统计数据
         */
        abstract fun getDealCouponStatistics(
            projectId: Long
        )

        /**
         * 查询营销活动动态文案
         */
        abstract fun getCouponDynamicText()
    }
}
