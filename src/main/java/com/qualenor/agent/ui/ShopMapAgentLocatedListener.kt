/*
 * Recentres ShopMapAgentActivity on a chosen store when a locate callback fires, ignoring the
 * device fix. It clears the activity's property and store entity maps and replaces mLocation with
 * a fresh BDLocation. A store without a location only gets a toast. Otherwise the store is
 * recorded as selected, dataType becomes 4, and the store's coordinates are copied into mLocation
 * and animated to. On the first run the map is revealed and ShopMapAgentLocatedRunnable loads data
 * one second later.
 */
package com.qualenor.agent.ui

import android.os.Handler
import android.view.View

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.qualenor.agent.R
import com.qualenor.agent.entity.StoreProjectResp
import com.qualenor.agent.util.AMapUtil
import com.qualenor.agent.util.LocateUtil

/**
 * 选中商户后的定位回调，地图移动到商户位置
 */
class ShopMapAgentLocatedListener(val activity: ShopMapAgentActivity, private val entity: StoreProjectResp) : LocateUtil.ILocation {

    /**
     * isLocated and location are ignored here, because the map centres on the store's own
     * coordinates.
     */
    override fun Located(isLocated: Boolean, location: BDLocation?) {
        activity.mapPropertyEntityMap?.clear()
        activity.mapStoreEntityMap?.clear()
        activity.mLocation = BDLocation()
        if (entity.location == null) {
            activity.showToast("定位为空")
        } else {
            if (activity.isFirstTime) {
                activity.findViewById<MapView>(R.id.mMapView)!!.visibility = View.VISIBLE
                activity.closeProgressMsg()
            }
            activity.selectStoreProjectResp = entity
            activity.dataType = 4
            activity.mLocation!!.latitude = entity.location.lat
            activity.mLocation!!.longitude = entity.location.lng
            activity.setCenterValue()
            // Setting property_jump to 18 here also fixes the value the granted-location path
            // later reads for dataType 4.
            activity.property_jump = 18f
            AMapUtil.setAnimateMapStatus(LatLng(activity.mLocation!!.latitude, activity.mLocation!!.longitude), activity.property_jump)

            if (activity.isFirstTime) {
                activity.isFirstTime = false
                Handler().postDelayed(ShopMapAgentLocatedRunnable(this), 1000)
            }
            LocateUtil.getInstance(activity).stopLocate()
        }
    }
}
