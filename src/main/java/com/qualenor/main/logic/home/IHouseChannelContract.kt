/*
 * Declares the view, presenter and model for channel reports on unvisited and valid-visit
 * customers. HouseDataModel implements the model by adding eventType to the shared report
 * parameters.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput
import com.quavanor.nh.ddxf.option.output.report.ChannelDataOutput

import io.reactivex.Flowable

/**
 * 楼盘渠道账户
 */
interface IHouseChannelContract {
    interface View : BaseView {
        /**
         * The same ChannelDataOutput type carries both customer groups, and type tells them apart.
         */
        fun showChannelData(type: Int, output: ChannelDataOutput)//0有效来访，1未到店客户
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        //渠道报备未到店客户和有效来访客户
        abstract fun showChannelData(input: ReportCommonInput)

    }

    interface Model : BaseModel {
        /**
         * 渠道报备未到店客户和有效来访客户
         */
        fun getChannelData(input: ReportCommonInput): Flowable<CommonResponse<ChannelDataOutput>>

    }
}
