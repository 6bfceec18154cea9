/*
 * Declares the view, presenter and model for house collections and the monthly target.
 * HouseFinancePresenter implements the presenter and HouseDataModel implements the model.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.option.input.report.MonthTargetInput
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput
import com.quavanor.nh.ddxf.option.output.report.FinanceSummaryOutput

import io.reactivex.Flowable

interface IHouseFinanceContract {
    /**
     * updateMonthTarget receives the amount as a Long, and the presenter passes the submitted
     * targetAmount.
     */
    interface View : BaseView {
        /**
         * 楼盘收款
         */
        fun showFinanceData(output: FinanceSummaryOutput)

        /**
         * 修改月目标
         */
        fun updateMonthTarget(target: Long)

        /**
         * HouseFinancePresenter calls this before each of its two requests.
         */
        fun showLoading()

    }

    abstract class Presenter : BasePresenter<Model, View>() {

        /**
         * 楼盘收款
         */
        abstract fun getFinanceData(input: ReportCommonInput)

        /**
         * 修改月目标
         */
        abstract fun updateMonthTarget(input: MonthTargetInput)

    }

    /**
     * updateMonthTarget may return null instead of a Flowable, and the presenter passes whatever
     * it gets straight to addNewFlowable.
     */
    interface Model : BaseModel {
        /**
         * 楼盘收款
         */
        fun getFinanceData(input: ReportCommonInput): Flowable<CommonResponse<FinanceSummaryOutput>>

        /**
         * 修改月目标
         */
        fun updateMonthTarget(input: MonthTargetInput): Flowable<CommonResponse<Int>>?
    }
}
