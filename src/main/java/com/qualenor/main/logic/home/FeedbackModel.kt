/*
 * Serves both feedback contracts by forwarding each call unchanged to commonApi and returning its
 * Flowable. Paging, ticket ids and errors are therefore decided by the API and by the presenters
 * that subscribe.
 */
package com.qualenor.main.logic.home

import com.qualenor.fdd_net.CommonResponse
import com.qualenor.main.net.RequestModel
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.input.ticket.TicketInput
import com.quavanor.nh.ddxf.option.output.ticket.TicketAttachResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketDetailResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketTrackResp

import io.reactivex.Flowable

/**
 * 反馈单: adding and listing (IFddBackContract) and one ticket's detail (IFeedbackDetailContract).
 */
class FeedbackModel : RequestModel(), IFddBackContract.Model, IFeedbackDetailContract.Model {

    override fun addTicket(input: TicketInput): Flowable<CommonResponse<Long>> = commonApi.addTicket(input)

    /**
     * The map comes from FeedBackPresenter with initiatorId, pageNo and pageSize, and is passed on
     * as is.
     */
    override fun getTicketList(map: Map<String, Any>): Flowable<CommonResponse<PageResultOutput<TicketResp>>> =
        commonApi.getTicketList(map)

    override fun getTicketDetail(ticketId: Long): Flowable<CommonResponse<TicketDetailResp>> = commonApi.getTicketDetail(ticketId)

    override fun listTicketTracks(ticketId: Long): Flowable<CommonResponse<MutableList<TicketTrackResp>>> =
        commonApi.listTicketTracks(ticketId)

    override fun getTicketAttaches(ticketId: Long): Flowable<CommonResponse<MutableList<TicketAttachResp>>> =
        commonApi.getTicketAttaches(ticketId)
}
