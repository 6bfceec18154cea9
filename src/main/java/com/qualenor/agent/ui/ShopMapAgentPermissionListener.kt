/*
 * Handles the outcome of the location-permission request. On grant it creates the activity's
 * LocateUtil, registers a granted-location callback that carries dataType and isInitLocate, and
 * starts locating. On denial it shows a message and closes the activity.
 */
package com.qualenor.agent.ui

import com.qualenor.agent.util.LocateUtil
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.utils.AndroidUtils

class ShopMapAgentPermissionListener(val activity: ShopMapAgentActivity, val dataType: Int, val isInitLocate: Boolean) : AcpListener {
    /**
     * 定位权限获取回调
     */
    override fun onGranted() {
        activity.locateUtil = LocateUtil.getInstance(activity)
        activity.locateUtil!!.setILocation(ShopMapAgentGrantedLocationListener(this))
        activity.locateUtil?.startLocate()
    }

    override fun onDenied(permissions: MutableList<String>) {
        AndroidUtils.showMsg(activity.activity, "获取定位权限失败")
        activity.finish()
    }
}
