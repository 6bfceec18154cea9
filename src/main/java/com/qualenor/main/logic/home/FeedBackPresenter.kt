/*
 * Submits feedback tickets and pages through the user's earlier ones. addFeedback shows a progress
 * message and uploads any images before adding the ticket. Every failure path closes the progress
 * message before showing a toast. getFeedbackList shares a pageNo that a new listing resets to 1
 * and each success advances.
 */
package com.qualenor.main.logic.home

import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.input.ticket.TicketInput
import com.quavanor.nh.ddxf.option.output.ticket.TicketResp

/**
 * 反馈: the pictures go up first and their urls ride in the ticket's params ("attachUrls"); the view's
 * onComplete means the ticket was added.
 */
class FeedBackPresenter : IFddBackContract.Presenter() {

    companion object {
        /**
         * Page size of the list; a page shorter than this ends loading.
         */
        const val SIZE = 10
    }

    override fun addFeedback(input: TicketInput, medias: List<ImageMedia>) {
        mView.showProgressMsg("正在提交...")
        // With no images the upload is skipped and the ticket is added at once.
        if (medias.isEmpty()) {
            addTicket(input)
            return
        }
        imgUpload(medias, 10001, object : BasePresenter.ImageUploadCallBack {
            override fun uploadSucceed(urls: MutableList<String>) {
                // Existing params are kept, and a null map is replaced by a new one before the
                // urls are put in.
                val params = input.params ?: HashMap()
                params["attachUrls"] = urls
                input.params = params
                addTicket(input)
            }

            // A partial upload counts as a failure, so no ticket is added.
            override fun uploadPartSucceed(urls: MutableList<String>) {
                mView.closeProgressMsg()
                mView.showToast("上传图片失败,请重试")
            }

            override fun uploadFailed(message: String) {
                mView.closeProgressMsg()
                mView.showToast("上传图片失败")
            }
        })
    }

    private fun addTicket(input: TicketInput) {
        addNewFlowable(mModel.addTicket(input), object : IRequestResult<Long> {
            override fun onSuccess(result: Long?) {
                mView.closeProgressMsg()
                mView.onComplete()
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.closeProgressMsg()
                mView.showToast(rspMsg ?: "提交反馈失败")
            }

            override fun onComplete() {
            }
        })
    }

    override fun getFeedbackList(userId: Long, isNew: Boolean) {
        if (isNew) {
            pageNo = 1
        }
        val map = hashMapOf<String, Any>("initiatorId" to userId, "pageNo" to pageNo, "pageSize" to SIZE)
        addNewFlowable(mModel.getTicketList(map), object : IRequestResult<PageResultOutput<TicketResp>?> {
            override fun onSuccess(result: PageResultOutput<TicketResp>?) {
                val items = result?.pageData ?: listOf<TicketResp>()
                mView.addFeedbackList(isNew, items)
                // For example, 7 items against SIZE 10 means no further page, so loading finishes.
                // Exactly 10 items leaves loading open even if nothing follows.
                if (items.size < SIZE) {
                    mView.finishLoading()
                }
                // Advances after every successful page, including a short last one. A failure
                // leaves pageNo unchanged.
                pageNo++
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.onFail(rspCode, rspMsg)
            }

            override fun onComplete() {
            }
        })
    }
}
