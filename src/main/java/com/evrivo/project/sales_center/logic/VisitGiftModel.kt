/*
 * Implements the visit-gift Model by forwarding each call unchanged to commonNewApi, inherited
 * from ProjectRequestModel. The returned Flowable is the API's stream as is: no mapping, caching
 * or scheduling is added here.
 */
package com.evrivo.project.sales_center.logic

import com.evrivo.project.entity.VisitGiftEntity
import com.evrivo.project.entity.VisitGiftStatisticEntity
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse

import io.reactivex.Flowable

class VisitGiftModel : ProjectRequestModel(), IVisitGiftContact.Model {
    override fun updateVisitGiftStatus(activityId: Long, status: Int): Flowable<CommonResponse<Long?>?> {
        return commonNewApi.updateVisitGiftStatus(activityId, status)
    }

    override fun getProjectVisitGiftStatistic(projectId: Long): Flowable<CommonResponse<VisitGiftStatisticEntity?>?> {
        return commonNewApi.getProjectVisitGiftStatistic(projectId)
    }

    override fun getVisitGiftList(projectId: Long): Flowable<CommonResponse<MutableList<VisitGiftEntity?>?>?> {
        return commonNewApi.getVisitGiftList(projectId)
    }
}
