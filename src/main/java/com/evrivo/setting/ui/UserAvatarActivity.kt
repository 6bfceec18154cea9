/*
 * Lets the user replace their avatar: it shows the current one from ConfigData, picks an image
 * from the album or camera, sends it to CropAvatarActivity, then uploads the crop through the
 * presenter. Control returns in onActivityResult, which passes the user id and cropped path to
 * updateAvatar. The view callback updateAvatarSuccess refreshes ConfigData and the on-screen image
 * and broadcasts the change over EventBus. cropUri carries the local cropped path between those
 * two steps.
 */
package com.evrivo.setting.ui

import android.content.Intent
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.setting.R
import com.evrivo.setting.logic.IUserAvatarContract
import com.evrivo.setting.logic.SettingModel
import com.evrivo.setting.logic.UserAvatarPresenter
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.nh.ddxf.option.input.user.UserAvatarInput
import com.prinonia.mobile.epc.entity.UpdateUserInfoEvent
import com.prinonia.mobile.epc.manager.ConfigData
import kotlinx.android.synthetic.main.activity_user_avatar.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/setting/page/user_avatar")
class UserAvatarActivity : BaseFrameActivity<UserAvatarPresenter, SettingModel>(), IUserAvatarContract.View {
    
    override fun getViewById(): Int = R.layout.activity_user_avatar
    
    override fun initViewsValue() {
        super.initViewsValue()
        mTitleBar.setTitleText("设置头像")
        mTitleBar.showBottomLine(false)
        GlideUtils.displayImage(getActivity(), ivAvatar, ConfigData.getInstance().userInfo?.avatarUrl, R.drawable.cm_ic_default_avatar_big)
    }
    
    override fun initEvent() {
        super.initEvent()
        tvAlbumPic.setOnClickListener {
            // getImagePickerHelper may return null, in which case the tap does nothing.
            getImagePickerHelper()?.startMultiChoiceImage(this, 1, false)
        }
        tvCameraPic.setOnClickListener {
            getImagePickerHelper()?.startCamera(this)
        }
    }
    
    override fun initImagePickerHelper(): ImagePickerHelper? {
        return ImagePickerHelper(17763, object : ImagePickerHelper.OnMediaCompleteListener {
            override fun onMediaPickComplete(medias: ArrayList<ImageMedia>) {
                // Only the first picked media is sent to cropping; an empty pick result is
                // ignored.
                if (notEmpty(medias)) {
                    CropAvatarActivity.toHere(getActivity(), medias[0].path, REQUEST_CROP)
                }
            }
        })
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the presence of data is checked: the crop screen's cancel button finishes without a
        // result, so data is null and nothing is uploaded.
        if (requestCode == REQUEST_CROP && data != null) {
            val path = data.extras.getString("path")
            if (notEmpty(path)) {
                // Kept so the success callback shows the local cropped file, whatever path that
                // callback receives.
                cropUri = path
                mPresenter.updateAvatar(UserAvatarInput(spManager.userId, path))
            }
        }
    }
    
    override fun updateAvatarSuccess(path:String) {
        Log.e("avatar", path)
        // ConfigData is updated before the event is built from its userInfo, so subscribers read
        // it after this update.
        ConfigData.getInstance().updateAvatar(path)
        GlideUtils.displayImage(getActivity(), ivAvatar, cropUri, R.drawable.cm_ic_default_avatar_big)
        EventBus.getDefault().post(UpdateUserInfoEvent(ConfigData.getInstance().userInfo))
        AndroidUtils.showToastWithImg(getActivity(), "上传成功", R.drawable.cm_ic_success)
    }
    
    private var cropUri: String = ""
    
    val REQUEST_CROP = 2054

}
