/*
 * Presenter that sends three visit-gift requests through the shared pubRequest helper, which tags
 * each one with a request code and forwards its success, failure and completion to the view. The
 * two read requests pass an empty label. The status update passes a wait message, so only that
 * call shows and later closes a progress message. Every view call is guarded by a null check on
 * mView.
 */
package com.evrivo.project.sales_center.logic

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.StringUtils

import io.reactivex.Flowable

class VisitGiftPresenter: IVisitGiftContact.Presenter() {

    /**
     * These codes are passed back in every onSuccess, onFail and onComplete call so the view can
     * tell which request replied, so they must stay distinct.
     */
    companion object {
        final val VISIT_GIFT_LIST_REQUEST = 101
        final val PROJECT_VISIT_GIFT_STATISTIC = 102
        final val UPDATE_VISIT_GIFT_STATUS = 103
    }

    override fun getProjectVisitGiftStatistic(projectId: Long) {
        pubRequest(PROJECT_VISIT_GIFT_STATISTIC,
                mModel.getProjectVisitGiftStatistic(projectId),
                "")
    }

    override fun getVisitGiftList(projectId: Long) {
        pubRequest(VISIT_GIFT_LIST_REQUEST, mModel.getVisitGiftList(projectId), "")
    }

    override fun updateVisitGiftStatus(activityId: Long, status: Int) {
        pubRequest(UPDATE_VISIT_GIFT_STATUS, mModel.updateVisitGiftStatus(activityId, status), "请稍候...")
    }

    /**
     * The progress message is shown before subscribing and is closed only in onComplete, and both
     * steps use the same StringUtils.isNull test on isShowValue so they stay paired.
     */
    fun <T> pubRequest(requestCode: Int, flowable: Flowable<out CommonResponse<T>?>, isShowValue: String) {
        if (!StringUtils.isNull(isShowValue) && null != mView)
            mView.showProgressMsg(isShowValue)

        addNewFlowable(flowable, object : IRequestResult<T> {
            override fun onSuccess(result: T) {
                // Callbacks run after the request returns, so mView is checked again at each one
                // rather than once up front.
                if (null != mView)
                    mView.onSuccess(requestCode, "", result)
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                if (null != mView)
                    mView.onFail(requestCode, rspCode, rspMsg)
            }

            override fun onComplete() {
                // The close sits inside the view check, so if mView is null at completion no close
                // call is made.
                if (null != mView) {
                    mView.onComplete(requestCode)
                    if (!StringUtils.isNull(isShowValue))
                        mView.closeProgressMsg()
                }
            }
        })
    }


}
