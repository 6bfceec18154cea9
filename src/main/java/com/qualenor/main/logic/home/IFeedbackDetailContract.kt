/*
 * Declares the view, presenter and model for one ticket's detail screen, all keyed by the same
 * ticket id.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.option.output.ticket.TicketAttachResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketDetailResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketTrackResp

import io.reactivex.Flowable

interface IFeedbackDetailContract {
    interface View : BaseView {
        fun showTicketDetail(ticketDetail: TicketDetailResp)

        fun showTicketTracks(tracks: List<TicketTrackResp>)

        fun showTicketAttaches(attaches: List<TicketAttachResp>)
    }

    /**
     * The presenter has a single entry point, while the model splits the work into detail, tracks
     * and attachment calls, each matching one show method on the view.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getTicketDetail(ticketId: Long)
    }

    /**
     * Tracks and attachments come back as MutableList, while the view's methods accept a read-only
     * List.
     */
    interface Model : BaseModel {
        fun getTicketDetail(ticketId: Long): Flowable<CommonResponse<TicketDetailResp>>

        fun listTicketTracks(ticketId: Long): Flowable<CommonResponse<MutableList<TicketTrackResp>>>

        fun getTicketAttaches(ticketId: Long): Flowable<CommonResponse<MutableList<TicketAttachResp>>>
    }
}
