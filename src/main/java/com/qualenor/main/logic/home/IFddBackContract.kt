/*
 * Declares the view, presenter and model for sending a feedback ticket with images and reading
 * back a user's ticket list page by page.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.input.ticket.TicketInput
import com.quavanor.nh.ddxf.option.output.ticket.TicketResp

import io.reactivex.Flowable

interface IFddBackContract {
    interface View : BaseView {

        fun addFeedbackList(isNew: Boolean, dataList: List<TicketResp>)

        fun finishLoading()
    }

    /**
     * The presenter takes ImageMedia items beside the TicketInput, while the model's addTicket
     * takes only the TicketInput.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 添加个反馈
         */
        abstract fun addFeedback(input: TicketInput, medias: List<ImageMedia>)

        /**
         * 获取反馈列表
         */
        abstract fun getFeedbackList(userId: Long, isNew: Boolean)
    }

    /**
     * getTicketList takes a loose key-value map rather than a typed input and returns one
     * PageResultOutput page.
     */
    interface Model : BaseModel {
        /**
         * 提交反馈单
         */
        fun addTicket(input: TicketInput): Flowable<CommonResponse<Long>>

        /**
         * 获取反馈单
         */
        fun getTicketList(map: Map<String, Any>): Flowable<CommonResponse<PageResultOutput<TicketResp>>>
    }
}
