/*
 * Declares the view, presenter and model for a house's customer-conversion figures, fetched
 * through OperationDataInput.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.option.input.report.OperationDataInput
import com.quavanor.nh.ddxf.option.output.report.OperationDataOutput

import io.reactivex.Flowable

/**
 * 楼盘客户转化
 */
interface IHouseCustomerContract {
    /**
     * Unlike the other house views, showOperationData accepts a null output.
     */
    interface View : BaseView {
        /**显示数据*/
        fun showOperationData(output: OperationDataOutput?)
    }

    /**
     * Presenter abstract class
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 楼盘概览不同类型的数据
         */
        abstract fun showOperationData(input: OperationDataInput)
    }

    /**
     * HouseDataModel implements this by sending estateId when it is positive and branchId
     * otherwise, together with date and dataType.
     */
    interface Model : BaseModel {
        /**
         * 楼盘概览，运营数据
         */
        fun getOperationData(input: OperationDataInput): Flowable<CommonResponse<OperationDataOutput>>

    }
}
