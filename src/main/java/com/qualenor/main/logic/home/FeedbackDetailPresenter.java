/*
 * Loads one feedback ticket by starting three requests for the same id: attachments, track history
 * and detail. Each is passed to addNewFlowable with its own callback, which forwards the result to
 * a matching view method, and nothing here orders their results.
 */
package com.qualenor.main.logic.home;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.ticket.TicketAttachResp;
import com.quavanor.nh.ddxf.option.output.ticket.TicketDetailResp;
import com.quavanor.nh.ddxf.option.output.ticket.TicketTrackResp;

import java.util.List;

/**
 * 反馈详情
 */
public class FeedbackDetailPresenter extends IFeedbackDetailContract.Presenter {

    /**
     * Attachment failures appear as a toast with the server message rather than through
     * mView.onFail. This request's completion also calls mView.onComplete.
     */
    private void getTicketAttaches(long ticketId) {
        addNewFlowable(mModel.getTicketAttaches(ticketId), new IRequestResult<List<TicketAttachResp>>() {
            @Override
            public void onSuccess(List<TicketAttachResp> result) {
                mView.showTicketAttaches(result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    private void getTicketTracks(long ticketId) {
        addNewFlowable(mModel.listTicketTracks(ticketId), new IRequestResult<List<TicketTrackResp>>() {
            @Override
            public void onSuccess(List<TicketTrackResp> result) {
                mView.showTicketTracks(result);
            }

            // Failure and completion of the track request are left empty, so the view hears about
            // this request only when it succeeds.
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Only the detail request reports errors through mView.onFail. mView.onComplete may run twice,
     * once for the attachment request and once for the detail.
     */
    @Override
    public void getTicketDetail(long ticketId) {
        getTicketAttaches(ticketId);
        getTicketTracks(ticketId);
        addNewFlowable(mModel.getTicketDetail(ticketId), new IRequestResult<TicketDetailResp>() {
            @Override
            public void onSuccess(TicketDetailResp result) {
                mView.showTicketDetail(result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }
}
