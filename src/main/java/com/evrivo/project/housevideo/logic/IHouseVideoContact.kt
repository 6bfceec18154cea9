/*
 * Ties a View, a Presenter and a Model together for house videos. Model methods return Flowables
 * of CommonResponse with a typed payload. The Presenter subscribes to them and reports each
 * outcome back through the View's three callbacks, keyed by an integer request code. Because
 * Presenter extends BasePresenter<Model, View>, a concrete presenter works with the Model and View
 * it gets through that base class.
 */
package com.evrivo.project.housevideo.logic

import androidx.fragment.app.FragmentActivity

import com.evrivo.project.entity.HouseVideoDetail
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.entities.ProjectVideoAddVo
import com.quavanor.mobile.entities.ShareVideoInfo
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView

import io.reactivex.Flowable

interface IHouseVideoContact {
    /**
     * The result comes in untyped as Any, so the receiver must cast it by requestCode. For
     * example, code 100 carries a List<HouseVideoListItemVo> and code 102 carries a Boolean.
     */
    interface View : BaseView {
        fun onSuccess(requestCode: Int, msg: String, result: Any)
        fun onFail(requestCode: Int, rspCode: Int, rspMsg: String)
        fun onComplete(requestCode: Int)
    }

    /**
     * Only three operations are abstract here. Tags, add and detail exist only on
     * HouseVideoPresenter, so callers need that concrete type to use them.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * @param projectId 项目id
         * @param themeId 分类id
         */
        abstract fun getHouseVideoList(projectId: Long, themeId: Int)

        /**
         * @param videoId 视频id
         * @param projectId 项目id
         */
        abstract fun deleteHouseVideo(projectId: Long, videoId: Int)

        /**
         * @param videoId 视频id
         * @param projectId 项目id
         */
        abstract fun getHouseVideoShareInfo(
            activity: FragmentActivity,
            videoId: Int,
            projectId: Long,
            isDetail: Boolean
        )
    }

    /**
     * Every method returns Flowable<CommonResponse<T>>, which fits pubRequest's flowable
     * parameter. The T declared here is the payload that the View later receives as Any.
     * getHouseVideoShareInfo takes videoId before projectId, the reverse of deleteHouseVideo and
     * getHouseVideoDetail, so callers must keep that argument order.
     */
    interface Model : BaseModel {
        /**
         * @param projectId 项目id
         * @param themeId 分类id
         */
        fun getHouseVideoList(
            projectId: Long,
            themeId: Int
        ): Flowable<CommonResponse<List<HouseVideoListItemVo>>>

        /**
         * 楼盘视频---标签列表
         */
        fun getHouseVideoTag(): Flowable<CommonResponse<List<HouseVideoTag>>>

        /**
         * @param videoId 视频id
         * @param projectId 项目id
         */
        fun deleteHouseVideo(projectId: Long, videoId: Int): Flowable<CommonResponse<Boolean>>

        /**
         * @param requst 添加楼盘视频参数
         */
        fun addHouseVideo(projectId: Long, requst: ProjectVideoAddVo): Flowable<CommonResponse<Int>>

        /**
         * 楼盘视频详情
         * @param projectId 项目id
         * @param videoId 视频id
         */
        fun getHouseVideoDetail(
            projectId: Long,
            videoId: Int
        ): Flowable<CommonResponse<HouseVideoDetail>>

        /**
         * @param videoId 视频id
         */
        fun getHouseVideoShareInfo(
            videoId: Int,
            projectId: Long
        ): Flowable<CommonResponse<ShareVideoInfo>>
    }
}
