/*
 * Checks the server for a newer app version. On success it compares the server versionCode with
 * the installed one, stores whether it is newer in UserSpManager.isVersionNew and passes the
 * result to the view. isManual decides whether a null result or a failure shows a toast, so
 * automatic checks give no message on error.
 */
package com.qualenor.main.logic.home

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.pop.commom.VersionUpgrade
import com.quavanor.mobile.utils.AndroidUtils
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.UserSpManager

class UserLogicPresenter : IUserLogicContract.Presenter() {

    override fun getVersion(map: HashMap<String, String>, isManual: Boolean) {
        // Without a model no request is made and no callback runs.
        if (mModel == null) {
            return
        }
        super.addNewFlowable(mModel?.getNewVersion(map), object : IRequestResult<VersionUpgrade?> {
            override fun onSuccess(result: VersionUpgrade?) {
                if (mView == null) {
                    return
                }
                if (result != null) {
                    val nowVersionCode = AndroidUtils.getCurrentAppVersionCode(MyContext.get())
                    // E.g. a server code of 42 against an installed 40 gives true; equal codes
                    // give false.
                    val isNew = result.versionCode > nowVersionCode
                    val userSpManager = UserSpManager.getInstance(MyContext.get())
                    userSpManager.isVersionNew = isNew
                    // versionSuccess is called whether or not the version is newer, and isManual
                    // is passed on so the view can decide what to show.
                    mView.versionSuccess(result, isManual)
                } else if (isManual) {
                    mView.showToast("获取版本失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                if (mView == null) {
                    return
                }
                // Automatic checks fail silently; only a manual check shows the server message.
                if (isManual) {
                    mView.showToast(rspMsg)
                }
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }
}
