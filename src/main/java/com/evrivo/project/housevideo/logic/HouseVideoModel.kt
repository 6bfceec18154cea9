/*
 * Serves the Model side of IHouseVideoContact by passing each call straight to the API from
 * getCommonNewApi() and returning its Flowable of CommonResponse. It holds no state or cache of
 * its own, so each subscription depends only on that API. Argument order differs between calls:
 * the share info call takes videoId before projectId, while the others take projectId first.
 */
package com.evrivo.project.housevideo.logic

import com.evrivo.project.entity.HouseVideoDetail
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.entities.ProjectVideoAddVo
import com.quavanor.mobile.entities.ShareVideoInfo

import io.reactivex.Flowable

class HouseVideoModel : ProjectRequestModel(), IHouseVideoContact.Model {

    override fun getHouseVideoShareInfo(videoId: Int, projectId: Long): Flowable<CommonResponse<ShareVideoInfo>> {
        return getCommonNewApi().getHouseVideoShareInfo(videoId,projectId)
    }

    override fun getHouseVideoDetail(projectId: Long, videoId: Int): Flowable<CommonResponse<HouseVideoDetail>> {
        return getCommonNewApi().getHouseVideoDetail(projectId, videoId)
    }

    override fun addHouseVideo(projectId: Long, requst: ProjectVideoAddVo): Flowable<CommonResponse<Int>> {
        return getCommonNewApi().addHouseVideo(projectId, requst)
    }

    override fun getHouseVideoTag(): Flowable<CommonResponse<List<HouseVideoTag>>> {
        // Kotlin property syntax, which reads the API's getHouseVideoTag() getter.
        return getCommonNewApi().houseVideoTag
    }

    override fun getHouseVideoList(projectId: Long, themeId: Int): Flowable<CommonResponse<List<HouseVideoListItemVo>>> {
        // Only a positive themeId adds a filter; for example, 3 sends tagId=3, while 0 or a
        // negative value sends no query entries.
        return getCommonNewApi().getHouseVideoList(projectId, if (themeId > 0) mapOf("tagId" to themeId) else emptyMap())
    }

    override fun deleteHouseVideo(projectId: Long, videoId: Int): Flowable<CommonResponse<Boolean>> {
        return getCommonNewApi().deleteHouseVideo(projectId, videoId)
    }


}
