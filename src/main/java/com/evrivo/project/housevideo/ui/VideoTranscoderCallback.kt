/*
 * Continues HouseVideoAddActivity's publish flow once the video upload reports back.
 */
package com.evrivo.project.housevideo.ui

import com.quavanor.mobile.upload.VideoUploadCallBack
import kotlinx.android.synthetic.main.activity_house_vodeo_add.*

/**
 * After the video is uploaded, uploads the chosen cover; the cover's result publishes the video.
 * A failed upload lets the user publish again.
 */
class VideoTranscoderCallback(private val activity: HouseVideoAddActivity) : VideoUploadCallBack {

    override fun onSuccess(videoCover: String?, videoUrl: String?) {
        // Only the uploaded URL is kept for the publish step; videoCover is not used, because the
        // cover comes from the picker.
        activity.fileVideoPath = videoUrl
        activity.showProgressMsg("正在上传封面...")
        activity.mPresenter.uploadImg(activity.image_picker_layout_vodeo_cover.medias)
    }

    override fun onFail() {
        activity.isCompressVideo = false
        // The progress dialog closes here, since no further step follows a failed upload.
        activity.closeUpProgressDialog()
        activity.toShowToast("视频上传失败")
    }
}
