/*
 * Runs the house video requests and reports each result to the View under an integer request code.
 * Most calls go through pubRequest, which can show a progress message, hands the Model's Flowable
 * to addNewFlowable and forwards success, failure and completion to the View with that code. The
 * share-info call handles its result itself: it opens a share dialog and logs an analytics event
 * for each share channel. The upload token and the image upload use their own callbacks, report
 * under codes 104 and 105, and show no progress message.
 */
package com.evrivo.project.housevideo.logic

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.qualenor.fdd_net.CommonResponse
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.dialog.share.ShareProjectDialog
import com.quavanor.mobile.entities.ProjectVideoAddVo
import com.quavanor.mobile.entities.ShareVideoInfo
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.UploadTokenModel
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.notEmpty

import io.reactivex.Flowable

/**
 *
 * @desc:楼盘视频的逻辑
 **/
class HouseVideoPresenter: IHouseVideoContact.Presenter() {
    /**
     * Codes 100 to 107 tell the View which call a callback belongs to, because every result
     * arrives through the same onSuccess, onFail and onComplete. Setters are private, so only this
     * class can change them.
     */
    companion object {
        var REQUEST_HOUSE_VIDEO_LIST = 100//楼盘视频列表请求
            private set
        var REQUEST_HOUSE_VIDEO_TAG = 101//楼盘视频标签列表请求
            private set
        var REQUEST_DELETE_HOUSE_VIDEO = 102//删除楼盘视频
            private set
        var REQUEST_ADD_HOUSE_VIDEO = 103//添加楼盘视频
            private set
        var REQUEST_ADD_HOUSE_VIDEO_TOKEN = 104//上传图片Token
            private set
        var REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD = 105//上传图片
            private set
        var REQUEST_ADD_HOUSE_VIDEO_DETAIL = 106//楼盘视频详情
            private set
        var REQUEST_SHARE_HOUSE_VIDEO = 107//分享楼盘视频信息
            private set
    }
    /**
     * The empty message passes no progress text, so pubRequest neither shows nor closes a progress
     * message for the list load.
     */
    override fun getHouseVideoList(projectId: Long, themeId: Int) {
        pubRequest(REQUEST_HOUSE_VIDEO_LIST,mModel!!.getHouseVideoList(projectId,themeId),"")
    }

    fun getHouseVideoTag(){
        pubRequest(REQUEST_HOUSE_VIDEO_TAG,mModel!!.getHouseVideoTag(),"正在加载视频标签...")
    }

    override fun deleteHouseVideo(projectId: Long, videoId: Int) {
        pubRequest(REQUEST_DELETE_HOUSE_VIDEO,mModel!!.deleteHouseVideo(projectId,videoId),"正在删除...")
    }

    /**
     * The result forwarded under REQUEST_ADD_HOUSE_VIDEO is the Int payload declared by
     * Model.addHouseVideo.
     */
    fun addHouseVideo(projectId: Long, requst: ProjectVideoAddVo){
        pubRequest(REQUEST_ADD_HOUSE_VIDEO,mModel!!.addHouseVideo(projectId,requst),"正在发布...")
    }

    /**
     * The detail result arrives as a HouseVideoDetail under REQUEST_ADD_HOUSE_VIDEO_DETAIL (106),
     * with no progress message.
     */
    fun getHouseVideoDetail(projectId: Long, videoId: Int){
        pubRequest(REQUEST_ADD_HOUSE_VIDEO_DETAIL,mModel!!.getHouseVideoDetail(projectId,videoId),"")
    }

    /**
     * Does not use pubRequest. The progress message is always shown, and success opens a dialog
     * instead of calling View.onSuccess, so the View never gets the ShareVideoInfo.
     */
    override fun getHouseVideoShareInfo(
        activity: FragmentActivity,
        videoId: Int,
        projectId: Long,
        isDetail: Boolean
    ) {
        mView?.showProgressMsg("正在获取数据...")
        addNewFlowable(mModel!!.getHouseVideoShareInfo(videoId,projectId),object :
            IRequestResult<ShareVideoInfo> {
            override fun onSuccess(result: ShareVideoInfo) {
                activity.run {
                    if (supportFragmentManager != null){
                        try {

                            val dailog = ShareProjectDialog()
                            dailog.dialogTitle = "分享视频"
                            dailog.dialogContent = "通过以下方式将动态分享出去"

                            // The listener is attached to the same dialog instance right after
                            // show.
                            dailog.show(supportFragmentManager,"share_dialog")
                            dailog.setShareListener(object : ShareProjectDialog.OnShareListener { override fun onShare(shareType: ShareEnum) {
                                // WEIXIN, WEIXINCIRCLE and COPY each log their own event with
                                // projectId as houseId; any other channel logs nothing.
                                when (shareType) {
                                    ShareEnum.WEIXIN  -> {
                                        StatisticUtil.onEventParams(activity,"楼盘视频列表页_分享到微信好友","houseId",projectId.toString())
                                    }
                                    ShareEnum.WEIXINCIRCLE  -> {
                                        StatisticUtil.onEventParams(activity,"楼盘视频列表页_分享到朋友圈","houseId",projectId.toString())
                                    }
                                    ShareEnum.COPY  -> {
                                        StatisticUtil.onEventParams(activity,"楼盘视频列表页_复制链接","houseId",projectId.toString())
                                    }
                                    else -> {

                                    }
                                }
                            }})
                        }catch (e: Exception){
                        }
                    }
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
            }

            // Closes the progress message opened at the start of this method.
            override fun onComplete() {
                mView?.closeProgressMsg()
            }

        })
    }

    /**
     * isShowValue is both the switch and the progress text. For example, "" shows nothing and
     * later closes nothing, while a non-empty message is shown before the request and closed in
     * onComplete. The View gets T as Any and must cast it by requestCode.
     */
    fun <T>pubRequest(requestCode: Int, flowable: Flowable<CommonResponse<T>>, isShowValue: String){
        if (!StringUtils.isNull(isShowValue)){
            mView?.showProgressMsg(isShowValue)
        }

        addNewFlowable(flowable, object : IRequestResult<T> {
            override fun onSuccess(result: T?) {
                mView?.onSuccess(requestCode,"",result!!)
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.onFail(requestCode,rspCode,rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete(requestCode)
                // The same check as at the start, so the progress message is closed only if it was
                // opened.
                if (!StringUtils.isNull(isShowValue)){
                    mView?.closeProgressMsg()
                }
            }
        })
    }

    /**
     * A null or empty token is reported to the View as a failure, with the same message as a
     * failed request. onComplete is empty, because no progress message was shown.
     */
    fun getUploadToken(){
        Log.e("------","updateToken")
        UploadTokenModel().getUploadToken(10001, object: IRequestResult<String> {
            override fun onSuccess(result: String?) {
                if (notEmpty(result)){
                    this@HouseVideoPresenter.mView?.onSuccess(REQUEST_ADD_HOUSE_VIDEO_TOKEN,"",result!!)
                }else{
                    this@HouseVideoPresenter.mView?.onFail(REQUEST_ADD_HOUSE_VIDEO_TOKEN,"上传失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                this@HouseVideoPresenter.mView?.onFail(REQUEST_ADD_HOUSE_VIDEO_TOKEN,"上传失败")
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Passes 10001 to imgUpload, the same value getUploadToken passes to UploadTokenModel. Only a
     * full success sends the URL list to the View.
     */
    fun uploadImg(medias: List<ImageMedia>){
        imgUpload(medias,10001,object : BasePresenter.ImageUploadCallBack{
            override fun uploadSucceed(urlList: MutableList<String>) {
                mView?.onSuccess(REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD,"",urlList)
            }

            // A partial upload is reported as a failure under code 105, and the URLs that did
            // upload are not passed on.
            override fun uploadPartSucceed(urlList: MutableList<String>) {
                mView?.onFail(REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD,"上传图片失败,请重试")
            }

            override fun uploadFailed(error: String) {
                mView?.onFail(REQUEST_ADD_HOUSE_VIDEO_IMG_UPLOAD,error)
            }
        })
    }
}
