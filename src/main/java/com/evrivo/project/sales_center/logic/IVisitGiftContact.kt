/*
 * Declares the visit-gift contract: project visit statistics, the activity list, and an activity
 * status update.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.VisitGiftEntity
import com.evrivo.project.entity.VisitGiftStatisticEntity
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

/**
 * 看房有礼
 */
class IVisitGiftContact {
    /**
     * One generic set of callbacks serves all three requests. Each result arrives as Any? tagged
     * with a requestCode, so a presenter must give each request its own code, and the view must
     * cast the result according to that code. onComplete is tagged the same way.
     */
    interface View : BaseView {
        fun onSuccess(requestCode: Int, msg: String, result: Any?)
        fun onFail(requestCode: Int, rspCode: Int, rspMsg: String)
        fun onComplete(requestCode: Int)
    }

    interface Model : BaseModel {
        /**
         * 查询项目看房统计信息
         */
        fun getProjectVisitGiftStatistic(projectId: Long): Flowable<CommonResponse<VisitGiftStatisticEntity?>?>

        /**
         * 看房有礼-活动列表
         */
        fun getVisitGiftList(projectId: Long): Flowable<CommonResponse<MutableList<VisitGiftEntity?>?>?>

        /**
         * 看房有礼-活动状态更新
         */
        fun updateVisitGiftStatus(activityId: Long, status: Int): Flowable<CommonResponse<Long?>?>
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 查询项目看房统计信息
         */
        abstract fun getProjectVisitGiftStatistic(projectId: Long)

        /**
         * 看房有礼-活动列表
         */
        abstract fun getVisitGiftList(projectId: Long)

        /**
         * 看房有礼-活动状态更新
         */
        abstract fun updateVisitGiftStatus(activityId: Long, status: Int)
    }
}
