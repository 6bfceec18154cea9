/*
 * Updates the user's avatar in two steps. The image named by input.avatarUrl is uploaded through
 * the inherited imgUpload, and the profile update is then sent through the model with the returned
 * URL. The progress message opened at the start is closed on a failed or partial upload, or when
 * the update request completes.
 */
package com.evrivo.setting.logic

import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.user.UserAvatarInput

class UserAvatarPresenter : IUserAvatarContract.Presenter() {
    override fun updateAvatar(input: UserAvatarInput) {
        mView.showProgressMsg("上传中...")
        imgUpload(arrayListOf<ImageMedia>(
            ImageMedia(input.avatarUrl)
        ), 10001, object : BasePresenter.ImageUploadCallBack {
            override fun uploadSucceed(urlList: MutableList<String>) {
                if (urlList.notEmpty()) {
                    // The first uploaded URL replaces the original value in input, so both the
                    // model call and updateAvatarSuccess see the uploaded address.
                    input.avatarUrl = urlList[0]
                    updateAvatarInfo(input)
                }
            }

            override fun uploadPartSucceed(urlList: MutableList<String>) {
                mView.showToast("上传头像失败,请稍后重试")
                mView.closeProgressMsg()
            }

            override fun uploadFailed(error: String) {
                mView.showToast("上传头像失败,请稍后重试")
                mView.closeProgressMsg()
            }
        })
    }

    private fun updateAvatarInfo(input: UserAvatarInput) {
        addNewFlowable(mModel.updateUserAvatar(input), object : IRequestResult<Int> {
            override fun onSuccess(result: Int) {
                // Only a result of 1 counts as success. Any other value goes to onFail with code
                // -1, so the user sees the same toast as for a failed request.
                if (result == 1) {
                    mView.updateAvatarSuccess(input.avatarUrl)
                } else {
                    onFail(-1, "上传头像失败,请稍后重试")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }

        })
    }
}
