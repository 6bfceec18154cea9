/*
 * Declares the marketing center contract: project statistics, the main-push coupon setting,
 * general and card commission data, cash and award statistics, and the resource switch behind
 * isAwardAssigned. In SalesCenterPresenter, each Presenter call subscribes to one Model Flowable
 * and forwards the unwrapped payload to the matching View callback.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.DeveloperDiscountStatisticEntity
import com.evrivo.project.entity.VisitGiftStatisticEntity
import com.evrivo.project.entity.input.MainCouponRequest
import com.evrivo.project.entity.output.MarketCenterStatisticsDataResp
import com.evrivo.project.entity.output.MarketCenterStatisticsResp
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse

import io.reactivex.Flowable

class ISalesCenterContract {
    interface View : BaseView {
        /**
         * 查询营销中心统计
         */
        fun success(
            entities: List<MarketCenterStatisticsResp>,
            mainCouponType: Int?
        )

        /**
         * Carries no data, because setMainCoupon's response payload is Any? and is not inspected.
         */
        fun onSetMainCouponSuccess()

        /**
         * 通用卡券
         */
        fun getProjectGeneral(entity: AwardCenterCommissionDto?)
        /**
         * getProjectGeneral accepts null, which the presenter passes on failure. getProjectCards
         * is only called from a success callback, with a loaded entity.
         */
        fun getProjectCards(entity: AwardCenterCommissionDto)

        fun onCashStatistics(entity: CashStatisticsDto)

        fun onAwardStatistics(entity: AwardStatisticsDto)

        fun isAwardAssigned(isEnable: Boolean)

    }

    interface Model : BaseModel {
        /**
         * 设置主推卡券
         * @param request 请求参数
         */
        fun setMainCoupon(
            projectId: Long, request: MainCouponRequest
        ): Flowable<CommonResponse<Any?>?>

        /**
         * 通用营销卡券
         */
        fun getProjectGeneral(projectId: Long): Flowable<CommonResponse<AwardCenterCommissionDto?>?>

        /**
         * 卡券营销
         */
        fun getProjectCards(projectId: Long): Flowable<CommonResponse<AwardCenterCommissionDto?>?>

        /**
         * 查询营销中心统计
         */
        fun getMarketingCenterStatistics(
            projectId: Long
        ): Flowable<CommonResponse<MarketCenterStatisticsDataResp?>?>

        /**
         * getProjectVisitGiftStatistic and getDeveloperDiscountStatistic have no Presenter or View
         * counterpart in this contract.
         */
        fun getProjectVisitGiftStatistic(
            projectId: Long
        ): Flowable<CommonResponse<VisitGiftStatisticEntity?>?>

        fun getDeveloperDiscountStatistic(
            projectId: Long
        ): Flowable<CommonResponse<DeveloperDiscountStatisticEntity?>?>

        fun getCashStatistics(
            projectId: Long, // 营销中心:放款统计
        ): Flowable<CommonResponse<CashStatisticsDto?>?>

        fun getAwardStatistics(
            projectId: Long
        ): Flowable<CommonResponse<AwardStatisticsDto?>?>

        fun queryProjectResource(
            projectId: Long
        ): Flowable<CommonResponse<MutableList<UserDirectResourceResponse?>?>?>
    }

    /**
     * Unlike the other contracts here, this binds non-null Model and View type arguments.
     * getProjectGeneral is not declared here, so it is reachable only through SalesCenterPresenter
     * itself.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun setMainCoupon(projectId: Long, couponType: Int)

        abstract fun getProjectCards(projectId: Long)

        /**
         * 查询营销中心统计
         */
        abstract fun getMarketingCenterStatistics(
            projectId: Long
        )

        abstract fun getCashStatistics(projectId: Long)

        abstract fun getAwardStatistics(projectId: Long)

        abstract fun queryProjectResource(projectId: Long)

    }
}
